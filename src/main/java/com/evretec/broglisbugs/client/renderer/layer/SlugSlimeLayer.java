/*
 * Draws a scrolling texture over a slug while entity.m_7090_() is true, which in EntitySlug
 * returns the synced slimy flag, and m_20145_() is false. For each frame, the render method first
 * prepares the layer's own EntitySlugModel and hands it to the parent model through m_102624_. It
 * then builds a render type from the texture and two tick-based offsets, and draws with the color
 * values 0.5, 0.5, 0.5 and 1.0. The three protected methods supply the first offset, the texture
 * and the model to that method, so a subclass changes those by overriding them.
 */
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
    private static final ResourceLocation SLIME_LAYER = new ResourceLocation(
            "broglisbugs", "textures/layer/slime_layer.png");
    /**
     * Built once per layer from EntitySlugModel.LAYER_LOCATION, and every render poses and draws
     * this same instance.
     */
    private final EntitySlugModel<EntitySlug> model;

    public SlugSlimeLayer(
            RenderLayerParent<EntitySlug, EntitySlugModel<EntitySlug>> parent,
            EntityModelSet modelSet) {
        super(parent);
        this.model =
                new EntitySlugModel<>(modelSet.m_171103_(EntitySlugModel.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource,
            int packedLight, EntitySlug entity, float limbSwing, float limbSwingAmount,
            float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.m_7090_() && !entity.m_20145_()) {
            // The scroll offsets follow the tick count plus the partial tick, so the pattern moves
            // continuously between ticks.
            float ticks = entity.f_19797_ + partialTick;
            EntityModel<EntitySlug> entitymodel = this.m_7193_();
            // The layer model is prepared with the partial tick before it goes to m_102624_, and
            // it is posed with m_6973_ only after the buffer is fetched; both steps run on the
            // instance drawn at the end.
            entitymodel.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
            this.m_117386_().m_102624_(entitymodel);
            // Both offsets advance 0.01 per tick and wrap into [0, 1), e.g. ticks = 250 gives 2.5
            // % 1 = 0.5 for each. Overriding m_7631_ changes only the first.
            VertexConsumer
                    vertexconsumer =
                    bufferSource.m_6299_(RenderType.m_110436_(this.m_7029_(),
                            this.m_7631_(ticks) % 1.0F,
                            ticks * 0.01F % 1.0F));
            entitymodel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
                    headPitch);
            entitymodel.m_7695_(poseStack, vertexconsumer, packedLight,
                    OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    /**
     * Supplies the first scroll offset, and render takes the result modulo 1, so this may return
     * an ever-growing value; e.g. ticks = 1234 gives 12.34, used as 0.34.
     */
    protected float m_7631_(float ticks) {
        return ticks * 0.01F;
    }

    protected @NotNull ResourceLocation m_7029_() {
        return SLIME_LAYER;
    }

    protected @NotNull EntityModel<EntitySlug> m_7193_() {
        return this.model;
    }
}
