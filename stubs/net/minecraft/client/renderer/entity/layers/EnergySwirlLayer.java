package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;

/** Stand-in of the host (Minecraft 1.20.1): a scrolling swirl drawn over a powered mob. */
public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Unlike the host's, this layer has no render body, so nothing draws the swirl on a powered
     * mob.
     */
    public EnergySwirlLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    protected abstract float m_7631_(float time);

    protected abstract ResourceLocation m_7029_();

    protected abstract EntityModel<T> m_7193_();
}
