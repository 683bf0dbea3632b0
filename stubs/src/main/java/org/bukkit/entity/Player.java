package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player, not the real API: what it is sent prints after "[to NAME] ". */
public class Player implements CommandSender {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    public String getName() {
        return name;
    }
}
