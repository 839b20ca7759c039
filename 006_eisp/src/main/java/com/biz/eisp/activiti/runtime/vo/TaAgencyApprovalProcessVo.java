/*
 * Adds a process key, a process name and the represented user's name to the BaseVo fields, and its
 * equals and hashCode also take the superclass fields into account.
 */
package com.biz.eisp.activiti.runtime.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class TaAgencyApprovalProcessVo extends BaseVo implements Serializable {
    /**
     * 流程key
     */
    private String processKey;
    /**
     * 流程名称
     */
    private String processName;
    /**
     * 被代理人名称
     */
    private String representedUserName;
}
