package com.biz.eisp.mdm.actrole.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Relation of an activiti role (responsible area) and a position, as the pages read it.
 */
@Data
public class TmActRoleVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String roleCode;
	private String roleName;
	private String positionId;
	private String positionCode;
	private String positionName;
	private String orgId;
	private String orgName;
	/**
	 * Lombok generates getBId and setBId for this field, the same accessor names as the entity.
	 */
	private String bId;
}
