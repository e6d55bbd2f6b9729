/*
 * Entry point that the @Mod annotation ties to MODID. Its constructor takes the mod event bus from
 * the loading context and attaches the four deferred registers for blocks, entities, items and
 * tabs, so their entries are created when the bus fires registry events.
 */
package com.evretec.broglisbugs;

import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.item.BroglisBugsItems;
import com.evretec.broglisbugs.tab.BroglisBugsTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BroglisBugs.MODID)
public class BroglisBugs {

    // Define mod id in a common place for everything to reference
    public static final String MODID = "broglisbugs";

    public BroglisBugs() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register must be attached here, while the mod is being constructed; a register
        // attached after the registry events have fired would miss them.
        BroglisBugsBlocks.BLOCKS.register(bus);
        BroglisBugsEntities.ENTITIES.register(bus);
        BroglisBugsItems.ITEMS.register(bus);
        BroglisBugsTabs.TABS.register(bus);
    }
}
