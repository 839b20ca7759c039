/*
 * Carries one sign-in record for the attendance code, with Swagger annotations describing each
 * field; Lombok's @Data generates the getters, setters, equals, hashCode and toString, so no
 * accessors are written by hand.
 */
package com.biz.eisp.attendance.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import com.biz.eisp.picture.entity.TsPictureEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("签到实体")
@Data
public class TsWorkSignVo extends BaseVo implements Serializable, Cloneable{

	@ApiModelProperty("签到类型")
	private String signType;
	
	@ApiModelProperty("定位类型")
	private String locationType;
	
	@ApiModelProperty("签到日期")
	private String signDate;
	
	@ApiModelProperty("签到地址")
	private String addressIn;
	
	@ApiModelProperty("备注说明")
	private String remarks;
	
	/**
	 * Longitude and latitude are boxed Doubles, so a record without a position keeps null instead
	 * of falling back to zero.
	 */
	@ApiModelProperty("签到经度")
	private Double lngIn;
	
	@ApiModelProperty("签到纬度")
	private Double latIn;
	
	@ApiModelProperty("签到组名称")
	private String freesignName;
	
	@ApiModelProperty("照片List")
	private List<TsPictureEntity> imgList;
	
	/**
	 * The range bounds, like signDate, are held as plain strings; nothing here checks their format
	 * or order.
	 */
	@ApiModelProperty("开始时间")
	private String beginDate;
	
	@ApiModelProperty("结束时间")
	private String endDate;
}
