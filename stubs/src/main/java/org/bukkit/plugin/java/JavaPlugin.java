// Stand-in for Paper.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import net.minecraft.server.MinecraftServer;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable() {}
    public Command getCommand(String name) { return MinecraftServer.server.commands.get(name); }
    public MinecraftServer getServer() { return MinecraftServer.server; }
    /**
     * Gives the global logger here, where Paper gives each plugin its own named logger.
     */
    public Logger getLogger() { return Logger.getGlobal(); }
}
