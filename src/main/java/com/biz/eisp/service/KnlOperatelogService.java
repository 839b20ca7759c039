package com.biz.eisp.service;

import com.biz.eisp.knlLog.entity.KnlOperatelog;

import java.util.List;

/**
 * Operation log: the changes that services record on their entities.
 */
public interface KnlOperatelogService {

    /** Stores one log row. */
    void save(KnlOperatelog operateLog);

    /** Stores the log rows; an empty or null list stores nothing. */
    void saveBatchLog(List<KnlOperatelog> operateLogs);
}
