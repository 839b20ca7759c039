/*
 * Mirrors KnlPostRequestEntity's seven fields with the same names and String types, so copying
 * properties by name moves all of them. Equality also covers BaseVo's fields.
 */
package com.biz.eisp.postman.request.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Form / query object of KnlPostRequestEntity.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlPostRequestVo extends BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String requestUrl;

	private String requestType;

	private String headers;

	private String params;

	private String body;

	private String extendParams;

	private String enableStatus;
}
