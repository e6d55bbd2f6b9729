package net.minecraft.util;

/**
 * Stand-in of the host (Minecraft 1.20.1): maths helpers.
 */
public class Mth {
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
