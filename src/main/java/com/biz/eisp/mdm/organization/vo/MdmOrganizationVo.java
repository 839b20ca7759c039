/*
 * Serializable row of company organisation data; Lombok's @Data generates accessors, equals,
 * hashCode and toString from its five instance fields.
 */
package com.biz.eisp.mdm.organization.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Company organisation row of the organisation page.
 */
@Data
public class MdmOrganizationVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String companyCode;
	private String companyName;
	private String parentId;
	private String enableStatus;
}
