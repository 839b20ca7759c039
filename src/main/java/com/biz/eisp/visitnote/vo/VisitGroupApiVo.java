/*
 * Filters the app's visit groups by owner user, position, org and group name, with page and
 * pageSize as text.
 */
package com.biz.eisp.visitnote.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Visit group as sent to the app.
 */
@Data
public class VisitGroupApiVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;

	private String posId;

	private String orgId;

	private String groupName;

	private String page;

	private String pageSize;
}
