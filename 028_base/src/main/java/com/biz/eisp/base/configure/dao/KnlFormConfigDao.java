/*
 * MyBatis mapper for form configuration rows, adding a view-object list query to the generic CRUD
 * inherited from CommonMapper.
 */
package com.biz.eisp.base.configure.dao;

import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 表单配置表Dao
 *
 */
public interface KnlFormConfigDao extends CommonMapper<KnlFormConfigEntity> {
    /**
     * 列表查询
     * @param vo
     * @return
     */
    List<KnlFormConfigVo> findKnlFormConfigList(@Param("vo") KnlFormConfigVo vo);

    List<KnlFormConfigEntity> getEnableConfigByFuncid(@Param("funcid") String funcid);
}
