package com.biz.eisp.base.utils;

import java.util.UUID;

/**
 * Generates unique string ids.
 */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    /** A new 32-character hexadecimal id (a random UUID without dashes). */
    public static String generate() {
        // Removing the four dashes shortens the 36-character form to 32 characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
