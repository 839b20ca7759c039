package com.biz.eisp.postman.response.entity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_response_second: the second level response row of a saved request, with the slots of the first level and the row it belongs to.
 */
@Table(name = "knl_response_second")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlResponseSecondEntity extends KnlResponseFirstEntity implements Serializable {

	/**
	 * superSign holds the id of the upper level row this row belongs to.
	 */
	private static final long serialVersionUID = 1L;

	//上级返回行id
	private String superSign;
}
