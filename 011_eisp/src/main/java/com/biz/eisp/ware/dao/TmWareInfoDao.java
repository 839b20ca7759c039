package com.biz.eisp.ware.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.FindWarePriceVo;
import com.biz.eisp.ware.vo.TmWareInfoVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 
 * @Title:TmWareInfoDao
 * 
 * @description:商品信息DAO接口
 *
 */
public interface TmWareInfoDao extends CommonMapper<TmWareInfoEntity> {

	/**
	 * 查询商品报价列表分页查询
	 * @Title: findWarePriceList
	 * @param noBuyCodes
	 * @param orgCodes
	 * @param findWarePriceVo
	 * @return
	 */
	List<TmWareInfoVo> findWarePriceList(@Param("noBuyCodes") List<String> noBuyCodes, @Param("orgCodes")List<String> orgCodes, @Param("findWarePriceVo")FindWarePriceVo findWarePriceVo);
	/**
	 * 查询商品报价(自有产品) 列表分页查询
	 * @Title: findWarePriceSelfList
	 * @param codesIn
	 * @param codesNotIn
	 * @param findWarePriceVo
	 * @return
	 */
	List<TmWareInfoVo> findWarePriceSelfList(@Param("codesIn") List<String> codesIn, @Param("codesNotIn") List<String> codesNotIn, @Param("findWarePriceVo")FindWarePriceVo findWarePriceVo);

	/**
	 * 商品查询列表
	 * @Title: findTmWareInfoList
	 * @param queryParams
	 * @return
	 */
	List<TmWareInfoVo> findTmWareInfoList(Map<String, Object> queryParams);

	/**
	 * 查询商品列表 分页
	 * @param param
	 * @param auSql
	 * @return
	 */
	List<TmWareInfoEntity> findTmWareInfoPageNew(@Param("param")Map<String, Object> param,@Param("auSql")String auSql);
	 /**
	  * 商品查询列表
	  * @Title: findTmWareInfoListByWareCodes
	  * @param codes
	  * @return
	  */
	 List<TmWareInfoVo> findTmWareInfoListByWareCodes(@Param("codes")List<String> codes);
	/**
	 * 商品查询列表分页
	 * @param tmWareInfoVo
	 * @param auSql
	 * @param notCodes
	 * @return
	 */
	List<TmWareInfoEntity> findWareInfoPriceByPage(@Param("tmWareInfoVo")TmWareInfoVo tmWareInfoVo,
			@Param("auSql")String auSql, @Param("notCodes")List<String> notCodes);

	/**
	 * Paged quote query restricted to the given ware codes. The list is bound as "list" and the
	 * filter object as "tmWareInfoVo", so the mapper XML must use these names.
	 */
	List<TmWareInfoEntity> findTmWareInfoPageByCode(@Param("tmWareInfoVo")TmWareInfoVo object,
			@Param("list")List<String> list);

}
