package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

/**
 * Stand-in of the host (Minecraft 1.20.1): the keyframes of one pose value (position, rotation or
 * scale) of a named part.
 */
public record AnimationChannel(Target target, Keyframe... keyframes) {
    /** Where a channel's value goes on a part: it is added there, times a scale. */
    public interface Target {
        void apply(ModelPart part, Vector3f value, float scale);
    }

    /** How a value is found between two keyframes, at the fraction t of the way. */
    public interface Interpolation {
        Vector3f apply(Vector3f from, Vector3f to, float t);
    }

    /** The three targets. */
    public static class Targets {
        public static final Target f_232250_ = (p, v, s) -> {
            p.x += v.x * s;
            p.y += v.y * s;
            p.z += v.z * s;
        };
        public static final Target f_232251_ = (p, v, s) -> {
            p.f_104203_ += v.x * s;
            p.f_104204_ += v.y * s;
            p.zRot += v.z * s;
        };
        public static final Target f_232252_ = (p, v, s) -> {
            p.xScale += v.x * s;
            p.yScale += v.y * s;
            p.zScale += v.z * s;
        };
    }

    /** Linear and Catmull-Rom; here both go in a straight line between the two keyframes. */
    public static class Interpolations {
        public static final Interpolation f_232229_ = (from, to, t) -> new Vector3f(from).lerp(to, t);
        public static final Interpolation f_232230_ = (from, to, t) -> new Vector3f(from).lerp(to, t);
    }

    /**
     * The value at a time in seconds: the first keyframe's before it, the last one's after it,
     * else found between the keyframes around it by the later one's interpolation.
     */
    public Vector3f valueAt(float seconds) {
        int next = 0;
        while (next < keyframes.length && keyframes[next].timestamp() <= seconds) {
            next++;
        }
        if (next == 0 || next == keyframes.length) {
            return new Vector3f(keyframes[next == 0 ? 0 : next - 1].target());
        }
        Keyframe from = keyframes[next - 1];
        Keyframe to = keyframes[next];
        float t = (seconds - from.timestamp()) / (to.timestamp() - from.timestamp());
        return to.interpolation().apply(from.target(), to.target(), t);
    }
}
