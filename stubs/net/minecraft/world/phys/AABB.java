package net.minecraft.world.phys;

/**
 * Stand-in of the host (Minecraft 1.20.1): an axis-aligned box in block units.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
