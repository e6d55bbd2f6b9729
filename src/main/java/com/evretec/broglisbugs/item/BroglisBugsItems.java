/*
 * Registers the two spawn eggs and the slime bottle. addToTab hands back a RegistryObject, so
 * these fields still resolve only after loading.
 */
package com.evretec.broglisbugs.item;

import com.evretec.broglisbugs.BroglisBugs;
import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.item.custom.ItemSlimeBottle;
import com.evretec.broglisbugs.tab.BroglisBugsTabs;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BroglisBugsItems {

    /**
     * Every item of this mod is registered under MODID. Each registration is wrapped in
     * BroglisBugsTabs.addToTab, so the tab lists the items in this order.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BroglisBugs.MODID);

    /**
     * The egg gets the entity type's RegistryObject rather than the type, so the type need not
     * exist yet when the item is built. The two hex values are the egg's colours.
     */
    public static final RegistryObject<Item> ITEM_SLUG = BroglisBugsTabs.addToTab(ITEMS.register("item_slug",
            () -> new ForgeSpawnEggItem(BroglisBugsEntities.ENTITY_SLUG, 0x3B2A1A, 0xC9A227, new Item.Properties())));

    public static final RegistryObject<Item> ITEM_SNAIL = BroglisBugsTabs.addToTab(ITEMS.register("item_snail",
            () -> new ForgeSpawnEggItem(BroglisBugsEntities.ENTITY_SNAIL, 0x8B5A2B, 0xD8C3A5, new Item.Properties())));

    /**
     * The supplier calls SLIME_TRAIL_BLOCK.get(), so it must run only after blocks are registered.
     */
    public static final RegistryObject<ItemSlimeBottle> ITEM_SLIME_BOTTLE = BroglisBugsTabs.addToTab(ITEMS.register("item_slime_bottle",
            () -> new ItemSlimeBottle(BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get(), new Item.Properties())));

}
