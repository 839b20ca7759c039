/*
 * A Spring bean that stands in for the cost type remote client. Every method ignores its arguments
 * and returns whatever BaseAbstract.doBack() builds. A caller therefore gets the same response
 * type as from the live service, and must check the result instead of reading obj or the list.
 */
package com.biz.eisp.budget.config.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.vo.TtCostTypeParamVo;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtCostTypeFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtCostTypeFeignImpl extends BaseAbstract implements TtCostTypeFeign {

    @Override
    public AjaxJson<TtCostTypeCategoriesEntity> getCategoriesEntity(String id, String categoriesCode) {
        // The same doBack() result is returned for every method here, both the typed AjaxJson
        // signatures and the raw one of findCostTypeCons.
        return doBack();
    }

    @Override
    public AjaxJson<TtCostTypeFineEntity> getFineEntity(String id, String fineCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TtCostTypeFineEntity> getFineEntityByActMethodCodes(List<String> actMethodCodes) {
        return doBack();
    }

    @Override
    public AjaxJson findCostTypeCons(String fineCode, List<String> cons) {
        return doBack();
    }

    @Override
    public AjaxJson<TtCostTypeCategoriesEntity> findListByCodes(List<String> codes) {
        return doBack();
    }

    @Override
    public AjaxJson<TtCostTypeFineEntity> findFineListByCodes(List<String> codes) {
        return doBack();
    }

    @Override
    public AjaxJson<TtCostTypeCategoriesExtendEntity> findCategoriesExtendByCode(List<String> codes) {
        return doBack();
    }

    @Override
    public AjaxJson<TtCostTypeCategoriesEntity> chooseTypeListPage(TtCostTypeParamVo paramVo) {
        // The paged choose list gets no page data from the fallback, only the doBack() response.
        return doBack();
    }

}
