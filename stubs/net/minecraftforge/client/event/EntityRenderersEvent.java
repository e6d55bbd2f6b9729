/*
 * Registrations are only kept in maps, where a repeated key replaces the earlier entry;
 * createRenderers, which builds every renderer from one context, has no counterpart on Forge's
 * event.
 */
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in of Forge: the client events that collect model layers and entity renderers. */
public abstract class EntityRenderersEvent extends Event {

    /** Collects each model layer with the definition it is baked from. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
            layers.put(location, definition);
        }

        public Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions() {
            return layers;
        }
    }

    /** Collects the renderer provider of each entity type, and builds the renderers. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            providers.put(type, provider);
        }

        public Map<EntityType<?>, EntityRenderer<?>> createRenderers(EntityRendererProvider.Context context) {
            Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
            providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
            return renderers;
        }
    }
}
