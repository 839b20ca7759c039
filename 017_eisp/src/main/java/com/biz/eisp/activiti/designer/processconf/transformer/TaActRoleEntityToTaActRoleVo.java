/*
 * Converts a role entity into a new role VO, implemented as a Guava Function so it fits wherever a
 * mapping function is expected.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaActRoleEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaActRoleVo;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

public class TaActRoleEntityToTaActRoleVo implements Function<TaActRoleEntity,TaActRoleVo> {
    @Override
    public TaActRoleVo apply(TaActRoleEntity roleEntity) {
        // A null entity maps to null instead of an empty VO.
        if(null==roleEntity)
            return null;

        TaActRoleVo roleVo = new TaActRoleVo();
        // Spring copies each readable entity property into the same-named writable VO property;
        // unmatched properties keep their defaults.
        BeanUtils.copyProperties(roleEntity, roleVo);

        return roleVo;
    }
}
