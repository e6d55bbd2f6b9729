package net.minecraft.world.level.levelgen;

/**
 * Stand-in of the host (Minecraft 1.20.1): the height maps a spawn position is taken from.
 */
public class Heightmap {
    public enum Types {
        WORLD_SURFACE
    }
}
