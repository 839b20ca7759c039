package com.biz.eisp.budget.collectioninfo.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 采集资料: a collection material with its attachments; listed by sortNum descending.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_collection_info")
public class TtCollectionInfoEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	//编码
	private String code;
	//名称
	private String name;
	//排序
	private Integer sortNum;

	//附件JSON数组，页面提交/回显用
	@Transient
	private String mlamJson;
}
