package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 活动明细赠品
 */
public interface TtActDetailGiftService extends BaseService<TtActDetailGiftEntity> {

    /**
     * 按活动明细编码删除赠品; an empty list deletes nothing
     */
    void deleteEntityByDetaoCodes(List<String> codes);

    /**
     * 按活动明细编码查询赠品
     */
    List<TtActDetailGiftEntity> getActDetailGiftsByCodes(List<String> codes);
}
