/*
 * Maps one row of the ta_jump_node table: a move within a process instance from a source task key
 * to a target task key, with creator name and creation date kept as plain strings.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "ta_jump_node")
public class TaJumpNodeEntity extends IdEntity implements Serializable {

    /**
     * 原节点
     */
    private String srcTaskKey;

    /**
     * 目标节点
     */
    private String targetTaskKey;

    /**
     * 流程实例id
     */
    private String processInstanceId;

    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 创建人
     */
    private String createName;
}
