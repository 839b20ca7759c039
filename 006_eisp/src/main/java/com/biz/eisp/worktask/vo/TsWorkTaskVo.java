/*
 * Carries one work task between layers: its release time, content and deadline, the executor and
 * copier with their names and position, the status and remark, five doorway URLs and two picture
 * lists. Lombok's @Data generates the accessors, equals, hashCode and toString, and the Swagger
 * annotations describe the fields for API docs.
 */
package com.biz.eisp.worktask.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import com.biz.eisp.picture.entity.TsPictureEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("工作执行vo")
@Data
public class TsWorkTaskVo extends BaseVo implements Serializable,Cloneable{

	@ApiModelProperty("发布时间")
	private String releaseTime;
	
	@ApiModelProperty("任务内容")
	private String taskContent;
	
	@ApiModelProperty("执行人")
	private String executorBy;
	
	@ApiModelProperty("执行人姓名")
	private String executorName;
	
	@ApiModelProperty("执行人岗位")
	private String executorPosCode;
	
	@ApiModelProperty("执行人岗位名称")
	private String executorPosName;
	
	/**
	 * Dates are kept as plain strings, so this class neither parses nor checks them.
	 */
	@ApiModelProperty("截止日期")
	private String endTime;
	
	@ApiModelProperty("抄送人")
	private String copierBy;
	
	/**
	 * Status codes are strings such as "0", not numbers.
	 */
	@ApiModelProperty("任务状态;0待处理、1已处理、2回绝、3超期已处理")
	private String taskStatus;
	
	@ApiModelProperty("备注")
	private String remark;
	
	@ApiModelProperty("抄送人姓名")
	private String copierName;
	
    private String doorwayUrl1;
	
	private String doorwayUrl2;
	
	private String doorwayUrl3;
	
	private String doorwayUrl4;
	
	private String doorwayUrl5;
	
	@ApiModelProperty("任务所关联照片数据")
	private List<TsPictureEntity> imgList;
	
	/**
	 * Approval images are kept apart from the task photos in imgList.
	 */
	@ApiModelProperty("审批所传的图片")
	private List<TsPictureEntity> imgApproList;
}
