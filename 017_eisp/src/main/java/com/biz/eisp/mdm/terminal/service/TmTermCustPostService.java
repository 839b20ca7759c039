package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.mdm.terminal.vo.TmTermCustPostVo;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;

import java.util.List;

public interface TmTermCustPostService extends BaseService{
    /**
	 * 根据传入的对象进行查询列表数据
	 */
	public List<TmTermCustPostVo> findTmTermCustPostList(TmTermCustPostVo tmTermCustPostVo,Page page);

	/**
	 * 删除对象
	 * @param tmTermCustPostVo
	 */
	public void deleteTmTermCustPost(TmTermCustPostVo tmTermCustPostVo);
	/**
	 * 没有任何一个客户的终端
	 * @param queryVo
	 * @param page
	 * @return
	 */
	public List<TmTerminalVo> findNotAnyCustTerminalList(TmTermCustPostVo queryVo,Page page);
	/**
	 * 没有当前客户的终端
	 * @param queryVo
	 * @param page
	 * @return
	 */
	public List<TmTerminalVo> findNotCurrCustTerminalList(TmTermCustPostVo queryVo,Page page);
	/**
	 * 添加客户终端关系
	 * @param customerId
	 * @param terminalIds
	 */
	void addRelotaionForCustomerId(String customerId, String terminalIds);
	/**
	 * 删除一个客户终端关系
	 * @param customerId
	 * @param CustStatus
	 */
	void deleteRelotaionForCustomerId(String customerId,
			Integer CustStatus);
	/**
	 * 删除一条关系
	 * @param id
	 */
	void deleteTmRCustTermPost(String id);
	/**
	 * 更新终端关系
	 * @param custId
	 * @param terminalIds
	 */
	void updateCustTerminalRelation(String custId, String terminalIds);
	
	/**
	 * 匹配客户
	 * @param queryVo
	 * @param selectedCustIds
	 * @param page
	 */
	public List<TmCustomerVo> findCustomerBySelect( TmTermCustPostVo queryVo,
			String selectedCustIds,Page page);
	
	/**
	 * Returns every customer for the user with no paging.
	 */
	public List<TmCustomerVo> findSelectedUserTmCustomers(
			String userId);
	
	/**
	 * Lists terminals with no position relation, the post counterpart of
	 * findNotAnyCustTerminalList.
	 */
	public List<TmTerminalVo> findNotAnyPostTerminalList(TmTermCustPostVo queryVo,Page page);

	public List<TmTerminalVo> findNotCurrPostTerminalList(TmTermCustPostVo queryVo,Page page);
	
	/**
	 * Note the spelling findPostionBySelect; implementations and callers must use this exact name.
	 */
	public List<TmPositionVo> findPostionBySelect(TmTermCustPostVo queryVo,Page page);
	
	/**
	 * terminalIds is one string holding several ids, like addRelotaionForCustomerId.
	 */
	void addRelotaionForPositionId(String positionId, String terminalIds);

	
	/**
	 * Replaces the terminal relations of one position using the given terminal id string.
	 */
	void updatePostTerminalRelation(String positionId, String terminalIds);
}
