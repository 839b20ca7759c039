package com.biz.eisp.base.common.identity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/**
 * Like IdEntity, but an id set before saving (an imported or initial row) is kept;
 * only an empty id gets a new UUID.
 */
@MappedSuperclass
public abstract class IdInitEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * A non-blank preset id is kept by the generator, so it must fit the 32-character column. The
	 * mapping on the getter gives property access, as in IdEntity.
	 */
	@Id
	@GeneratedValue(generator = "assignedOrUuid")
	@GenericGenerator(name = "assignedOrUuid", strategy = "com.biz.eisp.base.common.identity.AssignedOrUuidGenerator")
	@Column(name = "ID", nullable = false, length = 32)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
