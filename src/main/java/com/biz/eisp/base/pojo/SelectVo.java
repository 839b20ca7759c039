package com.biz.eisp.base.pojo;

import java.io.Serializable;

import lombok.Data;

/**
 * 下拉选项: one option of a select box, its value and the text shown.
 */
@Data
public class SelectVo implements Serializable {

	private static final long serialVersionUID = 1L;

	//选项值
	private String value;
	//选项描述
	private String desc;
}
