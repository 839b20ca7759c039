/*
 * Declares the query and update methods for business areas under @InterfaceDao. Each @Arguments
 * lists one name per parameter, in order, and each @ResultType names the element type of the
 * returned list. The two update methods carry neither annotation and take no input.
 */
package com.biz.eisp.mdm.businessarea.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.businessarea.entity.TmBusinessAreaEntity;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaExcelVo;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaVo;

import java.util.List;

/**
 * 行政区域接口DAO接口
 */
@InterfaceDao
public interface TmBusinessAreaDao {

	/**
	 * The filter is bound under the name tbaVo rather than its parameter name, and a Page travels
	 * with it.
	 */
	@Arguments({ "tbaVo", "page" })
	@ResultType(TmBusinessAreaExcelVo.class)
	List<TmBusinessAreaExcelVo> findTmBusinessAreaList(TmBusinessAreaExcelVo tmBusinessAreaExcelVo, Page page);

	/**
	 * Besides the filter Vo, the caller supplies raw fields and conditions strings.
	 */
	@Arguments({ "tmBusinessAreaVo", "fields", "conditions" })
	@ResultType(TmBusinessAreaVo.class)
	List<TmBusinessAreaVo> findNodeBusinessAreaList(TmBusinessAreaVo tmBusinessAreaVo, String fields, String conditions);

	@Arguments({ "tmBusinessAreaVo", "fields", "conditions" })
	@ResultType(TmBusinessAreaVo.class)
	List<TmBusinessAreaVo> findQueryBusinessAreaList(TmBusinessAreaVo tmBusinessAreaVo, String fields, String conditions);

	/**
	 * Unlike the two queries above, this one takes only the Vo, with no fields or conditions
	 * strings.
	 */
	@Arguments("tmBusinessAreaVo")
	@ResultType(TmBusinessAreaVo.class)
	List<TmBusinessAreaVo> findTmBusinessAreaSingleLevelList(TmBusinessAreaVo tmBusinessAreaVo);

	/**
	 * Takes no arguments, so this update cannot be narrowed to a single area.
	 */
	void updateLeafNode();

	void updateNotLeafNode();

	/**
	 * The Vo is bound under the name vo, and unlike the other queries this returns entities rather
	 * than Vos.
	 */
	@ResultType(TmBusinessAreaEntity.class)
	@Arguments("vo")
	List<TmBusinessAreaEntity> findChildrenBusinessAreaList(TmBusinessAreaVo tmBusinessAreaVo);

	/**
	 * The only query driven by a conditions string alone, with no Vo filter.
	 */
	@ResultType(TmBusinessAreaVo.class)
	@Arguments("conditions")
	List<TmBusinessAreaVo> findTmBusinessAreaListByConditions(String conditions);

}
