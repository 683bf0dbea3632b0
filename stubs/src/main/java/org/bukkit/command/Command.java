package org.bukkit.command;

/** Stand-in for Bukkit's Command, not the real API: the plug-in only receives it. */
public class Command {
}
