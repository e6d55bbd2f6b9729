package net.minecraft.world;

/**
 * Stand-in of the host (Minecraft 1.20.1): an interaction's outcome with the stack it leaves.
 */
public record InteractionResultHolder<T>(InteractionResult result, T object) {
    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }

    public InteractionResult m_19089_() {
        return result;
    }
}
