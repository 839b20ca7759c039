/*
 * Carries one product row between the tm_product data and the spreadsheet exporter, and serves as
 * the query and filter object for the TmProductService list, export and parent-tree methods. Each
 * field that carries @Excel describes one export column: its header text, a width of 20 and the
 * source table tm_product. Fields without the annotation, such as the ids, the entity references
 * and levelId, hold lookup or linking data only. The class is a plain bean, and its accessors do
 * no validation, conversion or defaulting.
 */
package com.biz.eisp.mdm.product.vo;

import com.biz.eisp.base.exporter.annotation.Excel;
import com.biz.eisp.mdm.product.entity.TmProductEntity;

import java.util.Date;
import java.util.List;

/**
 * 
 * @Title: ProductExcelVo
 * @Description: 产品对照Excel导入导出
 */
public class ProductExcelVo {
	/**
	 * Both id and productId are plain strings, and nothing in this class keeps them in step.
	 */
	private String id;// 主键id
	
	private String productId;// 商品id

	@Excel(exportName = "产品层级名称", exportFieldWidth = 20, tableName = "tm_product")
	private String productName;// 产品名字
	
	private TmProductEntity product;
	
	private List<TmProductEntity> products; 

	@Excel(exportName = "产品层级编码", exportFieldWidth = 20, tableName = "tm_product")
	private String productCode;// 产品编码
	
	/**
	 * Only the parent's name is marked for export; this id stays an internal link.
	 */
	private String parentId;// 上级商品id
	
	@Excel(exportName ="上级产品名称" ,exportFieldWidth=20,tableName = "tm_product")
	private String parentName; //上级产品名称
	
	/**
	 * This is the only column that sets dicCode, tying it to the pro_type dictionary, while the
	 * field itself holds a raw string.
	 */
	@Excel(exportName = "产品层级类型", exportFieldWidth = 20, dicCode = "pro_type",tableName = "tm_product")
	private String  productLevel; // 商品级别 数字字典 pro_type
	
	@Excel(exportName = "产品属性1", exportFieldWidth = 20, tableName = "tm_product")
	private String  productAttribute1;
	
	@Excel(exportName = "产品属性2", exportFieldWidth = 20, tableName = "tm_product")
	private String  productAttribute2;
	
	@Excel(exportName = "产品属性3", exportFieldWidth = 20, tableName = "tm_product")
	private String  productAttribute3;
	
	@Excel(exportName = "产品属性4", exportFieldWidth = 20, tableName = "tm_product")
	private String  productAttribute4;
	
	@Excel(exportName = "备注", exportFieldWidth = 20, tableName = "tm_product")
	private String  remark; //备注
	
	/**
	 * Dates are stored as java.util.Date, and the annotation gives no format, so any formatting is
	 * left to the exporter.
	 */
	@Excel(exportName = "创建时间", exportFieldWidth = 20, tableName = "tm_product")
	private Date createDate; // 创建日期
	
	@Excel(exportName = "创建人", exportFieldWidth = 20, tableName = "tm_product")
	private String createName; // 创建人
	
	@Excel(exportName = "更新时间", exportFieldWidth = 20, tableName = "tm_product")
	private Date updateDate; // 修改日期
	
	@Excel(exportName = "更新人", exportFieldWidth = 20, tableName = "tm_product")
	private String updateName; // 修改人名字
	
	/**
	 * The Integer wrapper means an unset status stays null rather than 0.
	 */
	@Excel(exportName = "启用状态", exportFieldWidth = 20, tableName = "tm_product")
	private Integer status; //启用状态
	
    //层级id
    private String levelId;

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
	

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * Getters return the stored references directly, so a caller that changes the list from
	 * getProducts changes this object too.
	 */
	public String getId() {
		return id;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public TmProductEntity getProduct() {
		return product;
	}

	public List<TmProductEntity> getProducts() {
		return products;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductLevel() {
		return productLevel;
	}

	public String getProductAttribute1() {
		return productAttribute1;
	}

	public String getProductAttribute2() {
		return productAttribute2;
	}

	public String getProductAttribute3() {
		return productAttribute3;
	}

	public String getProductAttribute4() {
		return productAttribute4;
	}

	public String getRemark() {
		return remark;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateName() {
		return createName;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public String getUpdateName() {
		return updateName;
	}

	public Integer getStatus() {
		return status;
	}
	public void setId(String id) {
		this.id = id;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProduct(TmProductEntity product) {
		this.product = product;
	}

	public void setProducts(List<TmProductEntity> products) {
		this.products = products;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductLevel(String productLevel) {
		this.productLevel = productLevel;
	}

	public void setProductAttribute1(String productAttribute1) {
		this.productAttribute1 = productAttribute1;
	}

	public void setProductAttribute2(String productAttribute2) {
		this.productAttribute2 = productAttribute2;
	}

	public void setProductAttribute3(String productAttribute3) {
		this.productAttribute3 = productAttribute3;
	}

	public void setProductAttribute4(String productAttribute4) {
		this.productAttribute4 = productAttribute4;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}
}
