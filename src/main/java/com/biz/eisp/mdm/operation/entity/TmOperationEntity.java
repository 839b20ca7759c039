/*
 * Maps a menu operation to tm_operation with the mapping annotations on the getters, so column
 * names and lengths sit there rather than on the fields. The owning function is a lazy many-to-one
 * over function_id, which lets queries filter on tmFunction.id.
 */
package com.biz.eisp.mdm.operation.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import com.biz.eisp.mdm.function.entity.TmFunctionEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * An operation (button) of a menu function (tm_operation), as the older line's Hibernate queries
 * read it ("tmFunction.id").
 */
@Entity
@Table(name = "tm_operation")
public class TmOperationEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private TmFunctionEntity tmFunction;
	private String operationCode;
	private String operationName;
	/**
	 * Plain icon id string, not a mapped relation, so reading an operation never joins tm_icon.
	 */
	private String iconId;
	private Integer orderNo;

	/**
	 * The function is loaded only when first touched, which needs the Hibernate session to still
	 * be open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "function_id")
	public TmFunctionEntity getTmFunction() {
		return tmFunction;
	}

	public void setTmFunction(TmFunctionEntity tmFunction) {
		this.tmFunction = tmFunction;
	}

	@Column(name = "operation_code", length = 64)
	public String getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	@Column(name = "operation_name")
	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	@Column(name = "icon_id", length = 64)
	public String getIconId() {
		return iconId;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	@Column(name = "order_no")
	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}
}
