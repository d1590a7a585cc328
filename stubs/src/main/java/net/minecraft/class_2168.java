// Stand-in for Minecraft.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_44023) {
    public boolean method_9259(int level) { return level < 1 || method_44023 == null || method_44023.op; }
}
