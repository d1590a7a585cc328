/*
 * Adds a command pair for watching another player. /investigate <player> saves the caller's
 * position, facing, world and game mode in a static map keyed by UUID, switches the caller to
 * spectator and moves them to the target. /investigate stop removes that entry and restores it.
 * The two branches share only this in-memory map, so stop works only after a successful
 * investigate by the same player, and saved entries do not outlive the server process.
 */
package com.prinotro.com.investigatemod;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public class Investigatemod implements ModInitializer {

    /**
     * Holds at most one return point per admin UUID. Only a successful investigate adds an entry,
     * and only stop removes one.
     */
    private static final Map<UUID, OldLocation> muisti = new HashMap<>();

    // Tallennetaan adminin sijainti, pelimoodi ja maailma
    record OldLocation(double x, double y, double z, float yaw, float pitch, class_5321<class_1937> world, class_1934 mode) {}

    @Override
    public void onInitialize() {
        // The same literal is registered twice, so Brigadier merges both into one investigate node
        // with a player-argument child and a stop child.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            // /investigate <player>
            dispatcher.register(class_2170.method_9247("investigate")
                    .then(class_2170.method_9244("kohde", class_2186.method_9305())
                            .executes(context -> {
                                class_2168 source = context.getSource();
                                class_3222 admin = source.method_44023();
                                class_3222 kohde = class_2186.method_9315(context, "kohde");

                                // Acts only when the source is a player, the target resolved and
                                // the source check with 2 passes. Otherwise the command returns 0
                                // and nothing is saved or changed.
                                if (admin != null && kohde != null && source.method_9259(2)) {
                                    // Talletetaan vanha sijainti ja pelimoodi; aiemmin tallennettu koti säilyy
                                    muisti.putIfAbsent(admin.method_5667(), new OldLocation(
                                            admin.method_23317(), admin.method_23318(), admin.method_23321(),
                                            admin.method_36454(), admin.method_36455(),
                                            admin.method_51469().method_27983(), // maailma
                                            admin.field_13974.method_14257()
                                    ));

                                    // Vaihdetaan pelimoodi Spectatoriksi
                                    admin.method_7336(class_1934.field_9219);

                                    // Hypätään kohteen sijaintiin
                                    class_3218 world = kohde.method_51469();
                                    // The target's own world is passed, so the admin follows even
                                    // into a different dimension.
                                    admin.method_48105(world, kohde.method_23317(), kohde.method_23318(), kohde.method_23321(),
                                            Collections.emptySet(), kohde.method_36454(), kohde.method_36455(), true);

                                    admin.method_7353(class_2561.method_43470("§b[Tutkinta] §fSeurataan: " + kohde.method_5477().getString()), false);
                                    return 1;
                                }
                                return 0;
                            })
                    )
            );

            // /investigate stop
            dispatcher.register(class_2170.method_9247("investigate")
                    .then(class_2170.method_9247("stop")
                            .executes(context -> {
                                class_3222 admin = context.getSource().method_44023();

                                // There is no permission check here, because an entry can only
                                // exist after a permitted investigate. A second stop finds no
                                // entry and returns 0.
                                if (admin != null && muisti.containsKey(admin.method_5667())) {
                                    OldLocation koti = muisti.remove(admin.method_5667());

                                    // Haetaan alkuperäinen maailma
                                    class_3218 kotiMaailma = context.getSource().method_9211().method_3847(koti.world);
                                    // If the saved world key resolves to nothing, the teleport is
                                    // skipped but the game mode is still restored, and the entry
                                    // is already removed.
                                    if (kotiMaailma != null) {
                                        admin.method_48105(kotiMaailma, koti.x, koti.y, koti.z,
                                                Collections.emptySet(), koti.yaw, koti.pitch, true);
                                    }

                                    admin.method_7336(koti.mode);
                                    admin.method_7353(class_2561.method_43470("§b[Tutkinta] §fPalattu kotiin."), false);
                                    return 1;
                                }
                                return 0;
                            })
                    )
            );
        });
    }
}
