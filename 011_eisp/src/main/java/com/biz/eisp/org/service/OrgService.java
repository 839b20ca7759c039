/*
 * Declares organization queries that return single TmOrgVo records, entity lists, TreeGrid rows, a
 * PageInfo page for the main listing and a map of TmOrgVo by string key.
 */
package com.biz.eisp.org.service;

import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.tree.TreeGrid;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface OrgService {
    
    TmOrgVo getOrgByPos(String id, String posCode);
    
    List<TmOrgVo> getOrgUpById(String id);
    
    List<TmOrgEntity> getOrgList(String id, String posCode, String status);
    
    List<TmOrgEntity> getOrgListDown(String id, String status);
    
    /**
     * Returns void, so results can reach the caller only through the orgs list it is given.
     */
    void getOrgListChirld(List<String> parentIds, List<TmOrgEntity> orgs);
    
    /**
     * OrgRedisService passes the same status value for both arguments when it builds its cache.
     */
    List<TmOrgEntity> getOrgListAll(String status, String orgId);
    
    TmOrgVo getOrgByIdOrCode(String orgId, String orgCode);
    
    List<TmOrgVo> getOrgByparam(TmOrgVo tmOrgVo);
    
    List<TreeGrid> findTmOrgList(TmOrgVo tmOrgVo);
    
    List<TmOrgEntity> findOrgListByCustcode(String custCode);
    
    PageInfo<TmOrgVo> findOrgListMainPage(TmOrgVo tmOrgVo, Page page);
    
    Map<String, TmOrgVo> mapOrgByOrgtypeUp(List<String> tempOrgList, String orgType);
}
