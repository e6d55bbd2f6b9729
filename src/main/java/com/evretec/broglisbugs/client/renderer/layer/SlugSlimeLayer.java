package com.evretec.broglisbugs.client.renderer.layer;

import com.evretec.broglisbugs.client.model.EntitySlugModel;
import com.evretec.broglisbugs.entity.custom.EntitySlug;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class SlugSlimeLayer
        extends EnergySwirlLayer<EntitySlug, EntitySlugModel<EntitySlug>> {
    /**
     * This texture is only ever drawn through the swirl render type in m_6494_, tinted to half
     * brightness.
     */
    private static final ResourceLocation SLIME_LAYER = new ResourceLocation(
            "broglisbugs", "textures/layer/slime_layer.png");
    /**
     * A separate model instance baked from the same LAYER_LOCATION, so posing it here leaves the
     * parent's model untouched.
     */
    private final EntitySlugModel<EntitySlug> model;

    public SlugSlimeLayer(
            RenderLayerParent<EntitySlug, EntitySlugModel<EntitySlug>> p_174545_,
            EntityModelSet p_174546_) {
        super(p_174545_);
        this.model =
                new EntitySlugModel<>(p_174546_.m_171103_(EntitySlugModel.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(@NotNull PoseStack p_116078_, @NotNull MultiBufferSource p_116079_,
            int p_116080_, EntitySlug p_116081_, float p_116082_, float p_116083_,
            float p_116084_, float p_116085_, float p_116086_, float p_116087_) {
        // Draws only while m_7090_ is true, which for EntitySlug is the synced slimy flag, and
        // m_20145_ is false.
        if (p_116081_.m_7090_() && !p_116081_.m_20145_()) {
            // The scroll offsets are driven by f, so the pattern moves continuously between ticks.
            float f =
                    (float) p_116081_.f_19797_ + p_116084_;
            EntityModel<EntitySlug> entitymodel = this.m_7193_();
            // The layer model must be prepared and given the parent's state before m_6973_ poses
            // it and m_7695_ draws it.
            entitymodel.m_6839_(p_116081_, p_116082_, p_116083_, p_116084_);
            (this.m_117386_()).m_102624_(entitymodel);
            // Both offsets advance 0.01 per unit of f and wrap into [0, 1), e.g. f = 250 gives 2.5
            // % 1 = 0.5 for each. Overriding m_7631_ changes only the first.
            VertexConsumer
                    vertexconsumer =
                    p_116079_.m_6299_(RenderType.m_110436_(this.m_7029_(),
                            this.m_7631_(f) % 1.0F,
                            f * 0.01F % 1.0F));
            entitymodel.m_6973_(p_116081_, p_116082_, p_116083_, p_116085_, p_116086_,
                    p_116087_);
            // RGB 0.5 each with alpha 1.0 draws the slime at half intensity.
            entitymodel.m_7695_(p_116078_, vertexconsumer, p_116080_,
                    OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    protected float m_7631_(float f) {
        return f * 0.01F;
    }

    protected @NotNull ResourceLocation m_7029_() {
        return SLIME_LAYER;
    }

    protected @NotNull EntityModel<EntitySlug> m_7193_() {
        return this.model;
    }
}
