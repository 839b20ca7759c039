package com.biz.eisp.activiti.runtime.entity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A runtime status a business object can be in (new, doing, reject, recover, ...), looked up by
 * its code.
 */
@Data
@Table(name = "ta_runtime_status")
public class TaRuntimeStatusEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No key generator is set here, so rows must be inserted with the id already filled.
	 */
	@Id
	private String id;
	/** 状态编码 */
	private String code;
	/** 状态名称 */
	private String name;
}
