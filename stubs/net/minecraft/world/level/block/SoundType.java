package net.minecraft.world.level.block;

/**
 * Stand-in of the host (Minecraft 1.20.1): a block's set of sounds, known by name.
 */
public record SoundType(String name) {
    public static final SoundType f_56750_ = new SoundType("slime_block");
}
