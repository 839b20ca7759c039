/*
 * Maps one row of the ta_process_pro table, with Lombok's @Data generating accessors, equals,
 * hashCode and toString, and the identifier inherited from IdEntity.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name="ta_process_pro")
public class TaProcessProEntity extends IdEntity implements Serializable {

    private String typeId;

    private String userId;

    private String processName;

    private Short processState;

    private String processXmlpath;

    /**
     * Lombok's generated equals and hashCode compare this array by content, not by reference.
     */
    private byte[] processXml;

    private String processKey;

    private String note;

    private String listenerClass;

    private String tableName;

    private String redirectUrl;

    private String procDefId;
}
