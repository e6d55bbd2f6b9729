package net.minecraft.world.entity.ai.attributes;

/**
 * Stand-in of the host (Minecraft 1.20.1): the attributes the mod sets, each one object under its
 * runtime and official names.
 */
public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("generic.max_health", 20.0D);
    public static final Attribute f_22276_ = MAX_HEALTH;
    public static final Attribute MOVEMENT_SPEED = new Attribute("generic.movement_speed", 0.7D);
    public static final Attribute f_22279_ = MOVEMENT_SPEED;
}
