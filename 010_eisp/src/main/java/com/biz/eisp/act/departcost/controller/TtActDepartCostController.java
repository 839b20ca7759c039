/*
 * Spring MVC controller for department-cost activities: it lists them, opens header and detail
 * forms, saves headers and details, refreshes the computed target, submits a header to the
 * workflow service and deletes records. Every list, save and refresh call pins actType to the
 * departcost value before delegating to TtActService or TtActDetailService, so these endpoints
 * only create or list that one activity type. Header and detail forms are linked by tempUuid: the
 * header form gets a generated or stored value, and the detail form takes it from the request
 * unless the stored detail supplies its own. Submission loads the header, commits it through
 * ActivitiFeign, then saves the returned process key and the applicant before setting the approval
 * status.
 */
package com.biz.eisp.act.departcost.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailGroupVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "ttActDepartCostController")
@Controller
public class TtActDepartCostController {

    /**
     * Used only by the group endpoint to log its request body.
     */
    private final static Logger log = LoggerFactory.getLogger(TtActDepartCostController.class);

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

    @RequestMapping(value = "goTtActDepartCostMain")
    public ModelAndView goTtActDepartCostMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/departcost/TtActDepartCostMain");
    }

    /**
     * 四级部门费用申请
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping(value = "findTtActDepartCostPage")
    @ResponseBody
    public DataGrid findTtActDepartCostPage(HttpServletRequest request,TtActVo vo) {
    	// EuPage reads the paging parameters from the request.
    	Page page = new EuPage(request);
    	// Overwrites any actType the client sent, so only department-cost activities are listed.
    	vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
		PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
		if (info != null) {
			return new DataGrid(info);
		}
		// A null PageInfo still yields a grid, empty but carrying the request's page settings.
		return new DataGrid(new ArrayList(),page);
    }
    
    /**
     * 跳转到四级部门费用新增 及修改页面
     * @param request
     * @param vo
     * @param clickFunctionId
     * @return
     */
    @RequestMapping(value = "goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request,TtActDetailVo vo,String clickFunctionId) {
    	TtActEntity entity = new TtActEntity();
    	// A new activity gets a freshly generated temp UUID; for an existing one it is replaced
    	// below by the stored value.
    	String tempUuid = UUIDGenerator.generate();
    	// Defaults to 0 so a new activity's form never asks for linked products.
    	request.setAttribute("needShare", 0);
    	request.setAttribute("clickFunctionId", clickFunctionId);
    	if(StringUtils.isNotBlank(vo.getId())){
    		entity = ttActService.selectByPrimaryKey(vo.getId());
    		// Reusing the stored tempUuid keeps the form on the same key its details were saved
    		// under.
    		tempUuid = entity.getTempUuid();
    		int need = ttActDetailService.checkShareProduct(tempUuid);//是否需要活动关联产品（兑销 陈列）
    		request.setAttribute("needShare", need);
    		// Products are loaded by actCode and attached only when the check returns exactly 1.
    		if(need == 1){//关联产品
    			TtActProductEntity productEntity = new TtActProductEntity();
    			productEntity.setActCode(entity.getActCode());
    			List<TtActProductEntity> products = ttActProductService.select(productEntity);
				entity.setProducts(products);
    		}
    	}
    	// For a new activity the view receives an empty TtActEntity.
    	request.setAttribute("vo", entity);
    	request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/departcost/TtActDepartCostForm");
    }

    /**
     * 保存或更新四级部门费用申请
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtActVo vo) {
        // A caught BusinessException marks the response as failed and passes its message on.
        AjaxJson j = new AjaxJson();
        try {
            if (StringUtils.isNotBlank(vo.getId())) {
                j.setSuccess(ttActService.update(vo));
            } else {
            	// actType is set only on insert; an update leaves the stored type as it is.
            	vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
                j.setSuccess(ttActService.save(vo));
            }
        } catch (BusinessException e) {//业务异常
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
     * 刷新推算
     * @param vo
     * @return
     */
    @RequestMapping(value = "refresh")
    @ResponseBody
    public AjaxJson<ActTargetVo> refresh(@RequestBody TtActVo vo){
        AjaxJson ajaxJson = new AjaxJson();
        // The body arrives as JSON, and actType is fixed before the target is computed so the
        // calculation uses the department-cost rules.
        vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
        ActTargetVo actTargetVo=ttActService.getTarget(vo);
        ajaxJson.setObj(actTargetVo);

        return ajaxJson;
    }

    /**
     * 四级部门费用明细新增 修改页面
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping(value = "goUpdateOrAddDetail")
    public ModelAndView goUpdateOrAddDetail(HttpServletRequest request,TtActDetailVo vo) {
    	TtActDetailEntity entity = new TtActDetailEntity();
    	// Starts from the tempUuid passed by the header form; an existing detail's stored value
    	// overrides it.
    	String tempUuid =vo.getTempUuid();
    	List<FormTags> formTags = new ArrayList<FormTags>();//支付类型
    	if(StringUtils.isNotBlank(vo.getId())){
    		entity = ttActDetailService.selectByPrimaryKey(vo.getId());
    		// Pay type options are looked up only when the detail has a subclass code, keyed by
    		// the name of the pay_type enum constant.
    		if(entity!=null && StringUtil.isNotEmpty(entity.getActSubclassCode())){
    			String code = ConstantEnum.FIELD_NAME.pay_type.name();
    			List<String> cons = new ArrayList<String>();
    			cons.add(code);
    			Map<String,List<TtCostTypeFineDetailEntity>> map = ttCostTypeFineService.findCostTypeCons(entity.getActSubclassCode(), cons);
    			// If the map lacks the pay_type key, formTags stays empty and the form shows no
    			// pay type options.
    			if(map!=null&&map.containsKey(code)){
					List<TtCostTypeFineDetailEntity> entities = map.get(code);
					for (TtCostTypeFineDetailEntity temp : entities) {
						FormTags form = new FormTags();
						form.setCode(temp.getCode());
						form.setName(temp.getName());
						formTags.add(form);
					}
				}
    		}
    		tempUuid = entity.getTempUuid();
    	}
    	// budgetCode is passed through from the request to the view unchanged.
    	request.setAttribute("budgetCode", vo.getBudgetCode());
    	request.setAttribute("formTags", formTags);
    	request.setAttribute("vo", entity);
    	request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/departcost/TtActDepartCostDetailForm");
    }
    
    /**
     * 保存或更新四级部门费用明细
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdateDetail")
    @ResponseBody
    public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // Both branches set the same actType; the response object j itself is handed to the
            // service along with the detail.
            if (StringUtils.isBlank(vo.getId())) {
            	vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
                j.setSuccess(ttActDetailService.saveDetail(vo,j));
            } else {
            	vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
                j.setSuccess(ttActDetailService.updateDetail(vo,j));
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }
    
    /**
     * 删除四级部门费用费用明细
     * @param ids
     * @return
     */
    @RequestMapping(value = "delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Success is set to true only when ids is non-blank and at least one row is deleted;
            // otherwise j is returned exactly as constructed.
            if (StringUtils.isNotBlank(ids)) {
                if (ttActDetailService.delByIds(ids) > 0) {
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
     * 删除四级部门费用费用明细 关联产品
     * @param ids
     * @return
     */
    @RequestMapping(value = "delProduct")
    @ResponseBody
    public AjaxJson delProduct(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            if (StringUtils.isNotBlank(ids)) {
                // Same rule as delDetail: success is marked true only when at least one product
                // row is deleted.
                if (ttActProductService.delByIds(ids) > 0) {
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
     * 四级部门费用申请保存后的明细列表
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping(value = "findTtActDepartCostDetailPage")
    @ResponseBody
    public DataGrid findTtActDepartCostDetailPage(HttpServletRequest request,TtActDetailVo vo) {
    	Page page = new EuPage(request);
    	// The detail page is served by TtActService, not TtActDetailService.
    	PageInfo<TtActDetailVo> info = ttActService.findTtActDetailPage(vo, page);
		if (info != null) {
			return new DataGrid(info);
		}
		return new DataGrid(new ArrayList(),page);
    }

    /**
     * 四级部门费用申请-提交bpm 
     * @param vo
     * @return
     */
    @RequestMapping(value = "subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo){
    	AjaxJson ajaxJson = new AjaxJson();
    	ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
    	// Copies same-named properties from the quota request into the workflow request.
    	BeanUtils.copyProperties(vo, activitiBusinessVo);
    	// The entity class name and callback service name are fixed strings handed to the workflow
    	// service as they are.
    	activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
    	Map<String, Object> variables = new HashMap<String, Object>();
    	variables.put("callback_service", "tpmDepartCostActivitiFeign");
    	activitiBusinessVo.setVariables(variables);
    	//业务数据源
    	TtActEntity entity=ttActService.selectByPrimaryKey(vo.getBusinessObjId());
    	List<TtActEntity> list=new ArrayList<TtActEntity>();
    	list.add(entity);
		String json= JSONArray.toJSONString(list);
    	activitiBusinessVo.setTargetText(json);
    	// The workflow's response replaces the local one; on success its obj holds the new process
    	// key.
    	ajaxJson = activitiFeign.commit(activitiBusinessVo);
    	if(ajaxJson.isSuccess()){
    		TtActVo ttActVo = new TtActVo();
    		ttActVo.setId(entity.getId());
    		// The process key is taken as obj's string form, and the same value is repeated in the
    		// success message.
    		ttActVo.setProcessKey(ajaxJson.getObj().toString());
			
    		// The logged-in user and the current time are stamped on the header as applicant and
    		// apply time.
    		UserRedis userRedis = UserUtils.getUser();
    		ttActVo.setApplyUserName(userRedis.getRealname());
    		ttActVo.setApplyUserBy(userRedis.getUsername());
    		ttActVo.setApplyTime(DateUtils.dateNowStrHms());
    		ttActService.updateProcessKey(ttActVo);
    		
    		ajaxJson.setMsg("操作成功：流程编号为："+ajaxJson.getObj().toString());
    		//修改bpm 的状态 
        	ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());
			return ajaxJson;
    	}
		// On a failed commit the workflow's response is returned untouched and nothing local
		// changes.
		return ajaxJson;
    }
    
    
    @ResponseBody
    @RequestMapping(value = "deleteTtAct")
    public AjaxJson deleteTtActAdvance(HttpServletRequest request,String ids) {
	    AjaxJson j = new AjaxJson();
	    try {
	        if (StringUtils.isNotBlank(ids)) {
	            // The service's AjaxJson replaces the local one; blank ids return the default
	            // object.
	            j = ttActService.delete(ids);
	        }
	    } catch (RuntimeException e) {
	        j.setSuccess(false);
	        j.setMsg(e.getMessage());
	    } catch (Exception e) {
	        j.setSuccess(false);
	        e.printStackTrace();
	        j.setMsg("保存失败！");
	    }
	    return j;
    }

    @PostMapping("group")
    @ResponseBody
    public AjaxJson group(@RequestBody TtActDetailGroupVo ttActDetailGroupVO){
        log.info("活动分组入参:{}", ttActDetailGroupVO);
        // Grouping is delegated entirely to the detail service, whose response is returned as is.
        return ttActDetailService.group(ttActDetailGroupVO);
    }

}
