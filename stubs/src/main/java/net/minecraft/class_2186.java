// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.brigadier.CommandContext;

public class class_2186 {
    public static class_2186 method_9305() { return new class_2186(); }
    /**
     * An unknown name gives null here, unlike Minecraft, which throws.
     */
    public static class_3222 method_9315(CommandContext<class_2168> context, String name) { return context.getSource().method_9211().player(context.words().get(name)); }
}
