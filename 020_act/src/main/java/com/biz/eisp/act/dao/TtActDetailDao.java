package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper for activity detail lines; custom queries live in the mapper XML.
 */
public interface TtActDetailDao  extends CommonMapper<TtActDetailEntity>{
	/**
	 * 活动-明细-列表
	 * @param vo
	 * @return
	 */
	List<TtActDetailVo> findTtActDetailList(@Param("vo") TtActDetailVo vo);

	/**
	 * 活动-明细-列表
	 * @param vo
	 * @param actCodes
	 * @return
	 */
	List<TtActDetailVo> findTtActDetailListByActs(@Param("vo")TtActDetailVo vo, @Param("actCodes")List<String> actCodes);

    /**
     * 活动-明细-查询列表
     * @param vo
     * @return
     */
    List<TtActDetailVo> findTtActDetailByQuery(@Param("vo") TtActDetailVo vo);

	/**
	 * 提交时查询
	 * @param clientCode
	 * @param clientType
	 * @return
	 */
	List<TtActDetailVo> findActDetailByCon(@Param("clientCode")String clientCode, @Param("clientType")String clientType);
    /**
     * 核销下车页面使用--明细列表查询
     * @param vo
     * @return
     */
    List<TtActDetailVo> findTtActDetailListPage(@Param("vo") TtActDetailVo vo);

    /**
	 * 活动-明细-按活动编码删除
	 * @param actCode
	 */
	void deleteDetailByActCode(@Param("actCode") String actCode);

	/**
	 * 促销费用明细表-[费用预估导入]明细(下拉列表使用) 分页
	 * @param vo
	 * @return
	 */
	List<TtActDetailVo> findTtActDetailListForEstimate(@Param("vo")TtActDetailVo vo);


	/**
	 * 活动明细部分属性
	 * @param actDetailCode
	 * @return
	 */
	List<TtActDetailEntity> listPart(@Param("actDetailCode")String actDetailCode);
}
