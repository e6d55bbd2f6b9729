/*
 * Client-only mod bus subscriber that links the slug and snail entity types to their renderers and
 * registers each model's layer definition so both entities can be drawn. Forge calls each handler
 * during client setup when it fires the matching EntityRenderersEvent.
 */
package com.evretec.broglisbugs.event;

import com.evretec.broglisbugs.client.model.EntitySlugModel;
import com.evretec.broglisbugs.client.model.EntitySnailModel;
import com.evretec.broglisbugs.client.renderer.EntitySlugRenderer;
import com.evretec.broglisbugs.client.renderer.EntitySnailRenderer;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "broglisbugs", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor references serve as renderer factories, which Forge calls when renderers
        // are built.
        event.registerEntityRenderer(BroglisBugsEntities.ENTITY_SLUG.get(), EntitySlugRenderer::new);
        event.registerEntityRenderer(BroglisBugsEntities.ENTITY_SNAIL.get(), EntitySnailRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Pairs each model's layer location with the method that builds its mesh.
        event.registerLayerDefinition(EntitySlugModel.LAYER_LOCATION, EntitySlugModel::createBodyLayer);
        event.registerLayerDefinition(EntitySnailModel.LAYER_LOCATION, EntitySnailModel::createBodyLayer);
    }
}
