/*
 * Row of the ta_hide_node_config table naming, per process instance, a node whose approval content
 * is hidden and the node viewing it; the two flag fields hold "1" or "0" as text.
 */
package com.biz.eisp.activiti.hideNode.entity;

import com.biz.eisp.base.IdEntity;

import javax.persistence.Table;

import lombok.Data;

@Table(name = "ta_hide_node_config")
@Data
public class TaHideNodeEntity extends IdEntity{

	/*流程实例ID*/
    private String processInstanceId;
    /*隐藏流程节点编码*/
    private String hiddenNodeCode;
    /*隐藏流程节点名称*/
    private String hiddenNodeName;
    /*查看流程节点编码*/
    private String toHiddenNodeCode;
    /*查看流程节点名称*/
    private String toHiddenNodeName;
    /*创建人*/
    private String createName;
    /*创建时间*/
    private String createDate;
    /*抄送循环意见时是否隐藏[1:是;0:否]*/
    private String isCopyCir;
    /*沟通是否隐藏[1:是;0:否]*/
    private String isCommunicate;
}
