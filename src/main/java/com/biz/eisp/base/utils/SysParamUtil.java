package com.biz.eisp.base.utils;

import com.biz.eisp.api.feign.KnlParameterFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.service.RedisService;

/**
 * Reads system parameters: first the "SYS_PARAM_" cache, then the parameter service (which caches
 * what it finds).
 */
public final class SysParamUtil {

    /**
     * Same text as RedisGlobalUtils.SYS_PARAM; change both together.
     */
    private static final String CACHE_PREFIX = "SYS_PARAM_";

    private SysParamUtil() {
    }

    /** The parameter with the given code, null if it is not configured. */
    public static KnlParameterManageEntity getPatamByCode(String code) {
        // The beans are looked up on every call, because this static helper is not a Spring bean
        // itself.
        RedisService redisService = SpringApplicationContextUtil.getApplicationContext().getBean(RedisService.class);
        Object cached = redisService.get(CACHE_PREFIX + code);
        // A miss, or a cached value of another type, falls through to the remote call.
        if (cached instanceof KnlParameterManageEntity) {
            return (KnlParameterManageEntity) cached;
        }
        KnlParameterFeign knlParameterFeign = SpringApplicationContextUtil.getApplicationContext().getBean(KnlParameterFeign.class);
        AjaxJson<KnlParameterManageEntity> ajaxJson = knlParameterFeign.getPatamByCode(code);
        // A null response gives null; nothing is cached here.
        return ajaxJson == null ? null : ajaxJson.getObj();
    }
}
