/*
 * Endpoints for the activity detail lines tied to an audit (loan) record. goTtAuditActDetailMain
 * puts the tempUuid and the audit record into the request for the selection view, loading the
 * record through TtAuditService when an id is given. The list endpoint returns every linked detail
 * unpaged. The select endpoint pages the available details and adds a usable amount to each row.
 * Save, update and delete pass their raw string parameters to TtAuditActDetailService.
 */
package com.biz.eisp.audit.controller;

import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.service.TtAuditActDetailService;
import com.biz.eisp.audit.service.TtAuditService;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 借款明细表Controller
 */
@Controller
@RequestMapping(value = "/ttAuditActDetailController")
public class TtAuditActDetailController {
	@Autowired
	private TtAuditActDetailService ttAuditActDetailService;
	@Autowired
	private TtAuditService ttAuditService;
	@Autowired
	private TtActService ttActService;
	@Autowired
	private TtActDetailService ttActDetailService;
	
	//活动选择的主页面
	@RequestMapping(value = "goTtAuditActDetailMain")
	public ModelAndView goTtAuditActDetailMain(HttpServletRequest request,String tempUuid,String id){
		request.setAttribute("tempUuid", tempUuid);
		
		//entity为活动金额控制的借款单 
		TtAuditEntity entity = new TtAuditEntity();
		// With a blank id, a freshly constructed empty TtAuditEntity is exposed as "vo" instead of
		// a loaded record.
		if (StringUtils.isNotBlank(id)) {
			entity = ttAuditService.selectByPrimaryKey(id);
		}
		request.setAttribute("vo", entity);
		return new ModelAndView("com/biz/eisp/audit/TtActDetailSelectMain");
	}
	
	// 查看借款活动
	@ResponseBody
	@RequestMapping(value = "findTtAuditActDetailPage")
	public DataGrid findTtAuditActDetailPage(HttpServletRequest request,TtAuditActDetailVo vo){
		//条件查询数据
		List<TtAuditActDetailEntity> info = this.ttAuditActDetailService.findTtAuditActDetailList(vo);
		// The second argument is null, so the grid holds the whole filtered list with no paging
		// data.
		return new DataGrid(info,null);
	}
	
	/**
	 * 查询可使用明细
	 * @param request
	 * @param entity
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "findAuditDetailSelectPage")
	public DataGrid findAuditDetailSelectPage(HttpServletRequest request,TtAuditActDetailEntity entity){
		//计算分页
		Page page=new EuPage(request);
		//调用分页
		PageInfo<TtAuditActDetailEntity> info = this.ttAuditActDetailService.findAuditDetailSelectPage(entity, page);
		// Each row's usable amount is currentAmount minus feeUsed, with a null feeUsed counted as
		// zero. For example, currentAmount 1000 with feeUsed null gives 1000, and with feeUsed 250
		// gives 750.
		if(CollectionUtil.listNotEmptyNotSizeZero(info.getList())){
			info.getList().forEach(auditActDetailEntity ->{
				BigDecimal feeUsed = auditActDetailEntity.getFeeUsed() == null?BigDecimal.ZERO : auditActDetailEntity.getFeeUsed();
				auditActDetailEntity.setFeeUseable(auditActDetailEntity.getCurrentAmount().subtract(feeUsed));
			});
		}
		
		// With no page info, the handler falls back to an empty grid that uses the request's
		// paging values.
		if(info != null){
			return new DataGrid(info);
		}else{
			return new DataGrid(new ArrayList<TtAuditActDetailVo>(), page);
		}
	}
	
	/**
	 * 保存活动
	 * @param request
	 * @param tempUuid  虚拟id
	 * @param acts      保存的数据
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "saveAuditActDetail")
	public AjaxJson saveAuditActDetail(HttpServletRequest request,String tempUuid,String acts){
		AjaxJson j=new AjaxJson();
		// Service exceptions are not caught here, so the default AjaxJson is only returned when
		// the save completes.
		this.ttAuditActDetailService.saveAuditActDetail(tempUuid, acts);
		return j;
	}
	
	/**
	 * 更新活动可用金额
	 * @param saveJsonData 活动明细数据
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "updateAuditActDetail")
	public AjaxJson updateAuditActDetail(String saveJsonData){
		AjaxJson j=new AjaxJson();
		// The JSON string is handed to the service unparsed; this handler reads no other request
		// values.
		this.ttAuditActDetailService.updateAuditActDetail(saveJsonData);
		return j;
	}
	
	/**
	 * 删除活动
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "delActDetail")
	public AjaxJson delActDetail(HttpServletRequest request, String ids){
		AjaxJson j = new AjaxJson();
		// Blank ids skip the delete; there is no catch, so a service failure propagates instead of
		// producing an error response.
		if(StringUtils.isNotBlank(ids)){
			this.ttAuditActDetailService.delByIds(ids);
		}	
		return j;
	}
}
