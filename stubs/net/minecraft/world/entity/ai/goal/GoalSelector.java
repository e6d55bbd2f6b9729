package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the host (Minecraft 1.20.1): keeps a mob's (priority, goal) pairs in the order added.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public void addGoal(int priority, Goal goal) {
        m_25352_(priority, goal);
    }

    public List<WrappedGoal> getAvailableGoals() {
        return goals;
    }
}
