/*
 * Serializable Lombok bean holding one label value, its label code and the collection-item id.
 */
package com.biz.eisp.collection.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DirectoryInputVo implements Serializable{
	/**标签值*/
	private String lableValue;
	/**标签编号*/
	private String lableCode;
	/**采集项id*/
	private Integer configId;
}
