/*
 * Registers one creative tab under the "broglisbugs" namespace and fills it from a shared list
 * that addToTab appends to. The tab's display callback calls get on each stored supplier when
 * contents are generated, so each entry must be added and resolvable by then.
 */
package com.evretec.broglisbugs.tab;

import com.evretec.broglisbugs.item.BroglisBugsItems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "broglisbugs", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BroglisBugsTabs {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister
            .create(Registries.f_279569_, "broglisbugs");

    /**
     * Each entry, duplicates included, is passed to the tab output in insertion order.
     */
    public static final List<Supplier<? extends ItemLike>> BROGLIS_BUGS_TAB_ITEMS = new ArrayList<>();


    public static final RegistryObject<CreativeModeTab> BROGLIS_BUGS_TAB = TABS.register("brogils_bugs_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.brogils_bugs_tab"))
            .m_257737_(BroglisBugsItems.ITEM_SLUG.get()::m_7968_)
            .m_257501_((pParameters, pOutput) -> BROGLIS_BUGS_TAB_ITEMS.forEach(item -> pOutput.m_246326_(item.get())))
            .withSearchBar().m_257652_());



    public static <T extends Item> RegistryObject<T> addToTab(RegistryObject<T> item) {
        // Returning the same object lets a registration be wrapped inline.
        BROGLIS_BUGS_TAB_ITEMS.add(item);
        return item;
    }

}
