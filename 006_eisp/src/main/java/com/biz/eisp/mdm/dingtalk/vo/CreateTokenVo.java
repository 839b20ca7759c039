/*
 * Serializable response carrying a DingTalk user ID and a token; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.biz.eisp.mdm.dingtalk.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 创建token返回的参数
 * 当{@link CreateTokenVo#dingtalkUserId}字段有值时，说明还未和系统用户关联，需要去关联
 */
@Data
@ApiModel(value = "钉钉免登响应对象，当 dingtalkUserId 有值时需要钉钉用户先去绑定系统用户")
public class CreateTokenVo implements Serializable {

    @ApiModelProperty(value = "钉钉用户ID")
    private String dingtalkUserId;

    @ApiModelProperty(value = "token")
    private String token;

}
