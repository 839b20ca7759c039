/*
 * Declares lookups of TmPositionVo positions under a position organisation at three depths: the
 * current node only, all levels below it, or the selected node and its subordinates. It also
 * declares paged queries of TmActRoleVo records filtered by a vo, a fetch of every relation, and
 * walks over position hierarchies toward responsible areas, parents and ancestors. Extending
 * BaseService adds its generic operations to every implementation.
 */
package com.biz.eisp.mdm.actrole.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.actrole.vo.TmActRoleVo;
import com.biz.eisp.position.TmPositionVo;

import java.util.List;

public interface TmActRoleService extends BaseService {

	/** 查询岗位组织当前节点下岗位 */
	public List<TmPositionVo> findCurrOrgPositionList(final String bId, final String orgId);

	/** 查询岗位组织不限层级下岗位 */
	public List<TmPositionVo> findCurrAndSubOrgPositionList(String bId, String orgId);

	/** 查询岗位组织选中节点及其层级下属岗位 */
	public List<TmPositionVo> findCurrAndBelowOrgPositionList(String bId, String orgId);

    /**
     * 根据vo获取tmActRoleVoList
     *
     * @param vo
     * @param page
     */
    public List<TmActRoleVo> findActRoleList(TmActRoleVo vo, Page page);

    /**
     * 根据vo获取 负责区域 tmActRoleVoList
     *
     * @param vo
     * @param page
     */
    public List<TmActRoleVo> findActRoleMain(TmActRoleVo vo, Page page);

    /**
     * 根据岗位信息获取tmActRoleVoList
     *
     * @param vo
     * @param page
     */
    public List<TmActRoleVo> findActRoleByPositionMain(TmActRoleVo vo, Page page);
    
    /** 查询全部关系 */
    public List<TmActRoleVo> findAllRole();
    
    /** 查询负责区域 */
    public List<TmPositionVo> findResponsibleArea(final String bId, final String positionId);
    
    /** 查询负责区域下一级别岗位 */
    public List<TmPositionVo> findParentPositionList(String orgId,String positionId);
    
    /** 查询岗位父及岗位父的所有上级 */
    public List<TmPositionVo>  findParentsPositionList(String orgId, String positionId);
    
    /** 查询节点下面所有岗位 */
    public List<TmPositionVo> findPositionList(String orgId);
    
}
