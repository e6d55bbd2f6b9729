/*
 * Draws snails with the snail model plus slime and shell layers, shrinks babies to three quarters
 * size, and swaps in a special texture for one custom name.
 */
package com.evretec.broglisbugs.client.renderer;

import com.evretec.broglisbugs.client.model.EntitySnailModel;
import com.evretec.broglisbugs.client.renderer.layer.SnailShellLayer;
import com.evretec.broglisbugs.client.renderer.layer.SnailSlimeLayer;
import com.evretec.broglisbugs.entity.custom.EntitySnail;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class EntitySnailRenderer extends MobRenderer<EntitySnail, EntitySnailModel<EntitySnail>> {

    public EntitySnailRenderer(EntityRendererProvider.Context ctx) {
        // 0.3 is the shadow radius handed to MobRenderer.
        super(ctx, new EntitySnailModel<>(ctx.m_174023_(EntitySnailModel.LAYER_LOCATION)), 0.3f);
        // Layers render in the order they are added, so the slime layer is drawn before the shell
        // layer.
        this.m_115326_(new SnailSlimeLayer(this, ctx.m_174027_()));
        this.m_115326_(new SnailShellLayer(this, ctx.m_174027_()));
    }


    @Override
    public void m_7392_(EntitySnail snail, float pEntityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Scaling before super makes the model and both layers shrink together.
        if (snail.m_6162_()) {
            poseStack.m_85841_(0.75f, 0.75f, 0.75f);
        }

        super.m_7392_(snail, pEntityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }


    // A snail with a certain custom name gets a special texture
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull EntitySnail entity) {
        // The name check ignores case; any other name, or no custom name, gets the default snail
        // texture.
        if (entity.m_7755_().getString().equalsIgnoreCase("Gary")) {
            return new ResourceLocation("broglisbugs", "textures/entity/snail/entity_snail_gary.png");
        } else {
            return new ResourceLocation("broglisbugs", "textures/entity/snail/entity_snail.png");
        }
    }
}
