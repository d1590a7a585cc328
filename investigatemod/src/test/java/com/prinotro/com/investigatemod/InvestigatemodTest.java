/*
 * Repeats the investigate scenario against the Fabric build and checks that the data-generator
 * entrypoints create exactly one pack. Game modes are read through class_1934 values. In the stub
 * these map by ordinal, so field_9215 matches SURVIVAL and field_9219 matches SPECTATOR.
 */
package com.prinotro.com.investigatemod;

import static org.junit.Assert.assertEquals;

import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.class_1934;
import net.minecraft.server.MinecraftServer;
import org.bukkit.Location;
import org.junit.Test;

public class InvestigatemodTest {
    @Test
    public void investigateKeepsFirstReturnPoint() throws Exception {
        var server = new MinecraftServer();
        for (var line : "join admin w 1 2 3;op admin;join bob w 4 5 6;join eve x 7 8 9;bob /investigate eve;admin /investigate bob;admin /investigate eve".split(";")) server.run(line);
        var admin = server.player("admin");
        assertEquals(server.player("eve").getLocation(), admin.getLocation());
        // field_9219 has ordinal 1, the same as SPECTATOR, so this checks that admin is spectating
        // eve.
        assertEquals(class_1934.field_9219, admin.field_13974.method_14257());
        assertEquals(class_1934.field_9215, server.player("bob").field_13974.method_14257());
        server.run("admin /investigate stop");
        assertEquals(new Location("w", 1, 2, 3, 0, 0), admin.getLocation());
        assertEquals(class_1934.field_9215, admin.field_13974.method_14257());
    }

    @Test
    public void dataGeneratorCreatesOnePack() throws Exception {
        var generator = new FabricDataGenerator();
        // The entrypoints come from the fabric-datagen list in fabric.mod.json. If that resource
        // is absent, the list is empty and packs stays 0.
        for (var entrypoint : MinecraftServer.<DataGeneratorEntrypoint>entrypoints("fabric-datagen")) entrypoint.onInitializeDataGenerator(generator);
        // packs counts createPack calls across all entrypoints, so two packs or none both fail.
        assertEquals(1, generator.packs);
    }
}
