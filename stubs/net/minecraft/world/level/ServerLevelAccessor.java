package net.minecraft.world.level;

/**
 * Stand-in of the host (Minecraft 1.20.1): a level on the server side, where mobs are spawned.
 */
public interface ServerLevelAccessor extends LevelAccessor {
}
