package net.minecraft.world.entity;

/**
 * Stand-in of the host (Minecraft 1.20.1): the spawn category of an entity type.
 */
public enum MobCategory {
    CREATURE,
    MISC
}
