package net.minecraft.world;

/**
 * Stand-in of the host (Minecraft 1.20.1): a player's hand.
 */
public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
