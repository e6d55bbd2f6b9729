package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

/** Stand-in of the host (Minecraft 1.20.1): a model posed from an entity and drawn to vertices. */
public abstract class EntityModel<T extends Entity> {
    /** Set by the renderer from the entity; copied to layer models. */
    public boolean young;

    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a);

    public void m_102624_(EntityModel<T> other) {
        other.young = this.young;
    }
}
