package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in of Forge: lets mods register spawn rules. With OR, a rule already there for the type
 * also allows a spawn.
 */
public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> existing = SpawnPlacements.getPredicate(type);
        SpawnPlacements.register(type, existing == null ? predicate
                : (t, level, spawnType, pos, random) -> existing.test(t, level, spawnType, pos, random) || predicate.test(t, level, spawnType, pos, random));
    }

    public enum Operation {
        OR
    }
}
