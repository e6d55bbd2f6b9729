package net.minecraft.world.entity;

/**
 * Stand-in of the host (Minecraft 1.20.1): whether an animation runs and the tick it started at.
 */
public class AnimationState {
    private boolean started;
    private int startTick;

    public void m_246184_(boolean condition, int tick) {
        if (condition) {
            if (!started) {
                started = true;
                startTick = tick;
            }
        } else {
            started = false;
        }
    }

    public void animateWhen(boolean condition, int tick) {
        m_246184_(condition, tick);
    }

    public boolean isStarted() {
        return started;
    }

    /** Seconds since the start, for a frame at ageInTicks (20 ticks a second). */
    public float getElapsedSeconds(float ageInTicks) {
        return (ageInTicks - startTick) / 20.0F;
    }
}
