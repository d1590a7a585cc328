/*
 * Lets a player mute others by name, which cancels their chat, and lets a player jump into
 * spectator mode at another player's location and later go back. Muted ids are kept in a
 * concurrent set that onChat reads while commands change it. Return locations and game modes sit
 * in two maps keyed by the investigator's id; a start fills them and "investigate stop" empties
 * both together.
 */
package com.prinotro.com.investigate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public class Investigate extends JavaPlugin implements CommandExecutor, Listener {

    /**
     * Holds the same keys as paluuMoodi, since entries are added and removed in pairs.
     */
    private final Map<UUID, Location> paluuPaikka = new HashMap<>();
    private final Map<UUID, GameMode> paluuMoodi = new HashMap<>();
    /**
     * Concurrent because the asynchronous chat event reads it while command handling adds and
     * removes ids.
     */
    private final Set<UUID> hiljennetyt = ConcurrentHashMap.newKeySet();

    @Override
    public void onEnable() {
        getCommand("investigate").setExecutor(this);
        getCommand("pmute").setExecutor(this);
        getCommand("punmute").setExecutor(this);

        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("The Investigate & Mute plugin is on!");
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player pelaaja = event.getPlayer();
        if (hiljennetyt.contains(pelaaja.getUniqueId())) {
            // Cancelling keeps the message from going to anyone; only the sender gets the private
            // notice.
            event.setCancelled(true);
            pelaaja.sendMessage(Component.text("You have been silenced, there may be a reason for this...").color(NamedTextColor.RED));
        }
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Console and other non-player senders get no reply, and true stops Bukkit from printing
        // usage.
        if (!(sender instanceof Player admin)) {
            return true;
        }

        if (command.getName().equalsIgnoreCase("pmute") && args.length > 0) {
            // Only an online player can be matched, but the mute is keyed by id and stays in
            // memory after they log out.
            Player kohde = Bukkit.getPlayer(args[0]);
            if (kohde != null) {
                hiljennetyt.add(kohde.getUniqueId());
                admin.sendMessage("§c[Mute] §fPlayer §e" + kohde.getName() + " §fhas now been silenced.");
            } else {
                admin.sendMessage("§c[Virhe] §fPlayer not found.");
            }
            return true;
        }

        if (command.getName().equalsIgnoreCase("punmute") && args.length > 0) {
            Player kohde = Bukkit.getPlayer(args[0]);
            if (kohde != null) {
                // An unknown name is ignored here without any message, unlike pmute.
                hiljennetyt.remove(kohde.getUniqueId());
                admin.sendMessage("§a[Mute] §fPlayer §e" + kohde.getName() + " §fcan speak again. (At least for now...)");
            }
            return true;
        }

        if (command.getName().equalsIgnoreCase("investigate")) {
            if (args.length > 0 && args[0].equalsIgnoreCase("stop")) {
                // A stop with no saved return point does nothing.
                if (paluuPaikka.containsKey(admin.getUniqueId())) {
                    admin.teleport(paluuPaikka.remove(admin.getUniqueId()));
                    admin.setGameMode(paluuMoodi.remove(admin.getUniqueId()));
                    admin.sendMessage("§b[Investigation] §fReturned back.");
                }
                return true;
            }

            if (args.length > 0) {
                Player kohde = Bukkit.getPlayer(args[0]);
                if (kohde != null) {
                    // Keep the original return point when switching targets mid-investigation
                    paluuPaikka.putIfAbsent(admin.getUniqueId(), admin.getLocation());
                    paluuMoodi.putIfAbsent(admin.getUniqueId(), admin.getGameMode());

                    // Example: investigating A and then B keeps the point from before A, so stop
                    // returns there rather than to A.
                    admin.setGameMode(GameMode.SPECTATOR);
                    admin.teleport(kohde.getLocation());
                    admin.sendMessage("§b[Investigation] §fFollowing the player: §e" + kohde.getName());
                }
            }
            return true;
        }
        // Reached when pmute or punmute has no argument, so Bukkit shows the usage text.
        return false;
    }
}
