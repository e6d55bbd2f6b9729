package net.minecraft.world.phys;

/**
 * Stand-in of the host (Minecraft 1.20.1): what a player is looking at.
 */
public abstract class HitResult {
}
