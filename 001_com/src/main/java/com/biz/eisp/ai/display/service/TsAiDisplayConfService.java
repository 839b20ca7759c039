/*
 * Declares display-configuration operations beyond the BaseService basics: a paged search, loading
 * and saving a configuration with its detail lists, and deleting by an ids string. It also finds
 * the configuration that applies to a given terminal code or customer code.
 */
package com.biz.eisp.ai.display.service;

import com.biz.eisp.ai.display.enity.TsAiDisplayConfEntity;
import com.biz.eisp.ai.display.vo.TsAiDisplayConfVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.Map;

public interface TsAiDisplayConfService extends BaseService<TsAiDisplayConfEntity> {

    PageInfo<TsAiDisplayConfEntity> findDisplayConfPage(Map<String,Object> param, Page page);

    TsAiDisplayConfVo getDisplayConfId(Integer id) throws Exception;

    void saveOrUpdateDisplayConf(TsAiDisplayConfVo vo) throws Exception;

    void delDisplayConfId(String ids);

    TsAiDisplayConfVo findOneDisPlayConfObj(String terminalCode) throws Exception;

    TsAiDisplayConfVo findOneDisPlayConfObjByCust(String custCode);
}
