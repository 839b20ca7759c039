/*
 * Default authorisation-extension service bean: it receives the SQL already wrapped with
 * data-permission conditions and returns it unchanged.
 */
package com.biz.eisp.mdm.authobj.service.impl;

import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.authobj.service.TmAuthExendsService;

import org.springframework.stereotype.Service;

/**
 * 权限扩展
 */
@Service("tmAuthExendsService")
public class TmAuthExendsServiceImpl extends BaseServiceImpl implements TmAuthExendsService {

    @Override
    /*
       扩展sql方法
     */
    public String extendsAuthobjSql(String sql) {
        return sql;
    }
}
