package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the host (Minecraft 1.20.1): saved data, int and boolean entries by key; a missing
 * key reads as 0 or false.
 */
public class CompoundTag {
    private final Map<String, Object> entries = new HashMap<>();

    public void m_128405_(String key, int value) {
        entries.put(key, value);
    }

    public void putInt(String key, int value) {
        m_128405_(key, value);
    }

    public int m_128451_(String key) {
        return entries.get(key) instanceof Integer value ? value : 0;
    }

    public int getInt(String key) {
        return m_128451_(key);
    }

    public void m_128379_(String key, boolean value) {
        entries.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        m_128379_(key, value);
    }

    public boolean m_128471_(String key) {
        return entries.get(key) instanceof Boolean value && value;
    }

    public boolean getBoolean(String key) {
        return m_128471_(key);
    }
}
