package com.biz.eisp.base.utils;

/**
 * Global values of the user and code-rule helpers.
 */
public final class Globals {

    /**
     * Constants only; the private constructor prevents instances.
     */
    private Globals() {
    }

    /** Code rule used when a position or organisation has none; it matches no real rule. */
    public static final String NO_SENSE = "NO_SENSE";
}
