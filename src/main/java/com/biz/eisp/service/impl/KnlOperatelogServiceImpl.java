/*
 * Stores operation log rows through the DAO's selective insert. The batch method walks the list
 * and reuses the single save for each entry. Because save is called on this object and not through
 * the Spring proxy, a whole batch runs in the one transaction that the class-level @Transactional
 * opens for saveBatchLog.
 */
package com.biz.eisp.service.impl;

import com.biz.eisp.knlLog.dao.KnlOperatelogDao;
import com.biz.eisp.knlLog.entity.KnlOperatelog;
import com.biz.eisp.service.KnlOperatelogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Writes operation log rows; the key of each row is generated on insert.
 */
@Service("knlOperatelogService")
@Transactional
public class KnlOperatelogServiceImpl implements KnlOperatelogService {

    @Autowired
    private KnlOperatelogDao knlOperatelogDao;

    @Override
    public void save(KnlOperatelog operateLog) {
        // A null log is ignored quietly rather than rejected, so callers need no null check.
        if (operateLog != null) {
            knlOperatelogDao.insertSelective(operateLog);
        }
    }

    @Override
    public void saveBatchLog(List<KnlOperatelog> operateLogs) {
        // A null list is a no-op, and null elements inside a list are skipped by save.
        if (operateLogs == null) {
            return;
        }
        for (KnlOperatelog operateLog : operateLogs) {
            save(operateLog);
        }
    }
}
