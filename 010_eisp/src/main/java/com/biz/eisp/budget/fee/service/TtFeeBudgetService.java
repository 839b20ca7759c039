package com.biz.eisp.budget.fee.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.vo.AdjustAmountVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

public interface TtFeeBudgetService {
    /*****
     * 查询列表信息
     * @param ttFeeBudgetEntity
     * @param page
     * @return
     */
    PageInfo<TtFeeBudgetEntity> getMaiList(TtFeeBudgetEntity ttFeeBudgetEntity,Page page);

    /*****
     * 查询详情
     * @param id
     * @return
     */
    TtFeeBudgetEntity getEntity(String id,String budgetCode);
    /*****
     * 修改信息
     * @param entity
     * @param ajaxJson
     * @return
     */
    AjaxJson update(TtFeeBudgetEntity entity,AjaxJson ajaxJson);

    /*****
     * 直接修改金额
     * @param entity
     * @param ajaxJson
     * @return
     */
    AjaxJson updateAmount(TtFeeBudgetEntity entity,AjaxJson ajaxJson);
    /*****
     * 调整金额
     * @param adjustAmountVo
     * @param ajaxJson
     * @return
     */
    AjaxJson adjustAmount(AdjustAmountVo adjustAmountVo, AjaxJson ajaxJson);
    /*****
     * 保存费用预算列表
     * @param entity
     * @param ajaxJson
     * @return
     */
    AjaxJson save(TtFeeBudgetEntity entity,AjaxJson ajaxJson);

    /*****
     * 删除信息
     * @param id
     * @param ajaxJson
     * @return
     */
    AjaxJson delete(String id,AjaxJson ajaxJson);
}
