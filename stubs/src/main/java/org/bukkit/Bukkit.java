package org.bukkit;

/** Stand-in for Bukkit's Bukkit class, not the real API: hands out the server that the start made. */
public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }
}
