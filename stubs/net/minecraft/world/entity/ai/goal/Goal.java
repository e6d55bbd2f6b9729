package net.minecraft.world.entity.ai.goal;

/**
 * Stand-in of the host (Minecraft 1.20.1): an AI goal. The host runs goals; the stand-in's goals
 * only hold what they are given.
 */
public abstract class Goal {
}
