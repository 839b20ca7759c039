/*
 * Contract behind WithholdingController for withholding results: manual entry, deletion and amount
 * changes by id list or by query, and re-running withholding by query or by result id. It also
 * declares the generation steps for the cost-pool, apply-no-examine, examine-nobooks and
 * part-examine-nobooks cases, each taking either an Integer type or a month and code pair. It adds
 * detail and cost-pool passes that take a product list.
 */
package com.biz.eisp.withholding.service;

import com.biz.eisp.pay.withholding.vo.DelByParamReq;
import com.biz.eisp.pay.withholding.vo.ManualReq;
import com.biz.eisp.pay.withholding.vo.UdpateAmontByParamReq;
import com.biz.eisp.pay.withholding.vo.WithholdingByParamReq;
import com.biz.eisp.productLevel.entity.TmProductEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public interface WithholdingService {
    void manual(ManualReq manualReq);

    void delByIds(ArrayList<String> ids);

    void delByParam(DelByParamReq delByParamReq);

    void updateAmontByIds(ArrayList<String> ids, BigDecimal finalAmount, String updateBy, String updateName);

    void udpateAmontByParam(UdpateAmontByParamReq udpateAmontByParamReq, BigDecimal finalAmount, String updateBy, String updateName);

    /**
     * The returned strings are what the controller sends back in the response list.
     */
    ArrayList<String> withholdingByParam(WithholdingByParamReq withholdingByParamReq);

    void withholdingDetail(WithholdingByParamReq withholdingByParamReq, List<TmProductEntity> products);

    void withholdingCostPool(WithholdingByParamReq withholdingByParamReq, Integer type, List<TmProductEntity> products);

    void withholdingApplyNoExamine(Integer type);

    void withholdingExamineNobooks(Integer type);

    void withholdingPartExamineNobooks(Integer type);

    void withholdingCostPoolByMonthAndCode(String month, String code);

    void withholdingApplyNoExamineByMonthAndCode(String month, String code);

    void withholdingExamineNobooksByMonthAndCode(String month, String code);

    void withholdingPartExamineNobooksByMonthAndCode(String month, String code);

    void withholdingByIds(ArrayList<String> ids);
}
