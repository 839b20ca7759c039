/*
 * Converts a business object entity into a new TaBusinessObjVo by copying its five fields one to
 * one, the exact reverse of TaBusinessObjVoToEntity.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;

import java.util.function.Function;

public class TaBusinessObjEntityToVo implements Function<TaBusinessObjEntity, TaBusinessObjVo>{

    @Override
    public TaBusinessObjVo apply(TaBusinessObjEntity e) {
        // A new vo is built on every call; a null argument throws NullPointerException at the
        // first getter.
        TaBusinessObjVo v = new TaBusinessObjVo();
        v.setId(e.getId());
        v.setTableTitle(e.getTableTitle());
        v.setEntityName(e.getEntityName());
        v.setTableName(e.getTableName());
        v.setEntityKey(e.getEntityKey());
        return v;
    }

}
