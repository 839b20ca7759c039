package com.biz.eisp.base.common.identity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/**
 * Parent of the Hibernate entities of the older line: a 32-character UUID key in column ID.
 */
@MappedSuperclass
public abstract class IdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** protected: subclasses compare it directly (TmCustomerOrgEntity) */
	protected String id;

	/**
	 * The mapping sits on the getter, so Hibernate uses property access through getId and setId.
	 * The "uuid" strategy gives 32 hex characters, which fit the column length.
	 */
	@Id
	@GeneratedValue(generator = "paymentableGenerator")
	@GenericGenerator(name = "paymentableGenerator", strategy = "uuid")
	@Column(name = "ID", nullable = false, length = 32)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
