/*
 * Copies parameter entities into Redis. The table-wide load reads every row through the DAO, and
 * initSync writes a list the caller supplies. Both use the same key and expiry, so they fill the
 * same cache entries.
 */
package com.biz.eisp.base.parameter.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.parameter.dao.KnlParameterManageDao;
import com.biz.eisp.base.parameter.service.KnlParameterInitService;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.service.RedisService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service("knlParameterInitService")
public class KnlParameterInitServiceImpl implements KnlParameterInitService {

    @Autowired
    private KnlParameterManageDao knlParameterManageDao;

    @Autowired
    private RedisService redisService;
    /**
     * 将全部参数写入缓存
     */
    @Override
    public void initParameterManageToRedis() {
        List<KnlParameterManageEntity> entitys = knlParameterManageDao.selectAll();
        // Every parameter is cached under "SYS_PARAM_" plus its code for 3650 days; an
        // empty table writes nothing.
        if(CollectionUtil.listNotEmptyNotSizeZero(entitys)) entitys.forEach(e ->{
            redisService.setDays("SYS_PARAM_" + e.getParameterCode(), e, 3650L);//10年过期
        });
    }
    /**
     * Runs on Spring's async executor when called through the bean proxy, so the caller doesn't
     * wait for the writes.
     */
    @Async
    @Override
    public void initSync(List<KnlParameterManageEntity> configVos) {
        // A list that the helper reports as empty writes nothing.
        if(CollectionUtil.listNotEmptyNotSizeZero(configVos)) configVos.forEach(e ->{
            redisService.setDays("SYS_PARAM_" + e.getParameterCode(), e, 3650L);//10年过期
        });
    }

}
