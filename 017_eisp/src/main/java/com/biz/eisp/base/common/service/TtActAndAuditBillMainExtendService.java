package com.biz.eisp.base.common.service;

import com.biz.eisp.base.common.vo.BaseVo;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * 日常活动与抽单主表服务
 */
public interface TtActAndAuditBillMainExtendService extends BaseService {
    /**
     *
     * @Description 通过审批业务主表ID返回活动ID。
     * @param businessObjId
     * @return
     */
    String getBusinessKeyByBusinessObjId(String businessObjId);

    /**
     *
     * @Description 通过审批抽单主表Id  获取活动ID
     * @param ttAuditBillHeaderId
     * @return
     */
    String getBusinessKeyByTtAuditBillHeaderId(String ttAuditBillHeaderId);

    /**
     *
     * @Description 返回活动表数据
     * @param businessKey
     * @return
     */
    List<BaseVo> findTtActByBusinessKey(String businessKey);

}
