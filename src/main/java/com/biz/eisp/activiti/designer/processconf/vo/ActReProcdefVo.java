/*
 * Holds the columns of a deployed engine process definition for display. It mirrors
 * ActReProcdefEntity except for hasGraphicalNotation and tenantId, so copying between them by name
 * leaves those two out.
 */
package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A deployed process definition as shown to the designer.
 */
@Data
public class ActReProcdefVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private Integer rev;
	private String category;
	private String name;
	private String key;
	private Integer version;
	private String deploymentId;
	private String resourceName;
	private String dgrmResourceName;
	private String description;
	private Integer hasStartFormKey;
	private Integer suspensionState;
}
