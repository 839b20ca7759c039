/*
 * Builds the funcid of a business type's table configuration by appending a fixed suffix per type
 * to the page funcid. A blank funcid, a blank type or a type that matches none of the eight codes
 * gives null.
 */
package com.biz.eisp.base.configure.controller;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.base.common.util.StringUtil;

/**
 * 组装 funid
 *
 */
public final class FuncIdBuilder {

    /**
     * Not instantiable; only the static method is meant for use.
     */
    private FuncIdBuilder(){}


    /**
     * 根据funcid和业务类型组装 funcid
     *
     * @param funcid   页面配置中的funcid
     * @param type 业务类型
     * @return 新的 funcId
     */
    public static String buildFuncId(String funcid, String type) {

        // Either input blank means no funcid, not a partial one.
        if (StringUtil.isBlank(funcid) || StringUtil.isBlank(type)) {
            return null;
        }

        // Example: funcid "F1" with the AUDIT code gives "F1_TtActDetailSelectMain". The types are
        // compared one by one, and the first matching code decides the suffix.
        if (TaBaseBusinessObjExtend.BizType.AUDIT.getCode().equals(type)) {
            return  funcid + "_TtActDetailSelectMain";
        }

        if (TaBaseBusinessObjExtend.BizType.PRICE.getCode().equals(type)) {
            return funcid + "_ttActPriceForm";
        }
        if (TaBaseBusinessObjExtend.BizType.QUOTA.getCode().equals(type)) {
            return funcid + "_TtActQuotaDetailForm";
        }
        if (TaBaseBusinessObjExtend.BizType.DEPART_COST.getCode().equals(type)) {
            return funcid + "_TtActDepartCostForm";
        }
        if (TaBaseBusinessObjExtend.BizType.PHYIS.getCode().equals(type)) {
            return funcid + "_TtActPhysicalForm";
        }
        if (TaBaseBusinessObjExtend.BizType.DEPART_USE.getCode().equals(type)) {
            return funcid + "_TtActDepartUseForm";
        }
        if (TaBaseBusinessObjExtend.BizType.PROJECT.getCode().equals(type)) {
            return funcid + "_projectActForm";
        }
        if (TaBaseBusinessObjExtend.BizType.REBATE.getCode().equals(type)) {
            return funcid + "_TtActRebateForm";
        }
        // KnlFormConfigController passes this value directly to the table configuration lookup.
        return null;
    }


}
