package net.minecraft.world.entity;

/**
 * Stand-in of the host (Minecraft 1.20.1): why a mob is being spawned.
 */
public enum MobSpawnType {
    NATURAL,
    SPAWN_EGG
}
