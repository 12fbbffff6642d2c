/*
 * Builds and migrates the local SQLite schema behind the provider, at schema version 11.
 * createV1Tables and createV2Tables add this module's userinfo, notebook, notebook_failed and
 * basic_material tables and the later userinfo columns on top of the base tables. onUpgrade
 * applies one version-specific step and then ensures the three newer tables exist. buildDbKey
 * derives an MD5 key from the user id, an integer resource and the package name.
 */
package com.alteza.pm.module.db.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.alteza.common.lib.upload.UploadTaskManager;
import com.alteza.common.lib.util.AppInfo;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.Md5Util;
import com.alteza.common.module.provider.GjjProviderDBHelper;
import com.alteza.pm.R;

/**
 * pm数据库帮助类
 */
public class PmDatabaseHelper extends GjjProviderDBHelper {

    /**
     * Raising this number makes the framework call onUpgrade on existing databases, passing their
     * old version.
     */
    private static final int DATABASE_VERSION = 11;

    public PmDatabaseHelper(Context context) {
        super(context, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // Only the step matching oldVersion runs, because each case ends in break, and versions 2
        // and 5 to 10 change nothing here. Example: a version 3 database gains b_is_support_niubi
        // and d_amount, while a version 4 database has userinfo rebuilt from scratch.
        switch (oldVersion){
            case 1:
// 清空上传文件记录
                UploadTaskManager.getInstance().clearAll();
                break;
            case 3:
                db.execSQL("ALTER TABLE userinfo ADD COLUMN b_is_support_niubi int");
                db.execSQL("ALTER TABLE userinfo ADD COLUMN d_amount double");
                break;
            case 4:
                // Dropping userinfo deletes its rows. The table is then recreated with the version
                // 1 layout and given the three later columns, matching createV1Tables followed by
                // createV2Tables.
                db.execSQL("DROP TABLE userinfo");
                db.execSQL("CREATE TABLE IF NOT EXISTS userinfo(_id integer primary key AUTOINCREMENT,u_id text NOT NULL,mobile text,bind_mobile text,email text,nick_name text,id_type int,sign_type int,sign blob,skey text,expire_time int,role_id text,privilege_group text,avatar_id int,department_phone text,extend1 int,extend2 text)");
                db.execSQL("ALTER TABLE userinfo ADD COLUMN user_infoRsp blob");
                db.execSQL("ALTER TABLE userinfo ADD COLUMN b_is_support_niubi int");
                db.execSQL("ALTER TABLE userinfo ADD COLUMN d_amount double");
                break;
            default:
                break;
        }
        // IF NOT EXISTS lets these three statements run on every upgrade, creating each table only
        // where an older database lacks it.
        db.execSQL("CREATE TABLE IF NOT EXISTS notebook(_id integer primary key AUTOINCREMENT,serverid int DEFAULT 0,uid text,content text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS notebook_failed(_id integer primary key AUTOINCREMENT,serverid int DEFAULT 0,uid text,content text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS basic_material(_id integer primary key AUTOINCREMENT,version_id int DEFAULT 0,content text)");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    /**
     * 数据库第一版本创建的表格
     */
    @Override
    protected void createV1Tables(SQLiteDatabase db) {
        super.createV1Tables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS userinfo(_id integer primary key AUTOINCREMENT,u_id text NOT NULL,mobile text,bind_mobile text,email text,nick_name text,id_type int,sign_type int,sign blob,skey text,expire_time int,role_id text,privilege_group text,avatar_id int,department_phone text,extend1 int,extend2 text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS notebook(_id integer primary key AUTOINCREMENT,serverid int DEFAULT 0,uid text,content text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS notebook_failed(_id integer primary key AUTOINCREMENT,serverid int DEFAULT 0,uid text,content text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS basic_material(_id integer primary key AUTOINCREMENT,version_id int DEFAULT 0,content text)");
    }


    @Override
    protected void createV2Tables(SQLiteDatabase db) {
        super.createV2Tables(db);
        // SQLite rejects ALTER TABLE ADD COLUMN for a column that already exists. This must
        // therefore run only once, after createV1Tables has created userinfo.
        db.execSQL("ALTER TABLE userinfo ADD COLUMN user_infoRsp blob");
        db.execSQL("ALTER TABLE userinfo ADD COLUMN b_is_support_niubi int");
        db.execSQL("ALTER TABLE userinfo ADD COLUMN d_amount double");
    }

    /**
     * Example: a uid of "abcdefghij" contributes "abcdefgh", while a uid of 8 characters or fewer,
     * or an empty one, contributes nothing. The MID integer resource and the package name are then
     * appended, and the whole string is MD5-digested.
     */
    public static String buildDbKey(Context context) {
        String uId = AppInfo.getUid(context);

        StringBuilder stringBuilder = CommonUtils.obtainStringBuilder();
        if (!TextUtils.isEmpty(uId) && uId.length() > 8) {
            // 使用UId的前八个字符做键的一部分
            stringBuilder.append(uId.substring(0, 8));
        }
        return Md5Util.digestStringSafe(stringBuilder.append(context.getResources().getInteger(
                R.integer.MID)).append(
                context.getPackageName()).toString());
    }
}
