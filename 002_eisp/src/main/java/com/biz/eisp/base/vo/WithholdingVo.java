/*
 * Serializable holder pairing a CacheEntityVo list with a custom sid, with Lombok getters, setters
 * and toString.
 */
package com.biz.eisp.base.vo;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class WithholdingVo implements Serializable {

	/** 编码 */
	ArrayList<CacheEntityVo> list;
	/** 自定义sid */
	String sid;
}
