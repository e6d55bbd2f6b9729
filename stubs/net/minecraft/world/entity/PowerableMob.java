package net.minecraft.world.entity;

/**
 * Stand-in of the host (Minecraft 1.20.1): a mob that can draw a powered look. Renderers call the
 * runtime form, which answers with the official one unless the mob overrides it.
 */
public interface PowerableMob {
    default boolean m_7090_() {
        return isPowered();
    }

    default boolean isPowered() {
        return false;
    }
}
