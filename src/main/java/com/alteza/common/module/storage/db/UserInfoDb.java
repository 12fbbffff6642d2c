/*
 * Keeps the user profile in one provider table reached through the content resolver.
 * toContentValues maps PMUserInfo fields to columns, and getUser reads them back by cursor
 * position. The table is created with sixteen columns after _id, and three more are added by ALTER
 * TABLE statements, so their positions 17 to 19 in getUser depend on those statements having run
 * in that order. updateUser never inserts and insertUser never checks for an existing row. Errors
 * are logged and turned into -1 or null.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;

/**
 * 用户信息
 * 
 */
public class UserInfoDb {
	public static final String userTable = "userinfo";
		
	public static final String uidColumn = "u_id";		
	public static final String mobileColumn = "mobile";		
	public static final String bindMobileColumn = "bind_mobile";
	public static final String emailColumn = "email";	
	public static final String nickNameColumn = "nick_name";
	public static final String idTypeColumn = "id_type";		
	public static final String signTypeColumn = "sign_type";	
	public static final String signColumn = "sign";
	public static final String skeyColumn = "skey";
	public static final String expireTimeColumn = "expire_time";
	public static final String roleIdColumn = "role_id";
	public static final String privilegeGroupColumn = "privilege_group";							
	public static final String avatarIdColumn = "avatar_id";	
	public static final String departmentPhoneColumn = "department_phone";
	public static final String extend1Column = "extend1";
	public static final String extend2Column = "extend2";

	/**
	 * These three columns are not in createTableSql; they exist only after the matching ALTER
	 * TABLE statements below have run.
	 */
	public static final String userInfoRspColumn = "user_infoRsp"; // bin
	public static final String supportNiubiColumn = "b_is_support_niubi"; // int
	public static final String amountColumn = "d_amount";// double

	/**
	 * Column order here fixes the cursor indexes getUser reads: _id at 0, u_id at 1, and so on
	 * through extend2 at 16.
	 */
	public static final String createTableSql = "CREATE TABLE IF NOT EXISTS " + userTable + "("
										+ "_id" + " integer primary key" + " AUTOINCREMENT" + "," 
										+ uidColumn + " text NOT NULL" + "," 
										+ mobileColumn + " text" + "," 
										+ bindMobileColumn + " text" + "," 
										+ emailColumn + " text"+ "," 
										+ nickNameColumn + " text" + ","
										+ idTypeColumn + " int" + ","
										+ signTypeColumn + " int" + ","
										+ signColumn + " blob"+ "," 
										+ skeyColumn + " text" + "," 
										+ expireTimeColumn + " int" + "," 
										+ roleIdColumn + " text" + "," 
										+ privilegeGroupColumn + " text" + "," 
										+ avatarIdColumn + " int" + "," 
										+ departmentPhoneColumn + " text" + "," 
										+ extend1Column + " int" + "," 
										+ extend2Column + " text"
										+ ")";
		
	/**
	 * Each ALTER appends one column; run in the order userInfoRsp, supportNiubi, amount, they land
	 * at indexes 17, 18 and 19.
	 */
	public static final String addUserInfoRspSql = "ALTER TABLE " + userTable + " ADD COLUMN " + userInfoRspColumn + " blob";			
	public static final String addSupportNiubiSql = "ALTER TABLE " + userTable + " ADD COLUMN " + supportNiubiColumn + " int";
	public static final String addAmountSql = "ALTER TABLE " + userTable + " ADD COLUMN " + amountColumn + " double";
										
	/**
	 * Built once when the class loads, from the provider authority of the application context.
	 */
	public static final Uri userUri = Uri.parse("content://" + GjjProvider.getAuthority(AppHelper.getContext()) + "/" + userTable);

	private UserInfoDb() {
	}

	public int updateUser(PMUserInfo user) {
		int result = -1;
		try {
			ContentValues cv = toContentValues(user);
			StringBuilder where = CommonUtils.obtainStringBuilder().append(uidColumn).append("=?");
			// Matches by u_id with a bound argument and returns the number of rows changed; 0
			// means there is no row for this uid, and no insert follows.
			result = AppHelper.getContentResolver().update(userUri, cv, where.toString(), new String[]{String.valueOf(user.uid)});
			Logger.debug("update user, %s, result[%s]", user, result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}

	public int insertUser(PMUserInfo user) {
		int result = -1;
		try {
			ContentValues cv = toContentValues(user);		
			// Returns 1 when the provider hands back a row URI and -1 otherwise; an existing row
			// with the same uid is not looked for.
			Uri insertResult = AppHelper.getContentResolver().insert(userUri, cv);
			Logger.debug("add user, %s, result[%s]", user, insertResult);
			if (insertResult != null) {
				result = 1;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return result;
	}
	/**
	 * Maps each PMUserInfo field to its column under differing names: sign_type holds authLevel,
	 * sign holds extraData, skey holds authToken and privilege_group holds group, and getUser
	 * reads each back into the same field.
	 */
	private ContentValues toContentValues(PMUserInfo user) {
		ContentValues cv = new ContentValues();
		cv.put(uidColumn, user.uid);
		cv.put(mobileColumn, user.mobile);
		cv.put(bindMobileColumn, user.bindMobile);
		cv.put(emailColumn, user.email);
		cv.put(nickNameColumn, user.nickName);
		cv.put(idTypeColumn, user.idType);
		cv.put(signTypeColumn, user.authLevel);
		cv.put(signColumn, user.extraData);
		cv.put(skeyColumn, user.authToken);
		cv.put(expireTimeColumn, user.expireTime);
		cv.put(roleIdColumn, user.roleId);
		cv.put(privilegeGroupColumn, user.group);
		cv.put(avatarIdColumn, user.avatarId);
		cv.put(departmentPhoneColumn, user.departmentPhone);
		cv.put(extend1Column, user.extend1);
		cv.put(extend2Column, user.extend2);
		cv.put(userInfoRspColumn, user.extraBytes);
		// supportNiubi is stored as 0 when true and 1 when false, and getUser reads 0 back as
		// true, so both sides must change together.
		cv.put(supportNiubiColumn, user.supportNiubi ? 0 : 1);
		cv.put(amountColumn, user.amount);
		return cv;
	}
	
	/**
	 * Reads only the first row of the table, with no filter, and returns null when the table is
	 * empty or the query fails.
	 */
	public PMUserInfo getUser() {
		PMUserInfo result = null;
		Cursor cur = null;
		try {
			cur = AppHelper.getContentResolver().query(userUri, null, null, null, null);
			if (cur != null && cur.moveToFirst()) {
				result = new PMUserInfo();
				result.rowId = cur.getLong(0);
				
				result.uid = cur.getString(1);
				result.mobile = cur.getString(2);
				result.bindMobile = cur.getString(3);
				result.email = cur.getString(4);
				result.nickName = cur.getString(5);				
				result.idType = cur.getInt(6);
				result.authLevel = cur.getInt(7);				
				result.extraData = cur.getBlob(8);
				result.authToken = cur.getString(9);
				result.expireTime = cur.getInt(10);	
				result.roleId = cur.getString(11);	
				result.group = cur.getString(12);	
				result.avatarId = cur.getInt(13);	
				result.departmentPhone = cur.getString(14);
				result.extend1 = cur.getInt(15);
				result.extend2 = cur.getString(16);
				result.extraBytes = cur.getBlob(17);
				result.supportNiubi = cur.getInt(18) == 0;
				result.amount = cur.getDouble(19);
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		Logger.debug("get user, %s", result);
		return result;
	}
	
	public int deleteAll() {
		int result = -1;
		try {
			result = AppHelper.getContentResolver().delete(userUri, null, null);
			Logger.debug("delete all user, result[%s]", result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}

	/**
	 * Blanks sign and skey and sets expire_time to 0 on every row, leaving uid and the profile
	 * columns intact; returns the count of rows touched.
	 */
	public int expireUser() {
		int result = -1;
		try {
			ContentValues cv = new ContentValues();
			cv.put(signColumn, "");
			cv.put(skeyColumn, "");
			cv.put(expireTimeColumn, 0);
			
			result = AppHelper.getContentResolver().update(userUri, cv, null, null);
			Logger.debug("expired user, result[%s]", result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}

	// 查询一条不存在的记录，只为访问一次用户表
	public void tableExists() {
		Cursor cur = null;
		try {
			// The selection _id=-1 cannot match an autoincrement id, so the query only opens the
			// table; its result is discarded and the cursor is closed at once.
			cur = AppHelper.getContentResolver().query(userUri, new String[]{"_id"}, "_id=-1", null, null);
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
	}
}
