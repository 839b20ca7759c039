package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.customer.vo.TmCustPostVo;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;

import java.util.List;

/**
 * 客户岗位对应表 Service
 */
public interface TmCustPostService  extends BaseService {

	/**
	 * 客户岗位对应关系删除
	 * @param tmCustPostVo
	 */
	void deleteTmCustPost(TmCustPostVo tmCustPostVo);

    /**
     * 根据customerId查询客户岗位对应关系
     * @param tmCustPostVo
     * @return
     */
	List<TmCustPostVo> findTmCustPostList(TmCustPostVo tmCustPostVo);

	/**
	 * 岗位列表显示
	 * @param tmCustPostVo
	 * @param page
	 * @return
	 */
	List<TmCustPostVo> findPostList(TmCustPostVo tmCustPostVo, Page page);

	/**
	 * 查询没有岗位的客户
	 * @param tmCustPostVo
	 * @param page
	 * @return
	 */
	List<TmCustomerVo> findNotAnyPostCustomerList(TmCustPostVo tmCustPostVo, Page page);

	/**
	 * 查询的不是当前岗位的客户
	 * @param tmCustPostVo
	 * @param page
	 * @return
	 */
	List<TmCustomerVo> findNotCurrPostCustomerList(TmCustPostVo tmCustPostVo, Page page);

	/**
	 * 关联客户岗位
	 * @param postId
	 * @param customerId
	 */
	void addRelotaionForPositionId(String postId, String customerId);

	/**
	 * 修改岗位关系
	 * @param postId
	 * @param customerId
	 */
	void updatePostCustomerRelation(String postId, String customerId);

	/**
	 * 删除关系
	 * @param customerId
	 */
	void deleteRelotaionForCustomerId(String customerId);

}
