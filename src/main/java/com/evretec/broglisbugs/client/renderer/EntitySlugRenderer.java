/*
 * Draws slugs with the slug model and a slime layer, shrinks babies to three quarters size, and
 * picks each texture from the custom name or else from the slug's variant.
 */
package com.evretec.broglisbugs.client.renderer;

import com.evretec.broglisbugs.client.model.EntitySlugModel;
import com.evretec.broglisbugs.client.renderer.layer.SlugSlimeLayer;
import com.evretec.broglisbugs.entity.custom.EntitySlug;
import com.evretec.broglisbugs.entity.variant.SlugVariant;
import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class EntitySlugRenderer extends MobRenderer<EntitySlug, EntitySlugModel<EntitySlug>> {
    /**
     * Filled once when the class loads; only BLACK, BROWN and YELLOW have entries, so any other
     * variant would get null from the lookup at the end of m_5478_.
     */
    public static final Map<SlugVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(SlugVariant.class), (map) -> {
        map.put(SlugVariant.BLACK, new ResourceLocation("broglisbugs", "textures/entity/slug/entity_slug_black.png"));
        map.put(SlugVariant.BROWN, new ResourceLocation("broglisbugs", "textures/entity/slug/entity_slug_brown.png"));
        map.put(SlugVariant.YELLOW, new ResourceLocation("broglisbugs", "textures/entity/slug/entity_slug_yellow.png"));
    });

    public EntitySlugRenderer(EntityRendererProvider.Context ctx) {
        // 0.3 is the shadow radius handed to MobRenderer.
        super(ctx, new EntitySlugModel<>(ctx.m_174023_(EntitySlugModel.LAYER_LOCATION)), 0.3f);
        this.m_115326_(new SlugSlimeLayer(this, ctx.m_174027_()));
    }


    @Override
    public void m_7392_(EntitySlug entitySlug, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Scaling the pose before calling super shrinks the body, its layer and all offsets alike,
        // so a baby is drawn at 0.75 of adult size.
        if (entitySlug.m_6162_()) {
            poseStack.m_85841_(0.75f, 0.75f, 0.75f);
        }

        super.m_7392_(entitySlug, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    // Certain custom names select a special texture
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull EntitySlug entity) {
        // Names match ignoring case, so "KATSUYU" works too, and a match takes priority over the
        // variant; each call creates a fresh location.
        if (entity.m_7755_().getString().equalsIgnoreCase("Katsuyu")) {
            return new ResourceLocation("broglisbugs", "textures/entity/slug/entity_slug_katsuyu.png");
        } else if (entity.m_7755_().getString().equalsIgnoreCase("Slugma")) {
            return new ResourceLocation("broglisbugs", "textures/entity/slug/entity_slug_slugma.png");
        } else {
            return LOCATION_BY_VARIANT.get(entity.getVariant());
        }
    }
}
