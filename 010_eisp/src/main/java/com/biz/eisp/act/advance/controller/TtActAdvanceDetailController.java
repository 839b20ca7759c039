/*
 * Spring MVC controller for the detail lines of a cost advance request. It renders the detail
 * page, returns paged detail rows, and saves and deletes details, each through the detail service.
 * Saving takes a temporary uuid, the same kind of key the header form page is given, together with
 * the selected activities as one string. Save and delete pass runtime exception messages to the
 * client and replace other exceptions with a generic message.
 */
package com.biz.eisp.act.advance.controller;

import com.biz.eisp.act.advance.service.TtActAdvanceDetailService;
import com.biz.eisp.act.advance.vo.TtActAdvanceDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 花费申请单明细
 *
 */

@RequestMapping("ttActAdvanceDetailController")
@Controller
public class TtActAdvanceDetailController {

	@Autowired
	private TtActAdvanceDetailService ttActAdvanceDetailService;
	
	
	/**
	 * Description: 页面跳转到main页面
	 */
	@RequestMapping("goTtActAdvanceDetailMain")
	public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id) {
        return new ModelAndView("com/biz/eisp/act/advance/TtActAdvanceDetailMain");
    }
	
	
	/**
	 * Description: 分页查询
	 */
	@RequestMapping("findTtActAdvanceDetailPage")
	@ResponseBody
	public DataGrid findTtActAdvanceDetailPage(HttpServletRequest request, TtActAdvanceDetailVo vo) {
		// When the service returns null, an empty grid is built from the same page, so the grid
		// still gets a response.
		Page page = new EuPage(request);
        PageInfo<TtActAdvanceDetailVo> ttActAdvanceDetailVoPageInfo =ttActAdvanceDetailService.findTtActAdvanceDetailPage(vo, page);
        if (ttActAdvanceDetailVoPageInfo != null) {
            return new DataGrid(ttActAdvanceDetailVoPageInfo);
        } else {
            return new DataGrid(new ArrayList<TtActAdvanceDetailVo>(), page);
        }
	}
	
	
	/**
	 * Description: 保存活动明细
	 */
	@ResponseBody
	@RequestMapping("saveActAdvanceDetail")
	public AjaxJson saveActAdvanceDetail(HttpServletRequest request,String tempUuid,String acts){
		AjaxJson j = new AjaxJson();
        try {
        	// tempUuid and acts reach the service unchecked. Any runtime exception the service
        	// throws comes back as the response message.
        	ttActAdvanceDetailService.saveActAdvanceDetail(tempUuid,acts);
        } catch(RuntimeException e){
        	j.setSuccess(false);
        	j.setMsg(e.getMessage());
        }catch (Exception e) {
        	j.setSuccess(false);
        	e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
	}
	
	@ResponseBody
	@RequestMapping("delActAdvanceDetail")
	public AjaxJson delActAdvanceDetail(HttpServletRequest request,String ids){
		AjaxJson j = new AjaxJson();
		try {
			// With blank ids the delete is skipped, and the AjaxJson is returned as constructed.
			if(StringUtils.isNotBlank(ids)) {
				ttActAdvanceDetailService.delByIds(ids);
			}
		}catch (RuntimeException e) {
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}catch (Exception e) {
			j.setSuccess(false);
			e.printStackTrace();
			j.setMsg("保存失败！");
		}
		return j;
	}
}
