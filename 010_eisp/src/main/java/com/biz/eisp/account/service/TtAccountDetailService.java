package com.biz.eisp.account.service;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.vo.AccountDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * @Title: Service
 * @Description: 费用核销表Service接口
 */
public interface TtAccountDetailService {
    /**
     * 获取列表
     * 
     * @param query
     * @param page
     * @return
     */
    PageInfo<TtAccountDetailEntity> getMaiList(TtAccountDetailEntity query, Page page);
    
    /**
     * 开票信息查询分页
     * @param accountEntity
     * @param page
     * @return
     */
    PageInfo<TtAccountInvoiceEntity> getInvoiceMaiListPage(TtAccountInvoiceEntity accountEntity,Page page);
    
    /**
     * 保存或更新核销数据
     * @param entity
     * @param j
     * @return
     */
    AjaxJson saveOrUpdateData(AccountDetailVo entity, AjaxJson j);
    
    /**
     * 通过ID或accountCode查询实体
     * @param id
     * @param accountCode
     * @return
     */
    TtAccountDetailEntity getEntityByIdOrAccountCode(String id, String accountCode);
    
    /**
     * 批量删除核销
     * @param ids
     * @param j
     * @return
     */
    AjaxJson delete(String ids, AjaxJson j);
    
}
