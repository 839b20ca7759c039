/*
 * Declares an interface DAO that returns function authority entities for one authObjCodes string,
 * which @Arguments binds by name.
 */
package com.biz.eisp.mdm.authobj.dao;

import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.authobj.entity.TmFunAuthEntity;

import java.util.List;

/*
 * 根据权限对象编码查询功能权限
 */
@InterfaceDao
public interface TmFunAuthDao {
    @Arguments(value="authObjCodes")
    @ResultType(TmFunAuthEntity.class)
    public List<TmFunAuthEntity> findFunAuthEntityByAuthobjCodes(String authObjCodes);
}
