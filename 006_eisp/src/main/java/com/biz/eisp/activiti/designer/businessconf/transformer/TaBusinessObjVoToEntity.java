/*
 * Builds a new TaBusinessObjEntity from a TaBusinessObjVo by copying the same five fields as
 * TaBusinessObjEntityToVo, so a round trip keeps all five.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;

import java.util.function.Function;

public class TaBusinessObjVoToEntity implements Function<TaBusinessObjVo, TaBusinessObjEntity>{

    @Override
    public TaBusinessObjEntity apply(TaBusinessObjVo v) {
        // Only these five fields are set; anything else on the entity stays as the no-argument
        // constructor leaves it.
        TaBusinessObjEntity e = new TaBusinessObjEntity();
        e.setId(v.getId());
        e.setTableTitle(v.getTableTitle());
        e.setEntityName(v.getEntityName());
        e.setTableName(v.getTableName());
        e.setEntityKey(v.getEntityKey());
        return e;
    }

}
