package net.minecraft.client.animation;

import org.joml.Vector3f;

/** Stand-in of the host (Minecraft 1.20.1): the values that keyframes hold. */
public class KeyframeAnimations {
    /** A rotation given in degrees, held in radians. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** An offset in pixels; animations count y upward, model parts downward. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** A scale, held as its difference from 1 so that it can be added to a part's scale. */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
    }
}
