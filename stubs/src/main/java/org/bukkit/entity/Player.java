// Stand-in for Paper.
package org.bukkit.entity;

import java.util.UUID;
import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender, Audience {
    private final UUID uniqueId = UUID.randomUUID();
    private final String name;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    public boolean op;

    public Player(String name, Location location) { this.name = name; this.location = location; }
    public UUID getUniqueId() { return uniqueId; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public void sendMessage(String message) { System.out.println(name + " <- " + message); }
    /**
     * Only a TextComponent works here, and others throw ClassCastException. Paper renders any
     * component.
     */
    public void sendMessage(Component message) { sendMessage(((TextComponent) message).content()); }
}
