/*
 * Static registry that maps an authorisation-object type to its handler service, held in one
 * concurrent map shared by every caller of the class.
 */
package com.biz.eisp.mdm.authobj.strategy;

import com.biz.eisp.mdm.authobj.service.TmAuthObjHanderService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.Assert;

/**
 * 权限处理类注册工厂类
 */
public class TmAuthHanderServiceStrategyFactory {

    private static Map<String,TmAuthObjHanderService> services = new ConcurrentHashMap<String, TmAuthObjHanderService>();

    public static TmAuthObjHanderService getAuthObjType(String type){
        return services.get(type);
    }

    /**
     * A null type is rejected by the assertion, a null handler fails inside ConcurrentHashMap.put,
     * and registering a type a second time replaces the earlier handler.
     */
    public static void register(String authObj, TmAuthObjHanderService tmAuthObjHanderService) {
        Assert.notNull(authObj, "authObj can't be null");
        services.put(authObj, tmAuthObjHanderService);
    }
}
