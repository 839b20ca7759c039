package com.biz.eisp.activiti.util;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * JSON conversion for the workflow module. Conversion errors are thrown as
 * IllegalArgumentException.
 */
public final class JsonUtil {

	/**
	 * One shared mapper, configured once in the static block before any use.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	static {
		// Unknown JSON fields are skipped instead of failing, so extra fields from senders do not
		// break parsing.
		MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	private JsonUtil() {
	}

	/** Object to JSON text. */
	public static String toJson(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (IOException e) {
			// The checked IOException is wrapped so callers need no throws clause.
			throw new IllegalArgumentException("JSON序列化失败", e);
		}
	}

	/** JSON text to an object of the class; Object.class gives maps and lists. */
	public static <T> T jsonToObject(String json, Class<T> clazz) {
		try {
			return MAPPER.readValue(json, clazz);
		} catch (IOException e) {
			throw new IllegalArgumentException("JSON解析失败", e);
		}
	}

	/** JSON array text to a typed list (or any generic type) named by the reference. */
	public static <T> T toObjectArrayListFromJson(String json, TypeReference<T> typeReference) {
		try {
			return MAPPER.readValue(json, typeReference);
		} catch (IOException e) {
			throw new IllegalArgumentException("JSON解析失败", e);
		}
	}
}
