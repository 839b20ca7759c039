/*
 * Serves REST endpoints for planning visit routes: listing subordinate users, finding outlets by
 * position, creating visit plans from outlets or from route groups, and querying route groups,
 * their outlets and app-side plans. Each handler takes paging from the request body's page and
 * pageSize, or from an EuPage built on the servlet request when those are empty. It then calls a
 * remote Feign client or a local service. Visitor position data comes from TmPositionFeign and
 * TmUserFeign and is resolved before the visit note is passed to VisitNoteService. Most failures
 * are rethrown as BusinessException with a fixed message, but delVisitClient reports failure
 * inside the returned AjaxJson.
 */
package com.biz.eisp.visitnote;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.entity.VisitNoteEntity;
import com.biz.eisp.visitnote.entity.VisitclientRelEntity;
import com.biz.eisp.visitnote.service.VisitGroupServiceI;
import com.biz.eisp.visitnote.service.VisitNoteService;
import com.biz.eisp.visitnote.vo.SFACustomerVo;
import com.biz.eisp.visitnote.vo.VisitGroupApiVo;
import com.biz.eisp.visitnote.vo.VisitNoteVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/visitNoteApiController")
@Api(tags="线路制定")
public class VisitNoteApiController {
	@Autowired
	private VisitNoteService visitNoteService;
	
	@Autowired
	private VisitGroupServiceI visitGroupService;
	
    @Autowired
    private MdmApiFeign mdmApiFeign;
    
	@Autowired
	private TmUserFeign tmUserFeign;
	
	@Autowired
	private TmPositionFeign tmPositionFeign;
	
	/**
     * 获取下级人员列表
     */
	@SuppressWarnings({ "unchecked", "serial" })
	@PostMapping(value="/getChildUserForWeb")
	public DataGrid findChildUserForWeb(@RequestBody TmUserVo tmUserVo,HttpServletRequest request, HttpServletResponse response) {
        // Returns one page of users with their positions, filtered by real name, position name,
        // org name and position id. Paging is chosen per field, so a body with page set but
        // pageSize empty mixes the body's page with the request's rows.
        Page euPage = new EuPage(request);
        PageInfo<TmUserVo> pageInfo = null;
        String orgName = tmUserVo.getOrgName();
        String posName = tmUserVo.getPosName();
        String realName = tmUserVo.getFullname();
        String posId = tmUserVo.getPosId();
        try {
        	//分页参数处理
            Map<String, Object> param = new HashMap<String, Object>();
            // Body page and pageSize take priority over what EuPage read from the request, and the
            // remote query expects the size under the key "rows".
            if (StringUtil.isNotEmpty(tmUserVo.getPage())) {
            	param.put("page", tmUserVo.getPage());
			}else {
				param.put("page",euPage.getPage());
			}
            if (StringUtil.isNotEmpty(tmUserVo.getPageSize())) {
            	param.put("rows", tmUserVo.getPageSize());
			}else {
				param.put("rows",euPage.getRows());
			}
            param.put("realName", realName);
            param.put("posName", posName);
            param.put("orgName", orgName);
            param.put("posId", posId);
            // Any exception from the remote call or from unwrapping its result ends in the
            // BusinessException below.
            pageInfo = ApiResultUtil.pageInfoResult(tmUserFeign.getAllUserAndPositionList(param));
            
            //同一用户下有多个职位时无法唯一标识，id拼接posId
            if(CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
                List<TmUserVo> pageInfoList = new ArrayList<TmUserVo>();
                pageInfo.getList().forEach(item -> {
                	item.setUserId(item.getId());
                    String id = item.getId()+","+item.getPosId();
                    item.setId(id);
                    pageInfoList.add(item);
                });
                pageInfo.setList(pageInfoList);
            }
		} catch (Exception e) {
			// The cause is only printed, and the client receives the generic message instead of
			// the underlying error.
			e.printStackTrace();
			throw new BusinessException("获取人员失败");
		}
        return new DataGrid(pageInfo);
    }
	
	/**
	 * 根据拜访人ID查询网点
	 */
    @SuppressWarnings({ "serial", "unchecked" })
	@PostMapping(value = "/getCustomerByPosId")
    public DataGrid getCustomerByPosId(@RequestBody SFACustomerVo sfaCustomerVo,HttpServletRequest request) {
        // Returns outlets visible to a position, filtered by customer name and code. When only a
        // userId is sent, that user's main position is used.
        String userId = sfaCustomerVo.getUserId();
        String posId = sfaCustomerVo.getPosId();
        String customerName = sfaCustomerVo.getCustomerName();
        String customerCode = sfaCustomerVo.getCustomerCode();
        Page page=new EuPage(request);
    	PageInfo pageInfo = null;
    	try {
	        // An explicit posId wins, and the lookup runs only when posId is empty and userId is
	        // present. If the lookup returns null, posId stays empty and is still put into the
	        // query.
	        if (StringUtil.isNotEmpty(userId) && StringUtil.isEmpty(posId)) {
	            TmPositionVo pvo = ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
	            if (pvo != null) { 
	                posId = pvo.getId();
	            }
	        }
	        Map<String,Object> param = new HashMap<String,Object>();
            if (StringUtil.isNotEmpty(sfaCustomerVo.getPage())) {
            	param.put("page", sfaCustomerVo.getPage());
			}else {
				param.put("page",page.getPage());
			}
            if (StringUtil.isNotEmpty(sfaCustomerVo.getPageSize())) {
            	param.put("rows", sfaCustomerVo.getPageSize());
			}else {
				param.put("rows",page.getRows());
			}
            param.put("customerName", customerName);
            param.put("customerCode", customerCode);
            param.put("posId", posId);
	        pageInfo = ApiResultUtil.pageInfoResult(mdmApiFeign.getCustomerByPosIdPage(param));
    	}catch (Exception e) {
			// posId holds whatever was resolved before the failure, so an empty value is reported
			// as the user having no assigned position instead of as a data fetch error.
			e.printStackTrace();
			if (StringUtil.isEmpty(posId)) {
				throw new BusinessException("用户没有分配职位");
			}
			throw new BusinessException("获取网点数据失败");
    	}
        return new DataGrid(pageInfo);
    }
    
    /**
     * 添加线路
     */
    @PostMapping(value = "/doAdd")
    public AjaxJson doAdd(@RequestBody VisitNoteVo visitNoteVo,HttpServletRequest request) {
        // Creates a route plan for one visitor from a comma-separated outlet list. Whether both
        // dates are present decides if the service plans a date range or a single entry.
        AjaxJson j = new AjaxJson();
        String message = "";
        String custIds = visitNoteVo.getCustIds(); //网点id
        String userId = visitNoteVo.getUserId(); //拜访人(用户)
        
        String posId = visitNoteVo.getPosId() != null ? String.valueOf(visitNoteVo.getPosId()) : null; //拜访人(职位)
        // lvUserId is read from the same userId field as the visitor, so lvPosId is the visitor's
        // own main position id, or "" when none is found.
        String lvUserId = visitNoteVo.getUserId(); //主管用户ID

        String status = visitNoteVo.getAuditStatus(); //审批状态
        String customerTypes = visitNoteVo.getCustomerTypes();
        String startDate = visitNoteVo.getStartDate();
        String endDate = visitNoteVo.getEndDate();
        String notWeeks = visitNoteVo.getNotWeeks();
        try {
            VisitNoteEntity visitNote = new VisitNoteEntity();
            // Non-null request properties are copied first. The position-derived values below then
            // overwrite posId, userName, posName, visitPosId and visitUserId.
            MyBeanUtils.copyBeanNotNull2Bean(visitNoteVo,visitNote);
            
            TmPositionVo posLv = ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", lvUserId));
            String lvPosId = posLv != null?posLv.getId():"";
            
            // A null or non-numeric auditStatus throws here, before the service is called, and
            // ends in the BusinessException from the catch block.
            Integer auditStatus = Integer.parseInt(status);
            // With a posId, the holder of that position supplies name and position; otherwise the
            // user's main position does. If either lookup returns null, the values copied from the
            // request stay.
            if (StringUtil.isNotEmpty(posId)) {
                TmUserVo userVo = ApiResultUtil.objResult(tmUserFeign.findPositionUser(posId+""));
                if (userVo != null) {
                    visitNote.setPosId(StringUtils.isNotBlank(userVo.getPosId()) ? Integer.valueOf(userVo.getPosId()):0);
                    visitNote.setUserName(userVo.getFullname());
                    visitNote.setPosName(userVo.getPosName());
                    visitNote.setVisitPosId(Integer.valueOf(userVo.getPosId()));
                    visitNote.setVisitUserId(userId);
                }
            }else {//未指定职位时取用户主职位
            	TmPositionVo pos = ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
            	if (pos != null) {
            		visitNote.setPosId(StringUtils.isNotBlank(pos.getId()) ? Integer.valueOf(pos.getId()):0);
            		visitNote.setUserName(pos.getFullname());
            		visitNote.setPosName(pos.getPositionName());
            		visitNote.setVisitPosId(Integer.valueOf(pos.getId()));
            		visitNote.setVisitUserId(userId);
            	}
            }
            // findVisitGroupList filters groups on this same "009" value.
            visitNote.setStatus("009"); //状态默认有效
            
            // An empty custIds or customerTypes leaves its array null rather than empty, and the
            // service receives null. For example, "12,15" becomes ["12","15"].
            String[] custArray = null;
            if (StringUtil.isNotEmpty(custIds)) {
            	custArray = custIds.split(",");
            }
            String[] custTypeArray = null;
            if (StringUtil.isNotEmpty(customerTypes)){
            	custTypeArray = customerTypes.split(",");
            }
            

            // addLIneAll gets the range and notWeeks only when both startDate and endDate are
            // non-empty. If either is missing, addLIne is called without the dates or notWeeks.
            if (StringUtil.isNotEmpty(startDate) && StringUtil.isNotEmpty(endDate)) {
            	message = visitNoteService.addLIneAll(visitNote, custArray,custTypeArray, lvPosId, auditStatus, startDate, endDate, notWeeks);
            	
            	
            }else {
            	message = visitNoteService.addLIne(visitNote, custArray,custTypeArray, lvPosId, auditStatus);
            }
            // Success is judged by the returned text. Only the three success messages leave
            // success unchanged; any other text, including the already-planned message, sets it
            // false. The message is written again at the end in every case.
            if(message.equals("该天已经创建协访计划无需再次添加")){
                j.setMsg(message);
                j.setSuccess(false);
            }
            if (!"添加协访计划成功".equals(message) && !"添加线路成功,已自动过滤重复网点".equals(message) && !"添加线路成功".equals(message)) {
                j.setMsg(message);
                j.setSuccess(false);
            }
        } catch (Exception e) {
            // Any exception, including those from the remote lookups, is rethrown as a
            // BusinessException carrying the original message. The values set on j here are
            // therefore never returned.
            e.printStackTrace();
            j.setSuccess(false);
            message = "添加线路计划失败";
            throw new BusinessException(e.getMessage());
        }
        j.setMsg(message);
        return j;
    }
    
    /**
	 * 查询线路组列表
	 * @param visitGroupApiVo
	 * @param request
	 * @return
	 */
    @SuppressWarnings({ "unchecked", "serial" })
	@PostMapping(value = "/findVisitGroupList")
    public DataGrid findVisitGroupList(@RequestBody VisitGroupApiVo visitGroupApiVo, HttpServletRequest request) {
        // Returns route groups of one user with status "009", with position, org and group name
        // passed as further filters.
        Page page = new EuPage(request);
        PageInfo pageInfo = null;
        try {
            // Without a userId, no query runs and an empty PageInfo is returned.
            if (StringUtil.isNotEmpty(visitGroupApiVo.getUserId())) {
                VisitGroupEntity visitGroup = new VisitGroupEntity();
            	visitGroup.setUserId(visitGroupApiVo.getUserId());
            	visitGroup.setPosId(visitGroupApiVo.getPosId());
            	visitGroup.setOrgId(visitGroupApiVo.getOrgId());
            	visitGroup.setGroupName(visitGroupApiVo.getGroupName());
            	visitGroup.setStatus("009");
            	
            	// Here the body's paging values are set on the Page object itself, which the
            	// service then uses.
            	if (StringUtil.isNotEmpty(visitGroupApiVo.getPage())) {
                	page.setPage(visitGroupApiVo.getPage());
				}
                if (StringUtil.isNotEmpty(visitGroupApiVo.getPageSize())) {
                	page.setRows(visitGroupApiVo.getPageSize());
				}
                pageInfo = visitGroupService.findVisitGroupPage(visitGroup,page);
            }else {
            	pageInfo = new PageInfo();
            }
        }catch (Exception e) {
        	// The cause is discarded, and the client only gets the fixed message.
        	throw new BusinessException("获取线路组失败");
		}
        return new DataGrid(pageInfo);
    }

    /**
	 * 添加拜访计划（线路组）
	 * @param visitNoteVo
	 * @param request
	 * @return
	 */
    @PostMapping(value = "/doVgAdd")
    public AjaxJson doVgAdd(@RequestBody VisitNoteVo visitNoteVo, HttpServletRequest request) {
        // Follows doAdd's flow but plans from route groups: the lookups and status handling are
        // the same. addGvLIneAll always receives startDate, endDate and notWeeks, even when they
        // are empty.
        AjaxJson j = new AjaxJson();
        String message = "";
        String lvUserId = visitNoteVo.getUserId(); //主管用户ID
        String visitGroups = visitNoteVo.getVisitGroups();

        String userId = visitNoteVo.getUserId();
        String posId = visitNoteVo.getPosId() != null ? String.valueOf(visitNoteVo.getPosId()) : null;

        String status = visitNoteVo.getAuditStatus(); //审批状态

        String startDate = visitNoteVo.getStartDate();
        String endDate = visitNoteVo.getEndDate();
        String notWeeks = visitNoteVo.getNotWeeks();

        try {
            VisitNoteEntity visitNote = new VisitNoteEntity();
            MyBeanUtils.copyBeanNotNull2Bean(visitNoteVo,visitNote);
            
            TmPositionVo posLv = ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", lvUserId));
            String lvPosId = posLv != null?posLv.getId():"";
            
            Integer auditStatus = Integer.parseInt(status);
            if (StringUtil.isNotEmpty(posId)) {
                TmUserVo userVo = ApiResultUtil.objResult(tmUserFeign.findPositionUser(posId+""));
                if (userVo != null) {
                    visitNote.setPosId(StringUtils.isNotBlank(userVo.getPosId()) ? Integer.valueOf(userVo.getPosId()):0);
                    visitNote.setUserName(userVo.getFullname());
                    visitNote.setPosName(userVo.getPosName());
                    visitNote.setVisitPosId(Integer.valueOf(userVo.getPosId()));
                    visitNote.setVisitUserId(userId);
                }
            }else {//未指定职位时取用户主职位
            	TmPositionVo pos = ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
            	if (pos != null) {
            		visitNote.setPosId(StringUtils.isNotBlank(pos.getId()) ? Integer.valueOf(pos.getId()):0);
            		visitNote.setUserName(pos.getFullname());
            		visitNote.setPosName(pos.getPositionName());
            		visitNote.setVisitPosId(Integer.valueOf(pos.getId()));
            		visitNote.setVisitUserId(userId);
            	}
            }
            visitNote.setStatus("009"); //状态默认有效
            
            // The empty-groups check runs after the position lookups and auditStatus parsing. A
            // bad auditStatus therefore fails first with an exception instead of this message.
            String[] visitGroupArray = null;
            if (StringUtil.isNotEmpty(visitGroups)) {
            	visitGroupArray = visitGroups.split(",");
            }else {
            	j.setMsg("请至少选择一条线路组");
                j.setSuccess(false);
                return j;
            }
            message = visitNoteService.addGvLIneAll(visitNote, visitGroupArray, lvPosId, auditStatus, startDate, endDate, notWeeks);
            // Result text is handled as in doAdd: only the three success messages leave success
            // unchanged.
            if(message.equals("该天已经创建协访计划无需再次添加")){
                j.setMsg(message);
                j.setSuccess(false);
            }
            if (!"添加协访计划成功".equals(message) && !"添加线路成功,已自动过滤重复网点".equals(message) && !"添加线路成功".equals(message)) {
                j.setMsg(message);
                j.setSuccess(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            message = "添加线路计划失败";
            throw new BusinessException(e.getMessage());
        }
        j.setMsg(message);
        return j;
    }
    
    /**
	 * 拜访计划中查询拜访网点信息（线路组网点查询）
	 * @param visitclientRel
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@PostMapping(value = "/findVisitClientList")
	public AjaxJson findVisitClientList(@RequestBody VisitclientRelEntity visitclientRel,HttpServletRequest request) {
		// Returns the outlets of a route group. Without a groupId no query runs and the response
		// carries no list.
		AjaxJson<VisitclientRelEntity> ajaxJson = new AjaxJson<VisitclientRelEntity>();
		try {
			if (StringUtil.isNotEmpty(visitclientRel.getGroupId())) {
				ajaxJson.setObjList(visitGroupService.findVisitClientList(visitclientRel));
			}
		}catch (Exception e) {
			throw new BusinessException("线路组网点查询失败");
		}
		return ajaxJson;
	}
	
	/**
	 * 删除线路组网点
	 * @param visitclientRel
	 * @return
	 */
	@PostMapping(value = "/delVisitClient")
	public AjaxJson delVisitClient(@RequestBody VisitclientRelEntity visitclientRel,HttpServletRequest request) {
		AjaxJson j = new AjaxJson();
        try {
        	// A null id becomes "" before delegation. The service's AjaxJson replaces j, so its
        	// success flag and message are what the client sees.
        	String ids = null != visitclientRel.getId()?String.valueOf(visitclientRel.getId()):"";
			j = visitGroupService.delVisitClient(ids);
		} catch (Exception e) {
			// Unlike the other handlers, failures here are not rethrown but returned as an
			// unsuccessful AjaxJson.
			j.setSuccess(false);
			j.setMsg("删除失败");
			e.printStackTrace();
		}
		return j;
	}
	
	/***
	 * 拜访计划查询（APP）
	 * @param visitNoteVo
	 * @param request
	 * @return
	 */
	@SuppressWarnings({ "serial", "unchecked" })
	@PostMapping(value = "/findAppByVisitNotePage")
    public DataGrid findAppByVisitNotePage(@RequestBody VisitNoteVo visitNoteVo, HttpServletRequest request) {
        // The whole request VO goes to the service as the filter. Only page and pageSize are read
        // here, to override EuPage.
        Page page = new EuPage(request);
        PageInfo pageInfo = null;
        try {
        	if (StringUtil.isNotEmpty(visitNoteVo.getPage())) {
            	page.setPage(visitNoteVo.getPage());
			}
            if (StringUtil.isNotEmpty(visitNoteVo.getPageSize())) {
            	page.setRows(visitNoteVo.getPageSize());
			}
            pageInfo = visitNoteService.findAppByVisitNotePage(visitNoteVo,page);
        }catch (Exception e) {
        	throw new BusinessException("拜访计划查询失败");
		}
        return new DataGrid(pageInfo);
    }
}
