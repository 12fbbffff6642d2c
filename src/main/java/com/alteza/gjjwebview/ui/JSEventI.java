package com.alteza.gjjwebview.ui;

import org.json.JSONObject;

/**
 * What a page may ask of the activity that shows it, through the JS bridge.
 */
public interface JSEventI {

    /**
     * The page copied a message text.
     */
    void copyMsg(String content);

    /**
     * The page asks for a login; params is the JSON of the call's arguments.
     */
    void goLogin(String params);

    /**
     * The logged-in user for the page, or null.
     */
    JSONObject getUserInfo();
}
