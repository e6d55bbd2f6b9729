/*
 * Shell patterns for snails, each with a numeric id stored in the snail's synced data.
 */
package com.evretec.broglisbugs.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum SnailShellVariant {
    PLAIN(0),
    STRIPED(1),
    REDDISH(2),
    YELLOW(3);


    /**
     * Sorted by id; with ids 0 to 3, each index equals its id.
     */
    private static final SnailShellVariant[] BY_ID =
            Arrays.stream(SnailShellVariant.values()).sorted(Comparator.comparingInt(SnailShellVariant::getId)).toArray(SnailShellVariant[]::new);

    private final int id;

    SnailShellVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static SnailShellVariant byId(int id) {
        // Wraps larger ids into range, for example 5 % 4 = 1 gives STRIPED.
        return BY_ID[id % BY_ID.length];
    }
}
