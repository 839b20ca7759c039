package com.biz.eisp.base.parameter.dao;

import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.parameter.vo.KnlParameterManageVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 参数项维护
 */
public interface KnlParameterManageDao extends CommonMapper<KnlParameterManageEntity> {

    /**
     * 获取参数项维护列表
     * @param vo
     * @return
     */
    List<KnlParameterManageVo> findKnlParameterManageList(@Param("vo") KnlParameterManageVo vo);
}
