/*
 * Carries one store's data report: store identity, remark, data-type code, and lists of
 * own-product, competitor and photo rows; Lombok's @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.biz.eisp.datareport.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import com.biz.eisp.datareport.entity.TsDatareportProductEntity;
import com.biz.eisp.picture.entity.TsPictureEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("数据上报vo")
public class TsDataReportVo extends BaseVo implements Serializable,Cloneable {

	@ApiModelProperty(value = "门店名称")
	private String terminalName;
	@ApiModelProperty(value = "门店编码")
	private String terminalCode;
	@ApiModelProperty(value = "备注")
	private String remark;
	/**
	 * A text code, compared as strings such as "1", not as integers.
	 */
	@ApiModelProperty(value = "数据类型 0铺货，1销量，2库存，3竞品")
	private String dataType;
	/**
	 * Same element type as proList, so only the holding list marks an item as a competitor row.
	 */
	@ApiModelProperty(value = "竞品数据列表")
	private List<TsDatareportProductEntity> comList;
	@ApiModelProperty(value = "产品数据列表")
	private List<TsDatareportProductEntity> proList;
	@ApiModelProperty(value = "照片数据列表")
	private List<TsPictureEntity> picList;
}
