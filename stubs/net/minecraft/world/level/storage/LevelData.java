package net.minecraft.world.level.storage;

/**
 * Stand-in of the host (Minecraft 1.20.1): a level's weather.
 */
public class LevelData {
    private boolean raining;

    public boolean m_6533_() {
        return raining;
    }

    public boolean isRaining() {
        return m_6533_();
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }
}
