/*
 * Declares the mapper for exception records: the generic CommonMapper operations plus three custom
 * queries. Each query binds its filter under the name vo and returns KnlExceptionVo rows for the
 * list, line chart and pie chart.
 */
package com.biz.eisp.base.exception.dao;

import com.biz.eisp.exception.entity.KnlExceptionEntity;
import com.biz.eisp.exception.vo.KnlExceptionVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlExceptionDao extends CommonMapper<KnlExceptionEntity> {

    List<KnlExceptionVo> findKnlExceptionList(@Param("vo") KnlExceptionVo vo);

    /**
     * 实现折线图的数据
     * @param vo
     * @return
     */
    List<KnlExceptionVo> getKnlExceptionLine(@Param("vo") KnlExceptionVo vo);

    /**
     * 实现饼状图的数据
     * @param vo
     * @return
     */
    List<KnlExceptionVo> getKnlExceptionCake(@Param("vo") KnlExceptionVo vo);

}
