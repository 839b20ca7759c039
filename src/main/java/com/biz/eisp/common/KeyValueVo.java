package com.biz.eisp.common;

import java.io.Serializable;

import lombok.Data;

/**
 * A key and its value.
 */
@Data
public class KeyValueVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;

	private String value;
}
