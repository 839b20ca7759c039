package com.biz.eisp.mdm.user.util;

/***
 * 自动补全用户信息
	 <!-- 用户信息 : {
			positionId: 岗位ID,
			positionCode: 岗位编码,
			positionName: 岗位名称,
			positionLevel: 岗位级别,
			orgName:  机构名称,
			orgId 机构ID,
			parentPositionName: 上级岗位名称,
			parentPositionId: 上级岗位ID,
			parentUserName: 上级用户名称,
			parentUserId: 上级用户ID
		} -->
 *
 */
public enum UserInfoEnum {
	/**
	 * Constant names are spelled exactly as the user-info keys listed above, in the same order.
	 */
	positionId,
	positionCode,
	positionName,
	positionLevel,
	orgName,
	orgId,
	parentPositionName,
	parentPositionId,
	parentUserName,
	parentUserId
}
