/*
 * Contract for pushing form configuration into Redis: everything, or a given list.
 */
package com.biz.eisp.base.configure.service;

import com.biz.eisp.configure.entity.KnlFormConfigEntity;

import java.util.List;

public interface KnlFormInitService {
    void initFormConfigToRedis();

    void initSync(List<KnlFormConfigEntity> configVos);
}
