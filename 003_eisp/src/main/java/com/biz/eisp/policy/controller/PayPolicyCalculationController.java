/*
 * Serves rebate calculation: one POST endpoint runs PayPolicyCalculationService.calculation with a
 * JSON parameter object, and two grid endpoints page through calculation results and calculation
 * process records. Both queries build paging from the request with EuPage, default an empty
 * year-month filter to the current month, and wrap the PageInfo in a DataGrid. Their errors are
 * logged rather than thrown, so the grid request itself still returns.
 */
package com.biz.eisp.policy.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationProcessEntity;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationResultEntity;
import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;
import com.biz.eisp.policy.service.PayPolicyCalculationService;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/payPolicyCalculationController")
public class PayPolicyCalculationController{

	private static final Logger log = LoggerFactory.getLogger(PayPolicyCalculationController.class);
	
    @Autowired
    private PayPolicyCalculationService payPolicyCalculationService;

    /**
     * @param paramVo
     * @return com.biz.eisp.base.common.jsonmodel.AjaxJson
     * @description 返利计算
     */
    @PostMapping(value = "calculation", produces = "application/json;charset=UTF-8")
    public AjaxJson calculation(@RequestBody PayPolicyCalculationParamVo paramVo){
        // No result data is set on this envelope; the caller learns only whether the calculation
        // succeeded or the exception's message.
        AjaxJson ajaxJson = new AjaxJson();

        try {
            payPolicyCalculationService.calculation(paramVo);
        } catch (Exception e) {
            // Any exception, checked or unchecked, is reported with its raw message, and the
            // exception itself is not logged.
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg(e.getMessage());
        }
        return ajaxJson;
    }

    /**
     * @param resultEntity
     * @param request
     * @return com.biz.eisp.base.common.jsonmodel.DataGrid
     * @description 返利结果查询
     */
    @RequestMapping(value = "/findPayPolicyCalculationResultList")
    public DataGrid findPayPolicyCalculationResultList(PayPolicyCalculationResultEntity resultEntity, HttpServletRequest request){
        // EuPage is built from the same request whose parameters were bound into resultEntity, and
        // the service receives it for paging.
        Page page = new EuPage(request);
        PageInfo<PayPolicyCalculationResultEntity> pageInfo = null;
        try {
            // clickFunctionId is copied from the raw request parameter onto the filter. The
            // process list query does not do this.
            resultEntity.setClickFunctionId(request.getParameter("clickFunctionId"));
            //查询条件年月默认为当前年月
            if(StringUtil.isEmpty(resultEntity.getPolicyCalculationYearMonth())){
                // The pattern yyyy-MM gives a four-digit year, a hyphen and a two-digit month, so
                // a request made in March filters on that year's -03 period. A filter the caller
                // already set is kept.
                resultEntity.setPolicyCalculationYearMonth(DateUtils.format(new Date(),"yyyy-MM"));
            }
            pageInfo = payPolicyCalculationService.findPayPolicyCalculationResultList(resultEntity, page);
            // If the service returns null, it is replaced by an empty PageInfo, so DataGrid gets
            // an object with no rows.
            if(Objects.isNull(pageInfo)){
                pageInfo = new PageInfo<>();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
        return new DataGrid(pageInfo);
    }

    /**
     * @param processEntity
     * @param request
     * @return com.biz.eisp.base.common.jsonmodel.DataGrid
     * @description 返利过程查询
     */
    @RequestMapping(value = "/findPayPolicyCalculationProcessList")
    public DataGrid findPayPolicyCalculationProcessList(PayPolicyCalculationProcessEntity processEntity, HttpServletRequest request){
        Page page = new EuPage(request);
        PageInfo<PayPolicyCalculationProcessEntity> pageInfo = null;
        try {
            if(StringUtil.isEmpty(processEntity.getPolicyCalculationYearMonth())){
                processEntity.setPolicyCalculationYearMonth(DateUtils.format(new Date(),"yyyy-MM"));
            }
            pageInfo = payPolicyCalculationService.findPayPolicyCalculationProcessList(processEntity, page);
            if(Objects.isNull(pageInfo)){
                pageInfo = new PageInfo<>();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
        return new DataGrid(pageInfo);
    }
}
