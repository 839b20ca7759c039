/*
 * Mapper for dictionary extension rows. Its one extra query fetches the extensions for data ids,
 * which are passed as nested lists bound under "includs".
 */
package com.biz.eisp.base.dict.dao;

import com.biz.eisp.dict.entity.KnlDictExtendsEntitiy;
import com.biz.eisp.dict.vo.KnlDictExtendsVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlDictExtendDao extends CommonMapper<KnlDictExtendsEntitiy> {
    List<KnlDictExtendsVo> findKnlDictExtendsListByIds(@Param("includs")List<List<String>> includs);
}
