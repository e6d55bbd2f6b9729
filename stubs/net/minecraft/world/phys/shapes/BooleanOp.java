package net.minecraft.world.phys.shapes;

/**
 * Stand-in of the host (Minecraft 1.20.1): how two shapes are joined; the mod only unites them.
 */
public enum BooleanOp {
    OR;

    public static final BooleanOp f_82695_ = OR;
}
