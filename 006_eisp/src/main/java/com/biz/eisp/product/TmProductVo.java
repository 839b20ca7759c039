package com.biz.eisp.product;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

/**
 * Lombok supplies the other accessors, equals, hashCode and toString, which follow product and
 * tmProductList, so an object that contains itself recurses endlessly.
 */
@Data
public class TmProductVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	// 产品名称
	private String productName;
	// 产品编码
	private String productCode;
	// 产品级别
	private String productLevel;
	// 产品属性1
	private String productAttribute1;
	// 产品属性2
	private String productAttribute2;
	// 产品属性3
	private String productAttribute3;
	// 产品属性4
	private String productAttribute4;
	// 备注
	private String remark;
	// 创建时间
	private Date createDate;
	// 创建人
	private String createName;
	// 更新时间
	private Date updateDate;
	// 更新人
	private String updateName;
	// 是否有效
	private Integer enableStatus;
	// 是否子节点
	private Integer isLeaf;
	
	//产品
	private TmProductVo product;
	
	//产品集合
	private List<TmProductVo> tmProductList;
	
	private String costRate;
	
	private String parentId;
	
	// a blank parent id falls back to "1"
	public String getParentId() {
		// Null, empty and whitespace-only all count as blank. The field keeps the raw value, but
		// equals uses this getter, so null matches "1".
		if(StringUtils.isBlank(parentId)) {
			return "1";
		}
		return parentId;
	}
	
    private String budgetCode;
	

    private String extChar1;
	

    private String extChar2;
	

    private String extChar3;
	

    private String extChar4;
	

    private String extChar5;
	

    private String extChar6;
	

    private String extChar7;
	

    private String extChar8;
	

    private String extChar9;
	

    private String extChar10;
	
}
