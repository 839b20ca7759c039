package com.biz.eisp.act.vo;

import com.biz.eisp.activiti.vo.BaseActivitiVo;

import java.io.Serializable;

/**
 * @Description: 工作流活动前期参数实体
 **/
public class ActivitiAdvanceVo  extends BaseActivitiVo implements Serializable {
}
