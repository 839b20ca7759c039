/*
 * Contract for loading list-page configuration into Redis, globally or for one user.
 */
package com.biz.eisp.base.configure.service;

import com.biz.eisp.configure.entity.KnlTableConfigEntity;

import java.util.List;

public interface KnlTableInitService {
    void initTableConfigToRedis();

    void initSync(List<KnlTableConfigEntity> configVos, String userName);
}
