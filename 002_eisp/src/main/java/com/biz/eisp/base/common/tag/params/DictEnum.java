/*
 * Pairs dictionary field names with display labels, each field constant followed by its label,
 * such as fcode "dictCode" then fname.
 */
package com.biz.eisp.base.common.tag.params;

/**
 * 类名称：DictEnum 类描述：字典编码枚举
 *
 */
public enum DictEnum {
	fcode("dictCode"), fname("字典编码"), tcode("dictValue"), tname("字典值"), dcode("dictDesc"), dname("字典描述"), idcode(
			"id"), idname("主键"), code("name"), name("字典编码"), order_code("orderNum"), order_name("排序");

	private String val;

	private DictEnum(String val) {
		this.val = val;
	}

	public String getVal() {
		return this.val;
	}

	/**
	 * Enum constants are singletons, so this changes the value for the whole JVM.
	 */
	public void setVal(String val) {
		this.val = val;
	}
}
