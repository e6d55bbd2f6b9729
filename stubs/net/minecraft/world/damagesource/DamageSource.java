package net.minecraft.world.damagesource;

/**
 * Stand-in of the host (Minecraft 1.20.1): where a hit came from.
 */
public class DamageSource {
    private final String type;

    public DamageSource(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
