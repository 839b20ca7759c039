package com.biz.eisp.pay.advance.service;

import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceVo;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * @Description 费用预申请service接口
 */
public interface TtActAdvanceService extends BaseService<TtActAdvanceEntity> {

    /**
     * 分页查询费用预申请列表
     * @param page
     * @return
     */
    PageInfo<TtActAdvanceVo> findTtActAdvancePage(TtActAdvanceVo vo, Page page);

    /**
     * 通过ID查询实体
     * @param id
     * @return 实例
     */
    TtActAdvanceEntity getTtActAdvanceEntity(String id);

    /**
     * 新增费用预申请
     * @param ttActAdvanceVo 费用预申请实体
     * @return 新增是否成功
     */
    boolean saveTtActAdvance(TtActAdvanceVo ttActAdvanceVo) throws Exception;

    /**
     * 修改费用预申请
     * @param ttActAdvanceVo
     * @return 修改是否成功
     * @throws Exception
     */
    boolean updateTtActAdvance(TtActAdvanceVo ttActAdvanceVo) throws Exception;

    /**
     * 更改流程状态
     * @param vo
     */
    void updateBpmStatus(TtActAdvanceVo vo);

    /**
     * 审批回调
     * @param activitiCallBackVo
     */
    void doActAdvanceCallBackEnd(ActivitiCallBackVo activitiCallBackVo);
}
