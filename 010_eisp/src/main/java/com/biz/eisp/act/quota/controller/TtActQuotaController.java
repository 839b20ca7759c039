/*
 * Runs the quota activity workbench: JSP pages for the header and detail forms, grids for headers
 * and details, saving and deleting of headers, details and products, and submission to the
 * workflow service. New headers and all detail saves are stamped with the quota activity type
 * before they reach services shared with the price controller. Details belong to a header through
 * its temporary UUID. The header grid sums each header's detail amounts by that UUID, and the
 * header form uses it to decide whether product sharing applies. Submission sets the header to
 * under approval first, then calls the workflow, and sets the status back to awaiting submission
 * if the call does not succeed.
 */
package com.biz.eisp.act.quota.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.api.common.ActivitiFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @title: 促销活动工作台Controller
 */

@Controller
@RequestMapping(value = "/ttActQuotaController")
public class TtActQuotaController {

    /**
     * Spring injects these services and the workflow Feign client, and the controller keeps no
     * state of its own between requests.
     */
    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TtActProductService ttActProductService;
    @Autowired
    private ActivitiFeign activitiFeign;
    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;

    /**
     * 主页
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goTtActQuotaMain")
    public ModelAndView goTtActQuotaMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/quota/TtActQuotaMain");
    }

    /**
     * 主datagrid展示
     *
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping(value = "findTtActQuotaPage")
    @ResponseBody
    public DataGrid findTtActQuotaPage(HttpServletRequest request, TtActVo vo) {
        Page page = new EuPage(request);
        // This overwrites any actType the client sent, so only quota activities are listed.
        vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
        PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
        // Each header's totals are rebuilt from its details rather than taken from the page query.
        // Details are fetched by the header's tempUuid and their amounts are summed. For example,
        // two details with amounts 100 and 50 and customer amounts 30 and empty give amount 150
        // and fsalesAmountCustomer 30.
        if (info.getList() != null && info.getList().size() > 0) {
            for (TtActVo ttActVo : info.getList()) {
                BigDecimal fsalesAmountCustomer = new BigDecimal(0);//核算经销商
                BigDecimal fsalesAmountTerminal = new BigDecimal(0);
                BigDecimal amount = new BigDecimal(0);
                TtActDetailVo detailVo = new TtActDetailVo();
                detailVo.setTempUuid(ttActVo.getTempUuid());
                List<TtActDetailVo> ttActDetailVos = ttActDetailService.findTtActDetailByQuery(detailVo);
                if (ttActDetailVos != null && ttActDetailVos.size() > 0) {//取各个明细的相加
                    for (TtActDetailVo ttActDetailVo : ttActDetailVos) {
                        // Customer and terminal amounts are added only when present, while amount
                        // is added for every detail.
                        if (StringUtil.isNotEmpty(ttActDetailVo.getFsalesAmountCustomer())) {
                            fsalesAmountCustomer = fsalesAmountCustomer.add(ttActDetailVo.getFsalesAmountCustomer());
                        }
                        if (StringUtil.isNotEmpty(ttActDetailVo.getFsalesAmountTerminal())) {
                            fsalesAmountTerminal = fsalesAmountTerminal.add(ttActDetailVo.getFsalesAmountTerminal());
                        }
                        amount = amount.add(ttActDetailVo.getAmount());
                    }
                }
                // A header with no details gets zeros written for all three totals, replacing
                // whatever the page query returned.
                ttActVo.setAmount(amount);//明细金额合计
                //核算经销商终端渠道结果赋值
                ttActVo.setFsalesAmountCustomer(fsalesAmountCustomer);
                ttActVo.setFsalesAmountTerminal(fsalesAmountTerminal);
            }
        }
        if (info != null) {
            return new DataGrid(info);
        } else {
            return new DataGrid(new ArrayList(), page);
        }
    }

    /**
     * 更新or添加page
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtActDetailVo vo,String clickFunctionId) {
    	request.setAttribute("clickFunctionId", clickFunctionId);//用于调转主页面后加载查询功能
    	String load = request.getParameter("load");//用于调转主页面后加载查询功能
    	request.setAttribute("load", load);
        TtActEntity entity = new TtActEntity();
        // A new form gets a freshly generated temporary UUID, which its details will share. For an
        // existing header, the UUID stored on that header replaces it.
        String tempUuid = UUIDGenerator.generate();
        // needShare is 0 by default and stays 0 for new headers or ids that are not found.
        request.setAttribute("needShare", 0);
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = ttActService.selectByPrimaryKey(vo.getId());
            if(entity!=null){
            	tempUuid = entity.getTempUuid();
            	//需要分摊时查询参与活动的产品
            	int need = ttActDetailService.checkShareProduct(tempUuid);
            	request.setAttribute("needShare", need);
            	// Only a result of exactly 1 loads the products with the header's actCode and
            	// attaches them to the entity shown in the form. Any other value leaves products
            	// unset.
            	if(need==1){
            		TtActProductEntity productEntity = new TtActProductEntity();
            		productEntity.setActCode(entity.getActCode());
            		List<TtActProductEntity> products = ttActProductService.select(productEntity);
            		entity.setProducts(products);
            	}
            }
        }
        // When the id is not found, vo is null while tempUuid keeps the generated value.
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/quota/TtActQuotaForm");
    }

    /**
     * 保存或更新
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtActVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // An update keeps the actType as sent, and only new headers are stamped with the quota
            // type. The service's boolean result becomes the success flag.
            if (StringUtils.isNotBlank(vo.getId())) {//id不为空，更新
                j.setSuccess(ttActService.update(vo));
            } else {
                vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
                j.setSuccess(ttActService.save(vo));
            }
        } catch (BusinessException e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 提交活动
     *
     * @return
     */
    @RequestMapping(value = "subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {

        AjaxJson ajaxJson = new AjaxJson();

        ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // Properties with matching names, such as businessObjId, are copied into the workflow
        // payload. The callback_service variable here is tpmActActivitiFeign, not the price
        // controller's callback.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
        Map<String, Object> variables = new HashMap<String, Object>();
        variables.put("callback_service", "tpmActActivitiFeign");
        activitiBusinessVo.setVariables(variables);

        // Unlike the price flow, the target text is the stored header itself, serialized with
        // fastjson as a one-element JSON array.
        TtActEntity entity = ttActService.selectByPrimaryKey(vo.getBusinessObjId());
        List<TtActEntity> list = new ArrayList<TtActEntity>();
        list.add(entity);
        String json = JSONArray.toJSONString(list);
        activitiBusinessVo.setTargetText(json);

        //先将状态改为审批中
        ajaxJson = ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());
        // If the status update fails, its response is returned and the workflow is never called.
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        //调用工作流发起流程接口调用审批流
        try {
            // A thrown exception is not propagated. It only sets an error message on the response
            // still held from the status update.
            ajaxJson = activitiFeign.commit(activitiBusinessVo);
        } catch (Exception e) {
            ajaxJson.setErrMsg("提交失败");
        }
        // On success, the process key from the response, the current user's real name and
        // username, and the current time are written onto the header in one update.
        if (ajaxJson.isSuccess()) {
            TtActVo ttActVo = new TtActVo();
            ttActVo.setId(entity.getId());
            ttActVo.setProcessKey(ajaxJson.getObj().toString());
            UserRedis userRedis = UserUtils.getUser();
            ttActVo.setApplyUserName(userRedis.getRealname());
            ttActVo.setApplyUserBy(userRedis.getUsername());
            ttActVo.setApplyTime(DateUtils.dateNowStrHms());
            ttActService.updateProcessKey(ttActVo);
            ajaxJson.setMsg("操作成功：流程编号为：" + ajaxJson.getObj().toString());
            return ajaxJson;
        }
        //提交失败时状态改回待提交
        ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(), activitiBusinessVo.getBusinessObjId());
        return ajaxJson;
    }

    //---------------------------------------------------activityDetail 开始-----------------------------------------------

    /**
     * 实现跳转到明细添加页面
     *
     * @param request
     * @return ModelAndView
     */
    @RequestMapping(value = "goUpdateOrAddDetail")
    public ModelAndView goUpdateOrAddDetail(HttpServletRequest request, TtActDetailVo vo) {
        TtActDetailEntity entity = new TtActDetailEntity();
        String tempUuid = vo.getTempUuid();//临时ID
        // formTags stays empty unless an existing detail has an actSubclassCode with configured
        // pay types.
        List<FormTags> formTags = new ArrayList<FormTags>();
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = ttActDetailService.selectByPrimaryKey(vo.getId());
            //查询配置的费用
            if(entity!=null&&StringUtil.isNotEmpty(entity.getActSubclassCode())){
            	// Only the pay_type field is requested. Its enum name is the single condition and
            	// also the key read back from the map. Each configured cost-type detail becomes
            	// one code and name option for the form.
            	String code = ConstantEnum.FIELD_NAME.pay_type.name();
                List<String> cons = new ArrayList<String>();
                cons.add(code);
                Map<String, List<TtCostTypeFineDetailEntity>> map = ttCostTypeFineService.findCostTypeCons(entity.getActSubclassCode(), cons);
                if(map!=null&&map.containsKey(code)){
                	List<TtCostTypeFineDetailEntity> entities = map.get(code);
                	for(TtCostTypeFineDetailEntity temp:entities){
                		FormTags form = new FormTags();
                		form.setCode(temp.getCode());
                		form.setName(temp.getName());
                		formTags.add(form);
                	}
                }
            }
            // When the id is not found, tempUuid keeps the value from the request.
            if (entity != null) {
                tempUuid = entity.getTempUuid();
            }
        }
        request.setAttribute("budgetCode", vo.getBudgetCode());//预算code
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("formTags", formTags);
        return new ModelAndView("com/biz/eisp/act/quota/TtActQuotaDetailForm");
    }

    /**
     * 保存或更新活动明细
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdateDetail")
    @ResponseBody
    public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // Both branches stamp the quota type before delegating. The detail service also
            // receives j, and its boolean result becomes the success flag.
            if (StringUtils.isBlank(vo.getId())) {//id为空，新增
                vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
                j.setSuccess(ttActDetailService.saveDetail(vo, j));
            } else {
            	vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
                j.setSuccess(ttActDetailService.updateDetail(vo, j));
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 删除活动明细
     *
     * @param ids
     * @return AjaxJson
     */
    @RequestMapping(value = "delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Success is set only for non-blank ids with at least one row deleted. Any exception
            // becomes a failed response carrying its message.
            if (StringUtils.isNotBlank(ids)&&(ttActDetailService.delByIds(ids)>0)) {
                j.setSuccess(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }
    
    /**
     * 删除活动产品
     *
     * @param ids
     * @return AjaxJson
     */
    @RequestMapping(value = "delProduct")
    @ResponseBody
    public AjaxJson delProduct(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Activity products are deleted by the ids string. The success rule and exception
            // handling are the same as for details.
            if (StringUtils.isNotBlank(ids)&&(ttActProductService.delByIds(ids)>0)) {
                j.setSuccess(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }
    
    /**
     * 查询活动明细
     *
     * @param request
     * @param vo
     * @return DataGrid
     */
    @RequestMapping(value = "findTtActQuotaDetailPage")
    @ResponseBody
    public DataGrid findTtActQuotaDetailPage(HttpServletRequest request, TtActDetailVo vo) {
        Page page = new EuPage(request);
        // Detail paging goes through the act service and, unlike the header grid, sets no activity
        // type.
        PageInfo<TtActDetailVo> info = ttActService.findTtActDetailPage(vo, page);
        if (info != null) {
            return new DataGrid(info);
        } else {
            return new DataGrid(new ArrayList(), page);
        }
    }

    //---------------------------------------------------activityDetail 结束-----------------------------------------------

    /**
     * 批量删除
     *
     * @param request
     * @param ids
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "deleteTtAct")
    public AjaxJson deleteTtAct(HttpServletRequest request, String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Blank ids return the fresh AjaxJson untouched. A RuntimeException passes its message
            // back, while any other exception gets a fixed save-failed message.
            if (StringUtils.isNotBlank(ids)) {
                j = ttActService.delete(ids);
            }
        } catch (RuntimeException e) {
            //异常处理 返回失败信息
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
    }

}
