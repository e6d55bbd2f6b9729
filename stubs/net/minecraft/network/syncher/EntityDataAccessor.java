package net.minecraft.network.syncher;

/**
 * Stand-in of the host (Minecraft 1.20.1): the key of one synched data entry.
 */
public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
