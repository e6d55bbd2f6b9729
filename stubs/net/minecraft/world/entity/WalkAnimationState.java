package net.minecraft.world.entity;

/**
 * Stand-in of the host (Minecraft 1.20.1): limb swing of a walking entity.
 */
public class WalkAnimationState {
    private float speed;
    private float position;

    /** Eases the speed toward a target and advances the swing by it. */
    public void update(float targetSpeed, float factor) {
        speed += (targetSpeed - speed) * factor;
        position += speed;
    }

    public float speed() {
        return speed;
    }

    public float position() {
        return position;
    }

    public boolean m_267780_() {
        return speed > 1.0E-5F;
    }

    public boolean isMoving() {
        return m_267780_();
    }
}
