package com.biz.eisp.activiti.designer.processconf.vo;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 工作流-指标配置-列头vo
 */
@Data
public class ActTargetConfigHead implements Serializable {

    /**
     * 指标表头
     */
    private List<ActTargetConfigEntity> items;

    /**
     * 流程唯一标识
     */
    private String processId;

}
