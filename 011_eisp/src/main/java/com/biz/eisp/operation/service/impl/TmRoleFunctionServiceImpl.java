/*
 * Answers permission queries for menu functions, mainly working out which operations of a function
 * a user lacks. The simple lookups go straight to a DAO, or to a tk.mybatis Example query filtered
 * on the function id. The no-permission path loads every operation of the function and removes
 * those reachable through the user's comma-separated operation id strings. It then returns the
 * codes of the operations that remain. The public entry point writes that result into a Redis hash
 * keyed by user, function and version, after the data method has cleared that key.
 */
package com.biz.eisp.operation.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.entity.TmOperationEntity;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.mdm.vo.OperationVo;
import com.biz.eisp.operation.dao.TmFunctionAuthobjDao;
import com.biz.eisp.operation.dao.TmOperationDao;
import com.biz.eisp.operation.dao.TmRoleFunctionDao;
import com.biz.eisp.operation.entity.TmFunctionAuthobjEntity;
import com.biz.eisp.operation.service.TmRoleFunctionService;
import com.biz.eisp.service.RedisService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class TmRoleFunctionServiceImpl implements TmRoleFunctionService {
    @Autowired
    private TmRoleFunctionDao tmRoleFunctionDao;

    @Autowired
    private TmOperationDao tmOperationDao;

    @Autowired
    private TmFunctionAuthobjDao tmFunctionAuthobjDao;

    @Autowired
    private RedisService redisService;

    @Override
    public List<OperationAuthobj> findAuthobjUserAndFunId(String userId, String functionId, String version) {
        return tmRoleFunctionDao.findAuthobjUserAndFunId(userId, functionId);
    }

    @Override
    public List<OperationAuthobj> findAuthobjUserAndFunIdAndFuncode(String userId, String functionId, String funCode) {
        return tmRoleFunctionDao.findAuthobjUserAndFunIdAndFuncode(userId, functionId, funCode);
    }

    @Override
    public List<TmOperationEntity> findOperationByFunId(String functionId) {
        Example exampleOperation = new Example(TmOperationEntity.class);
        Example.Criteria criteria = exampleOperation.createCriteria();
        criteria.andEqualTo("functionId", functionId);
        // Rows come back sorted by orderNo in ascending order.
        exampleOperation.orderBy("orderNo").asc();
        List<TmOperationEntity> tmOperationEntities = tmOperationDao.selectByExample(exampleOperation);
        return tmOperationEntities;
    }

    /**
     * 根据用户id和功能id查询用户在该功能下没有权限的操作，并缓存结果
     *
     * @param userId
     * @param functionId
     * @param version
     * @return
     */
    @Override
    public List<OperationVo> findNoOperationByUserAndFunId(String userId, String functionId, String version) {
        // This must match the key that findNoOperationByUserAndFunIdData deletes, so the hash
        // written below replaces the old one instead of merging with it. The data method skips the
        // delete when userId or version is empty.
        String key = "NO_OPERATION_USER_FUNID_VERSION_" + userId + functionId + version;

        List<OperationVo> operations = this.findNoOperationByUserAndFunIdData(userId, functionId, version);

        // Each operation code becomes a hash field. If two operations share a code,
        // Collectors.toMap throws IllegalStateException.
        Map<String, Object> map = operations.stream().collect(Collectors.toMap(OperationVo::getOperationCode, operationVo -> operationVo));

        // The expiry is passed as 30 * 24 * 3600 = 2,592,000.
        redisService.hmset(key, map, 30 * 24 * 3600);
        return operations;

    }

    /**
     * Always returns at least one element, so the result and the Redis hash built from it are
     * never empty. That first element is a placeholder whose code is a random UUID with its dashes
     * removed, 32 hex characters. An empty userId or version, or a function with no operations,
     * yields only that placeholder.
     */
    public List<OperationVo> findNoOperationByUserAndFunIdData(String userId, String functionId, String version) {
        List<OperationVo> list = new ArrayList<>();
        OperationVo operationVo = new OperationVo();
        operationVo.setOperationCode(UUID.randomUUID().toString().replaceAll("-", ""));
        list.add(operationVo);
        if (StringUtil.isEmpty(userId) || StringUtil.isEmpty(version)) {
            return list;
        }
        String key = "NO_OPERATION_USER_FUNID_VERSION_" + userId + functionId + version;
        // The stale hash is removed before any query, so it is gone even when one of the early
        // returns below is taken.
        redisService.del(new String[]{key});

        // 查询该功能下全部操作
        Example exampleOperation = new Example(TmOperationEntity.class);
        Example.Criteria criteria = exampleOperation.createCriteria();
        criteria.andEqualTo("functionId", functionId);
        List<TmOperationEntity> tmOperationEntities = tmOperationDao.selectByExample(exampleOperation);
        if (!CollectionUtil.listNotEmptyNotSizeZero(tmOperationEntities)) {
            return list;
        }

        /* 查询跟当前用户相关的操作 操作id1,操作id2  */
        List<String> operations = tmRoleFunctionDao.getOperationByUserAndFunId(userId, functionId);
        // Each returned string may hold several ids joined by commas. The map collects them
        // without duplicates and skips blank entries. For example, rows "A,B" and "B" give the
        // keys A and B.
        Map<String, String> operationMap = new HashMap<>();

        if (!CollectionUtil.listNotEmptyNotSizeZero(operations)) {
            operations = new ArrayList<>();
        }
        for (String operation : operations) {
            if (StringUtils.isBlank(operation)) {
                continue;
            }
            String[] operationArr = operation.split(",");
            for (String temp : operationArr) {
                if (StringUtil.isNotEmpty(temp)) {
                    operationMap.put(temp, temp);
                }
            }
        }
        List<TmOperationEntity> tmOperationEntitiesY = new ArrayList<>();
        // When no ids were found, this is skipped and no IN query runs with an empty set. The user
        // then counts as having no granted operations.
        if (!operationMap.isEmpty()) {
            Example example = new Example(TmOperationEntity.class);
            Example.Criteria criteria11 = example.createCriteria();
            criteria11.andIn("id", operationMap.keySet());
            // 查询用户有权限的操作
            tmOperationEntitiesY = tmOperationDao.selectByExample(example);
        }
        // Turns an empty or null DAO result into an empty list before it is streamed.
        tmOperationEntitiesY = CollectionUtil.listEmpty(tmOperationEntitiesY) ? new ArrayList<>() : tmOperationEntitiesY;

        // 用户有权限的操作
        Map<String, TmOperationEntity> mapY = new HashMap<>();
        // 该功能的所有操作
        Map<String, TmOperationEntity> mapOld = new HashMap<>();

       /*
        * 去重，将用户有权限的操作去掉
        */
        mapOld = tmOperationEntities.stream().collect(Collectors.toMap(TmOperationEntity::getId, temp -> (temp)));
        mapY = tmOperationEntitiesY.stream().collect(Collectors.toMap(TmOperationEntity::getId, temp -> (temp)));

        // Granted ids that do not belong to this function are ignored. For example, with function
        // operations A, B and C and user grants A, B and X, only C remains.
        for (Map.Entry<String, TmOperationEntity> tempMap : mapY.entrySet()) {
            if (mapOld.containsKey(tempMap.getKey())) {
                mapOld.remove(tempMap.getKey());
            }
        }

        // 过滤结果为空
        if (mapOld.isEmpty()) {
            // The user holds every operation, so only the placeholder is returned.
            return list;
        }
        // 转换数据结构返回
        mapOld.forEach((k, v) -> {
            // Codes are appended in HashMap iteration order, not by orderNo.
            OperationVo operationVoTemp = new OperationVo();
            operationVoTemp.setOperationCode(v.getOperationCode());
            list.add(operationVoTemp);
        });
        return list;
    }

    @Override
    public List<String> findAuthobjByFunId(String funId) {
        Example example = new Example(TmFunctionAuthobjEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("functionId", funId);
        List<TmFunctionAuthobjEntity> entities = tmFunctionAuthobjDao.selectByExample(example);
        // When there are no rows, a new empty list is returned.
        if(CollectionUtil.listEmpty(entities)){
            return new ArrayList<>();
        }
        // Yields one authobj value per mapping row in query order, keeping any duplicates.
        return entities.stream().map(TmFunctionAuthobjEntity::getAuthobj).collect(Collectors.toList());
    }
}
