/*
 * MyBatis mapper for role-menu records: it inherits generic operations from CommonMapper and
 * declares three custom queries whose SQL refers to the @Param names.
 */
package com.biz.eisp.operation.dao;

import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.entity.TmRoleFunctionEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 角色菜单权限dao
 */
public interface TmRoleFunctionDao extends CommonMapper<TmRoleFunctionEntity> {
    /**
     * 获取 不在按钮表中的 权限按钮数组
     * @param userId
     * @param functionId
     * @return
     */
    List<String> getOperationByUserAndFunId(@Param("userId") String userId, @Param("funId")String functionId);
    /**
     * 获取 权限对象数组
     * @param userId
     * @param functionId
     * @return
     */
    List<OperationAuthobj> findAuthobjUserAndFunId(@Param("userId") String userId, @Param("funId")String functionId);
    /**
     * Adds a funCode parameter to the method above; as there, functionId is bound under the name
     * funId, so the SQL must use that name.
     */
    List<OperationAuthobj> findAuthobjUserAndFunIdAndFuncode(@Param("userId") String userId, @Param("funId")String functionId, @Param("funCode") String funCode);
}
