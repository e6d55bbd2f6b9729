package net.minecraft.client.model.geom.builders;

/** Stand-in of the host (Minecraft 1.20.1): how far a box grows on every side, in pixels. */
public class CubeDeformation {
    final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }
}
