/*
 * Maps one row of knl_dict_attribute_conf, which configures a field belonging to the dictionary
 * type named by dictTypeCode; Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString. Each persisted field carries a DataName label.
 */
package com.biz.eisp.dict.entity;

import com.biz.eisp.annotation.DataName;
import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 字典类型中字段属性配置实体类
 * 对应表：knl_dict_attribute_conf
 */
@Table(name = "knl_dict_attribute_conf")
@Data
public class KnlDictAttributeConfEntity implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The key is not supplied by the caller or the database; tk.mybatis KeySql fills it from
	 * UUIdGenId when the row is inserted.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	@DataName(name="字典类型编码")
	private String dictTypeCode;
	@DataName(name="字段编码")
	private String fieldCode;
	@DataName(name="字段名称")
	private String fieldName;
	@DataName(name="数据源字典")
	private String dataDictType;
	@DataName(name="显示顺序")
	private Integer showOrder;
	@DataName(name="显示模式")
	private String showModel;
	@DataName(name="表单验证")
	private String dataType;
	@DataName(name="错误提示")
	private String errorMsg;
	@DataName(name="是否必填")
	private Integer required;
	@DataName(name="关联接口")
	private String callBackConf;
	@DataName(name="关联显示字段")
	private String callBackField;

	/**
	 * 不持久化的字段
	 */
	@Transient
	private String val;
	@Transient
	private String ajaxUrl;
}
