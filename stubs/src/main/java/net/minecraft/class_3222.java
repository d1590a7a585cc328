// Stand-in for Minecraft.
package net.minecraft;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class class_3222 extends Player {
    public final class_3225 field_13974 = new class_3225(this);

    public class_3222(String name, Location location) { super(name, location); }
    public UUID method_5667() { return getUniqueId(); }
    public class_2561 method_5477() { return class_2561.method_43470(getName()); }
    public double method_23317() { return getLocation().x(); }
    public double method_23318() { return getLocation().y(); }
    public double method_23321() { return getLocation().z(); }
    public float method_36454() { return getLocation().yaw(); }
    public float method_36455() { return getLocation().pitch(); }
    public class_3218 method_51469() { return new class_3218(new class_5321<>(getLocation().world())); }
    public void method_7336(class_1934 mode) { setGameMode(GameMode.values()[mode.ordinal()]); }
    /**
     * Flags and resetCamera are ignored, so coordinates are always absolute. In Minecraft the
     * flags can make them relative.
     */
    public void method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) { teleport(new Location(world.method_27983().name(), x, y, z, yaw, pitch)); }
    public void method_7353(class_2561 text, boolean overlay) { sendMessage(text.getString()); }
}
