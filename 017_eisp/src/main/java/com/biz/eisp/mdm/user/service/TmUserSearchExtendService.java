package com.biz.eisp.mdm.user.service;

import com.biz.eisp.mdm.user.vo.TmUserVo;

/**
 * 用户查询的扩展接口
 *
 */
public interface TmUserSearchExtendService {
    /**
     * 构建查询的sql语句.
     * @param tmUserVo 查询条件的对象.
     * @return 返回构建的sql.
     */
    public String buildSearchSql(TmUserVo tmUserVo);
    
    /**
     * 扩展查询的sql
     * @param tmUserVo 查询条件的对象
     * @param baseSql 基础的sql语句，基于？
     * @return 返回扩展的sql，基于?. 
     */
    public String extendSearchSql(TmUserVo tmUserVo, String baseSql);
}
