package net.minecraft.client.animation;

import org.joml.Vector3f;

/** Stand-in of the host (Minecraft 1.20.1): a value at a time (seconds) and how to reach it. */
public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
