package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Stand-in of the host (Minecraft 1.20.1): a true/false block state property.
 */
public class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty m_61465_(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public List<Boolean> getPossibleValues() {
        return List.of(true, false);
    }
}
