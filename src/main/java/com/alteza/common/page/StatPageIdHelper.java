/*
 * Looks up a page id for a class name in a shared static map and returns the name itself when
 * there is no entry; getPageIdMap hands out that same map, so callers fill it directly.
 */
package com.alteza.common.page;

import com.alteza.common.module.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class StatPageIdHelper {

    private static Map<String, String> idMap = new HashMap<String, String>();

    public static String getPageId(String className) {
        String id = idMap.get(className);
        if (id == null) {
            id = className;
        } else {
            Logger.log("UmengStatHelper getStatPageIdByClassName className: %s, pageId: %s", className, id);
        }
        return id;
    }

    public static Map<String, String> getPageIdMap() {
        return idMap;
    }

}
