/*
 * Follows the same frame path as the slug slime layer, for snails. While entity.m_7090_() is true
 * and m_20145_() is false, the layer's own EntitySnailModel is prepared, passed to the parent
 * model through m_102624_, posed, and drawn. It is drawn into a buffer whose render type scrolls
 * the slime texture by the tick count. The three protected methods supply the first offset, the
 * texture and the model.
 */
package com.evretec.broglisbugs.client.renderer.layer;

import com.evretec.broglisbugs.client.model.EntitySnailModel;
import com.evretec.broglisbugs.entity.custom.EntitySnail;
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
public class SnailSlimeLayer
        extends EnergySwirlLayer<EntitySnail, EntitySnailModel<EntitySnail>> {
    private static final ResourceLocation SLIME_LAYER = new ResourceLocation(
            "broglisbugs", "textures/layer/slime_layer.png");
    /**
     * Built once from EntitySnailModel.LAYER_LOCATION and reused for every frame.
     */
    private final EntitySnailModel<EntitySnail> model;

    public SnailSlimeLayer(
            RenderLayerParent<EntitySnail, EntitySnailModel<EntitySnail>> parent,
            EntityModelSet modelSet) {
        super(parent);
        this.model =
                new EntitySnailModel<>(modelSet.m_171103_(EntitySnailModel.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource,
            int packedLight, EntitySnail entity, float limbSwing, float limbSwingAmount,
            float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.m_7090_() && !entity.m_20145_()) {
            // Adding the partial tick lets the offsets move smoothly between ticks. Both advance
            // 0.01 per tick and wrap into [0, 1); e.g. ticks = 37.5 gives 0.375 for each.
            float ticks = entity.f_19797_ + partialTick;
            EntityModel<EntitySnail> entitymodel = this.m_7193_();
            entitymodel.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
            this.m_117386_().m_102624_(entitymodel);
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
     * Only the first offset comes from here; the second is computed inline in render, so
     * overriding this changes just the first.
     */
    protected float m_7631_(float ticks) {
        return ticks * 0.01F;
    }

    protected @NotNull ResourceLocation m_7029_() {
        return SLIME_LAYER;
    }

    protected @NotNull EntityModel<EntitySnail> m_7193_() {
        return this.model;
    }
}
