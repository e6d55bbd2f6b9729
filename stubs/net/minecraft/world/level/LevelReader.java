package net.minecraft.world.level;

/**
 * Stand-in of the host (Minecraft 1.20.1): a readable level.
 */
public interface LevelReader extends BlockGetter {
}
