package com.biz.eisp.mdm.org.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Request of the org pages and trees; id may hold several org ids separated by commas (start / stop).
 */
@Data
public class TmOrgReqVo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Can hold several comma-separated org ids, as the class comment says, not just one.
	 */
	private String id;
	private String orgId;
	private String orgCode;
	private String orgName;
	private String orgType;
	private String parentId;
	private String positionId;
	private String enableStatus;
}
