package com.biz.eisp.base.configure.dao;

import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 列表页配置表Dao
 */
public interface KnlTableConfigDao extends CommonMapper<KnlTableConfigEntity> {
    /**
     * 列表查询
     * @param vo
     * @return
     */
    List<KnlTableConfigVo> findKnlTableConfigList(@Param("vo") KnlTableConfigVo vo);
}
