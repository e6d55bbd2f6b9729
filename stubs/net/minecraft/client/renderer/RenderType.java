package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in of the host (Minecraft 1.20.1): how a batch of vertices is drawn: its kind, texture and
 * texture scroll offsets.
 */
public record RenderType(String name, ResourceLocation texture, float uOffset, float vOffset) {
    /** Opaque-or-cut-out entity drawing of a texture. */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture, 0.0F, 0.0F);
    }

    /** The scrolling swirl of powered mobs. */
    public static RenderType m_110436_(ResourceLocation texture, float uOffset, float vOffset) {
        return new RenderType("energy_swirl", texture, uOffset, vOffset);
    }
}
