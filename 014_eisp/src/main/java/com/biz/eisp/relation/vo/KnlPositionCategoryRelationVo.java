package com.biz.eisp.relation.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc 岗位编码与人员品类对应
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlPositionCategoryRelationVo extends BaseVo implements Serializable {

	//岗位编码
	private String workCode;
	//岗位名称
	private String workName;
	//品类编码
	private String categoriesCode;
	//品类名称
	private String categoriesName;


}
