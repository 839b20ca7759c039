/*
 * Serializable query parameters made of one customer code and a list of position category codes,
 * with Lombok-generated accessors and equality over both fields.
 */
package com.biz.eisp.mdm.vo;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class QueryRCustPosBgDetailVo implements Serializable {
	/**
	 * @Fields custCode : 客户编号
	 */
	private String custCode;
	/**
	 * @Fields typeCode : 职位类别
	 */
	private List<String> typeCode;
}
