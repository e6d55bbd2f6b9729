package net.minecraft.world.phys.shapes;

/**
 * Stand-in of the host (Minecraft 1.20.1): who asks for a shape; the stand-in has only the empty one.
 */
public interface CollisionContext {
    static CollisionContext empty() {
        return new CollisionContext() {
        };
    }
}
