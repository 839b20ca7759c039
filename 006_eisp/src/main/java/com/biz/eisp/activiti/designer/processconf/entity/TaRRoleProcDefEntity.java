/*
 * Maps a row of ta_r_role_proc_def that pairs a role code with a deployment id stored in the
 * DEPLOYMENT_ID column.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name="ta_r_role_proc_def")
public class TaRRoleProcDefEntity extends IdEntity implements Serializable {

    @Column(name="DEPLOYMENT_ID")
    private String deploymentId;

    private String roleCode;
}
