/*
 * A plain user profile and login-session record, written to and read from a Parcel and
 * shallow-copied. PMUserInfo extends it and writes the same leading fields in the same order. A
 * change to the field order here must be mirrored in fromParcel, writeToParcel and the subclass.
 * AbstractUserManager treats expireTime as epoch seconds and authToken as the login token.
 */
package com.alteza.common.module.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo2 implements Parcelable {

    public static final Creator<UserInfo2> CREATOR = new Creator<UserInfo2>() {
        @Override
        public UserInfo2 createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public UserInfo2[] newArray(int size) {
            return newArrayOf(size);
        }
    };

    public long rowId;
    public String uid;                          // 用户id
    public String mobile; 						// 用户手机号
    /** 用户绑定的手机号 */
    public String bindMobile;
    /** 用户邮箱 */
    public String email;
    /** 用户昵称 */
    public String nickName;
    /** 证件类型 */
    public int idType;
    /** 认证等级 */
    public int authLevel;
    /** 登录态 token */
    public String authToken;
    /** 登录过期时间 */
    public int expireTime;
    /** 角色id */
    public String roleId;
    /** 用户组 */
    public String group;
    /** 头像编号 */
    public int avatarId;
    /** 部门联系电话 */
    public String departmentPhone;
    /** 扩展字段 */
    public int extend1;
    /** 扩展字段 */
    public String extend2, extend3;
    /**
     * Parcelled with writeByteArray and createByteArray, so a null array comes back null. copy
     * shares the array rather than cloning it.
     */
    public byte[] extraData;

    /**
     * Reads in the same order writeToParcel writes. extend3 is not part of the Parcel, so it is
     * null after unmarshalling.
     */
    public static UserInfo2 fromParcel(Parcel source) {
        UserInfo2 rs = new UserInfo2();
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
        return rs;
    }

    public static UserInfo2[] newArrayOf(int size) {
        return new UserInfo2[size];
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * authToken, authLevel, rowId and extraData are left out of the text.
     */
    @Override
    public String toString() {
        return "UserInfo{" + "uid='" + uid + '\'' + ", mobile='" + mobile + '\'' + ", bindMobile='"
                + bindMobile + '\'' + ", email='" + email + '\'' + ", nickName='" + nickName + '\'' + ", idType="
                + idType + ", expireTime=" + expireTime + ", roleId='" + roleId + '\'' + ", group='" + group + '\''
                + ", avatarId=" + avatarId + ", departmentPhone='" + departmentPhone + '\'' + ", extend1=" + extend1
                + ", extend2='" + extend2 + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The order here defines the Parcel layout that both fromParcel
     * methods depend on.
     */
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
    }

    /**
     * Shallow copy: extraData is the same array object, and extend3 is not copied. PMUserInfo
     * overrides this to keep its own fields.
     */
    public UserInfo2 copy() {
        UserInfo2 rs = new UserInfo2();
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

        return rs;
    }

}
