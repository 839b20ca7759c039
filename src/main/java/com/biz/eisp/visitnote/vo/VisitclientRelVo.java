package com.biz.eisp.visitnote.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 线路组网点 view: a client linked to a visit group.
 */
@Data
public class VisitclientRelVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String groupId;

	/**
	 * Text carrying the client links, like VisitGroupVo's clientJson.
	 */
	private String clientJson;
}
