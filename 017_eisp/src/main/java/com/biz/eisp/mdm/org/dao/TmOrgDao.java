/*
 * Declares the organization queries. @Arguments names each parameter, and @ResultType gives the
 * class each row is mapped to. Four list methods take a filter object plus a Page. Two methods
 * carry their SQL inline. findBelowOrgByOrgCode runs a START WITH / CONNECT BY PRIOR query on
 * TM_ORG: it starts from each row whose ORG_CODE equals :orgCode, bound from the orgCode argument,
 * and adds every descendant reached by matching PARENT_ID to a parent's ID. findAllList returns
 * every tm_org row with one fixed ENABLE_STATUS value, mapped to TmOrgVo.
 */
package com.biz.eisp.mdm.org.dao;

import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.base.interfacedao.annotation.Sql;
import com.biz.eisp.mdm.custorg.vo.TmCustomerOrgVo;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.mdm.org.vo.QueryTmOrgVo;
import com.biz.eisp.mdm.org.vo.TmOrgVo;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;

import java.util.List;

@InterfaceDao
public interface TmOrgDao {
	
	 @Arguments({"tmOrgVo","page"})
	 @ResultType(TmOrgVo.class)
	 List<TmOrgVo> findTmOrgList(TmOrgVo tmOrgVo, Page page);
	 
	 /**
	  * Binds its TmCustomerOrgVo under the name tmOrgVo, the same name findTmOrgList uses, but
	  * maps rows to TmCustomerOrgVo.
	  */
	 @Arguments({"tmOrgVo","page"})
	 @ResultType(TmCustomerOrgVo.class)
	 List<TmCustomerOrgVo> findTmOrgCustList(TmCustomerOrgVo tmOrgVo, Page page);
	 
	 @Arguments({"queryTmOrgVo","page"})
	 @ResultType(TmOrgVo.class)
	 List<TmOrgVo> findTmOrgByAllPossible(QueryTmOrgVo queryTmOrgVo, Page page);
	 
	 @Arguments({"apiVo","page"})
	 @ResultType(TmOrgVo.class)
	 List<TmOrgVo> findOptionalOrgSelectList(TmOrgVo apiVo, Page page);
	 
	 /**
	  * Shares the apiVo name with findOptionalOrgSelectList but takes no Page, so its result is
	  * not limited by a page argument.
	  */
	 @Arguments("apiVo")
	 @ResultType(TmOrgVo.class)
	 List<TmOrgVo> findOptionalOrgAlreadyList(TmOrgVo apiVo);
	 
	 @ResultType(ComboTree.class)
	 List<ComboTree> findComboTree();
	 
	 /**
	  * Returns positions rather than organizations, mapped to TmPositionEntity and selected by
	  * codeRule.
	  */
	 @Arguments("codeRule")
	 @ResultType(TmPositionEntity.class)
	 List<TmPositionEntity> findTreeePositionsByCodeRule(String codeRule);


	 @Arguments({"id", "enableStatus"})
	 public void upDateOrderEnableStatus(String id, String enableStatus);

	 /**
	    @Desc 根据组织机构编码，获取当前机构以及下属机构
	  */
	 @Sql("" +
			 " SELECT             " +
			 "t.ID       id,             " +
			 "t.ORG_NAME orgName,             " +
			 "t.ORG_DESC orgDesc,             " +
			 "t.PARENT_ID,             " +
			 "t.ORG_CODE orgCode,             " +
			 "t.ORG_TYPE orgType,             " +
			 "t.CREATE_DATE,             " +
			 "t.CREATE_NAME,             " +
			 "t.UPDATE_DATE,             " +
			 "t.UPDATE_NAME,             " +
			 "t.STATUS,             " +
			 "t.ENABLE_STATUS,             " +
			 "t.HEADSTRING,             " +
			 "t.EXT_CHAR_1,             " +
			 "t.EXT_CHAR_2,             " +
			 "t.EXT_CHAR_3,             " +
			 "t.EXT_CHAR_4,             " +
			 "t.EXT_CHAR_5,             " +
			 "t.EXT_NUMBER_1,             " +
			 "t.EXT_NUMBER_2,             " +
			 "t.EXT_NUMBER_3,             " +
			 "t.EXT_DATE_1,             " +
			 "t.EXT_DATE_2,             " +
			 "t.IS_SYSTEM,             " +
			 "t.SUB_CODE,             " +
			 "t.IS_LEAF         " +
			 "FROM TM_ORG t         " +
			 "START WITH t.ORG_CODE = :orgCode         " +
			 "CONNECT BY PRIOR t.ID = t.PARENT_ID ")
	 @Arguments({"orgCode"})
	 @ResultType(TmOrgEntity.class)
	 public List<TmOrgEntity> findBelowOrgByOrgCode(String orgCode);

	 /**
	    @Desc 查询所有有效组织机构
	 */
	 @Sql("select * from tm_org where ENABLE_STATUS = '009'")
	 @ResultType(TmOrgVo.class)
	 public List<TmOrgVo> findAllList();

	 /**
	  * 查询组织机构树
	  * @param tmOrgVo
	  * @return
	  */
	 @Arguments({"tmOrgVo"})
	 @ResultType(TmOrgVo.class)
	 List<TmOrgVo> findTmOrgVoList(TmOrgVo tmOrgVo);
}
