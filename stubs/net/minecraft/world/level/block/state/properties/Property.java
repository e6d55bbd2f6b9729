package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Stand-in of the host (Minecraft 1.20.1): a named block state property and its possible values.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract List<T> getPossibleValues();

    @Override
    public String toString() {
        return name;
    }
}
