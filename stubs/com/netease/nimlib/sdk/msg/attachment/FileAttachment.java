// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file sent with a message. Its JSON keys are path (local only), size, md5, url, name (the display
 * name) and ext.
 */
public class FileAttachment implements MsgAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_SIZE = "size";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_NAME = "name";
    private static final String KEY_EXT = "ext";

    private String path;
    private long size;
    private String md5;
    private String url;
    private String displayName;
    private String extension;

    public FileAttachment() {
    }

    /**
     * Reads the attachment from its JSON; null or malformed JSON leaves every field empty.
     */
    public FileAttachment(String attach) {
        if (TextUtils.isEmpty(attach)) {
            return;
        }
        try {
            load(new JSONObject(attach));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields from the JSON. Subclasses read their own keys after calling this.
     */
    protected void load(JSONObject json) {
        path = json.optString(KEY_PATH, null);
        size = json.optLong(KEY_SIZE);
        md5 = json.optString(KEY_MD5, null);
        url = json.optString(KEY_URL, null);
        displayName = json.optString(KEY_NAME, null);
        extension = json.optString(KEY_EXT, null);
    }

    /**
     * Writes the fields into the JSON. Subclasses write their own keys after calling this.
     */
    protected void save(JSONObject json, boolean send) throws JSONException {
        if (!send && !TextUtils.isEmpty(path)) {
            json.put(KEY_PATH, path);
        }
        json.put(KEY_SIZE, size);
        json.putOpt(KEY_MD5, md5);
        json.putOpt(KEY_URL, url);
        json.putOpt(KEY_NAME, displayName);
        json.putOpt(KEY_EXT, extension);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            save(json, send);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * @return the local file, or null before it is downloaded
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @return the size in bytes
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * @return where the file can be downloaded, or null before it is uploaded
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return the file name extension without the dot, e.g. "pdf"
     */
    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
