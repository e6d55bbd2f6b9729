package com.mojang.blaze3d.vertex;

/**
 * Stand-in of the host (Minecraft 1.20.1): receives the vertices of what is drawn. Here one call
 * per vertex: its place, colour, texture coordinates, overlay and light.
 */
@FunctionalInterface
public interface VertexConsumer {
    void vertex(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light);
}
