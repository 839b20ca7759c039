package com.biz.eisp.postman.request.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_post_request: a saved interface request (postman-like) that can be sent again.
 */
@Table(name = "knl_post_request")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlPostRequestEntity extends BaseEntity implements Serializable {

	/**
	 * headers and form params share the {key, value, extra} shape of RequestParamVo. extendParams
	 * applies only when body is raw.
	 */
	private static final long serialVersionUID = 1L;

	//请求地址
	private String requestUrl;

	//请求方式
	private String requestType;

	//请求头, JSON array of {key, value, extra}
	private String headers;

	//请求参数: JSON array of {key, value, extra} for form bodies, the raw text otherwise
	private String params;

	//请求体类型: x-www-form-urlencoded / raw
	private String body;

	//raw请求体取值地址
	private String extendParams;

	//启用状态
	private String enableStatus;
}
