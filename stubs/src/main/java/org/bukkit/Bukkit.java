// Stand-in for Paper.
package org.bukkit;

import net.minecraft.server.MinecraftServer;
import org.bukkit.entity.Player;

public final class Bukkit {
    /**
     * Exact name only, ignoring case; Paper also matches a name prefix.
     */
    public static Player getPlayer(String name) { return MinecraftServer.server.player(name); }
}
