/*
 * Three slug variants with fixed ids; byId indexes an id-sorted array, where index equals id
 * because the ids run 0 to 2.
 */
package com.evretec.broglisbugs.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum SlugVariant {
    BLACK(0),
    BROWN(1),
    YELLOW(2);


    private static final SlugVariant[] BY_ID =
            Arrays.stream(SlugVariant.values()).sorted(Comparator.comparingInt(SlugVariant::getId)).toArray(SlugVariant[]::new);

    private final int id;

    SlugVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Id 4 gives 4 % 3 = 1, BROWN; id -1 gives index -1 and throws.
     */
    public static SlugVariant byId(int id) {
        // Ids past the end wrap around.
        return BY_ID[id % BY_ID.length];
    }
}
