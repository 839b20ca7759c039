/*
 * Guava Function that copies a role-function authorisation entity into its view object field by
 * field, so it can be passed to Guava's collection transforms.
 */
package com.biz.eisp.mdm.authobj.transform;

import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;
import com.biz.eisp.mdm.authobj.vo.TmRoleFuncAuthVo;
import com.google.common.base.Function;

/**
 * 角色功能权限对象
 */
public class TmRoleFuncAuthTransForm implements Function<TmRoleFuncAuthobjEntity,TmRoleFuncAuthVo>{
    @Override
    public TmRoleFuncAuthVo apply(TmRoleFuncAuthobjEntity entity) {
        // A null entity fails with a NullPointerException on the first getter.
        TmRoleFuncAuthVo roleFuncAuthVo= new TmRoleFuncAuthVo();

        roleFuncAuthVo.setId(entity.getId());
        roleFuncAuthVo.setAuthobj(entity.getAuthobj());
        roleFuncAuthVo.setAuthobjValue(entity.getAuthobjValue());
        roleFuncAuthVo.setCreateDate(entity.getCreateDate());
        roleFuncAuthVo.setCreateName(entity.getCreateName());
        roleFuncAuthVo.setUpdateDate(entity.getUpdateDate());
        roleFuncAuthVo.setUpdateName(entity.getUpdateName());
        roleFuncAuthVo.setTmRoleFunctionEntity(entity.getTmRoleFunction());

        return roleFuncAuthVo;
    }
}
