package com.biz.eisp.base.common.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public class StreamUtils {

	/** Wraps the bytes in an input stream; null bytes give an empty stream. */
	public static InputStream byteTOInputStream(byte[] bytes) {
		// The stream reads the given array directly, without copying it.
		return new ByteArrayInputStream(bytes == null ? new byte[0] : bytes);
	}
}
