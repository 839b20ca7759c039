package com.biz.eisp.postman.response.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Transfer form of the third level response row.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlResponseThirdVo extends KnlResponseSecondVo implements Serializable {

	/**
	 * This adds no field; the third level shares the second level's shape.
	 */
	private static final long serialVersionUID = 1L;
}
