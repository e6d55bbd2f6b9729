package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in of the host (Minecraft 1.20.1): a sound, known by its id.
 */
public record SoundEvent(ResourceLocation location) {
}
