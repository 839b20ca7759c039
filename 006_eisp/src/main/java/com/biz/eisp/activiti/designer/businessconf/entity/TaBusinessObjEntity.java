/*
 * Maps a ta_business_obj row that pairs a display title with an entity class name, a table name
 * and an entityKey value; Lombok @Data generates accessors, equals and hashCode.
 */
package com.biz.eisp.activiti.designer.businessconf.entity;

import com.biz.eisp.base.IdEntity;

import lombok.Data;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "ta_business_obj")
public class TaBusinessObjEntity extends IdEntity implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = 2727002096207457704L;
    /**
     * The lengths (20, 200, 30, 50) are schema hints only; nothing in this class checks them.
     */
    @Column(name = "tabletitle",length = 20)
    private String tableTitle;
    @Column(name = "entityname",length = 200)
    private String entityName;
    @Column(name = "tablename",length = 30)
    private String tableName;
    @Column(name = "entitykey",length = 50)
    private String entityKey;

}
