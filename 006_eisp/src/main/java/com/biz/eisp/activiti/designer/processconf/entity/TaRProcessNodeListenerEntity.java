/*
 * Maps a row of ta_r_processnode_listener that links a listener, a process node and a process,
 * holding each link both as a plain id and as an entity reference.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name="ta_r_processnode_listener")
public class TaRProcessNodeListenerEntity  extends IdEntity implements Serializable {

    private String listenerId;

    private TaListenerEntity taListenerEntity;

    private String processNodeId;

    private TaProcessNodeEntity taProcessNodeEntity;

    private String processId;

    private TaProcessEntity taProcessEntity;

    /**
     * The only field here with an explicit column mapping, declared with a length of 50.
     */
    @Column(name="nodename", length=50)
    private String nodename;

    private Short status;
}
