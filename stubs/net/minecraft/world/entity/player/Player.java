package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Stand-in of the host (Minecraft 1.20.1): a player with two hands, an inventory list, a
 * creative flag and the stacks it dropped.
 */
public class Player extends LivingEntity {
    private final boolean creative;
    private final List<ItemStack> inventory = new ArrayList<>();
    private final List<ItemStack> dropped = new ArrayList<>();

    public Player(Level level, boolean creative) {
        super(EntityType.PLAYER, level);
        this.creative = creative;
    }

    public boolean m_7500_() {
        return creative;
    }

    public List<ItemStack> getInventory() {
        return inventory;
    }

    /** Adds the stack to the inventory; the list has no size limit, so it always fits. */
    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    /** Drops the stack; the stand-in has no item entities, so it only keeps it in a list. */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }
}
