package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/**
 * Stand-in of the host (Minecraft 1.20.1): holds what the goal is given; the host runs it.
 */
public class RandomLookAroundGoal extends Goal {
    public final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
    }
}
