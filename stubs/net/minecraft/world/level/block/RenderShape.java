package net.minecraft.world.level.block;

/**
 * Stand-in of the host (Minecraft 1.20.1): how a block is drawn.
 */
public enum RenderShape {
    MODEL
}
