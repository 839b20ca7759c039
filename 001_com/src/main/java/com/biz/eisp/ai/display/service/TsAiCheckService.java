/*
 * Declares the operations on display-check records on top of the generic BaseService for
 * TsAiCheckEntity. One call turns an API request into a check result, and another persists such a
 * result as an entity. The rest read, page, report status on and delete those checks.
 */
package com.biz.eisp.ai.display.service;

import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.ai.display.vo.TsAiCheckApiVo;
import com.biz.eisp.ai.display.vo.TsAiCheckVo;
import com.biz.eisp.ai.display.vo.TsAiDetailVo;
import com.biz.eisp.ai.display.vo.TsCheckStatusVo;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.Map;

public interface TsAiCheckService extends BaseService<TsAiCheckEntity> {

    /**
     * 陈列核对算法
     * @param vo
     * @return
     * @throws Exception
     */
    TsAiCheckVo getAICheckData(TsAiCheckApiVo vo) throws Exception;

    TsAiDetailVo getAICheckDetail(String id) throws Exception;

    TsAiCheckEntity saveCheckData(TsAiCheckVo vo) throws Exception;

    Map<String,Object> checkStatus(TsCheckStatusVo vo);

    PageInfo<TsAiCheckVo> findAICheckPage(TsAiCheckApiVo vo);

    PageInfo<TsAiCheckVo> findAICheckPageForWeb(TsAiCheckApiVo vo);

   void delete(String ids);

}
