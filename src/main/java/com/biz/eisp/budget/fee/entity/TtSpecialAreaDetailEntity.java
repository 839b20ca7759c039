package com.biz.eisp.budget.fee.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 特殊区域明细: one org code or org type of a special area, tied to it by mainCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_special_area_detail")
public class TtSpecialAreaDetailEntity extends BaseEntity implements Serializable {

	/**
	 * Fixed serialization version: keep it while fields change compatibly, since a different value
	 * makes stored or sent copies fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	//特殊区域编码
	private String mainCode;
	//组织编码或组织类型编码
	private String code;
	//组织名称或组织类型名称
	private String name;
	//明细类型(组织编码/组织类型)
	private String type;
	//明细类型名称
	private String typeName;
	//状态
	private String enableStatus;
}
