package net.minecraft.world.entity.ai.attributes;

/**
 * Stand-in of the host (Minecraft 1.20.1): a named attribute with its default value.
 */
public class Attribute {
    private final String name;
    private final double defaultValue;

    public Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
