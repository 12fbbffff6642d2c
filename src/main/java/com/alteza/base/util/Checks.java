package com.alteza.base.util;

/**
 * Argument checks that fail fast with NullPointerException.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Returns obj unchanged, or throws NullPointerException when it is null.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
