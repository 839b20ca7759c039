package com.biz.eisp.mdm.authobj.service;

import com.biz.eisp.base.core.service.BaseService;

/**
 * 模块扩展的权限对象加入使用
 */
public interface TmAuthExendsService extends BaseService{
    /**
     * 模块的扩展数据权限对象
     * 返回查询权限对象对应数据的sql，具体拼接方式由实现决定
     */
    public String extendsAuthobjSql(String param);
}
