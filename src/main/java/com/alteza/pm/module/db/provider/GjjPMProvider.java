/*
 * Extends the shared provider with four more tables. It registers their paths on the inherited URI
 * matcher, maps matched URIs back to the table name in getType, and supplies the helper that
 * creates those tables. URIs not matched here fall through to the base class.
 */
package com.alteza.pm.module.db.provider;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.alteza.common.module.provider.GjjProvider;

/**
 * Provider项目的ContentProvider的实现
 */

public class GjjPMProvider extends GjjProvider {

    // 个人信息
    private static final int userinfoCode = 6;
    // 楼盘笔记
    private static final int notebookCode = 7;
    // 楼盘笔记，不过这里用于存放保存失败的
    private static final int notebookFailedCode = 8;
    /**
     * Codes 6 to 9 share one matcher with the base class's codes, so they must not repeat any of
     * them, or the switch in getType could not tell the URIs apart.
     */
    private static final int basicMaterialCode = 9;

    @Override
    public String getType(Uri uri) {
        String type;
        switch (uriMatcher.match(uri)) {
            case userinfoCode:
                type = "userinfo";
                break;
            case notebookCode:
                type = "notebook";
                break;
            case notebookFailedCode:
                type = "notebook_failed";
                break;
            case basicMaterialCode:
                type = "basic_material";
                break;
            default:
                type = super.getType(uri);
        }
        return type;
    }

    @Override
    public void initUriMatcher(String authority) {
        // The base paths are registered first, on the same matcher that this method then extends.
        super.initUriMatcher(authority);
        uriMatcher.addURI(authority, "userinfo", userinfoCode);
        uriMatcher.addURI(authority, "notebook", notebookCode);
        uriMatcher.addURI(authority, "notebook_failed", notebookFailedCode);
        uriMatcher.addURI(authority, "basic_material", basicMaterialCode);
    }

    @Override
    protected SQLiteOpenHelper createDbHelper(Context context) {
        return new PmDatabaseHelper(context);
    }
}
