package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/**
 * Stand-in of the host (Minecraft 1.20.1): a shape kept as the union of its boxes.
 */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<AABB> toAabbs() {
        return boxes;
    }

    /** True when one of the boxes fills the whole block. */
    public boolean isFullBlock() {
        return boxes.contains(new AABB(0, 0, 0, 1, 1, 1));
    }
}
