/*
 * Extends UserInfo2 with a support flag, an amount, a launch-login flag and a second byte array.
 * It has its own Parcel format, a field-by-field equals, and copy and clone that keep the subclass
 * type. The Parcel layout is UserInfo2's sequence followed by extraBytes, a byte for
 * launchLoginActivity, an int for supportNiubi and a double for amount. fromParcel must read in
 * writeToParcel's order. UserManager casts its current user to this type and reads
 * launchLoginActivity and extraBytes.
 */
package com.alteza.common.module.user;

import android.os.Parcel;

import java.util.Arrays;

public class PMUserInfo extends UserInfo2 {

    /**
     * Hides UserInfo2.CREATOR, so unmarshalling through this class yields PMUserInfo objects with
     * the extra fields.
     */
    public static final Creator<PMUserInfo> CREATOR = new Creator<PMUserInfo>() {
        @Override
        public PMUserInfo createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public PMUserInfo[] newArray(int size) {
            return newArrayOf(size);
        }
    };
    public boolean supportNiubi;
    public double amount;
    /**
     * UserManager sets this from AppInfo.shouldLaunchLogin, and when it is true
     * onEventBackgroundThread posts a UserStateEvent.
     */
    public boolean launchLoginActivity; // should launch login activity
    /**
     * UserManager.isLoggedIn also requires this to be non-null.
     */
    public byte[] extraBytes;

    /**
     * The first fields repeat UserInfo2's Parcel order exactly; extend3 is neither written nor
     * read, so it comes back null.
     */
    public static PMUserInfo fromParcel(Parcel source) {
        PMUserInfo rs = new PMUserInfo();
        rs.rowId = source.readLong();
        rs.uid = source.readString();
        rs.mobile = source.readString();
        rs.bindMobile = source.readString();
        rs.email = source.readString();
        rs.nickName = source.readString();
        rs.idType = source.readInt();
        rs.authLevel = source.readInt();
        rs.extraData = source.createByteArray();
        rs.authToken = source.readString();
        rs.expireTime = source.readInt();
        rs.roleId = source.readString();
        rs.group = source.readString();
        rs.avatarId = source.readInt();
        rs.departmentPhone = source.readString();
        rs.extend1 = source.readInt();
        rs.extend2 = source.readString();
        rs.extraBytes = source.createByteArray();
        // Only a byte of 1 gives true; any other value gives false.
        rs.launchLoginActivity = source.readByte() == 1;

        // The encoding is inverted: true is written as 0 and read back as 0 == 0, which gives
        // true, so this line and the matching write must change together.
        rs.supportNiubi = source.readInt() == 0;
        rs.amount = source.readDouble();
        return rs;
    }

    public static PMUserInfo[] newArrayOf(int size) {
        return new PMUserInfo[size];
    }

    /**
     * Return a PMUserInfo copy, typed as UserInfo2
     */
    @Override
    public UserInfo2 copy() {
        // Callers holding a UserInfo2 get a PMUserInfo at runtime, with the extra fields kept.
        return duplicate();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return duplicate();
    }

    @Override
    public String toString() {
        return "PMUserInfo " + "[_id=" + rowId + ", uid=" + uid + ", mobile=" + mobile + ", bindMobile="
                + bindMobile + ", email=" + email + ", nickName=" + nickName + ", idType=" + idType
                + ", expireTime=" + expireTime + ", roleId=" + roleId + ", group=" + group + ", avatarId=" + avatarId
                + ", departmentPhone=" + departmentPhone + ", launchLoginActivity=" + launchLoginActivity
                + ", extend1=" + extend1 + ", extend2=" + extend2 + ",b_is_support_niubi=" + supportNiubi
                + ",d_amount=" + amount + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rowId);
        dest.writeString(uid);
        dest.writeString(mobile);
        dest.writeString(bindMobile);
        dest.writeString(email);
        dest.writeString(nickName);
        dest.writeInt(idType);
        dest.writeInt(authLevel);
        dest.writeByteArray(extraData);
        dest.writeString(authToken);
        dest.writeInt(expireTime);
        dest.writeString(roleId);
        dest.writeString(group);
        dest.writeInt(avatarId);
        dest.writeString(departmentPhone);
        dest.writeInt(extend1);
        dest.writeString(extend2);
        dest.writeByteArray(extraBytes);
        dest.writeByte((byte) (launchLoginActivity ? 1 : 0));

        dest.writeInt(supportNiubi ? 0 : 1);
        dest.writeDouble(amount);
    }

    /**
     * Strings are compared null-safely, ints by value and both byte arrays by content. rowId,
     * authLevel, extend3, launchLoginActivity, supportNiubi and amount are not compared.
     * UserManager.setUser uses this result to skip work for an unchanged user.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof PMUserInfo) {
            PMUserInfo info = (PMUserInfo) o;
            boolean bTmp = stringEquals(info.uid, uid);
            bTmp &= stringEquals(info.authToken, authToken);
            bTmp &= stringEquals(info.bindMobile, bindMobile);
            bTmp &= stringEquals(info.email, email);
            bTmp &= stringEquals(info.group, group);
            bTmp &= stringEquals(info.nickName, nickName);
            bTmp &= stringEquals(info.departmentPhone, departmentPhone);
            bTmp &= stringEquals(info.mobile, mobile);
            bTmp &= stringEquals(info.roleId, roleId);
            bTmp &= stringEquals(info.extend2, extend2);
            bTmp &= info.avatarId == avatarId;
            bTmp &= info.expireTime == expireTime;
            bTmp &= info.idType == idType;
            bTmp &= info.extend1 == extend1;
            bTmp &= Arrays.equals(info.extraData, extraData);
            bTmp &= Arrays.equals(info.extraBytes, extraBytes);
            return bTmp;
        }
        return false;
    }

    /**
     * Two nulls count as equal; exactly one null counts as different.
     */
    private boolean stringEquals(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        } else if (str2 == null) {
            return false;
        }
        return str1.equals(str2);
    }

    /**
     * Return a PMUserInfo object instead of a UserInfo2
     */
    public PMUserInfo duplicate() {
        // Both byte arrays are shared by reference, so changing their contents
        // affects the original too.
        PMUserInfo rs = new PMUserInfo();
        // extend3 is not copied, so the duplicate's extend3 is null.
        rs.rowId = rowId;
        rs.uid = uid;
        rs.mobile = mobile;
        rs.bindMobile = bindMobile;
        rs.email = email;
        rs.nickName = nickName;
        rs.idType = idType;
        rs.authLevel = authLevel;
        rs.extraData = extraData;
        rs.authToken = authToken;
        rs.expireTime = expireTime;
        rs.roleId = roleId;
        rs.group = group;
        rs.avatarId = avatarId;
        rs.departmentPhone = departmentPhone;
        rs.extend1 = extend1;
        rs.extend2 = extend2;
        rs.extraBytes = extraBytes;
        rs.launchLoginActivity = launchLoginActivity;
        rs.supportNiubi = supportNiubi;
        rs.amount = amount;
        return rs;
    }
}
