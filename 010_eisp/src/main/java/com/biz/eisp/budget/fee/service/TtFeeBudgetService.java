package com.biz.eisp.budget.fee.service;

import java.util.List;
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

    /** 同步预算科目名称 */
    void updateBudgetSubjectsName(String budgetSubjectsName, String budgetSubjectsCode);

    /** 预算选择列表 */
    PageInfo<TtFeeBudgetEntity> getMaiListSelect(TtFeeBudgetEntity ttFeeBudgetEntity, Page page);

    /** 停用 */
    AjaxJson disAble(String id, AjaxJson ajaxJson);

    /** 启用 */
    AjaxJson enAble(String id, AjaxJson ajaxJson);

    /** 根据预算编码查询 */
    List<TtFeeBudgetEntity> getEntityByCodes(List<String> budgetCodes);

    /** 查询特殊区域关联的预算 */
    PageInfo<TtFeeBudgetEntity> findFeeBudgetBySpecialAreaCodeList(TtFeeBudgetEntity ttFeeBudgetEntity, Page page);

    /** 预算关联特殊区域 */
    AjaxJson addReloation(String budgetCodes, String specialAreaCode);

    /** 预算取消关联特殊区域 */
    AjaxJson deleteReloation(String budgetCodes, String specialAreaCode);

    /** 按条件查询预算 */
    List<TtFeeBudgetEntity> getFeeBudgetList(TtFeeBudgetEntity budgetEntity);
}
