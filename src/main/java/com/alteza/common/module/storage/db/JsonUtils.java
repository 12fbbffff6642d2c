/*
 * Converts between JSON text and Java objects through one shared Gson instance.
 */
package com.alteza.common.module.storage.db;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 转换JSON<->DTO 的工具类
 */
public class JsonUtils {

    private static Gson gson = new Gson();

    /**
     * Returns Object, so callers must cast the result to the type given by vo.
     */
    public static Object fromJson(String jsonString, Class vo) {
        return gson.fromJson(jsonString, vo);
    }

    public static <T> String toJson(T vo) {
        return gson.toJson(vo);
    }

    public static <T> List<T> fromJsonList(String jsonString, Class<T> vo) {
        List<T> list = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        // The whole string must parse as a JSON array. Each element is then converted separately
        // to vo, keeping array order.
        JsonArray jsonArray = parser.parse(jsonString).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            list.add(gson.fromJson(jsonElement, vo));
        }
        return list;
    }
}
