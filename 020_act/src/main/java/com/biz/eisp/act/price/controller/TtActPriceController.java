/*
 * Serves the price-system activity screens: view routes return template names, query endpoints
 * page activities and their details through TtActService and TtPriceActService, and save endpoints
 * choose insert or update by whether an id is present. subActiviti submits an activity for
 * approval: it marks the activity as in approval, builds an ActivitiBusinessVo with callback
 * variables and target text, commits it through ActivitiFeign, and on failure restores the commit
 * status and rolls back fee budget details. Optional extension beans, when present, can add
 * variables, replace the target text, run before and after the commit, and supply detail rows.
 */
package com.biz.eisp.act.price.controller;

import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.price.service.ActPriceDetailExtend;
import com.biz.eisp.act.price.service.TtActPriceActivitiAfterCommitExtend;
import com.biz.eisp.act.price.service.TtActPriceActivitiBeforeCommitExtend;
import com.biz.eisp.act.price.service.TtActPriceActivitiTargetTextExtend;
import com.biz.eisp.act.price.service.TtActPriceActivitiVariablesExtend;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.service.TtPriceActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/ttActPriceController")
public class TtActPriceController {
	@Autowired
	private TtActService ttActService;
	@Autowired
	private TtPriceActService ttPriceActService;
	@Autowired
	private TtActDetailService ttActDetailService;
	@Autowired
	private MdmApiFeign mdmApiFeign;
	@Autowired
	private ActivitiFeign activitiFeign;
	@Autowired
	private ActCommonService actCommonService;
	@Autowired
	private TtActProductService ttActProductService;
	
	/**
	 * These extension beans are optional, so each field stays null when no bean is configured;
	 * every use below checks for null first and falls back to the default behaviour.
	 */
	@Autowired(required = false)
	private TtActPriceActivitiVariablesExtend ttActPriceActivitiVariablesExtend;
	@Autowired(required = false)
	private TtActPriceActivitiTargetTextExtend ttActPriceActivitiTargetTextExtend;
	@Autowired(required = false)
	private ActPriceDetailExtend actPriceDetailExtend;
	@Autowired(required = false)
	private TtActPriceActivitiBeforeCommitExtend ttActPriceActivitiBeforeCommitExtend;
	@Autowired(required = false)
	private TtActPriceActivitiAfterCommitExtend ttActPriceActivitiAfterCommitExtend;
	
	/**
	 * 主页
	 *
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goTtActPriceMain")
	public ModelAndView goTtActPriceMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/act/price/ttActPriceMain");
	}

	/**
	 * 产品明细主页
	 *
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goActProductForm")
	public ModelAndView goActProductForm(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/act/price/actProductForm");
	}

	@RequestMapping("findTtActPricePage")
	public DataGrid findTtActPricePage(HttpServletRequest request, TtActVo vo){
		Page page = new EuPage(request);
		// The activity type is forced to price so the shared activity query only returns price
		// activities whatever the client sent.
		vo.setActType(ConstantEnum.ACTTYPE.price.getVal());//价格体系
		PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
		// A null page result still yields an empty grid built from the request's paging values.
		if(info != null) {
			return new DataGrid(info);
		}else {
			return new DataGrid(new ArrayList(), page);
		}
	}
	
	
	@RequestMapping("getProductList")
    @ResponseBody
    public AjaxJson<TtActProductEntity> getProductList(String actCode) {
    	AjaxJson<TtActProductEntity> ajaxJson = new AjaxJson<TtActProductEntity>();
    	// The product service looks up by a list of codes, so the single activity code is wrapped
    	// in a one-element list.
    	List<String> codes = new ArrayList<String>();
    	codes.add(actCode);
    	List<TtActProductEntity> productEntities = ttActProductService.getProductsBycodes(codes);
    	ajaxJson.setList(productEntities);
    	return ajaxJson;
	}
	
	/**
	 * 更新or添加page
	 *
	 * @param request
	 * @return
	 */
	@RequestMapping("goUpdateOrAdd")
	public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtActDetailVo vo) {
		TtActEntity entity = new TtActEntity();
		String tempUuid = UUIDGenerator.generate();
		if (StringUtils.isNotBlank(vo.getId())) {
			entity = ttActService.selectByPrimaryKey(vo.getId());
		}
		request.setAttribute("vo", entity);
		return new ModelAndView("com/biz/eisp/act/price/ttActPriceForm");
	}

	@RequestMapping("saveOrUpdate")
	@ResponseBody
	public AjaxJson saveOrUpdate(@RequestBody TtActPriceSaveDataVo vo){
		AjaxJson j = new AjaxJson();
		// A non-empty id means the activity already exists and is updated; otherwise it is saved
		// as new, and the service builds the returned AjaxJson in both cases.
		if(StringUtils.isNotEmpty(vo.getId())) {
			j = ttPriceActService.updateEntity(vo);
		}else {
			j = ttPriceActService.saveEntity(vo);
		}
		return j;
	}
	
	@RequestMapping("refresh")
	@ResponseBody
	public AjaxJson<ActTargetVo> refresh(@RequestBody TtActPriceSaveDataVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		// Computes the target from the submitted form data without saving it, and returns it in
		// the obj field for the page to redraw.
		ActTargetVo actTargetVo = ttPriceActService.getTarget(vo);
		ajaxJson.setObj(actTargetVo);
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
		TtActDetailEntity entity = new TtActDetailEntity();
		String tempUuid = vo.getTempUuid();//临时ID
		// When editing, the temp id stored on the detail replaces the one from the request, so the
		// form keeps the id the detail was saved under.
		if (StringUtils.isNotBlank(vo.getId())) {
			entity = ttActDetailService.selectByPrimaryKey(vo.getId());
			tempUuid = entity.getTempUuid();
		}
		request.setAttribute("budgetCode", vo.getBudgetCode());//预算code
		request.setAttribute("vo", entity);
		request.setAttribute("tempUuid", tempUuid);
		return new ModelAndView("com/biz/eisp/act/price/ttActPriceDetailForm");
	}

	@RequestMapping(value = "goAddActDetailAll")
	public ModelAndView goAddActDetailAll(HttpServletRequest request, String budgetCode, String edit) {
		request.setAttribute("budgetCode", budgetCode);
		// A blank edit flag defaults to "1".
		edit = StringUtils.isBlank(edit) ? "1" : edit;
		request.setAttribute("edit", edit);
		return new ModelAndView("com/biz/eisp/act/price/ttActPriceMainForm");
	}

	@RequestMapping(value = "goAddActDetailForOne")
	public ModelAndView goAddActDetailForOne(HttpServletRequest request, String page, String budgetCode, String edit) {
		edit = StringUtils.isBlank(edit) ? "1" : edit;
		request.setAttribute("edit", edit);
		request.setAttribute("budgetCode", budgetCode);
		// The page value becomes part of the view path, so values containing "..", a backslash or
		// a leading slash are rejected before the view name is built.
		if (page != null && (page.contains("..") || page.contains("\\") || page.startsWith("/"))) {
			throw new IllegalArgumentException("page");
		}
		return new ModelAndView("com/biz/eisp/act/price/" + page);
	}

	@RequestMapping(value = "saveOrUpdateDetail")
	@ResponseBody
	public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
		AjaxJson j = new AjaxJson();
		try {
			// A blank id means insert and any other value means update; both branches set the
			// price activity type, and the service's boolean result becomes the success flag.
			if (StringUtils.isBlank(vo.getId())) {
				vo.setActType(ConstantEnum.ACTTYPE.price.getVal());
				j.setSuccess(ttActDetailService.saveDetail(vo, j));
			} else {
				vo.setActType(ConstantEnum.ACTTYPE.price.getVal());
				j.setSuccess(ttActDetailService.updateDetail(vo, j));
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@RequestMapping("delDetail")
	@ResponseBody
	public AjaxJson delDetail(String ids) {
		AjaxJson j = new AjaxJson();
		try {
			// Blank ids skip the service call; success is set true only when at least one row was
			// deleted.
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
	
	@RequestMapping("findTtActPriceDetailPage")
	@ResponseBody
	public DataGrid findTtActPriceDetailPage(HttpServletRequest request, TtActDetailEntity entity){
		Page page = new EuPage(request);
		// The row count is fixed at 1000, overriding the page size from the request, so a price
		// activity's details normally arrive in one page.
		page.setRows("1000");
		PageInfo<TtActDetailEntity> info = ttPriceActService.getActDetailPage(entity, page);
		if(info != null) {
			return new DataGrid(info);
		}else {
			return new DataGrid(new ArrayList(), page);
		}
	}

	/**
	 * 取价
	 */
	@RequestMapping("getProductPrice")
	@ResponseBody
	public AjaxJson getProductPrice(HttpServletRequest request, PriceParamVo priceParamVo) {
		// The price type is fixed before calling the MDM price service, whose response is returned
		// unchanged.
		priceParamVo.setPriceType("type1");
		AjaxJson<PriceReturnVo> ajaxJson = mdmApiFeign.getPriceCommon(priceParamVo);
		return ajaxJson;
	}
	
	@RequestMapping("subActiviti")
	@ResponseBody
	public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		// The function id is required; without it an error message is returned before anything is
		// read or changed.
		if(StringUtil.isBlank(vo.getFuncid())){
			ajaxJson.setErrMsg("FunctionId不能为空！");
			return ajaxJson;
		}
		//设置url（跳转页面）
		vo.setBusinessUrl("/page/ttActPriceController/goUpdateOrAdd?clickFunctionId=402880826c4baa41016c4bd0747f0000&load=detail");
		Map<String, Object> variables = new HashMap();
		// 默认审批回调类
		variables.put("callback_service", "tpmActPriceActivitiFeign");
		//查询活动信息
		TtActEntity entity = (TtActEntity) ttActService.selectByPrimaryKey((vo.getBusinessObjId()));
		//调用扩展接口修改变量
		if(ttActPriceActivitiVariablesExtend!=null) {
			Map<String, Object> variablesTemp = ttActPriceActivitiVariablesExtend.createActivitiVariablesExtend(entity, vo);
			if(variablesTemp!=null){variables.putAll(variablesTemp);}
		}
		
		String json = null;
		//调用扩展接口修改审批文本信息
		if(ttActPriceActivitiTargetTextExtend!=null) {
			json = ttActPriceActivitiTargetTextExtend.createActivitiTargetText(entity, vo);
		}else{
			// 组装的json字符串 目标文本json数据
			json = ttActService.getTargetDataForPrice(vo.getBusinessObjId());
		}
		
		//更改流程状态
		try {
			// The status is moved to approval before the workflow commit; a failed result, a
			// BusinessException or any other exception rolls back the fee budget detail and
			// returns early.
			ajaxJson = ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), vo.getBusinessObjId());
			if(!ajaxJson.isSuccess()) {
				actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
				return ajaxJson;
			}
		} catch (BusinessException e1) {
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			ajaxJson.setErrMsg(e1.getMessage());
			return ajaxJson;
		} catch (Exception e){
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			ajaxJson.setErrMsg("操作失败");
			e.printStackTrace();
			return ajaxJson;
		}
		
		ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
		// Copies the properties of the quota vo whose names match ActivitiBusinessVo; the business
		// type, class name, variables and target text are then set explicitly.
		BeanUtils.copyProperties(vo, activitiBusinessVo);
		
		activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.PRICE.getCode());
		activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
		activitiBusinessVo.setVariables(variables);		
		activitiBusinessVo.setTargetText(json);

		//调用扩展接口开始审批前操作
		if(null != ttActPriceActivitiBeforeCommitExtend){
			ttActPriceActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);	
		}
		
		try {
			// If the commit call throws, only the error message is written onto the current
			// ajaxJson, and the success check below decides what happens next.
			ajaxJson  = activitiFeign.commit(activitiBusinessVo);
		} catch (Exception e) {
			ajaxJson.setErrMsg(e.getMessage());
			e.printStackTrace();
		}
		if(ajaxJson.isSuccess()){
			TtActVo ttActVo = new TtActVo();
			ttActVo. setId(vo.getBusinessObjId());
			// The obj returned by a successful commit is used both as the process key stored on
			// the activity and as the process instance id shown in the message and passed to the
			// after-commit extension.
			ttActVo. setProcessKey(ajaxJson.getObj().toString());
		 	ttActService.updateProcessKey(ttActVo);
		 	String processInstanceId = ajaxJson.getObj().toString();
		 	ajaxJson.setMsg("操作成功：流程编号为："+processInstanceId);
		 	
		 	//调用扩展接口提交审批后操作
		 	if(null != ttActPriceActivitiAfterCommitExtend){
		 		ttActPriceActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
		 	}
		 }else{
			// A failed commit reverts the activity to the commit status and rolls back its fee
			// budget detail, undoing the approval status set above.
			ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(), entity.getId()); 
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
		 }
		return ajaxJson;
	}
	
	@ResponseBody
	@RequestMapping(value="deleteTtAct")
	public AjaxJson deleteTtAct(HttpServletRequest request,String ids) {
		AjaxJson j = new AjaxJson();
		try {
			// Blank ids skip deletion; a RuntimeException passes its own message to the client,
			// while any other exception gets a generic failure message.
			if(StringUtils.isNotBlank(ids)){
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
	
	@RequestMapping("findExcelDetail") 
	public AjaxJson<TtActDetailEntity> findExcelDetail(String tempId){
			AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<TtActDetailEntity>();
			List<TtActDetailEntity> list = new ArrayList<TtActDetailEntity>();
			// Without the extension bean an empty list is returned, so the import view receives no
			// rows rather than an error.
			if(actPriceDetailExtend!=null) {
				 list = actPriceDetailExtend.findExcelDetail(tempId);
			}
		 	ajaxJson.setList(list);
		 	return ajaxJson;
	}
}
