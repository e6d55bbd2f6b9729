/*
 * Checks that loading the mod fills the Forge registries and the tab with the same objects the
 * registry fields return, and that each bug type gets its attributes. The tests run in a fixed
 * order because the first needs the mod unloaded, while the second loads it through
 * TestWorld.floor.
 */
package com.evretec.broglisbugs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evretec.broglisbugs.block.BroglisBugsBlocks;
import com.evretec.broglisbugs.entity.BroglisBugsEntities;
import com.evretec.broglisbugs.item.BroglisBugsItems;
import com.evretec.broglisbugs.tab.BroglisBugsTabs;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LoadingTest {
    private static ResourceLocation id(String path) {
        return new ResourceLocation(BroglisBugs.MODID, path);
    }

    @Test
    @Order(1)
    void loadingRegistersBlockItemsEntityTypesAndTab() {
        // This holds only while nothing in the run has loaded the mod yet; @Order(1) puts it first
        // among this class's tests.
        assertThrows(NullPointerException.class, BroglisBugsBlocks.SLIME_TRAIL_BLOCK::get);

        ModLoader.load(Dist.CLIENT);

        // The check uses assertSame, not assertEquals: each field must hand out the very instance
        // stored in the registry.
        assertSame(BroglisBugsBlocks.SLIME_TRAIL_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(id("slime_trail_block")));
        assertSame(BroglisBugsItems.ITEM_SLUG.get(), ForgeRegistries.ITEMS.getValue(id("item_slug")));
        assertSame(BroglisBugsItems.ITEM_SNAIL.get(), ForgeRegistries.ITEMS.getValue(id("item_snail")));
        assertSame(BroglisBugsItems.ITEM_SLIME_BOTTLE.get(), ForgeRegistries.ITEMS.getValue(id("item_slime_bottle")));
        assertSame(BroglisBugsEntities.ENTITY_SLUG.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("entity_slug")));
        assertSame(BroglisBugsEntities.ENTITY_SNAIL.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("entity_snail")));

        // The tab is looked up in Registries.f_279569_ by its id exactly as written,
        // "brogils_bugs_tab".
        CreativeModeTab tab = Registries.f_279569_.getValue(id("brogils_bugs_tab"));
        assertSame(BroglisBugsTabs.BROGLIS_BUGS_TAB.get(), tab);
        assertEquals("Broglis Bugs", tab.getDisplayName().getString());
        assertSame(BroglisBugsItems.ITEM_SLUG.get(), tab.getIconItem().getItem());
        // The display items must come out in the order BroglisBugsItems registers them: slug egg,
        // snail egg, slime bottle.
        assertEquals(List.of(BroglisBugsItems.ITEM_SLUG.get(), BroglisBugsItems.ITEM_SNAIL.get(), BroglisBugsItems.ITEM_SLIME_BOTTLE.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    @Order(2)
    void eachEntityTypeGetsItsAttributes() {
        // The level is dry and serves only as the level for create; building it also loads the
        // mod.
        var level = TestWorld.floor(false);
        for (LivingEntity bug : List.of(BroglisBugsEntities.ENTITY_SLUG.get().create(level), BroglisBugsEntities.ENTITY_SNAIL.get().create(level))) {
            // Both types share the same values: 3 health, already full at creation, and 0.15
            // movement speed.
            assertEquals(3.0, bug.getMaxHealth());
            assertEquals(3.0, bug.getHealth());
            assertEquals(0.15, bug.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        }
    }
}
