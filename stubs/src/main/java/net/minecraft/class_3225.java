// Stand-in for Minecraft.
package net.minecraft;

public record class_3225(class_3222 player) {
    public class_1934 method_14257() { return class_1934.values()[player.getGameMode().ordinal()]; }
}
