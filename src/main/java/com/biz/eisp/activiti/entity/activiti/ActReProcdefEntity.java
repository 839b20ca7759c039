/*
 * Maps the engine's table of deployed process definitions, one row per deployed version of a key.
 * ActReProcdefVo carries the same values for display, minus hasGraphicalNotation and tenantId.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A deployed process definition of the engine (read only here).
 */
@Data
@Table(name = "act_re_procdef")
public class ActReProcdefEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_")
	private String id;

	@Column(name = "rev_")
	private Integer rev;

	@Column(name = "category_")
	private String category;

	@Column(name = "name_")
	private String name;

	@Column(name = "key_")
	private String key;

	/**
	 * Starts at 1 and rises by one each time a definition with the same key is deployed.
	 */
	@Column(name = "version_")
	private Integer version;

	@Column(name = "deployment_id_")
	private String deploymentId;

	@Column(name = "resource_name_")
	private String resourceName;

	@Column(name = "dgrm_resource_name_")
	private String dgrmResourceName;

	@Column(name = "description_")
	private String description;

	@Column(name = "has_start_form_key_")
	private Integer hasStartFormKey;

	@Column(name = "has_graphical_notation_")
	private Integer hasGraphicalNotation;

	/**
	 * The engine's suspension flag, which tells active definitions from suspended ones.
	 */
	@Column(name = "suspension_state_")
	private Integer suspensionState;

	@Column(name = "tenant_id_")
	private String tenantId;
}
