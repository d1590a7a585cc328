package com.prinotro.com.investigate;

import static org.junit.Assert.assertEquals;

import java.io.*;
import net.minecraft.server.MinecraftServer;
import org.bukkit.*;
import org.junit.Test;

public class InvestigateTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private MinecraftServer run(String lines) throws Exception {
        // Output is redirected into the per-test buffer so the mute test can read, line by line,
        // what the server printed.
        System.setOut(new PrintStream(out));
        var server = new MinecraftServer();
        // Lines are joined with semicolons and split again. Each line is a sender name followed by
        // chat or a slash command, or is a join or op line.
        for (var line : ("join admin w 1 2 3;op admin;join bob w 4 5 6;join eve x 7 8 9;" + lines).split(";")) server.run(line);
        return server;
    }

    @Test
    public void investigateKeepsFirstReturnPoint() throws Exception {
        // Admin investigates bob and then eve without stopping. The return point must stay at
        // admin's own start, w 1 2 3, not bob's spot. Bob is not an op, so his attempt must leave
        // his game mode alone.
        var server = run("bob /investigate eve;admin /investigate bob;admin /investigate eve");
        var admin = server.player("admin");
        assertEquals(server.player("eve").getLocation(), admin.getLocation());
        assertEquals(GameMode.SPECTATOR, admin.getGameMode());
        assertEquals(GameMode.SURVIVAL, server.player("bob").getGameMode());
        server.run("admin /investigate stop");
        assertEquals(new Location("w", 1, 2, 3, 0, 0), admin.getLocation());
        assertEquals(GameMode.SURVIVAL, admin.getGameMode());
    }

    @Test
    public void muteHidesChatUntilUnmute() throws Exception {
        run("admin /pmute;admin /pmute bob;bob hi;admin /punmute bob;bob again");
        // Only indices 0, 2 and 4 are checked. Index 4 holding bob's second message shows his
        // later chat gets through once he is unmuted.
        String[] lines = out.toString().split("\n");
        assertEquals("admin <- /pmute <player>", lines[0]);
        assertEquals("bob <- You have been silenced, there may be a reason for this...", lines[2]);
        assertEquals("<bob> again", lines[4]);
    }
}
