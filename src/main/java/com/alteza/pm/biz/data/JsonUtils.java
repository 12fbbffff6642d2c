package com.alteza.pm.biz.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Json转换工具
 *
 */
public class JsonUtils {

	/**
	 * One Gson instance serves every call. Gson holds no per-call state, so sharing it across
	 * threads is fine.
	 */
	private static Gson gson;

	static {
		gson = new Gson();
	}

	/**
	 * 将Json字符串转成自定义对象
	 * 
	 * @param jsonString
	 *            要进行转换的JSON字符串
	 * @param T
	 *            自定义对象的类型
	 */
	@SuppressWarnings("rawtypes")
	public static Object fromJson(String jsonString, Class T) {
		// Because the Class is raw, the caller must cast the returned Object.
		return gson.fromJson(jsonString, T);
	}

	/**
	 * 讲自定义对象转成Json字符串
	 * 
	 * @param obj
	 *            要进行转换的泛型对象
	 */
	public static <T> String toJson(T obj) {
		return gson.toJson(obj);
	}

	/**
	 * 将JSON字符串转换为Java对象列表
	 * 
	 * @param jsonString
	 *            JSON字符串
	 * @param cls
	 *            类型
	 * 
	 * @return List&lt;cls&gt;
	 */
	public static <T> List<T> listFromJson(String jsonString, Class<T> cls) {
		List<T> list = new ArrayList<T>();
		JsonParser parser = new JsonParser();
		// The input must be a JSON array, since getAsJsonArray throws for an object or a
		// primitive. "[]" yields an empty list.
		for (JsonElement elem : parser.parse(jsonString).getAsJsonArray()) {
			list.add(gson.fromJson(elem, cls));
		}
		return list;
	}

}
