package net.minecraft.util;

import java.util.Random;

/**
 * Stand-in of the host (Minecraft 1.20.1): a source of random numbers.
 */
public class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public static RandomSource create() {
        return new RandomSource(new Random());
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }
}
