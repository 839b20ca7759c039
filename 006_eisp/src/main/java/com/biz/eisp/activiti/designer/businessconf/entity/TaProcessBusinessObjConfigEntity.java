/*
 * Maps ta_process_busiobj_config, which links a process to a business object by storing both of
 * their ids plus a business name. The related objects themselves sit in non-persisted fields next
 * to those ids.
 */
package com.biz.eisp.activiti.designer.businessconf.entity;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.base.IdEntity;

import lombok.Data;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

@Data
@Table(name="ta_process_busiobj_config")
public class TaProcessBusinessObjConfigEntity  extends IdEntity implements Serializable {

    @Column(name = "business_name",length = 30)
    private String businessName;

    @Column(name="business_obj_id")
    private String businessObjId;

    @Column(name="process_id")
    private String processId;

    /**
     * Starts as an empty instance, so its getter does not return null until a null is set; nothing
     * here keeps it in step with businessObjId.
     */
    @Transient
    private TaBusinessObjEntity taBusinessObjEntity = new TaBusinessObjEntity();

    @Transient
    private TaProcessEntity taProcessEntity = new TaProcessEntity();
}
