/*
 * Turns a configuration vo back into an entity, carrying only scalar values: the id, the business
 * name and the two linking ids.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;

import java.util.function.Function;

public class TaProcessBusinessObjConfigVoToEntity implements Function<TaProcessBusinessObjConfigVo, TaProcessBusinessObjConfigEntity>{

    @Override
    public TaProcessBusinessObjConfigEntity apply(TaProcessBusinessObjConfigVo v) {
        TaProcessBusinessObjConfigEntity e = new TaProcessBusinessObjConfigEntity();
        e.setId(v.getId());
        e.setBusinessName(v.getBusinessName());
        // Only ids are set, not associated objects, so the titles, names and keys the vo got from
        // TaProcessBusinessObjConfigEntityToVo are dropped here.
        e.setBusinessObjId(v.getBusinessObjId());
        e.setProcessId(v.getProcessId());
        return e;
    }

}
