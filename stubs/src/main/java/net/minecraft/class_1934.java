// Stand-in for Minecraft.
package net.minecraft;

public enum class_1934 { field_9215, field_9219 }
