package com.biz.eisp.operation.service;

import com.biz.eisp.mdm.entity.TmOperationEntity;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.mdm.vo.OperationVo;

import java.util.List;

/**
 * 菜单操作事务接口
 *
 */

public interface TmRoleFunctionService {


    /**
     * 根据用户id和功能id查询用户在该功能下没有权限的操作
     *
     * @param userId
     * @param functionId
     * @param version
     * @return
     */
    List<OperationVo> findNoOperationByUserAndFunId(String userId, String functionId, String version);

    /**
     * 根据功能id查询该功能拥有的操作
     * @param functionId
     * @return
     */
    List<TmOperationEntity> findOperationByFunId(String functionId);

    /**
     * 根据用户id，功能id，版本号，查询拥用的权限
     * @param userId
     * @param functionId
     * @param version
     * @return
     */
    List<OperationAuthobj> findAuthobjUserAndFunId(String userId, String functionId, String version);

    /**
     * 根据用户id，功能id，功能编码，查询拥用的权限
     * @param userId
     * @param functionId
     * @param funCode
     * @return
     */
    List<OperationAuthobj> findAuthobjUserAndFunIdAndFuncode(String userId, String functionId, String funCode);

    /**
     * 根据功能ID获取权限对象集合
     * @param funId
     * @return
     */
    List<String> findAuthobjByFunId(String funId);
}
