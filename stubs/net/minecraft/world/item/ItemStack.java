/*
 * Item with a count; getItem gives null for EMPTY, where the host gives air for any empty stack.
 */
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

/**
 * Stand-in of the host (Minecraft 1.20.1): a count of one item.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public boolean m_150930_(Item other) {
        return !isEmpty() && item == other;
    }

    public boolean is(Item other) {
        return m_150930_(other);
    }

    /** The host's use of this stack on a block: its item's useOn. */
    public InteractionResult useOn(UseOnContext context) {
        return item.m_6225_(context);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
