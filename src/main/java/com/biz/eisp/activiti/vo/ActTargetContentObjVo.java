package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * The target JSON of a process: the head targets and the item targets, for one process key.
 */
@Data
public class ActTargetContentObjVo implements Serializable {
    /**
     * Serialized form version. Changing it makes instances serialized before unreadable.
     */
    private static final long serialVersionUID = 1L;
    // 头部指标
    private String head;
    // 明细指标
    private String items;
    // 流程key
    private String processKey;
}
