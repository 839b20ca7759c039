/*
 * Serves the coding-rule admin screens: two handlers return the main page and form views, and the
 * rest answer AJAX calls for paging, saving, code uniqueness checks and resetting a rule's current
 * value, all delegated to KnlCodingRulesService. saveOrUpdate updates when an id is present and
 * otherwise inserts only after finding no rule with the same codingRuleCode. Exceptions are
 * caught, printed and reported as AjaxJson with success false rather than thrown to the client.
 */
package com.biz.eisp.base.code.controller;

import com.biz.eisp.base.code.service.KnlCodingRulesService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.code.vo.KnlCodingRulesVo;
import com.biz.eisp.kernel.KnlCodeRuleFeign;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.RedisService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/knlCodingRulesController")
public class KnlCodingRulesController {
    
	@Autowired
    private KnlCodingRulesService knlCodingRulesService;
	
	//获取缓存
	@Autowired
	private static RedisService redisService;
	
	private static void getRedisService() {
		if(redisService==null) {
			redisService = RedisUtils.getRedisService();
		}
	}
	@Autowired
	private KnlCodeRuleFeign knlCodeRuleFeign;
	
	@RequestMapping(value = "goKnlCodingRulesMain")
	public ModelAndView goKnlCodingRulesMain(){
		return new ModelAndView("com/biz/eisp/code/codingRulesMain");
	}
	
	@RequestMapping(value = "findKnlCodingRulesPage")
	@ResponseBody
	public DataGrid findKnlCodingRulesPage(HttpServletRequest request,KnlCodingRulesVo vo){
		// EuPage takes its paging values from the request; a null result becomes an empty grid for
		// the same page, so the client still receives a grid.
		Page page = new EuPage(request);
		PageInfo<KnlCodingRulesVo> knlCodingRulesVoPageInfo = knlCodingRulesService.findKnlCodingRulesPage(vo, page);
		if(knlCodingRulesVoPageInfo!=null) {
		   return new DataGrid(knlCodingRulesVoPageInfo);
		}else {
		   return  new DataGrid(new ArrayList(),page);
		}
	}
	
	@RequestMapping(value = "goSaveOrUpdateCodingRules")
	public ModelAndView goSaveOrUpdateCodingRules(HttpServletRequest request,KnlCodingRulesVo vo){
		
		// Without an id the form opens empty for a new rule; with one, the stored entity is put in
		// the request as "vo" for the form.
		if(vo!=null && StringUtils.isNotBlank(vo.getId())) {
			KnlCodingRulesEntity entity = knlCodingRulesService.getKnlCodingRulesEntity(vo.getId());
			request.setAttribute("vo",entity);
		}
		return new ModelAndView("com/biz/eisp/code/codingRulesForm");
	}
	
	@ResponseBody
	@RequestMapping(value = "saveOrUpdate")
	public AjaxJson saveOrUpdate(KnlCodingRulesVo vo){
		// Success paths leave the AjaxJson as constructed; only the duplicate and exception paths
		// set success false and a message.
		AjaxJson j = new AjaxJson();
		try{
			// An id means update, with no duplicate check on codingRuleCode; no id means insert.
			if(StringUtils.isNotBlank(vo.getId())) {
				knlCodingRulesService.update(vo);
			}else {
				// A fresh vo carrying only the submitted codingRuleCode is passed to the lookup,
				// and any match blocks the insert with "业务key已存在！".
				KnlCodingRulesVo knlCodingRulesVo = new KnlCodingRulesVo();
				knlCodingRulesVo.setCodingRuleCode(vo.getCodingRuleCode());
				List<KnlCodingRulesEntity> list = knlCodingRulesService.getKnlCodingRulesEntity(knlCodingRulesVo);
				//如果业务key存在
				if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
					j.setMsg("业务key已存在！");
					j.setSuccess(false);
				}else {
					knlCodingRulesService.save(vo);
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
			j.setMsg("操作失败！");
			j.setSuccess(false);
		}
		return j;
	}
	@RequestMapping(value = "validateCodingRuleCode")
    @ResponseBody
    public ValidForm validateCodingRuleCode(HttpServletRequest request,String id) {
        // The value to check arrives in the "param" request parameter and the id is set on the
        // query vo too; any match marks it invalid with status "n", while no match or an exception
        // returns the ValidForm as constructed.
        String param = OConvertUtils.getString(request.getParameter("param"));
        ValidForm validForm = new ValidForm();
		try{
			KnlCodingRulesVo vo = new KnlCodingRulesVo();
			vo.setCodingRuleCode(param);
			vo.setId(id);
			List<KnlCodingRulesEntity> list = knlCodingRulesService.getKnlCodingRulesEntity(vo);
    		if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
    			 validForm.setStatus("n");
    	         validForm.setInfo("业务key已存在");
    		}
        }catch(Exception e){
        	e.printStackTrace();
        }
		return validForm;
    }
	
	/**
	 * 重置当前值
	 * @param vo
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "resetCurrentValue")
	public AjaxJson resetCurrentValue(KnlCodingRulesVo vo){
		AjaxJson j = new AjaxJson();
		try{
			// A false result from the service and an exception both give success false with the
			// same message "重置失败".
			if(!knlCodingRulesService.resetCurrentValue(vo)) {
				j.setSuccess(false);
				j.setMsg("重置失败");
			}
		}catch(Exception e){
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("重置失败");
		}
		return j;
	}
}
