/*
 * Declares position queries: single positions and parents by id or code, a user's positions and
 * main position within an org, and paged position and position-user listings for web and mobile.
 * It also covers users holding given positions and position lists under an org or by ids and
 * codes. Paged methods take the project's Page and return PageHelper's PageInfo, while two user
 * lookups return an AjaxJson response object directly.
 */
package com.biz.eisp.position.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.user.TmUserDataVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.user.entity.TmUserEntity;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface PositionService {
    
    TmPositionEntity getTmPosition(String id, String posCode);
    
    TmPositionEntity getParentByIdOrPosCode(String posId, String posParentCode);
    
    List<TmPositionVo> getUserPositons(String id, String orgId);
    
    TmPositionVo getUserMainPositon(String id, String orgId);
    
    PageInfo<TmPositionEntity> findTmPositionPage(Map<String, Object> map, Page extPage);
    
    /**
     * Same signature as FindTmPositionAndUserPageExtend.findTmPositionAndUserPage, so one class
     * can implement both interfaces with a single method.
     */
    PageInfo<TmPositionVo> findTmPositionAndUserPage(Map<String, Object> map, Page extPage);
    
    PageInfo<TmPositionVo> findTmPositionAndUserPageForMobile(String keyword, Page extPage);
    
    AjaxJson<TmUserVo> findUpPositionUser(String posCode);
    
    AjaxJson<TmUserVo> findPositionUser(String posCode);
    
    TmUserEntity findPositionUserByIdOrCode(String posId, String posCode);
    
    List<TmUserDataVo> findPositionUserByCodes(List<String> positionCodes);
    
    /**
     * @param posCodes 岗位code
     * @return 用户信息和岗位vo
     */
    @Deprecated
    TmPositionVo getUserAndPositionInfoByPosCodes(String posCodes);
    
    /**
     * Takes the codes as one String, while the matching PositionDao query binds a List<String>
     * named posCodeList.
     */
    List<TmPositionVo> getUserAndPositionInfoByPosCodesList(String posCodes);
    
    List<TmPositionVo> findAllPosByUser(String id, String orgId, Integer type);
    
    public List<TmPositionEntity> findPosListByOrgDown(String orgId, String status);
    
    /**
     * Returns a raw PageInfo, unlike the typed pages above, so callers must cast its rows.
     */
    PageInfo findPositionListMainPage(TmPositionVo tmPositionVo, Page page);
    
    /**
     * Accepts both id and code lists for looking up positions.
     */
    List<TmPositionEntity> getPositionList(List<String> posIds, List<String> posCodes);
}
