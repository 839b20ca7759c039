/*
 * MyBatis mapper for icon entities that adds a list query returning view objects to the common
 * mapper's operations.
 */
package com.biz.eisp.base.icon.dao;

import com.biz.eisp.icon.entity.KnlIconManageEntity;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

public interface KnlIconManageDao extends CommonMapper<KnlIconManageEntity> {
    List<KnlIconManageVo> findKnlIconManageList(KnlIconManageVo vo);
}
