/*
 * Registers the slug and snail entity types in a deferred register. The types are built only when
 * the register fires during loading, and each RegistryObject resolves to its type only after that.
 */
package com.evretec.broglisbugs.entity;

import com.evretec.broglisbugs.BroglisBugs;
import com.evretec.broglisbugs.entity.custom.EntitySlug;
import com.evretec.broglisbugs.entity.custom.EntitySnail;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BroglisBugsEntities {

    /**
     * Every entity type of this mod is registered under MODID; the names match the model layers
     * and texture folders.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, BroglisBugs.MODID);

    /**
     * sized takes width then height in blocks, so the slug is 0.4 wide and 0.3 tall and the snail
     * 0.5 tall. The id passed to build repeats the register name.
     */
    public static final RegistryObject<EntityType<EntitySlug>> ENTITY_SLUG = ENTITIES.register("entity_slug",
            () -> EntityType.Builder.of(EntitySlug::new, MobCategory.CREATURE).sized(0.4F, 0.3F)
                    .build(new ResourceLocation(BroglisBugs.MODID, "entity_slug").toString()));

    public static final RegistryObject<EntityType<EntitySnail>> ENTITY_SNAIL = ENTITIES.register("entity_snail",
            () -> EntityType.Builder.of(EntitySnail::new, MobCategory.CREATURE).sized(0.4F, 0.5F)
                    .build(new ResourceLocation(BroglisBugs.MODID, "entity_snail").toString()));

}
