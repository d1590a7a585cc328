// Stand-in for Minecraft.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_44023) {}
