// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.brigadier.ArgumentBuilder;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, true); }
    /**
     * The type argument is ignored, so any word is kept as text. In Minecraft the type parses the
     * word.
     */
    public static ArgumentBuilder<class_2168> method_9244(String name, class_2186 type) { return new ArgumentBuilder<>(name, false); }
}
