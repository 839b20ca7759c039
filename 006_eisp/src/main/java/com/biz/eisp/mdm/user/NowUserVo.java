/*
 * Serializable bean that pairs the logged-in user's details with a list of organization records,
 * with Lombok @Data supplying accessors, equals and hashCode.
 */
package com.biz.eisp.mdm.user;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.org.TmOrgVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @类功能说明：登录用户组织信息实体
 */
@Data
@ApiModel(value = "当前登录信息包含组织信息", description = "当前登录信息包含组织信息")
public class NowUserVo implements Serializable {
	@ApiModelProperty(value = "当前登录人信息")
	private UserRedis userRedis;
	/**
	 * Nothing here limits the list to one entry per organization type.
	 */
	@ApiModelProperty(value = "不同组织类型对应组织信息")
	private List<TmOrgVo> orgVos;
}
