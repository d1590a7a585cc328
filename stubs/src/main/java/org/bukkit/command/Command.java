// Stand-in for Paper.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract and runs through execute; this stub is concrete and holds its
 * executor itself, while Bukkit keeps executors on PluginCommand.
 */
public class Command {
    public final String name, usage, permission;
    public CommandExecutor executor;

    public Command(String name, String usage, String permission) { this.name = name; this.usage = usage; this.permission = permission; }
    public String getName() { return name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
