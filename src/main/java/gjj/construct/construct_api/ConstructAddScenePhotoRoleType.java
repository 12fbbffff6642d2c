/*
 * Protobuf enum for a role with two constants. getValue returns the fixed number, 0 or 1, that is
 * written to the wire in place of the constant's name.
 */
package gjj.construct.construct_api;

import com.squareup.wire.ProtoEnum;

/**
 * 角色
 */
public enum ConstructAddScenePhotoRoleType implements ProtoEnum
{
	/*
	 * 未知
	 */
	CONSTRUCT_ADD_SCENE_PHOTO_ROLE_TYPE_UNKNOWN(0),
	/*
	 * 监理
	 */
	CONSTRUCT_ADD_SCENE_PHOTO_ROLE_TYPE_SUPERVISOR(1);
	
	private final int value;
	
	private ConstructAddScenePhotoRoleType(int value)
	{
		this.value = value;
	}
	
	@Override
	public int getValue()
	{
		return value;
	}
	
}
