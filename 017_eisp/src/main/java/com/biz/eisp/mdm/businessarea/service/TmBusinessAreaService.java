package com.biz.eisp.mdm.businessarea.service;

import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaExcelVo;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaVo;

import java.util.List;

/**
 * 行政区域维护业务逻辑接口
 */
public interface TmBusinessAreaService extends BaseService{

	/**
	* 保存行政区域信息
	* @param tmBusinessAreaVo
	* @param page
	*/
	public void saveTmBusinessArea(TmBusinessAreaVo tmBusinessAreaVo, Page page);

	/**
	* 删除行政区域定义
	* @param ids
	*/
	public void deleteTmBusinessArea(String ids);

	/**
	* 修改行政区域定义状态
	* @param tmBusinessAreaVo
	*/
	public void updateBusinessAreaEnableStatus(TmBusinessAreaVo tmBusinessAreaVo);

	/**
	* 查询行政区域combobox
	* @param tbaVo
	* @return
	*/
	public List<ComboBox> findBusinessAreaCombobox(TmBusinessAreaExcelVo tbaVo);

	/**
	* 校验
	* @param currentId
	* @param inputValue
	* @param validateType
	* @return
	*/
	public boolean validate(String currentId, String inputValue, String validateType);

	/**
	* 获取行政区域基础信息
	* @param id
	* @return
	*/
	public TmBusinessAreaVo getTmBusinessAreaVo(String id);
	
	/**
	 * 当前行政区域和当前行政区域的父级和所有子节点行政区域
	 * @param tmBusinessAreaVo
	 * @param page
	 * @return
	 */
	public List<TmBusinessAreaVo> findBusinessAreaList(TmBusinessAreaVo tmBusinessAreaVo, Page page);
	

	/**
	* 当前行政区域节点和同级及子节点的所有行政区域
	* @param tmBusinessAreaVo
	* @return
	*/
	public List<TmBusinessAreaVo> findTmBusinessAreaSingleLevelList(TmBusinessAreaVo tmBusinessAreaVo);
	
	/**
	 * 行政区域combotree
	 * @param tmBusinessAreaVo
	 * @param parentNodeId
	 * @return
	 */
	public List<TmBusinessAreaVo> findTmBusinessAreaComboTree(TmBusinessAreaVo tmBusinessAreaVo, String parentNodeId);
	
	/**
	 * 更新叶子节点
	 */
	public void updateTmBusinessAreaIsLeaf();
	
	/**
	 * 根据父ID查询子级行政区域
	 * @param tmBusinessAreaVo
	 * @return
	 */
	public List<ComboTree> findChildrenBusinessArea(TmBusinessAreaVo tmBusinessAreaVo);
	
	/**
	 * 根据条件查询行政区域
	 * @param conditions 查询条件
	 * @return
	 */
	public List<TmBusinessAreaVo> findBusinessAreaLists(String conditions);

}
