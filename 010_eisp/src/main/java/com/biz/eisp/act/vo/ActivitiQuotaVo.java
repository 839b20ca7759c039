package com.biz.eisp.act.vo;

import com.biz.eisp.activiti.vo.BaseActivitiVo;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 工作流返利参数实体
 */
@Data
public class ActivitiQuotaVo extends BaseActivitiVo implements Serializable{

}
