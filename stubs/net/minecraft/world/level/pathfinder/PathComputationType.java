package net.minecraft.world.level.pathfinder;

/**
 * Stand-in of the host (Minecraft 1.20.1): the kind of path a mob looks for.
 */
public enum PathComputationType {
    LAND
}
