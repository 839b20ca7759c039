/*
 * Declares administrative-area queries and updates for an annotation-driven interface DAO. On each
 * method, @Arguments gives a name to each parameter in declared order, and @ResultType gives the
 * class that each returned row becomes.
 */
package com.biz.eisp.mdm.administrativearea.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.administrativearea.entity.TmAdministrativeAreaEntity;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaExcelVo;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaVo;

import java.util.List;

@InterfaceDao
public interface TmAdministrativeAreaDao {

	/**
	 * The Excel vo is bound under the name tbaVo, not excelVo, and the page under "page", so
	 * paging applies to this query.
	 */
	@Arguments({ "tbaVo", "page" })
	@ResultType(TmAdministrativeAreaExcelVo.class)
	List<TmAdministrativeAreaExcelVo> findTmAdministrativeAreaList(TmAdministrativeAreaExcelVo excelVo, Page page);
	
	/**
	 * The fields and conditions strings are passed alongside the vo under their own names.
	 */
	@Arguments({ "tmAdministrativeAreaVo", "fields", "conditions" })
	@ResultType(TmAdministrativeAreaVo.class)
	List<TmAdministrativeAreaVo> findNodeAdministrativeAreaList(TmAdministrativeAreaVo tmAdministrativeAreaVo, String fields, String conditions);

	@Arguments({ "tmAdministrativeAreaVo", "fields", "conditions" })
	@ResultType(TmAdministrativeAreaVo.class)
	List<TmAdministrativeAreaVo> findQueryAdministrativeAreaList(TmAdministrativeAreaVo tmAdministrativeAreaVo, String fields, String conditions);

	/**
	 * Takes no arguments and returns nothing, so it acts on stored rows as a whole rather than on
	 * one area.
	 */
	void updateLeafNode();

	void updateNotLeafNode();

	/**
	 * Unlike the other queries, this one returns entities, not vos.
	 */
	@ResultType(TmAdministrativeAreaEntity.class)
	@Arguments("vo")
	List<TmAdministrativeAreaEntity> findChildrenAdministrativeAreaList(TmAdministrativeAreaVo vo);
	
	/**
	 * The only input is a single conditions string.
	 */
	@ResultType(TmAdministrativeAreaVo.class)
	@Arguments("conditions")
	List<TmAdministrativeAreaVo> findTmAdministrativeAreaListByConditions(String conditions);
}
