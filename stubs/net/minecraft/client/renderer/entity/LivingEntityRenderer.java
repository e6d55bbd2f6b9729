package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

/** Stand-in of the host (Minecraft 1.20.1): draws a living entity's model, then its layers. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public void m_115326_(RenderLayer<T, M> layer) {
        layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return model;
    }

    /**
     * Poses the model from the entity (head straight ahead), draws it cutout with its texture
     * unless the entity is invisible, then calls every layer.
     */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // Unlike the host, nothing here turns the body, flips the model with a negative scale or
        // shifts it down, and the overlay is fixed at no flash instead of the hurt tint.
        poseStack.pushPose();
        model.young = entity.m_6162_();
        float limbSwing = entity.walkAnimation.position();
        float limbSwingAmount = entity.walkAnimation.speed();
        float ageInTicks = entity.tickCount + partialTicks;
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        // Head yaw and pitch are always zero here, where the host works them out from the entity's
        // head and body rotation.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, 0.0F, 0.0F);
        if (!entity.m_20145_()) {
            model.m_7695_(poseStack, buffers.m_6299_(RenderType.entityCutoutNoCull(m_5478_(entity))), light,
                    OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffers, light, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, 0.0F, 0.0F);
        }
        poseStack.popPose();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, light);
    }
}
