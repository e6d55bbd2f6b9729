package net.minecraft.world;

/**
 * Stand-in of the host (Minecraft 1.20.1): the local difficulty handed to finalizeSpawn.
 */
public class DifficultyInstance {
}
