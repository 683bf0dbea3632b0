package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender, not the real API; the console prints what it is sent. */
public interface CommandSender {

    default void sendMessage(String message) {
        System.out.println(message);
    }

    String getName();
}
