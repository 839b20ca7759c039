package com.biz.eisp.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Parent of the views that carry only a key.
 */
@Data
public class BaseIdVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key, as text.
	 */
	private String id;
}
