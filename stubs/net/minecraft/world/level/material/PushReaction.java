package net.minecraft.world.level.material;

/**
 * Stand-in of the host (Minecraft 1.20.1): what a piston does to a block.
 */
public enum PushReaction {
    DESTROY
}
