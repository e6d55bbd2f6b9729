package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Stand-in of the host (Minecraft 1.20.1): holds what the goal is given; the host runs it.
 */
public class TemptGoal extends Goal {
    public final Mob mob;
    public final double speedModifier;
    public final Ingredient items;
    public final boolean canScare;

    public TemptGoal(Mob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
    }
}
