package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.terminal.vo.TmTermCustPostVo;

import java.util.List;

/**
 * 终端《--》客户、岗位关系扩展Service
 */
public interface TmTerminalCustPostExtendService extends BaseService {

	
	/**
     * 删除单个客户终端关系后
     * @param termCustPostVo
     */
    public void afterDeleteTmTermCustPost(TmTermCustPostVo termCustPostVo);

    /**
     * 为客户添加终端关系后
     * @param id
     * @param terminalId
     */
    public void afterAddRelotaionForCustomerId(String id,String terminalId); 
    
    /**
     * 删除终端关系后
     * @param list
     * @param span
     */
    public void afterDeleteRelotaion(List<TmTermCustPostVo> list,Integer span); 
    
    /**
     * 删除客户终端岗位关系后
     * @param list
     */
    public void afterDeleteTmRCustTermPost(List<TmTermCustPostVo> list); 
    
    /**
     * 更新客户终端关系后
     * @param tmTermCustPostVoList
     * @param terminalId
     */
    public void afterUpdateCustTerminalRelation(List<TmTermCustPostVo> tmTermCustPostVoList,String terminalId); 
    
    /**
     * 为岗位添加终端关系后
     * @param positionId
     * @param terminalId
     */
    public void afterAddRelotaionForPositionId(String positionId,String terminalId); 
    
    /**
     * 更新岗位终端关系后
     * @param userId
     * @param terminalId
     */
    public void afterUpdatePostTerminalRelation(String userId,String terminalId); 
}
