package net.minecraft.network.syncher;

/**
 * Stand-in of the host (Minecraft 1.20.1): the kind of value a synched data entry holds.
 */
public class EntityDataSerializer<T> {
    private final Class<T> type;

    public EntityDataSerializer(Class<T> type) {
        this.type = type;
    }

    public Class<T> getType() {
        return type;
    }
}
