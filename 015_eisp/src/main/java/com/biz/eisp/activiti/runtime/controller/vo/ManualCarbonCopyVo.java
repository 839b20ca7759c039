/*
 * Lombok-generated data holder for a process instance, its definition id and its carbon-copy
 * entries.
 */
package com.biz.eisp.activiti.runtime.controller.vo;

import com.biz.eisp.activiti.runtime.entity.TaCarbonCopyEntity;

import java.util.List;

import lombok.Data;

@Data
public class ManualCarbonCopyVo {
    private String processInstanceId;
    private String processDefinitionId;
    private List<TaCarbonCopyEntity> ccs;
}
