/*
 * Keeps memory samples in one MongoDB collection and reads them back in two ways. The first way
 * returns the newest samples of an instance, filtered on whichever of name, port and address are
 * given. The second way returns the samples of a time window in ascending order, grouped by
 * application name. Each group carries its samples and the memory totals of its last sample.
 * Dropping is limited to collection names that begin with the samples collection's name.
 */
package com.biz.eisp.service.monitor.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.monitor.vo.RamMonitorDataVo;
import com.biz.eisp.monitor.vo.RamMonitorVo;
import com.biz.eisp.service.monitor.RamMonitorMongoService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

/**
 * Keeps the memory samples in the ram_monitor collection.
 */
@Service("ramMonitorMongoService")
public class RamMonitorMongoServiceImpl implements RamMonitorMongoService {

    /** Collection of the samples. */
    public static final String COLLECTION = "ram_monitor";

    /** Samples returned for one instance: one hour at one sample every two minutes. */
    private static final int LATEST_COUNT = 30;

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public void saveRamMonitor(RamMonitorVo ramMonitorVo) {
        mongoTemplate.insert(ramMonitorVo, COLLECTION);
    }

    @Override
    public List<RamMonitorVo> getRamMonitorList(String applicationName, String applicationPort, String applicationIp) {
        // Empty arguments add no condition, so with all three empty the query returns the 30
        // newest samples across every instance.
        Criteria criteria = new Criteria();
        addEquals(criteria, "applicationName", applicationName);
        addEquals(criteria, "applicationPort", applicationPort);
        addEquals(criteria, "applicationIp", applicationIp);
        // Sorting descending before the limit makes the 30 kept samples the newest ones, and they
        // come back newest first.
        Query query = new Query(criteria).with(Sort.by(Sort.Direction.DESC, "currentTime")).limit(LATEST_COUNT);
        return mongoTemplate.find(query, RamMonitorVo.class, COLLECTION);
    }

    @Override
    public List<RamMonitorDataVo> getHistoryRamMonitorList(String beginTime, String endTime) {
        Criteria criteria = new Criteria();
        // With both bounds empty the Criteria stays empty and matches every sample in the
        // collection.
        if (StringUtil.isNotEmpty(beginTime) || StringUtil.isNotEmpty(endTime)) {
            criteria = Criteria.where("currentTime");
            // the times are yyyy-MM-dd HH:mm:ss text, so text order is time order
            if (StringUtil.isNotEmpty(beginTime)) {
                criteria = criteria.gte(beginTime);
            }
            if (StringUtil.isNotEmpty(endTime)) {
                // Both bounds sit on the same field chain, giving one range such as currentTime
                // from 10:00:00 to 11:00:00 inclusive.
                criteria = criteria.lte(endTime);
            }
        }
        Query query = new Query(criteria).with(Sort.by(Sort.Direction.ASC, "currentTime"));
        List<RamMonitorVo> samples = mongoTemplate.find(query, RamMonitorVo.class, COLLECTION);
        // Samples arrive oldest first, so the LinkedHashMap lists services in the order of their
        // earliest sample in the window.
        Map<String, RamMonitorDataVo> byModular = new LinkedHashMap<>();
        for (RamMonitorVo sample : samples) {
            // The group is created on the first sample of a name; later samples of that name join
            // the same list.
            RamMonitorDataVo dataVo = byModular.computeIfAbsent(sample.getApplicationName(), name -> {
                RamMonitorDataVo vo = new RamMonitorDataVo();
                vo.setSysModular(name);
                vo.setRamMonitorVos(new ArrayList<>());
                return vo;
            });
            dataVo.getRamMonitorVos().add(sample);
            // the totals of a service are those of its latest sample
            dataVo.setAllMemory(sample.getAllMemory());
            dataVo.setMaxMemory(sample.getMaxMemory());
            dataVo.setFreeMemory(sample.getFreeMemory());
        }
        return new ArrayList<>(byModular.values());
    }

    @Override
    public boolean dropRamMonitorVo(String collectionName) {
        // The prefix test lets names like ram_monitor and anything starting with it through. Empty
        // or other names return false without touching MongoDB.
        if (StringUtil.isEmpty(collectionName) || !collectionName.startsWith(COLLECTION)) {
            return false;
        }
        // An accepted name that matches no collection still returns true, so repeating a drop is
        // harmless.
        if (mongoTemplate.collectionExists(collectionName)) {
            mongoTemplate.dropCollection(collectionName);
        }
        return true;
    }

    /**
     * Criteria.and adds the condition to the chain the criteria shares, so the caller's criteria
     * gains it without keeping a return value.
     */
    private static void addEquals(Criteria criteria, String field, String value) {
        if (StringUtil.isNotEmpty(value)) {
            criteria.and(field).is(value);
        }
    }
}
