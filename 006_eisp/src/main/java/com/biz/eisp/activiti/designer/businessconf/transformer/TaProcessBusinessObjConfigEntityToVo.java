/*
 * Flattens a process-to-business-object configuration entity into one vo. The vo gets the entity's
 * own id and business name, the linked business object's id, title, names and key, and the linked
 * process's id, name and key. Both associations must be loaded and non-null, or apply throws
 * NullPointerException.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;

import java.util.function.Function;

public class TaProcessBusinessObjConfigEntityToVo implements Function<TaProcessBusinessObjConfigEntity, TaProcessBusinessObjConfigVo>{

    @Override
    public TaProcessBusinessObjConfigVo apply(TaProcessBusinessObjConfigEntity e) {
        TaProcessBusinessObjConfigVo v = new TaProcessBusinessObjConfigVo();
        // The process is read once into a local, while the business object association is fetched
        // through its getter on each line below.
        TaProcessEntity taProcessEntity = e.getTaProcessEntity();
        v.setId(e.getId());
        v.setBusinessName(e.getBusinessName());
        
        // The nested object's id becomes businessObjId; the reverse transformer copies only this
        // id back, not the title, names or key.
        v.setBusinessObjId(e.getTaBusinessObjEntity().getId());
        v.setTableTitle(e.getTaBusinessObjEntity().getTableTitle());
        v.setEntityName(e.getTaBusinessObjEntity().getEntityName());
        v.setTableName(e.getTaBusinessObjEntity().getTableName());
        v.setEntityKey(e.getTaBusinessObjEntity().getEntityKey());
        
        v.setProcessId(taProcessEntity.getId());
        v.setProcessName(taProcessEntity.getProcessName());
        v.setProcessKey(taProcessEntity.getProcessKey());
        return v;
    }

}
