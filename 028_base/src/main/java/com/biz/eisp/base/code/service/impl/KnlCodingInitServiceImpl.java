/*
 * Loads coding rules into Redis. Each rule is stored under "CODE_RULE_" plus its rule code with a
 * 3650-day lifetime. The counter under "CODE_RULE_INIT_" plus the same code receives the rule's
 * initial value as its increment. initCodingRulesToRedis reads every rule through the DAO, and
 * initCodeRule does the same for a list the caller supplies.
 */
package com.biz.eisp.base.code.service.impl;

import com.biz.eisp.base.code.dao.KnlCodingRulesDao;
import com.biz.eisp.base.code.service.KnlCodingInitService;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.service.RedisService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 初始化编码到redis
 *
 */
@Service("knlCodingInitService")
public class KnlCodingInitServiceImpl implements KnlCodingInitService {


    /**
     * Source of the rule rows for the startup load.
     */
    @Autowired
    private KnlCodingRulesDao knlCodingRulesDao;
    @Autowired
    private RedisService redisService;


    /**
     * Redis 关键字前缀
     */
    private static final String CODE_INIT_PREFIX = "CODE_RULE_INIT_";


    /**
     * Does nothing when the table has no rows.
     */
    @Override
    public void initCodingRulesToRedis() {

        // 查询所有的编码规则
        List<KnlCodingRulesEntity> entitys = knlCodingRulesDao.selectAll();

        // 如果集合不为空则进行编码规则初始化
        if (CollectionUtil.listNotEmptyNotSizeZero(entitys)) {
            entitys.forEach(entity -> {
                // A rule whose initial value is null throws at the next call, and the rules after
                // it in the list are not loaded.
                redisService.setDays("CODE_RULE_" + entity.getCodingRuleCode(), entity, 3650L);
                // 已经被使用的编号
                redisService.incr(CODE_INIT_PREFIX + entity.getCodingRuleCode(), entity.getInitialValue().intValue());
            });
        }
    }

    /**
     * Takes its rules from the caller instead of the database, with the same keys, lifetime and
     * increment.
     */
    @Override
    public void initCodeRule(List<KnlCodingRulesEntity> knlCodingRulesEntities) {
        // 如果集合不为空则进行编码规则初始化
        if (CollectionUtil.listNotEmptyNotSizeZero(knlCodingRulesEntities)) {
            knlCodingRulesEntities.forEach(dataItem -> {
                redisService.setDays("CODE_RULE_" + dataItem.getCodingRuleCode(), dataItem, 3650L);
                // 已经被使用的编号
                redisService.incr(CODE_INIT_PREFIX + dataItem.getCodingRuleCode(), dataItem.getInitialValue().intValue());
            });
        }
    }


}
