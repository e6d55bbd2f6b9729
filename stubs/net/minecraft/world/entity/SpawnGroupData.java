package net.minecraft.world.entity;

/**
 * Stand-in of the host (Minecraft 1.20.1): data shared by a group spawned together.
 */
public interface SpawnGroupData {
}
