/*
 * Maps the engine's act_ge_bytearray table, where each row holds one named blob and the deployment
 * it belongs to. The columns end in an underscore, so each field names its column explicitly with
 * @Column.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A resource or variable byte array stored by the engine (read only here).
 */
@Data
@Table(name = "act_ge_bytearray")
public class ActGeBytearrayEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_")
	private String id;

	@Column(name = "rev_")
	private Integer rev;

	@Column(name = "name_")
	private String name;

	@Column(name = "deployment_id_")
	private String deploymentId;

	@Column(name = "bytes_")
	private byte[] bytes;

	@Column(name = "generated_")
	private Integer generated;
}
