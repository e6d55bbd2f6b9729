package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

/**
 * Stand-in of the host (Minecraft 1.20.1): item helpers.
 */
public class ItemUtils {
    /**
     * Uses one of the held stack (none in creative). When that empties the hand, the filled stack
     * is returned to take its place; otherwise the filled stack goes into the inventory and the held
     * stack is returned.
     */
    public static ItemStack m_41813_(ItemStack held, Player player, ItemStack filled) {
        if (!player.m_7500_()) {
            held.shrink(1);
        }
        if (held.isEmpty()) {
            return filled;
        }
        player.m_36356_(filled);
        return held;
    }
}
