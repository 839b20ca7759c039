/*
 * Spring MVC controller for visit groups and the clients assigned to them, answering AJAX grid and
 * form requests. Most handlers hand their bound form object or an ids string to VisitGroupServiceI
 * and return its result. Failures either become a failed AjaxJson with a fixed message or are
 * rethrown as BusinessException. getCustomerByPosId is the one handler that chains sources: it
 * reads a group from the service, resolves the group user's main position through TmPositionFeign,
 * then pages customers through MdmApiFeign for that position, excluding clients already in the
 * group. Apart from the injected beans, no state is kept between requests.
 */
package com.biz.eisp.visitnote;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.BaseController;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.entity.VisitclientRelEntity;
import com.biz.eisp.visitnote.service.VisitGroupServiceI;
import com.biz.eisp.visitnote.vo.SFACustomerVo;
import com.biz.eisp.visitnote.vo.VisitGroupVo;
import com.biz.eisp.visitnote.vo.VisitclientRelVo;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Scope("prototype")
@Controller
@RequestMapping("/visitGroupController")
public class VisitGroupController extends BaseController {
	
	@Autowired
	private VisitGroupServiceI visitGroupService;
	
	@Autowired
	private TmPositionFeign tmPositionFeign;
	@Autowired
	private TmUserFeign tmUserFeign;
	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	
	/**
	 * Any service failure is replaced by a BusinessException with a fixed message, so the caller
	 * never sees the original exception text.
	 */
	@RequestMapping("findVisitGroupPage")
	@ResponseBody
	public DataGrid findVisitGroupPage(VisitGroupEntity visitGroup,HttpServletRequest request) {
		Page page = new EuPage(request);
		PageInfo<VisitGroupEntity> pageInfo =null;
		try {
			pageInfo = visitGroupService.findVisitGroupPage(visitGroup,page);
		}catch (Exception e) {
			throw new BusinessException("获取线路组失败");
		}
		return new DataGrid(pageInfo);
	}
	
	/**
	 * The AjaxJson made here is only returned when the service throws; otherwise the service's own
	 * AjaxJson replaces it. The failure message appends the exception text to the prefix.
	 */
	@RequestMapping("saveOrUpdateVisitGroup")
	@ResponseBody
	public AjaxJson saveOrUpdateVisitGroup(VisitGroupVo visitGroupVo,HttpServletRequest request){
		AjaxJson j=new AjaxJson();
		try{
			j=visitGroupService.saveOrUpdateVisitGroup(visitGroupVo);
		}catch(Exception e){
			j.setSuccess(false);
			j.setMsg("保存失败："+e.getMessage());
			e.printStackTrace();
		}
		return j;
	}
	
	/**
	 * The ids string goes to the service unchanged, so its format and any splitting are the
	 * service's concern.
	 */
	@RequestMapping("/startVisitGroup")
	@ResponseBody
	public AjaxJson startVisitGroup(String ids,HttpServletRequest request) {
		AjaxJson j=new AjaxJson();
		try {
			j=visitGroupService.startVisitGroup(ids);
		}catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("启用失败");
			e.printStackTrace();
		}
		return j;
	}
	
	@RequestMapping("/stopVisitGroup")
	@ResponseBody
	public AjaxJson stopVisitGroup(String ids,HttpServletRequest request) {
		AjaxJson j=new AjaxJson();
		try {
			j=visitGroupService.stopVisitGroup(ids);
		}catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("停用失败");
			e.printStackTrace();
		}
		return j;
	}
	
	@RequestMapping("/deleteVisitGroup")
	@ResponseBody
	public AjaxJson deleteVisitGroup(String ids,HttpServletRequest request) {
		AjaxJson j=new AjaxJson();
		try {
			j=visitGroupService.deleteVisitGroup(ids);
		}catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("删除失败");
			e.printStackTrace();
		}
		return j;
	}
	
	
	/**
	 * Unlike findVisitGroupPage, this prints the stack trace before replacing the exception with a
	 * fixed-message BusinessException.
	 */
	@RequestMapping("findVisitClientPage")
	@ResponseBody
	public DataGrid findVisitClientPage(VisitclientRelEntity visitclientRel,HttpServletRequest request) {
		Page page = new EuPage(request);
		PageInfo<VisitclientRelEntity> pageInfo = null;
		try {
			pageInfo = visitGroupService.findVisitClientPage(visitclientRel,page);
		}catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("获取网点失败");
		}
		return new DataGrid(pageInfo);
	}
	
	@RequestMapping("/addVisitClient")
	@ResponseBody
	public AjaxJson addVisitClient(VisitclientRelVo visitclientRelVo,HttpServletRequest request)
	{
		AjaxJson j=new AjaxJson();
		try {
			j = visitGroupService.addVisitClient(visitclientRelVo);
		}catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("添加失败");
			e.printStackTrace();
		}
		return j;
		
	}
	
	@RequestMapping("/delVisitClient")
	@ResponseBody
	public AjaxJson delVisitClient(String ids,HttpServletRequest request) {
		AjaxJson j=new AjaxJson();
		try {
			j = visitGroupService.delVisitClient(ids);
		}catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("删除失败");
			e.printStackTrace();
		}
		return j;
	}
	
	
	@SuppressWarnings("rawtypes")
	@ResponseBody
	@RequestMapping("getCustomerByPosId")
	public DataGrid getCustomerByPosId(SFACustomerVo sfaCustomerVo,HttpServletRequest request){
		// 获取线路组的用户，并排除线路组中已有的网点
		String groupId = OConvertUtils.getString(request.getParameter("groupId"));
		// Stays empty when groupId is missing or matches no group; the customer query then runs
		// with no position and no exclusions.
		String userId = "";
		StringBuffer notIdBuffer=new StringBuffer();
		if(StringUtil.isNotEmpty(groupId)){
			VisitGroupVo vo = visitGroupService.getVisitGroupById(groupId);
			if(null!=vo){
				userId = vo.getUserId();
				if(CollectionUtil.listNotEmptyNotSizeZero(vo.getVisitclients())){
					// Builds a comma-separated list of the group's client ids, adding a comma only
					// before later items; clients A, B and C give "A,B,C". A StringBuffer is used
					// because the lambda can append to it even though it cannot reassign a local
					// variable.
					vo.getVisitclients().forEach(item ->{
						if(notIdBuffer.length()>0){
							notIdBuffer.append(",");
						}
						notIdBuffer.append(item.getClientId());
					});
				}
			}
		}
		
		String posId=null;
		String customerName = OConvertUtils.getString(request.getParameter("customerName"));
		String customerCode = OConvertUtils.getString(request.getParameter("customerCode"));
		Page page = new EuPage(request);
		PageInfo pageInfo =null;
		try {
			// The position lookup only happens when the group has a user, so posId is sent as null
			// otherwise.
			if(StringUtil.isNotEmpty(userId)) {
				TmPositionVo pvo = ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
				if(pvo!=null) {
					posId = pvo.getId();
				}
			}
			
			Map<String, Object> param = new HashMap<>();
			param.put("page",page.getPage()); 
			param.put("rows", page.getRows());
			param.put("customerName", customerName);
			param.put("customerCode", customerCode);
			param.put("posId", posId);
			// The notIds key is left out entirely when the group has no clients, rather than being
			// sent as an empty string.
			if(notIdBuffer.length()>0){
				param.put("notIds", notIdBuffer.toString());
			}
			pageInfo = ApiResultUtil.pageInfoResult(mdmApiFeign.getCustomerByPosIdPage(param));
		}catch (Exception e) {
			e.printStackTrace();
			// The message is picked by whether posId was resolved, not by where the failure
			// happened. If no group was given, or the position lookup failed or returned nothing,
			// any failure, including one from the customer query, is reported as the user having
			// no position.
			if(StringUtil.isEmpty(posId)) {
				throw new BusinessException("用户没有分配职位");
			}else {
				throw new BusinessException("获取网点数据失败"); 
			}
			
		}
		return new DataGrid(pageInfo);
	}
	
	@RequestMapping("datagrid")
	@ResponseBody
	public DataGrid datagrid(VisitGroupEntity visitgroup,HttpServletRequest request)
	{
		Page page = new EuPage(request);
		PageInfo<VisitGroupEntity> pageInfo =null;
		try{
			// A non-empty "user" request parameter overrides any userId bound into the filter
			// entity.
			String user=OConvertUtils.getString(request.getParameter("user"));
			if(StringUtil.isNotEmpty(user))
			{
				visitgroup.setUserId(user);
			}
			pageInfo =  visitGroupService.findVisitGroupPage(visitgroup,page);
			if(pageInfo != null && CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
				for (VisitGroupEntity visitGroupEntity : pageInfo.getList()) {
					// Counts only entries with a non-empty clientId; a group with three entries,
					// one of them with a blank clientId, gets a count of 2.
					int visitclientCount = 0;
					if(CollectionUtil.listNotEmptyNotSizeZero(visitGroupEntity.getVisitclients())) {
						for(int i = 0; i < visitGroupEntity.getVisitclients().size(); i ++) {
							if(StringUtil.isNotEmpty(visitGroupEntity.getVisitclients().get(i).getClientId())) {
								visitclientCount++;
							}
						}
					}
					
					visitGroupEntity.setVisitclientCount(visitclientCount);
				}
			}
		}catch (Exception e) {
			throw new BusinessException("获取线路组失败");
		}
		
		return new DataGrid(pageInfo);
	}
	

	/**
	 * The service's returned string becomes the response message. On failure, the exception's
	 * message is rethrown as a BusinessException instead of being returned in the AjaxJson.
	 */
	@RequestMapping("doAdd")
	@ResponseBody
	public AjaxJson doAdd(VisitGroupEntity visitgroup, HttpServletRequest request) {
		AjaxJson j = new AjaxJson();
		String message ="";
		try {
			message =  visitGroupService.saveGroupAndDetail(visitgroup);
		} catch (Exception e) {
			e.printStackTrace();
			message="线路组添加失败";
			throw new BusinessException(e.getMessage());
		} 
		j.setMsg(message);
		return j;
	}
	
	@GetMapping("/findVisitGroupList")
	@ResponseBody
	public AjaxJson<VisitGroupEntity> findVisitGroupList(
			@RequestParam(value = "userId", required = true) String userId,
			@RequestParam(value = "posId") String posId,
			@RequestParam(value = "orgId") String orgId) {
		
		AjaxJson<VisitGroupEntity> ajaxJson =new AjaxJson<>();
		try {
			ajaxJson.setObjList(visitGroupService.findVisitGroupList(userId, posId, orgId, null));
		}catch (Exception e) {
			ajaxJson.setErrMsg(e.getMessage());
		}
		return ajaxJson;
	}
	
}
