/*
 * Mod bus subscriber, on both sides, that gives the slug and snail their attribute sets and
 * registers where and under what checks each may spawn naturally. Every living entity type needs
 * an attribute set from this event.
 */
package com.evretec.broglisbugs.event;

import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.entity.custom.EntitySlug;
import com.evretec.broglisbugs.entity.custom.EntitySnail;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "broglisbugs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonModEvents {
    @SubscribeEvent
    public static void entityAttributes(EntityAttributeCreationEvent event) {
        // build() turns each builder returned by createAttributes into the finished supplier.
        event.put(BroglisBugsEntities.ENTITY_SLUG.get(), EntitySlug.createAttributes().build());
        event.put(BroglisBugsEntities.ENTITY_SNAIL.get(), EntitySnail.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Both mobs spawn standing on ground at world surface height, gated by their own canSpawn;
        // OR combines this predicate with any other registered for the type, so passing either is
        // enough.
        event.register(BroglisBugsEntities.ENTITY_SLUG.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE,
                EntitySlug ::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);
        event.register(BroglisBugsEntities.ENTITY_SNAIL.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE,
                EntitySnail::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);
    }
}
