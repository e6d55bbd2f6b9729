package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in of the host (Minecraft 1.20.1): the sounds the mod plays, one object under both names.
 */
public class SoundEvents {
    public static final SoundEvent SLIME_SQUISH = new SoundEvent(new ResourceLocation("minecraft", "entity.slime.squish"));
    public static final SoundEvent f_12388_ = SLIME_SQUISH;
}
