package com.biz.eisp.base.common.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON conversion between strings and beans (fastjson). Null or empty JSON text gives null.
 */
public class JsonPropertyUtil {

    private JsonPropertyUtil() {
    }

    /** Parses a JSON object, or a JSON array when clazz is an array type. */
    public static <T> T toObject(String json, Class<T> clazz) {
        // Malformed JSON raises fastjson's JSONException; JSON fields with no matching property
        // are ignored.
        return JSON.parseObject(json, clazz);
    }

    /** Parses a JSON array into a list of clazz. */
    public static <T> List<T> toArray(String json, Class<T> clazz) {
        // clazz is the element type, not the list type.
        return JSON.parseArray(json, clazz);
    }

    /** Serialises the object to JSON text. */
    public static String toJsonString(Object obj) {
        return JSON.toJSONString(obj);
    }
}
