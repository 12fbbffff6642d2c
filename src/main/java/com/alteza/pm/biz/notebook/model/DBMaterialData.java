/*
 * Holds a version number and a content string; the version defaults to 0, and toString prints both
 * fields.
 */
package com.alteza.pm.biz.notebook.model;

public class DBMaterialData {
    public int version_id = 0;

    public String content;

    public DBMaterialData() {
    }

    public DBMaterialData(int version_id, String content) {
        this.version_id = version_id;
        this.content = content;
    }

    @Override
    public String toString() {
        return "{version_id = " + version_id + ",content = " + content + "}";
    }
}
