package com.biz.eisp.postman.response.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Transfer form of the second level response row.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlResponseSecondVo extends KnlResponseFirstVo implements Serializable {

	/**
	 * superSign is the id of the upper level row, as in the entity.
	 */
	private static final long serialVersionUID = 1L;

	//上级返回行id
	private String superSign;
}
