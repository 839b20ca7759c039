/*
 * Serves the budget subject screens. It has two handlers that return views, lookups by id or code,
 * paged and account lists, save or update chosen by whether an id is present, batch start and
 * stop, delete, and a check for duplicate codes used in form validation. Every data endpoint
 * passes the work to TtBudgetSubjectsService. start and stop run the same loop and differ only in
 * the status value they pass to startOrStop. Each reports in its message how many ids it received
 * and how many failed.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsService;
import com.biz.eisp.importFun.ImportFunUrl;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title: 描述：预算科目API
 */
@Api(tags = "BUDGET-预算科目", description = "BUDGET-预算科目")
@RestController
@RequestMapping("/ttBudgetSubjectsController")
public class TtBudgetSubjectsController {

    @Autowired
    private TtBudgetSubjectsService ttBudgetSubjectsService;

	/**
	 * 主菜单首页
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		// The request is passed to ImportFunUrl with the BUDGETSUBJECTS entry before the main view
		// is returned.
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.BUDGETSUBJECTS, request);
		return new ModelAndView("com/biz/eisp/budget/config/budgetSubjectsMain");
	}
	
	/**
	 * 新增修改页面跳转
	 * 
	 * @param request
	 * @param clickFunctionId
	 * @return
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id,String clickFunctionId) {
		// clickFunctionId is copied into the request attributes so the form view can read it.
		request.setAttribute("clickFunctionId", clickFunctionId);
		// An empty id means a new subject, so no lookup is made and vo stays unset.
		if (StringUtil.isNotEmpty(id)) {
			// Calls this controller's own getEntity method directly, so the code argument is null.
			AjaxJson<TtBudgetSubjectsEntity> ajaxJson = getEntity(id);
			TtBudgetSubjectsEntity entity = ajaxJson.getObj();
			request.setAttribute("vo",entity);
		}
		return new ModelAndView("com/biz/eisp/budget/config/budgetSubjectsForm");
	}

	
    @GetMapping("getEntity")
    public AjaxJson<TtBudgetSubjectsEntity> getEntity(@RequestParam("id") String id){
    	AjaxJson<TtBudgetSubjectsEntity> ajaxJson = new AjaxJson();
    	// The code argument is null, so the service looks the subject up by id alone.
    	TtBudgetSubjectsEntity ttBudgetSubjectsEntity = ttBudgetSubjectsService.getEntity(id,null);
        ajaxJson.setObj(ttBudgetSubjectsEntity);
        return ajaxJson;
    }

    @GetMapping("getEntityByIdOrCode")
    public AjaxJson<TtBudgetSubjectsEntity> getEntityByIdOrCode(@RequestParam(value = "id",required = false) String id, @RequestParam(value = "budgetSubjectsCode",required =
            false) String budgetSubjectsCode) {
        AjaxJson<TtBudgetSubjectsEntity> ajaxJson = new AjaxJson();
        // Both parameters are optional, and both go to the service as given, even when null.
        TtBudgetSubjectsEntity ttBudgetSubjectsEntity = ttBudgetSubjectsService.getEntity(id, budgetSubjectsCode);
        ajaxJson.setObj(ttBudgetSubjectsEntity);
        return ajaxJson;
    }

    

    @RequestMapping("getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtBudgetSubjectsEntity ttBudgetSubjectsEntity){
        Page page = new EuPage(request);
        PageInfo<TtBudgetSubjectsEntity> pageInfo = ttBudgetSubjectsService.getMaiList(ttBudgetSubjectsEntity, page);
        return new DataGrid(pageInfo);
    }
    
    @RequestMapping("getAccountMaiListPage")
    @ResponseBody
    public List<TtBudgetSubjectsEntity> getAccountMaiListPage(HttpServletRequest request, TtBudgetSubjectsEntity ttBudgetSubjectsEntity, String applyBudgetSubjectsCode){
        // applyBudgetSubjectsCode is passed next to the filter entity. The result is a plain list
        // with no paging.
        List<TtBudgetSubjectsEntity> list = ttBudgetSubjectsService.getAccountMaiList(ttBudgetSubjectsEntity, applyBudgetSubjectsCode);
        return list;
    }

    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(HttpServletRequest request, TtBudgetSubjectsEntity entity){
        AjaxJson ajaxJson = new AjaxJson();
        // A non-empty id leads to update, and an empty one to save.
        if (StringUtil.isNotEmpty(entity.getId())){
            ajaxJson = ttBudgetSubjectsService.update(entity,ajaxJson);
        }else {
            ajaxJson = ttBudgetSubjectsService.save(entity,ajaxJson);
        }
        return ajaxJson;
    }

    @RequestMapping("stop")
    @ResponseBody
    public AjaxJson stop(HttpServletRequest request,@RequestBody String[] ids){
    	AjaxJson ajaxJson = new AjaxJson();
    	// The AjaxJson returned by each startOrStop call is passed into the next call, so the
    	// response is whatever the last call returned. Its success flag is never reset here.
    	int errorCount = 0;
		StringBuffer stringBuffer = new StringBuffer();
		// For example, 5 ids with 2 failures produce the message 待操作数据5条，失败2条.
		stringBuffer.append("待操作数据").append(ids.length).append("条");
    	for(String id : ids){
	    	try {
	    		// stop passes the DELETE status value. A failed result and an exception each add
	    		// one to the count, and an exception does not end the loop.
	    		ajaxJson = ttBudgetSubjectsService.startOrStop(id, ajaxJson, ConstantEnum.StatusEnum.DELETE.getValue());
				if(!ajaxJson.isSuccess()){
					errorCount++;
				}
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
			}
    	}
    	stringBuffer.append("，失败").append(errorCount).append("条");
		// With no failures, a fixed message replaces the count text. In both branches the message
		// is set with setSuccessMsg.
		if(errorCount == 0){
			ajaxJson.setSuccessMsg("操作成功");
		}else{
			ajaxJson.setSuccessMsg(stringBuffer.toString());
		}
        return ajaxJson;
    }

    @ResponseBody
    @RequestMapping(value="deleteSubject")
    public AjaxJson deleteSubject(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // The same handling as the collection delete, except that here the exception message
            // is added to the reply.
            if(!ttBudgetSubjectsService.delete(ids)) {
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败:"+e.getMessage());
        }
        return j;
    }

    
    @RequestMapping("start")
    @ResponseBody
    public AjaxJson start(HttpServletRequest request,@RequestBody String[] ids){
    	AjaxJson ajaxJson = new AjaxJson();
    	int errorCount = 0;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("待操作数据").append(ids.length).append("条");
		for(String id : ids){
	    	try {
	    		// start runs the same loop as stop but passes the NEW status value.
	    		ajaxJson = ttBudgetSubjectsService.startOrStop(id, ajaxJson, ConstantEnum.StatusEnum.NEW.getValue());
				if(!ajaxJson.isSuccess()){
					errorCount++;
				}
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
			}
    	}
    	stringBuffer.append("，失败").append(errorCount).append("条");
		if(errorCount == 0){
			ajaxJson.setSuccessMsg("操作成功");
		}else{
			ajaxJson.setSuccessMsg(stringBuffer.toString());
		}
        return ajaxJson;
    }
    
    @RequestMapping("getListByCodes")
    public AjaxJson<TtBudgetSubjectsEntity> getListByCodes(@RequestParam("budgetSubjectsCodes") List<String> budgetSubjectsCodes){
    	AjaxJson<TtBudgetSubjectsEntity> ajaxJson = new AjaxJson();
    	// The subjects are returned in the list field, and obj is left unset.
    	List<TtBudgetSubjectsEntity> list = ttBudgetSubjectsService.getBudgetSubjects(budgetSubjectsCodes);
        ajaxJson.setList(list);
        return ajaxJson;
    }

	/**
	 * @Description:检查预算科目编码存在重复
	 * @param id 当前预算科目ID
	 * @param param 接口参数（当前输入的编码）
	 * @return: com.biz.eisp.base.common.jsonmodel.ValidForm
	 */
	@ApiOperation(value = "检查预算科目编码是否存在重复", notes = "根据职位ID或者职位编码获取职位信息", httpMethod = "POST")
	@PostMapping(value = "checkBudgetSubjectsCodeRepeat")
	public ValidForm checkBudgetSubjectsCodeRepeat(String id, String param) {
		ValidForm validForm = new ValidForm();
		try {
			// When the check succeeds, the service's ValidForm is returned as it is. When it
			// throws, the new ValidForm is returned with status N.
			validForm = ttBudgetSubjectsService.checkBudgetSubjectsCodeRepeat(id, param);
		} catch (Exception e) {
			e.printStackTrace();
			validForm.setStatus("N");
		}
		return validForm;
	}
}
