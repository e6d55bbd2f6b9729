package net.minecraft.world.level.material;

/**
 * Stand-in of the host (Minecraft 1.20.1): a map colour by id and RGB value.
 */
public record MapColor(int id, int col) {
    public static final MapColor f_283856_ = new MapColor(49, 0x4C522A);
}
