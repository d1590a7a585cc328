/*
 * Client-only entry point with an empty initializer, so it adds nothing on the client.
 */
package com.prinotro.com.investigatemod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class InvestigatemodClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
