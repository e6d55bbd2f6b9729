package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

/**
 * Stand-in of the host (Minecraft 1.20.1): holds what the goal is given; the host runs it.
 */
public class BreedGoal extends Goal {
    public final Animal animal;
    public final double speedModifier;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
    }
}
