package com.biz.eisp.mdm.org.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.custorg.vo.TmCustomerOrgVo;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.mdm.org.vo.QueryTmOrgVo;
import com.biz.eisp.mdm.org.vo.TmOrgReqVo;
import com.biz.eisp.mdm.org.vo.TmOrgVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * <p>
 * Title:TmOrgService.java
 * </p>
 * <p>
 * Description:组织机构操作标准业务接口
 * </p>
 */
public interface TmOrgService extends BaseService{
	
	/**
	 * 组织机构查询返回表格数据
	 * @param request
	 * @param query
	 * @param orgVo
	 * @return
	 */
	public List<TreeGrid> findOrgMainGrid(HttpServletRequest request,TreeGrid query,TmOrgVo orgVo);
	
	/**
	 * 组织机构查询返回List
	 * @param orgVoReq
	 * @return
	 */
	public List<TmOrgVo> findOrgMainList(TmOrgReqVo orgVoReq);
	
	/**
	 * 组织机构查询选择查询返回表格数据
	 * @param orgVo
	 * @param page
	 * @return
	 */
	public List<TmOrgVo> findOrgSelectGrid(TmOrgVo orgVo,Page page);
	/**
	 * Customer-organization variant of the select grid: it takes and returns TmCustomerOrgVo
	 * rather than TmOrgVo, with the same paging Page.
	 */
	public List<TmCustomerOrgVo> findOrgCustSelectGrid(TmCustomerOrgVo orgVo, Page page);
	/**
	 * 组织机构查询表格数据List
	 * @param orgVo
	 * @param page
	 * @return
	 */
	public List<TmOrgVo> findOrgMainList(TmOrgReqVo orgVo,Page page);
	
	/**
	 * 查询组织结构--销售区域
	 * @param orgVo
	 * @return
	 */
	public List<ComboBox> getSalesArae(TmOrgVo orgVo);
	
	/**
	 * 返回大于等于指定组织级别的销售区域List
	 * @param orgVo
	 * @return
	 */
	public List<TmOrgVo> getOrgByOrgLevel(TmOrgVo orgVo);
	
	/**
	 * 查询组织机构树数据
	 * @param tmOrgVo
	 * @param comboTree
	 * @param request
	 * @return
	 */
	public List<ComboTree> getParentOrg(TmOrgVo tmOrgVo,ComboTree comboTree,HttpServletRequest request);
	
	
	/**
	 * 查询组织机构树数据(排除自己所有下级)
	 * @param tmOrgVo
	 * @param comboTree
	 * @param request
	 * @return
	 */
	public List<ComboTree> getParentOrgCode(TmOrgVo tmOrgVo,ComboTree comboTree,HttpServletRequest request);
	
	/**
	 * 保存新增或更新组织机构数据
	 * @param tmOrgVo
	 * @param page
	 */
	public void saveOrUpdateOrg(TmOrgVo tmOrgVo,Page page);
	
	/**
	 * 根据数据ID删除组织机构数据--验证是否存在子节点数据等
	 * @param ids
	 * @return
	 */
	public AjaxJson delOrg(String ids);
	
	/**
	 * 组织启动或停用功能
	 * @param orgVo
	 * @return
	 */
	public AjaxJson startOrStopTmuser(TmOrgReqVo orgVo);
	
	/**
	 * 根据岗位ID查询组织机构
	 * @param positionId
	 * @return
	 */
	public TmOrgVo getTmOrgByPostionId(String positionId);
	
	/**
	 * 组织机构导入方法
	 * @param orgVo
	 */
	public void importOrg(TmOrgVo orgVo);
	
	/**
	 * 任意条件组合查询
	 * @param orgVo 查询条件（组织编码、组织名称、组织简称）
	 * @param page
	 * @return
	 */
	public List<TmOrgVo> findTmOrgByAllPossible(QueryTmOrgVo orgVo,Page page);
 
	/**
	 * 获得所有有效的组织机构数据
	 * @return
	 */
	public List<TmOrgVo> findAllOrg();
	
	/**
	 * 根据组织机构code验证同级别同编码或名字的数据是否存在
	 * @param orgCode
	 * @param orgName
	 * @param id
	 * @return
	 */
	public boolean validate(String orgCode, String orgName, String id);
	
	/**
	 * 查询组织结构--销售区域
	 * @param orgVo
	 * @return
	 */
	public List<ComboBox> getSalesAraeOrgCode(TmOrgVo orgVo);

	/**
	 * 根据当前角色 查询可选的组织机构
	 * @param tmOrg
	 * @param page
	 * @return
	 */
	public List<TmOrgVo> findOptionalOrgSelectList(TmOrgVo tmOrg,Page page);
	
	/**
	 * 根据当前角色，查询已分配的组织机构
	 * @param tmOrg
	 * @return
	 */
	public List<TmOrgVo> findOptionalOrgAlreadyList(TmOrgVo tmOrg);

    /**
     * Returns entities for the organization with the given code and those below it; the
     * Vo-returning finders above are different calls.
     */
    List<TmOrgEntity> findBelowOrgByOrgCode(String orgCode);
    
    /**
	 * 组织机构导出方法，用组织机构code查询下级组织机构集合
	 * 
	 * @param query
	 * @return
	 */
	public List<TmOrgVo> findOrgExportList(TmOrgVo query);
	
    /**
     * Builds the organization code combo box list with no filter argument.
     */
    public List<ComboBox> findOrgCodeCombobox();

    /**
     * Gives the codes below the given organization code as plain strings, for use where entities
     * are not needed.
     */
    public List<String> findOrgListDowm(String orgCode);
    
   /**
     * 更新组织机构的permission_code
     */
    public void updateAllCodeRule();
}
