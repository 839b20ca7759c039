/*
 * Serializable pair of position code and role code; Lombok @Data generates its accessors.
 */
package com.biz.eisp.activiti.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class MembershipActivitiVo implements Serializable {
    private String posCode;
    private String roleCode;
}
