/*
 * Runs a Bukkit plugin that broadcasts welcome messages to the whole server. onEnable writes the
 * bundled default config to disk if it is missing. onCommand matches the typed label against each
 * command in turn: sw reload rereads the config, w broadcasts a fixed line, and w1 to w5 broadcast
 * every line of the config lists welcome1 to welcome5 with placeholders filled in. Each command
 * calls getConfig, so a reload takes effect on the next command.
 */
package com.norvevia.welcome;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleWelcome extends JavaPlugin{

    /**
     * Bukkit calls this once when the plugin is enabled; an existing config file on disk is left
     * as is.
     */
    public void onEnable() {
        this.saveDefaultConfig();
    }
    /**
     * The checks use commandLabel, the label the sender typed, not cmd.getName(), and they are
     * case-insensitive. Any argument count other than zero or one does nothing, and every path
     * returns true, so Bukkit never prints the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // With one argument that is not reload, nothing is sent back.
        if(commandLabel.equalsIgnoreCase("sw")) {
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "[SimpleWelcome] Error, try /sw reload");
            } else if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    // This replaces the in-memory config, so the welcomeN lists read by later
                    // commands come from the file as it is now.
                    reloadConfig();
                    sender.sendMessage(ChatColor.RED + "[SimpleWelcome] You have reloaded the config!");
                }
            }

        }
        if(commandLabel.equalsIgnoreCase("w")) {
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You did not include the players name, try /w (player)");
            } else if (args.length == 1) {
                String name = args[0];

                // The sender's name and the argument are shown in dark gray, and the words between
                // them in gray. The name is not checked against online players.
                Bukkit.getServer().broadcastMessage(ChatColor.DARK_GRAY + sender.getName() + " " + ChatColor.GRAY + "Welcomes" + ChatColor.DARK_GRAY + " " + name + " " + ChatColor.GRAY + "to the server!");
            }
        }
        if(commandLabel.equalsIgnoreCase("w1")) {
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You did not include the players name, try /w1 (player)");
            } else if (args.length == 1) {
                String player = args[0];
                String sender1 = sender.getName();
                // A missing or non-list welcome1 key gives an empty list, and then nothing is
                // broadcast.
                List<String> w1 = getConfig().getStringList("welcome1");
                for(String welcome1 : w1) {
                    // Colour codes are translated before the placeholders are replaced, so an &
                    // inside the typed player name stays literal. For example, with sender Ann and
                    // argument Bo, the line "&aHi %player% from %sender%" becomes a green "Hi Bo
                    // from Ann".
                    welcome1 = ChatColor.translateAlternateColorCodes('&', welcome1);
                    welcome1 = welcome1.replace("%player%", player);
                    welcome1 = welcome1.replace("%sender%", sender1);
                    Bukkit.getServer().broadcastMessage(welcome1);

                }
            }
        }
        // Works the same as w1, but reads the welcome2 list.
        if(commandLabel.equalsIgnoreCase("w2")) {
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You did not include the players name, try /w2 (player)");
            } else if (args.length == 1) {
                String player = args[0];
                String sender2 = sender.getName();
                List<String> w2 = getConfig().getStringList("welcome2");
                for(String welcome2 : w2) {
                    welcome2 = ChatColor.translateAlternateColorCodes('&', welcome2);
                    welcome2 = welcome2.replace("%player%", player);
                    welcome2 = welcome2.replace("%sender%", sender2);
                    Bukkit.getServer().broadcastMessage(welcome2);

                }
            }
        }
        // Works the same as w1, but reads the welcome3 list.
        if(commandLabel.equalsIgnoreCase("w3")) {
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You did not include the players name, try /w3 (player)");
            } else if (args.length == 1) {
                String player = args[0];
                String sender3 = sender.getName();
                List<String> w3 = getConfig().getStringList("welcome3");
                for(String welcome3 : w3) {
                    welcome3 = ChatColor.translateAlternateColorCodes('&', welcome3);
                    welcome3 = welcome3.replace("%player%", player);
                    welcome3 = welcome3.replace("%sender%", sender3);
                    Bukkit.getServer().broadcastMessage(welcome3);

                }
            }
        }
        // Works the same as w1, but reads the welcome4 list.
        if(commandLabel.equalsIgnoreCase("w4")) {
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You did not include the players name, try /w4 (player)");
            } else if (args.length == 1) {
                String player = args[0];
                String sender4 = sender.getName();
                List<String> w4 = getConfig().getStringList("welcome4");
                for(String welcome4 : w4) {
                    welcome4 = ChatColor.translateAlternateColorCodes('&', welcome4);
                    welcome4 = welcome4.replace("%player%", player);
                    welcome4 = welcome4.replace("%sender%", sender4);
                    Bukkit.getServer().broadcastMessage(welcome4);

                }
            }
        }
        // Works the same as w1, but reads the welcome5 list.
        if(commandLabel.equalsIgnoreCase("w5")) {
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You did not include the players name, try /w5 (player)");
            } else if (args.length == 1) {
                String player = args[0];
                String sender5 = sender.getName();
                List<String> w5 = getConfig().getStringList("welcome5");
                for(String welcome5 : w5) {
                    welcome5 = ChatColor.translateAlternateColorCodes('&', welcome5);
                    welcome5 = welcome5.replace("%player%", player);
                    welcome5 = welcome5.replace("%sender%", sender5);
                    Bukkit.getServer().broadcastMessage(welcome5);

                }
                return true;
            }
        }
        // All commands reach this return except w5 with one argument, which returns above.
        return true;
    }
}
