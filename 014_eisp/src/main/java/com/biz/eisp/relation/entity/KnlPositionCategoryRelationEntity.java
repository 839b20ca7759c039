package com.biz.eisp.relation.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc 岗位编码与人员品类对应
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name="knl_position_category_relation")
public class KnlPositionCategoryRelationEntity extends BaseEntity implements Serializable {

	//岗位编码
	private String workCode;
	//岗位名称
	private String workName;
	//品类编码
	private String categoriesCode;
	//品类名称
	private String categoriesName;

}
