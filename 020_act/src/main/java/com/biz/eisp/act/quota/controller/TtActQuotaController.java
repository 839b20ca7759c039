/*
 * Serves the quota-type activity application screens: it renders form views, lists activities with
 * totals summed from their detail rows, saves headers and detail rows, deletes details, products
 * and activities, records audit materials on a detail row, and submits an activity to the workflow
 * engine through ActivitiFeign. Save and update of headers and details force the quota activity
 * type first, so these endpoints only write quota activities. Detail rows are tied to their
 * activity through tempUuid, which the form views carry between requests. Submission runs in a
 * fixed order: load the activity, build the variables and target text, mark it as in approval,
 * commit the workflow, then either store the process key or restore the commit status and roll
 * back the fee budget detail.
 */
package com.biz.eisp.act.quota.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActFineEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.quota.service.TtActQuotaActivitiAfterCommitExtend;
import com.biz.eisp.act.quota.service.TtActQuotaActivitiBeforeCommitExtend;
import com.biz.eisp.act.quota.service.TtActQuotaActivitiTargetTextExtend;
import com.biz.eisp.act.quota.service.TtActQuotaActivitiVariablesExtend;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActFineService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailGroupVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.auditinfo.TtAuditInfoFeign;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.budget.auditinfo.vo.AuditInfoRespVo;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

@RestController
@RequestMapping("/ttActQuotaController")
public class TtActQuotaController {


    private static final Logger log = LoggerFactory.getLogger(TtActQuotaController.class);

    @Autowired
    private TtActService ttActService;

    @Autowired
    private TtActDetailService ttActDetailService;

    @Autowired
    private TtActProductService ttActProductService;

    //用于activiti操作
    @Autowired
    private ActivitiFeign activitiFeign;

    /**
     * The four extension beans are optional: with required = false the field stays null when no
     * bean exists, so subActiviti null-checks each one before use and falls back to default
     * behaviour.
     */
    @Autowired(required = false)
    private TtActQuotaActivitiVariablesExtend ttActQuotaActivitiVariablesExtend;

    @Autowired(required = false)
    private TtActQuotaActivitiTargetTextExtend ttActQuotaActivitiTargetTextExtend;

    @Autowired(required = false)
    private TtActQuotaActivitiBeforeCommitExtend ttActQuotaActivitiBeforeCommitExtend;

    @Autowired(required = false)
    private TtActQuotaActivitiAfterCommitExtend ttActQuotaActivitiAfterCommitExtend;

    @Autowired
    private ActCommonService actCommonService;

    @Autowired
    private TtActFineService ttActFineService;

    @Autowired
    private TtAuditInfoFeign ttAuditInfoFeign;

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
        // Only renders the main list view; no data is loaded here.
        return new ModelAndView("com/biz/eisp/act/quota/TtActQuotaMain");
    }

    /**
     * 描述 : 分页查询活动单
     *
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping(value = "findTtActQuotaPage")
    @ResponseBody
    public DataGrid findTtActQuotaPage(HttpServletRequest request, TtActVo vo) {
        // EuPage reads the paging parameters from the request; the same page is reused for the
        // empty result below.
        Page page = new EuPage(request);
        // The activity type is overwritten whatever the client sent, so only quota activities are
        // listed.
        vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
        PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
        if (info != null && info.getList() != null && info.getList().size() > 0) {
            // For each activity on the page, its detail rows are fetched by tempUuid and summed,
            // one detail query per activity. Example: details with amounts 100 and 50 and customer
            // sales 30 and empty give amount 150 and customer sales 30.
            for (TtActVo ttActVo : info.getList()) {
                BigDecimal fsalesAmountCustomer = new BigDecimal(0);
                BigDecimal fsalesAmountTerminal = new BigDecimal(0);
                BigDecimal amount = new BigDecimal(0);
                TtActDetailVo detailVo = new TtActDetailVo();
                detailVo.setTempUuid(ttActVo.getTempUuid());
                List<TtActDetailVo> ttActDetailVos = ttActDetailService.findTtActDetailByQuery(detailVo);
                if (ttActDetailVos != null && ttActDetailVos.size() > 0) {
                    for (TtActDetailVo ttActDetailVo : ttActDetailVos) {
                        // Customer and terminal sales are skipped when StringUtil reports them
                        // empty, while amount is added unconditionally, so every detail row is
                        // expected to carry an amount.
                        if (StringUtil.isNotEmpty(ttActDetailVo.getFsalesAmountCustomer())) {
                            fsalesAmountCustomer = fsalesAmountCustomer.add(ttActDetailVo.getFsalesAmountCustomer());
                        }
                        if (StringUtil.isNotEmpty(ttActDetailVo.getFsalesAmountTerminal())) {
                            fsalesAmountTerminal = fsalesAmountTerminal.add(ttActDetailVo.getFsalesAmountTerminal());
                        }
                        amount = amount.add(ttActDetailVo.getAmount());
                    }
                }
                // The computed totals replace whatever the page query returned; an activity with
                // no detail rows gets zero for all three.
                ttActVo.setAmount(amount);
                ttActVo.setFsalesAmountCustomer(fsalesAmountCustomer);
                ttActVo.setFsalesAmountTerminal(fsalesAmountTerminal);
            }
        }
        // A null query result still yields a grid, empty and built from the request's page.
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
    	// clickFunctionId and load are passed back unchanged so the form can hand them on when it
    	// returns to the main page.
    	request.setAttribute("clickFunctionId", clickFunctionId);//用于调转主页面后加载查询功能
    	String load = request.getParameter("load");//用于调转主页面后加载查询功能
    	request.setAttribute("load", load);
        TtActEntity entity = new TtActEntity();
        // A new form gets a fresh tempUuid; when an existing activity is found, its stored
        // tempUuid replaces it so the detail rows it owns stay linked.
        String tempUuid = UUIDGenerator.generate();
        // needShare defaults to 0 and is only recomputed for an existing activity.
        request.setAttribute("needShare", 0);
        if (StringUtils.isNotBlank(vo.getId())) {
            // If the id matches no activity, entity becomes null, the view receives a null vo and
            // the generated tempUuid is kept.
            entity = ttActService.selectByPrimaryKey(vo.getId());
            if(entity!=null){
            	tempUuid = entity.getTempUuid();
            	//需要分摊时查询参与活动的产品
            	int need = ttActDetailService.checkShareProduct(tempUuid);
            	request.setAttribute("needShare", need);
            	// Only when checkShareProduct returns 1 are the activity's products loaded by
            	// actCode and attached to the entity for the form.
            	if(need==1){
            		TtActProductEntity productEntity = new TtActProductEntity();
            		productEntity.setActCode(entity.getActCode());
            		List<TtActProductEntity> products = ttActProductService.select(productEntity);
            		entity.setProducts(products);
            	}
            }
        }
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/quota/TtActQuotaForm");
    }

    /**
     * 描述 : 保存或者修改活动单
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtActVo vo) {
        // A blank id means insert, otherwise update; the service's boolean result becomes the
        // success flag.
        AjaxJson ajaxJson = new AjaxJson();
        try {
            vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
            if (StringUtils.isNotBlank(vo.getId())) {
                ajaxJson.setSuccess(this.ttActService.update(vo));
            } else {
                ajaxJson.setSuccess(this.ttActService.save(vo));
            }
        } catch (BusinessException e) {
            log.error("", e);
            ajaxJson.setErrMsg(e.getMessage());
        } catch (Exception e) {
            log.error("", e);
            ajaxJson.setErrMsg(e.getMessage());
        }
        return ajaxJson;
    }

    /**
     * @return
     * @Description: 刷新额度使用
     */
    @RequestMapping(value = "refresh")
    @ResponseBody
    public AjaxJson<ActTargetVo> refresh(@RequestBody TtActVo vo) {
        // Recomputes the quota usage target for the posted activity; the type is forced to quota
        // before getTarget is called, and the result is returned as obj.
        AjaxJson ajaxJson = new AjaxJson();
        vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
        ActTargetVo actTargetVo = this.ttActService.getTarget(vo);
        ajaxJson.setObj(actTargetVo);
        return ajaxJson;
    }

    /**
     * 提交 bpm 审批流
     *
     * @param vo 业务数据传输
     * @return
     */
    @RequestMapping(value = "subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
        // The business URL and callback_service entry are fixed values that the workflow side uses
        // to reopen the form in detail mode and to call back on completion.
        AjaxJson ajaxJson = new AjaxJson();
        //跳转的URL
        vo.setBusinessUrl("/page/ttActQuotaController/goUpdateOrAdd?clickFunctionId=402880826c40ca9b016c45d853950004&load=detail");
        //创建变量
        Map<String, Object> variables = new HashMap<String, Object>();
        //设置执行成功返回 业务回滚 service
        variables.put("callback_service", "tpmActActivitiFeign");

        // The activity is loaded by businessObjId; its id and actCode are used for every later
        // status update and rollback.
        TtActEntity entity = (TtActEntity) this.ttActService.selectByPrimaryKey(vo.getBusinessObjId());

        Map<String, Object> variablesSelf = new HashMap<>();
        // Extension variables are merged after callback_service, so an extension can replace that
        // entry; a null map from the extension is ignored below.
        if (ttActQuotaActivitiVariablesExtend != null) {
            variablesSelf = ttActQuotaActivitiVariablesExtend.createActivitiVariablesExtend(entity, vo);
        }
        if (variablesSelf != null) {
            variables.putAll(variablesSelf);
        }

        String json = null;
        // Without an extension, the target text is a one-element JSON array holding the activity,
        // serialised with fastjson.
        if (ttActQuotaActivitiTargetTextExtend != null) {
            json = ttActQuotaActivitiTargetTextExtend.createActivitiTargetText(entity, vo);
        } else {
            List<TtActEntity> list = new ArrayList<TtActEntity>();
            list.add(entity);
            json = JSONArray.toJSONString(list);
        }


        ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // copyProperties copies the matching properties from the request; bizType, className,
        // variables and targetText are then set explicitly and override anything copied.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.QUOTA.getCode());//业务类型 额度
        //设置实体类全路径 用于提交后业务数据执行状态更改
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
        activitiBusinessVo.setVariables(variables);

        //设置目标文本
        activitiBusinessVo.setTargetText(json);

        // The activity is marked as in approval before the workflow is called. If that update
        // fails or throws, the fee budget detail for the actCode is rolled back and the method
        // returns without committing.
        try {
            //将活动状态更新为审批中
            ajaxJson = this.ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());
            if (!ajaxJson.isSuccess()) {
                actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
                return ajaxJson;
            }
        } catch (Exception e) {
            actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
            ajaxJson.setErrMsg(e.getMessage());
            return ajaxJson;
        }

        // 提交工作流前，执行扩展服务，进行提交前数据预处理
        if (null != ttActQuotaActivitiBeforeCommitExtend) {
            // The before-commit extension gets the fully built business object and may change it
            // before it is sent.
            ttActQuotaActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
        }
        try {
            // The commit result replaces the response; if the call throws, the error is logged and
            // a failure message is set on the current response object.
            ajaxJson = activitiFeign.commit(activitiBusinessVo);
        } catch (Exception e) {
            log.error(e.getMessage());
            ajaxJson.setErrMsg("提交失败");
        }
        // On success, obj holds the process instance id. It is stored as processKey together with
        // the current user's real name, username and the current time, and is reported in the
        // message.
        if (ajaxJson.isSuccess()) {
            //保存申请时间、申请人、流程实例ID
            TtActVo ttActVo = new TtActVo();
            ttActVo.setId(entity.getId());
            ttActVo.setProcessKey(ajaxJson.getObj().toString());
            UserRedis userRedis = UserUtils.getUser();
            ttActVo.setApplyUserName(userRedis.getRealname());
            ttActVo.setApplyUserBy(userRedis.getUsername());
            ttActVo.setApplyTime(DateUtils.dateNowStrHms());
            this.ttActService.updateProcessKey(ttActVo);
            String processInstanceId = ajaxJson.getObj().toString();
            ajaxJson.setMsg("操作成功：流程编号为：" + processInstanceId);

            // 提交工作流成功后，执行扩展服务，进行提交后业务处理.
            if (null != ttActQuotaActivitiAfterCommitExtend) {
                // The after-commit extension runs only after the process key has been saved, and
                // receives the process instance id.
                ttActQuotaActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
            }
        } else {
            // On failure the status is set back to COMMIT and the fee budget detail is rolled
            // back, undoing the approval status set before the commit.
            this.ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(), entity.getId());
            actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
        }
        return ajaxJson;
    }

    /**
     * 实现跳转到明细添加页面
     *
     * @param request
     * @return ModelAndView
     */
    @RequestMapping(value = "goUpdateOrAddDetail")
    public ModelAndView goUpdateOrAddDetail(HttpServletRequest request, TtActDetailVo vo) {
        // For a new detail the entity stays empty and the tempUuid comes from the request, which
        // links the new row to its activity.
        TtActDetailEntity entity = new TtActDetailEntity();
        String tempUuid = vo.getTempUuid();//临时ID
        List<FormTags> formTags = new ArrayList<FormTags>();
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = ttActDetailService.selectByPrimaryKey(vo.getId());
            //查询配置的费用
            if(entity!=null&&StringUtil.isNotEmpty(entity.getActSubclassCode())){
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
            // The stored detail's tempUuid takes precedence over the one in the request.
            if (entity != null) {
                tempUuid = entity.getTempUuid();
            }
        }
        // budgetCode is passed through from the request to the view unchanged.
        request.setAttribute("budgetCode", vo.getBudgetCode());//预算code
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("formTags", formTags);
        return new ModelAndView("com/biz/eisp/act/quota/TtActQuotaDetailForm");
    }

    /**
     * 描述 : 保存或者修改费用单明细
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdateDetail")
    @ResponseBody
    public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
        // A blank id saves a new detail, otherwise the detail is updated; the response object is
        // passed to the service so it can add its own messages. Any exception gives success false
        // with the exception message.
        AjaxJson j = new AjaxJson();
        try {

            if (StringUtils.isBlank(vo.getId())) {
                vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
                j.setSuccess(this.ttActDetailService.saveDetail(vo, j));
            } else {
                vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
                j.setSuccess(this.ttActDetailService.updateDetail(vo, j));
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 添加费用活动分组
     *
     * @param ttActDetailGroupVO
     * @return
     */
    @PostMapping("group")
    public AjaxJson group(@RequestBody TtActDetailGroupVo ttActDetailGroupVO) {
        // Logs the grouping request and returns the service's response as is.
        log.info("活动分组入参:{}", ttActDetailGroupVO);
        return ttActDetailService.group(ttActDetailGroupVO);
    }

    /**
     * 描述 : 删除申报单明细
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids) {
        // The comma-joined ids go to the service unchanged; success is set only when at least one
        // row was deleted, so blank ids or zero deletions leave the default response.
        AjaxJson j = new AjaxJson();
        try {
            if (StringUtils.isNotBlank(ids)) {
                if (this.ttActDetailService.delByIds(ids) > 0) {
                    j.setSuccess(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }


    /**
     * 描述 : 删除活动产品
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "delProduct")
    @ResponseBody
    public AjaxJson delProduct(String ids) {
        // Mirrors delDetail for activity products: success only when at least one product row was
        // deleted.
        AjaxJson j = new AjaxJson();
        try {
            if (StringUtils.isNotBlank(ids)) {
                if (this.ttActProductService.delByIds(ids) > 0) {
                    j.setSuccess(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 方法描述 : 分页查询活动单明细
     *
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping(value = "findTtActQuotaDetailPage")
    @ResponseBody
    public DataGrid findTtActQuotaDetailPage(HttpServletRequest request, TtActDetailVo vo) {
        // Rows are forced to 1000 so that every detail fits on one page; rows beyond the first
        // 1000 are not returned.
        Page page = new EuPage(request);
        //明细不分页，一次取出
        page.setRows("1000");
        PageInfo<TtActDetailVo> info = this.ttActService.findTtActDetailPage(vo, page);
        if (info != null) {
            return new DataGrid(info);
        } else {
            return new DataGrid(new ArrayList(), page);
        }
    }

    /**
     * 方法描述 : 查询所选产品列表
     *
     * @param request
     * @param productEntity
     * @return
     */
    @RequestMapping(value = "findProductList")
    @ResponseBody
    public DataGrid findProductList(HttpServletRequest request, TtActProductEntity productEntity) {
        //查询产品列表
        Page page = new EuPage(request);
        //产品不分页
        page.setRows("1000");
        // Without an actCode an empty list is returned instead of calling select, which filters on
        // the entity's set fields.
        List<TtActProductEntity> products = new ArrayList<>();
        if (StringUtil.isNotBlank(productEntity.getActCode())) {
            products = this.ttActProductService.select(productEntity);
        }

        // The page from the request is passed along only for the grid's paging fields; the list
        // itself is not paged.
        return new DataGrid(products, page);
    }

    /**
     * 方法描述: 删除额度活动申报
     *
     * @param request
     * @param ids
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "deleteTtAct")
    public AjaxJson deleteTtAct(HttpServletRequest request, String ids) {
        // Blank ids return the default response. Runtime exceptions pass their message through,
        // while other exceptions get a generic failure message; the catch order matters because
        // RuntimeException is the narrower type.
        AjaxJson j = new AjaxJson();
        try {
            if (StringUtils.isNotBlank(ids)) {
                j = this.ttActService.delete(ids);
            }
        } catch (RuntimeException e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("删除失败！");
        }
        return j;
    }

    /**
     * 描述 : 批量保存修改附加条件
     *
     * @param actfine
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "saveOrUpdateActFine")
    public AjaxJson<TtActFineEntity> saveOrUpdateActFine(TtActFineEntity actfine) {
        // auditMaterial is a comma-separated list of codes. Each code is mapped through the
        // audit_material dictionary, so "A,B" becomes fineStr "A,B" and fineName made of the two
        // looked-up values joined by a comma.
        AjaxJson<TtActFineEntity> ajaxJson = new AjaxJson<TtActFineEntity>();
        // 如果是有审核资料的，设置明细表的fineStr,fineName字段值
        if (StringUtils.isNotBlank(actfine.getAuditMaterial())) {
            String[] arr = actfine.getAuditMaterial().split(",");
            List<String> haset = new ArrayList<>();
            for (int i = 0; i < arr.length; i++) {
                haset.add(DictUtil.getDictDataVal("audit_material", arr[i]));
            }
            // The id of the posted fine entity is used as the primary key of the detail row that
            // receives the audit fields.
            TtActDetailEntity detailEntity = (TtActDetailEntity) this.ttActDetailService.selectByPrimaryKey(actfine.getId());
            detailEntity.setFineStr(actfine.getAuditMaterial());
            detailEntity.setFineName(String.join(",", haset));
            // The detail row records when and by whom (real name) its audit materials were last
            // changed, and is then written back.
            detailEntity.setFineUpdateDate(DateUtils.getDate("yyyy-MM-dd HH:mm:ss"));
            detailEntity.setFineUpdateBy(UserUtils.getUser().getRealname());
            this.ttActDetailService.updateByPrimaryKey(detailEntity);
            // auditMaterialName receives the code string (fineStr), not the joined dictionary
            // names; when auditMaterial is blank nothing is saved and the input is echoed back.
            actfine.setAuditMaterialName(detailEntity.getFineStr());
        }
        ajaxJson.setObj(actfine);
        return ajaxJson;
    }

    /***
     * 描述 : 批量保存修改附加条件
     *
     * @param actfine
     * @return
     */
    @RequestMapping(value = "saveOrUpdateActFineForRebate")
    public AjaxJson<TtActDetailEntity> saveOrUpdateActFineForRebate(TtActFineEntity actfine) {
        // Does the same code-to-name mapping as saveOrUpdateActFine but saves nothing: the fine
        // fields are set on a new, unsaved detail entity, which is returned, and it stays empty
        // when auditMaterial is blank.
        AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<TtActDetailEntity>();
        TtActDetailEntity detailEntity = new TtActDetailEntity();
        // 如果是有审核资料的，设置明细表的fineStr,fineName字段值
        if (StringUtils.isNotBlank(actfine.getAuditMaterial())) {
            String[] arr = actfine.getAuditMaterial().split(",");
            List<String> haset = new ArrayList<>();
            for (int i = 0; i < arr.length; i++) {
                haset.add(DictUtil.getDictDataVal("audit_material", arr[i]));
            }
            detailEntity.setFineStr(actfine.getAuditMaterial());
            detailEntity.setFineName(String.join(",", haset));
            detailEntity.setFineUpdateDate(DateUtils.getDate("yyyy-MM-dd HH:mm:ss"));
            detailEntity.setFineUpdateBy(UserUtils.getUser().getRealname());
            actfine.setAuditMaterialName(detailEntity.getFineStr());
        }
        ajaxJson.setObj(detailEntity);
        return ajaxJson;
    }

    /**
     * 描述 : 查询附加条件list
     *
     * @param actCode
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "findActFineList")
    AjaxJson<TtActFineEntity> findActFineList(String actCode, String actSubCode) {
        // Selects the fine entries matching both the activity code and the subclass code as
        // equality conditions.
        AjaxJson<TtActFineEntity> ajaxJson = new AjaxJson<TtActFineEntity>();
        Example example = new Example(TtActFineEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", actCode);
        criteria.andEqualTo("actSubclassCode", actSubCode);
        List<TtActFineEntity> list = this.ttActFineService.selectExample(example);
        ajaxJson.setObjList(list);
        return ajaxJson;
    }

    /**
     * 活动专项根据附加条件code 获取 附加条件name
     *
     * @param actSubclassCode 附加条件code
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "getFineStr")
    public AjaxJson<TtActDetailVo> getFineStr(String actSubclassCode) {
        AjaxJson<TtActDetailVo> j = new AjaxJson<TtActDetailVo>();
        TtActDetailVo detailVo = new TtActDetailVo();
        // The Feign response is unwrapped by ApiResultUtil and cast to AuditInfoRespVo before its
        // audit info list is read.
        AuditInfoRespVo respVo = (AuditInfoRespVo) ApiResultUtil.objResult(ttAuditInfoFeign.getAuditInfoRespVoByFineCode(actSubclassCode, "1"));
        List<TtAuditInfoEntity> auditInfoEntitys = respVo.getAuditInfoEntitys();
        String fineStr = "";
        String fineName = "";
        // Codes and names are joined in the same list order, so the nth code matches the nth name;
        // an empty list returns a detail VO without fine fields.
        if (CollectionUtil.listNotEmptyNotSizeZero(auditInfoEntitys)) {
            fineStr = auditInfoEntitys.stream().map(TtAuditInfoEntity::getCode).collect(Collectors.joining(","));
            fineName = auditInfoEntitys.stream().map(TtAuditInfoEntity::getName).collect(Collectors.joining(","));
            detailVo.setFineStr(fineStr);
            detailVo.setFineName(fineName);
        }
        j.setObj(detailVo);
        return j;
    }
}
