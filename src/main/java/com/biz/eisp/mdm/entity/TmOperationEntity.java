package com.biz.eisp.mdm.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An operation (button) of a menu function, table tm_operation; orderNo orders the operations of
 * one function, operationCode is what the pages check the user's rights by.
 */
@Table(name = "tm_operation")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmOperationEntity extends BaseEntity implements Serializable {

	/**
	 * Kept fixed so a serialized operation stays readable after fields are added. orderNo is
	 * Integer, so an operation without an order holds null, not 0.
	 */
	private static final long serialVersionUID = 1L;

	/** 所属功能ID */
	private String functionId;
	/** 操作编码 */
	private String operationCode;
	/** 操作名称 */
	private String operationName;
	/** 图标ID */
	private String iconId;
	/** 排序 */
	private Integer orderNo;
}
