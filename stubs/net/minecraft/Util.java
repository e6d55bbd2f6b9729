package net.minecraft;

import java.util.function.Consumer;

import net.minecraft.util.RandomSource;

/**
 * Stand-in of the host (Minecraft 1.20.1): small helpers.
 */
public class Util {
    public static <T> T m_137469_(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static <T> T m_214670_(T[] values, RandomSource random) {
        return values[random.nextInt(values.length)];
    }

    public static <T> T getRandom(T[] values, RandomSource random) {
        return m_214670_(values, random);
    }
}
