package net.minecraft.network.syncher;

/**
 * Stand-in of the host (Minecraft 1.20.1): the serializers the mod uses, each one object under its
 * runtime and official names.
 */
public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>(Integer.class);
    public static final EntityDataSerializer<Integer> f_135028_ = INT;
    public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>(Boolean.class);
    public static final EntityDataSerializer<Boolean> f_135035_ = BOOLEAN;
}
