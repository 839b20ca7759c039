package com.biz.eisp.mdm.administrativearea.service;

import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaExcelVo;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaVo;

import java.util.List;

/**
 * <p>
 * Title：TmAdministrativeAreaService
 * <p>
 * 
 */

public interface TmAdministrativeAreaService extends BaseService {

	/**
	 * @param vo
	 * @param page
	 */
	public void saveTmAdministrativeArea(TmAdministrativeAreaVo vo, Page page);

	/**
	 * @param id
	 */
	public void deleteTmAdministrativeArea(String id);

	/**
	 * @param requestTmAdministrativeAreaVo
	 */
	public void updateAdministrativeAreaEnableStatus(TmAdministrativeAreaVo requestTmAdministrativeAreaVo);

	/**
	 * <p>
	 * Discription:[行政区域描述combobox]
	 * </p>
	 * 
	 * @param excelVo
	 */
	public List<ComboBox> findAdministrativeAreaCombobox(TmAdministrativeAreaExcelVo excelVo);

	/**
	 * 
	 * <p>
	 * Discription:[规则验证]
	 * </p>
	 * 
	 * @param affectId
	 *            : id 当前对象主键值（当更新时："ID"有值；当新增时:"ID"无值，或为null）
	 * @param filedId
	 *            : 字段值（覆盖比对值）
	 * @param filedName
	 *            : 字段属性名称
	 * @return true:不唯一（数据存在） ,false:唯一（数据不存在）
	 */
	boolean validate(String affectId, String filedId, String filedName);

	/**
	 * @param id
	 */
	public TmAdministrativeAreaVo getTmAdministrativeAreaVo(String id);

	/**
	 * @param requestTmAdministrativeAreaVo
	 */
	public List<TmAdministrativeAreaVo> findAdministrativeAreaList(TmAdministrativeAreaVo requestTmAdministrativeAreaVo);

	/**
	 * 
	 *<p>Description:行政区域树</p>
	 * @param requestTmAdministrativeAreaVo 
	 * @param nodeFlag 
	 */
	public List<TmAdministrativeAreaVo> findTmAdministrativeAreaComboTree(TmAdministrativeAreaVo requestTmAdministrativeAreaVo, String nodeFlag);

	/**
	 * Takes no arguments, so it recomputes leaf status across all areas rather than for one node.
	 */
	public void updateTmAdministrativeAreaIsLeaf();

	/**
	 * @param requestTmAdministrativeAreaVo
	 */
	List<ComboTree> findChildrenAdministrativeArea(TmAdministrativeAreaVo requestTmAdministrativeAreaVo);

    /** 根据行政区域查出所有的上级  */
    List<TmAdministrativeAreaVo> findAdministrativeAreaLists(String id);
}
