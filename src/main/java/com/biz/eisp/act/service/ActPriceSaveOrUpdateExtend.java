package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Optional hook that checks a price activity before it is saved; an unsuccessful result stops the
 * save.
 */
public interface ActPriceSaveOrUpdateExtend {

    /**
     * Runs before anything is written; return an unsuccessful AjaxJson to refuse the save.
     */
    AjaxJson saveOrUpdateCheck(TtActPriceSaveDataVo vo);
}
