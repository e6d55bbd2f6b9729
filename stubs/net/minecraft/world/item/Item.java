/*
 * Item that ignores its properties, so nothing is edible; toString gives the full registry key,
 * where the host gives only its path.
 */
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in of the host (Minecraft 1.20.1): an item. Using it does nothing unless it says otherwise;
 * none of the stand-in's items is food.
 */
public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public ItemStack getDefaultInstance() {
        return m_7968_();
    }

    public boolean m_41472_() {
        return false;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public Component getDescription() {
        return Component.translatable("item." + String.valueOf(ForgeRegistries.ITEMS.getKey(this)).replace(':', '.'));
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
    }
}
