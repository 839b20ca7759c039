package com.biz.eisp.pay.advance.service;

import com.biz.eisp.act.advance.entity.TtActAdvanceDetailEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceDetailVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * @Description 费用预申请明细service接口
 */
public interface TtActAdvanceDetailService extends BaseService<TtActAdvanceDetailEntity> {

    /**
     * 分页查询费用预申请明细列表
     * @param vo
     * @param page
     * @return
     */
    PageInfo<TtActAdvanceDetailVo> findTtActAdvanceDetailPage(TtActAdvanceDetailVo vo, Page page);
    /**
     * 通过ID查询实体
     * @param id
     * @return 实例
     */
    TtActAdvanceDetailEntity getTtActAdvanceDetailEntity(String id);

    /**
     * 保存明细
     * @param tempUuid
     * @param acts 明细活动集合
     */
    void saveActAdvanceDetail(String tempUuid, String acts);
}
