/*
 * Holds one int constant, ACCENT_COLOR, shared through this interface.
 */
package com.alteza.imcomponent.storage;

public interface ImTheme {
    int ACCENT_COLOR = 16773121;
}
