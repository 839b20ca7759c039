package com.biz.eisp.act.price.service;

import com.biz.eisp.act.entity.TtActDetailEntity;

import java.util.List;

/**
 * Excel明细查询扩展点
 */
public interface ActPriceDetailExtend {
    /**
     * excel导入的明细查询扩展点
     *
     * @param id 查询Id
     * @return 明细数据结果集
     */
    List<TtActDetailEntity> findExcelDetail(String id);
}
