/*
 * Serves the web pages and JSON endpoints for planning sales visit routes. The view methods copy
 * request parameters into request attributes for the visit-note pages. The @ResponseBody methods
 * page users, customers and plans, and they create, delete or add reminders to visit notes. Most
 * data methods first resolve a position id: they take the posId parameter if it is given, or else
 * ask the position client for the user's main position. The add methods stamp the resolved name
 * and position onto the bound VisitNoteEntity and hand it, with comma-split id lists, to
 * VisitNoteService, whose returned text decides the reply. Remote results are unwrapped through
 * ApiResultUtil, and most failures are rethrown as BusinessException.
 */
package com.biz.eisp.visitnote;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.sfa.VisitNoteFeign;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.entity.VisitNoteEntity;
import com.biz.eisp.visitnote.entity.VisitclientRelEntity;
import com.biz.eisp.visitnote.service.VisitGroupServiceI;
import com.biz.eisp.visitnote.service.VisitNoteService;
import com.biz.eisp.visitnote.vo.SFACustomerVo;
import com.biz.eisp.visitnote.vo.VisitGroupVo;
import com.biz.eisp.visitnote.vo.VisitNoteVo;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 线路计划管理
 */
@Controller
@RequestMapping("/visitNoteController")
public class VisitNoteController {

    /**
     * Local service that reads, writes and expands visit notes; every plan-creating endpoint
     * delegates row creation to it and reads back a status message.
     */
    @Autowired
    private VisitNoteService visitNoteService;

    /**
     * Used only by getGroupToVisit, to load a route group together with its client relations.
     */
    @Autowired
    private VisitGroupServiceI visitGroupService;

    /**
     * Remote master-data client; used only to page customers by position in getCustomerByPosId.
     */
    @Autowired
    private MdmApiFeign mdmApiFeign;

    /**
     * Remote user client: pages users with their positions and resolves the user who holds a given
     * position.
     */
    @Autowired
    private TmUserFeign tmUserFeign;

    /**
     * Remote position client. Its getUserMainPositon lookup is the posId fallback throughout this
     * controller, and every call here passes an empty first argument and the user id.
     */
    @Autowired
    private TmPositionFeign tmPositionFeign;

    /**
     * Remote visit client; used only by goVgLine to list route groups.
     */
    @Autowired
    private VisitNoteFeign visitNoteFeign;

    @RequestMapping(value = "visitNote")
    public ModelAndView visitNote(HttpServletRequest request) {
        // The current user's id and org code are exposed to the list view only when non-empty, so
        // absent values leave the attributes unset rather than empty.
        UserRedis user = UserUtils.getUser();
        String orgCode = user.getOrgCode();
        String userId = user.getId();
        if (StringUtil.isNotEmpty(userId)) {
            request.setAttribute("userId", userId);
        }
        if (StringUtil.isNotEmpty(orgCode)) {
            request.setAttribute("orgCode", orgCode);
        }
        return new ModelAndView("com/biz/eisp/sfa/visitnote/visitNoteList");
    }

    @RequestMapping("goSelectUserListForHead")
    public ModelAndView goSelectUserListForHead(HttpServletRequest request) {
        // Returns the user-picker view without adding any request attributes.
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/selectUserListForHead");
        return modelAndView;
    }

    @RequestMapping("goRouteMsg")
    public ModelAndView goRouteMsg(HttpServletRequest request) {
        // Returns the route view with no request attributes.
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/routeMsg");
        return modelAndView;
    }

    @RequestMapping("goRouteMapMsg")
    public ModelAndView goRouteMapMsg(HttpServletRequest request) {
        // Returns the route map view with no request attributes.
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/routeMapMsg");
        return modelAndView;
    }

    @RequestMapping("goRouteMsgSelectCustomerMain")
    public ModelAndView goRouteMsgSelectCustomerMain(HttpServletRequest request, String userId) {
        // Passes the chosen userId through to the customer picker view; the attribute is set even
        // when the parameter is null.
        request.setAttribute("userId", userId);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/routeMsgSelectCustomerMain");
        return modelAndView;
    }

    /**
     * 跳转到选择路线周页面
     */
    @RequestMapping("/goChoiceWeek")
    public ModelAndView goChoiceWeek(String fullname, String posName, String orgName, String startDate, String endDate
            , String userId, HttpServletRequest request) {
        // Echoes the selection context (person, position, organisation, date range, user) back to
        // the week-selection view unchanged; no lookup or validation happens here.
        request.setAttribute("fullname", fullname);
        request.setAttribute("posName", posName);
        request.setAttribute("orgName", orgName);
        request.setAttribute("startDate", startDate);
        request.setAttribute("endDate", endDate);
        request.setAttribute("userId", userId);
        return new ModelAndView("com/biz/eisp/sfa/visitnote/visitChoiceWeek");
    }

    /***
     * 每周路线拜访
     */
    @RequestMapping("/goFrequencyWeek")
    public ModelAndView goFrequencyWeek(String fullname, String posName, String orgName, String startDate, String endDate
            , String userId, HttpServletRequest request) {
        // Same echo as goChoiceWeek, but rendering the weekly frequency view.
        request.setAttribute("fullname", fullname);
        request.setAttribute("posName", posName);
        request.setAttribute("orgName", orgName);
        request.setAttribute("startDate", startDate);
        request.setAttribute("endDate", endDate);
        request.setAttribute("userId", userId);
        return new ModelAndView("com/biz/eisp/sfa/visitnote/frequencyWeek");
    }

    /**
     * Renders the route-group selection view. Besides echoing the context, it fetches the route
     * groups for the user, position and organisation from the remote visit client. posId and orgId
     * serve only that lookup and are not exposed to the view.
     */
    @RequestMapping("/goVgLine")
    public ModelAndView goVgLine(String userId,String fullname, String posId,String posName,String orgId ,String orgName,
                                 String startDate, String endDate, HttpServletRequest request) {
        request.setAttribute("userId", userId);
        request.setAttribute("fullname", fullname);
        request.setAttribute("posName", posName);
        request.setAttribute("orgName", orgName);
        request.setAttribute("startDate", startDate);
        request.setAttribute("endDate", endDate);
        // No exception handling surrounds this remote call, so any failure propagates straight out
        // of the handler.
        List<VisitGroupVo> visitGroupList =visitNoteFeign.findVisitGroupList(userId,posId,orgId).getObjList();
        request.setAttribute("visitGroupList", visitGroupList);
        return new ModelAndView("com/biz/eisp/sfa/visitnote/visitGroupLine");
    }

    @RequestMapping(value = "getChildUserForWeb")
    @ResponseBody
    public DataGrid getChildUserForWeb(HttpServletRequest request, HttpServletResponse response) {
        // EuPage reads the page number and row count from the request; both go into the remote
        // query map below.
        Page page = new EuPage(request);
        PageInfo<TmUserVo> pageInfo = null;
        // Filters are read through OConvertUtils.getString, and the "fullname" parameter is sent
        // to the user service as realName.
        String orgName = OConvertUtils.getString(request.getParameter("orgName"));
        String posName = OConvertUtils.getString(request.getParameter("posName"));
        String realName = OConvertUtils.getString(request.getParameter("fullname"));
        String posId = OConvertUtils.getString(request.getParameter("posId"));
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("page", page.getPage());
            param.put("rows", page.getRows());
            param.put("realName", realName);
            param.put("posName", posName);
            param.put("orgName", orgName);
            param.put("posId", posId);
            // pageInfoResult unwraps the remote response into a PageInfo, so paging totals come
            // from the user service.
            pageInfo = ApiResultUtil.pageInfoResult(tmUserFeign.getAllUserAndPositionList(param));
            if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
                List<TmUserVo> pageInfoList = new ArrayList<>();
                // Rewrites each row so that userId keeps the plain user id and id becomes the
                // composite "userId,posId". For example, user u1 in position p9 ends with userId
                // u1 and id "u1,p9", so the same user listed in two positions yields two distinct
                // ids.
                pageInfo.getList().forEach(item -> {
                    item.setUserId(item.getId());
                    String id = item.getId() + "," + item.getPosId();
                    item.setId(id);
                    pageInfoList.add(item);
                });
                pageInfo.setList(pageInfoList);
            }
        } catch (Exception e) {
            // Any failure is reported to the caller only as a generic BusinessException; the cause
            // is just printed.
            e.printStackTrace();
            throw new BusinessException("获取人员失败");
        }
        return new DataGrid(pageInfo);
    }

    /**
     * 获取网点数据
     */
    @ResponseBody
    @RequestMapping(value = "getCustomerByPosId")
    public DataGrid getCustomerByPosId(SFACustomerVo sfaCustomerVo, HttpServletRequest request) {
        // Filters come straight from request parameters read through OConvertUtils.
        String userId = OConvertUtils.getString(request.getParameter("userId"));
        String user = OConvertUtils.getString(request.getParameter("user"));
        String posId = OConvertUtils.getString(request.getParameter("posId"));
        String customerName = OConvertUtils.getString(request.getParameter("customerName"));
        String customerCode = OConvertUtils.getString(request.getParameter("customerCode"));
        Page page = new EuPage(request);
        PageInfo pageInfo = null;
        try {
            // A non-empty "user" parameter overrides "userId"; datagrid and showWithMap use the
            // same precedence.
            if (StringUtil.isNotEmpty(user)) {
                userId = user;
            }
            // Without any user there is nothing to scope the query, so an empty page is returned
            // instead of calling the customer service.
            if (StringUtil.isEmpty(userId)) {
                pageInfo = new PageInfo();
                return new DataGrid(pageInfo);
            }
            // When only the user is known, the position falls back to the user's main position. If
            // none is found, posId stays empty and is sent as such.
            if (StringUtil.isNotEmpty(userId) && StringUtil.isEmpty(posId)) {
                TmPositionVo pvo = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pvo != null) {
                    posId = pvo.getId();
                }
            }
            Map<String, Object> param = new HashMap<>();
            param.put("page", page.getPage());
            param.put("rows", page.getRows());
            param.put("customerName", customerName);
            param.put("customerCode", customerCode);
            param.put("posId", posId);
            // Customers are paged by position, not by user; the user id only serves to find that
            // position.
            pageInfo = ApiResultUtil.pageInfoResult(mdmApiFeign.getCustomerByPosIdPage(param));
        } catch (Exception e) {
            e.printStackTrace();
            // The error text depends on whether a position was resolved. An empty posId at failure
            // time is reported as the user having no assigned position; anything else is reported
            // as a generic customer-data failure.
            if (StringUtil.isEmpty(posId)) {
                throw new BusinessException("用户没有分配职位");
            }
            throw new BusinessException("获取网点数据失败");
        }
        return new DataGrid(pageInfo);
    }

    /**
     * 获取线路列表
     */
    @ResponseBody
    @RequestMapping(value = "datagrid")
    public DataGrid datagrid(VisitNoteEntity visitNote, HttpServletRequest request) {
        // Lists route plans for a single position on a single day.
        Page page = new EuPage(request);
        String userId = OConvertUtils.getString(request.getParameter("userId"));
        String user = OConvertUtils.getString(request.getParameter("user"));
        String visitDate = "";
        String posId = OConvertUtils.getString(request.getParameter("posId"));
        PageInfo<VisitNoteVo> pageInfo = null;
        try {
            if (StringUtil.isNotEmpty(user)) {
                userId = user;
            }
            // The visit date comes from the bound entity and defaults to today via
            // DateUtils.getYYYYMMDD, so the list always targets one day.
            if (StringUtil.isNotEmpty(visitNote.getVisitDate())) {
                visitDate = visitNote.getVisitDate();
            } else {
                visitDate = DateUtils.getYYYYMMDD();
            }
            // Same main-position fallback as getCustomerByPosId, applied only when a user is known
            // but no posId was sent.
            if (StringUtil.isNotEmpty(userId) && StringUtil.isEmpty(posId)) {
                TmPositionVo pvo = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pvo != null) {
                    posId = pvo.getId();
                }
            }
            // The service takes a list of positions. It is left empty when no position could be
            // resolved, which passes that case on to getVisitInfo rather than failing here.
            List<String> pos = new ArrayList<>();
            if (StringUtil.isNotEmpty(posId)) {
                pos.add(posId);
            }
            // Only the position list, the date and the page are supplied; the first argument is
            // null and the fourth empty, so the user id itself is not part of this query.
            pageInfo = visitNoteService.getVisitInfo(null, pos, visitDate, "", page);
        } catch (Exception e) {
            e.printStackTrace();
            // Same error-message split as getCustomerByPosId: an unresolved position gets the
            // no-position text.
            if (StringUtil.isEmpty(posId)) {
                throw new BusinessException("用户没有分配职位");
            }
            throw new BusinessException("获取线路数据失败");
        }
        return new DataGrid(pageInfo);
    }

    /**
     * 批量删除线路计划，当天及之前的计划不删除
     */
    @RequestMapping(value = "doBatchDel")
    @ResponseBody
    public AjaxJson doBatchDel(String ids, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();

        // The message starts as success and is replaced once any id is skipped. It is never reset,
        // so one past plan in a batch turns the reply into the cannot-delete text even when the
        // other ids were processed.
        String message = "该线路计划删除成功";
        // now is captured once before the loop, so every plan is compared against the same
        // instant.
        Calendar now = Calendar.getInstance();
        Calendar planDate = Calendar.getInstance();
        now.setTime(new Date());
        try {
            // ids is a comma-separated list of primary keys; each is loaded, checked and updated
            // in turn.
            for (String id : ids.split(",")) {
                VisitNoteEntity visitNote = visitNoteService.selectByPrimaryKey(id);
                // The plan's visitDate string is parsed with DateUtils.getDateYYYYMD and compared
                // as a full instant against now.
                planDate.setTime(DateUtils.getDateYYYYMD(visitNote.getVisitDate()));
                // A plan whose parsed date lies before now, or equals it, is left untouched; only
                // later dates reach the delete step.
                if (planDate.before(now) || planDate.equals(now)) {
                    message = "不能删除当天以及之前的线路计划";
                    continue;
                }
                // Deletion is logical: the status is set to the DELETE value and saved through a
                // selective update, leaving the row in place.
                visitNote.setStatus(ConstantEnum.StatusEnum.DELETE.getValue());
                visitNoteService.updateByPrimaryKeySelective(visitNote);
            }
        } catch (Exception e) {
            // A failure stops the loop at the failing id, and the caller receives a
            // BusinessException carrying the original exception message.
            e.printStackTrace();
            j.setSuccess(false);
            message = "该线路计划删除失败";
            throw new BusinessException(e.getMessage());
        }
        j.setMsg(message);
        return j;
    }

    /**
     * 按拜访频率添加线路计划
     */
    @RequestMapping(value = "doVPAdd")
    @ResponseBody
    public AjaxJson doVPAdd(VisitNoteEntity visitNote, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String message = "";
        // Parameters are read as strings. The list-valued ones (custIds, customerTypes, frquency,
        // firstDay) are comma-separated and split below before being handed to the service.
        String custIds = OConvertUtils.getString(request.getParameter("custIds"));
        String userId = OConvertUtils.getString(request.getParameter("userId"));
        String posId = OConvertUtils.getString(request.getParameter("posId"));
        String lvUserId = OConvertUtils.getString(request.getParameter("lvUserId"));
        // lvUserId defaults to the planned user. Its main position becomes lvPosId, which is empty
        // when no main position is found.
        if (StringUtil.isEmpty(lvUserId)) {
            lvUserId = userId;
        }
        String status = OConvertUtils.getString(request.getParameter("auditStatus"));
        String customerTypes = OConvertUtils.getString(request.getParameter("customerTypes"));
        String startDate = OConvertUtils.getString(request.getParameter("startDate"));
        String endDate = OConvertUtils.getString(request.getParameter("endDate"));
        String notWeeks = OConvertUtils.getString(request.getParameter("notWeeks"));
        String frquency = OConvertUtils.getString(request.getParameter("frquency"));
        String firstDay = OConvertUtils.getString(request.getParameter("firstDay"));
        try {
            TmPositionVo posLv = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", lvUserId));
            String lvPosId = posLv != null ? posLv.getId() : "";
            // auditStatus must be numeric; a missing or non-numeric value makes parseInt throw,
            // and the catch turns that into a BusinessException.
            Integer auditStatus = Integer.parseInt(status);
            // With a posId, the person is whoever holds that position; otherwise the user's main
            // position is used. Either way the entity receives name, position name, posId,
            // visitPosId and visitUserId, and nothing is set when the lookup returns null.
            if (StringUtil.isNotEmpty(posId)) {
                TmUserVo userVo = (TmUserVo) ApiResultUtil.objResult(tmUserFeign.findPositionUser(posId + ""));
                if (userVo != null) {
                    // A blank position id from the user service becomes posId 0.
                    visitNote.setPosId(StringUtils.isNotBlank(userVo.getPosId()) ? Integer.valueOf(userVo.getPosId()) : 0);
                    visitNote.setUserName(userVo.getFullname());
                    visitNote.setPosName(userVo.getPosName());
                    visitNote.setVisitPosId(Integer.valueOf(userVo.getPosId()));
                    visitNote.setVisitUserId(userId);
                }
            } else {
                TmPositionVo pos = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pos != null) {
                    visitNote.setPosId(StringUtils.isNotBlank(pos.getId()) ? Integer.valueOf(pos.getId()) : 0);
                    visitNote.setUserName(pos.getFullname());
                    visitNote.setPosName(pos.getPositionName());
                    visitNote.setVisitPosId(Integer.valueOf(pos.getId()));
                    visitNote.setVisitUserId(userId);
                }
            }
            // Notes created here start with status "009", as in doAdd, doVgAdd and
            // getGroupToVisit.
            visitNote.setStatus("009");
            String[] custArray = null;
            // Empty list parameters stay null rather than becoming empty arrays, so the service
            // receives null for them.
            if (StringUtil.isNotEmpty(custIds)) {
                custArray = custIds.split(",");
            }
            String[] custTypeArray = null;
            if (StringUtil.isNotEmpty(customerTypes)) {
                custTypeArray = customerTypes.split(",");
            }
            String[] frquencyArray = null;
            if (StringUtil.isNotEmpty(frquency)) {
                frquencyArray = frquency.split(",");
            }
            String[] firstDayArray = null;
            if (StringUtil.isNotEmpty(firstDay)) {
                firstDayArray = firstDay.split(",");
            }
            // Frequency planning needs a full date range. Without both dates the service is not
            // called and message stays empty, and the checks below turn that into a failed reply
            // with an empty message.
            if (StringUtil.isNotEmpty(startDate) && StringUtil.isNotEmpty(endDate)) {
                message = visitNoteService.addVPLIneAll(visitNote, custArray, custTypeArray, lvPosId, auditStatus,
                        startDate, endDate, notWeeks, frquencyArray, firstDayArray);
            }
            // The service reports its outcome as text, and this exact text marks an assist visit
            // already planned for that day. The next check marks every text other than the three
            // success texts as a failure too, so any new service message counts as a failure
            // unless it is added to that list.
            if (message.equals("该天已经创建协访计划无需再次添加")) {
                j.setMsg(message);
                j.setSuccess(false);
            }
            if (!"添加协访计划成功".equals(message) && !"添加线路成功,已自动过滤重复网点".equals(message)
                    && !"添加线路成功".equals(message)) {
                j.setMsg(message);
                j.setSuccess(false);
            }
        } catch (Exception e) {
            // Any exception, including the parse and lookup failures above, is rethrown as a
            // BusinessException with the original message.
            e.printStackTrace();
            j.setSuccess(false);
            message = "添加线路计划失败";
            throw new BusinessException(e.getMessage());
        }
        // The message is set again here, so a normally returning reply always carries the service
        // text, whether or not success was cleared.
        j.setMsg(message);
        return j;
    }

    /**
     * 添加线路计划
     */
    @RequestMapping(value = "doAdd")
    @ResponseBody
    public AjaxJson doAdd(VisitNoteEntity visitNote, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String message = "";
        // Same parameters as doVPAdd minus the frequency and first-day lists.
        String custIds = OConvertUtils.getString(request.getParameter("custIds"));
        String userId = OConvertUtils.getString(request.getParameter("userId"));
        String posId = OConvertUtils.getString(request.getParameter("posId"));
        String lvUserId = OConvertUtils.getString(request.getParameter("lvUserId"));
        // As in doVPAdd, lvUserId falls back to userId before its main position is looked up as
        // lvPosId.
        if (StringUtil.isEmpty(lvUserId)) {
            lvUserId = userId;
        }
        String status = OConvertUtils.getString(request.getParameter("auditStatus"));
        String customerTypes = OConvertUtils.getString(request.getParameter("customerTypes"));
        String startDate = OConvertUtils.getString(request.getParameter("startDate"));
        String endDate = OConvertUtils.getString(request.getParameter("endDate"));
        String notWeeks = OConvertUtils.getString(request.getParameter("notWeeks"));

        try {
            TmPositionVo posLv = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", lvUserId));
            String lvPosId = posLv != null ? posLv.getId() : "";
            Integer auditStatus = Integer.parseInt(status);
            // Identical position resolution to doVPAdd; see there for the null and blank cases.
            if (StringUtil.isNotEmpty(posId)) {
                TmUserVo userVo = (TmUserVo) ApiResultUtil.objResult(tmUserFeign.findPositionUser(posId + ""));
                if (userVo != null) {
                    visitNote.setPosId(StringUtils.isNotBlank(userVo.getPosId()) ? Integer.valueOf(userVo.getPosId()) : 0);
                    visitNote.setUserName(userVo.getFullname());
                    visitNote.setPosName(userVo.getPosName());
                    visitNote.setVisitPosId(Integer.valueOf(userVo.getPosId()));
                    visitNote.setVisitUserId(userId);
                }
            } else {
                TmPositionVo pos = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pos != null) {
                    visitNote.setPosId(StringUtils.isNotBlank(pos.getId()) ? Integer.valueOf(pos.getId()) : 0);
                    visitNote.setUserName(pos.getFullname());
                    visitNote.setPosName(pos.getPositionName());
                    visitNote.setVisitPosId(Integer.valueOf(pos.getId()));
                    visitNote.setVisitUserId(userId);
                }
            }
            visitNote.setStatus("009");
            String[] custArray = null;
            if (StringUtil.isNotEmpty(custIds)) {
                custArray = custIds.split(",");
            }
            String[] custTypeArray = null;
            if (StringUtil.isNotEmpty(customerTypes)) {
                custTypeArray = customerTypes.split(",");
            }
            // With both dates, the plan is expanded over the range, with notWeeks passed along.
            // Otherwise a single plan is added via addLIne, which takes no dates and no notWeeks.
            if (StringUtil.isNotEmpty(startDate) && StringUtil.isNotEmpty(endDate)) {
                message = visitNoteService.addLIneAll(visitNote, custArray, custTypeArray, lvPosId, auditStatus,
                        startDate, endDate, notWeeks);
            } else {
                message = visitNoteService.addLIne(visitNote, custArray, custTypeArray, lvPosId, auditStatus);
            }
            // Same text-based success rules as doVPAdd: only the three success texts avoid
            // setSuccess(false).
            if (message.equals("该天已经创建协访计划无需再次添加")) {
                j.setMsg(message);
                j.setSuccess(false);
            }
            if (!"添加协访计划成功".equals(message) && !"添加线路成功,已自动过滤重复网点".equals(message)
                    && !"添加线路成功".equals(message)) {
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
     * 根据线路组添加线路计划
     */
    @RequestMapping(value = "doVgAdd")
    @ResponseBody
    public AjaxJson doVgAdd(VisitNoteEntity visitNote, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String message = "";
        // Route groups replace the customer lists used by doAdd; visitGroups is a comma-separated
        // list of group ids.
        String lvUserId = OConvertUtils.getString(request.getParameter("lvUserId"));
        String visitGroups = OConvertUtils.getString(request.getParameter("visitGroups"));
        String userId = OConvertUtils.getString(request.getParameter("userId"));
        String posId = OConvertUtils.getString(request.getParameter("posId"));
        String status = OConvertUtils.getString(request.getParameter("auditStatus"));
        String startDate = OConvertUtils.getString(request.getParameter("startDate"));
        String endDate = OConvertUtils.getString(request.getParameter("endDate"));
        String notWeeks = OConvertUtils.getString(request.getParameter("notWeeks"));

        // lvUserId falls back to userId, exactly as in the other add methods.
        if (StringUtil.isEmpty(lvUserId)) {
            lvUserId = userId;
        }
        try {
            TmPositionVo posLv = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", lvUserId));
            String lvPosId = posLv != null ? posLv.getId() : "";
            Integer auditStatus = Integer.parseInt(status);
            if (StringUtil.isNotEmpty(posId)) {
                TmUserVo userVo = (TmUserVo) ApiResultUtil.objResult(tmUserFeign.findPositionUser(posId + ""));
                if (userVo != null) {
                    visitNote.setPosId(StringUtils.isNotBlank(userVo.getPosId()) ? Integer.valueOf(userVo.getPosId()) : 0);
                    visitNote.setUserName(userVo.getFullname());
                    visitNote.setPosName(userVo.getPosName());
                    visitNote.setVisitPosId(Integer.valueOf(userVo.getPosId()));
                    visitNote.setVisitUserId(userId);
                }
            } else {
                TmPositionVo pos = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pos != null) {
                    visitNote.setPosId(StringUtils.isNotBlank(pos.getId()) ? Integer.valueOf(pos.getId()) : 0);
                    visitNote.setUserName(pos.getFullname());
                    visitNote.setPosName(pos.getPositionName());
                    visitNote.setVisitPosId(Integer.valueOf(pos.getId()));
                    visitNote.setVisitUserId(userId);
                }
            }
            visitNote.setStatus("009");
            String[] visitGroupArray = null;
            // At least one route group is required. An empty visitGroups returns at once with a
            // failure message, after the remote position lookups but before the service call.
            if (StringUtil.isNotEmpty(visitGroups)) {
                visitGroupArray = visitGroups.split(",");
            } else {
                j.setMsg("请至少选择一条线路组");
                j.setSuccess(false);
                return j;
            }
            // Unlike doAdd, the date range is not checked here; startDate, endDate and notWeeks
            // are passed as read, possibly empty.
            message = visitNoteService.addGvLIneAll(visitNote, visitGroupArray, lvPosId, auditStatus, startDate,
                    endDate, notWeeks);
            // Same text-based success rules as doVPAdd.
            if (message.equals("该天已经创建协访计划无需再次添加")) {
                j.setMsg(message);
                j.setSuccess(false);
            }
            if (!"添加协访计划成功".equals(message) && !"添加线路成功,已自动过滤重复网点".equals(message)
                    && !"添加线路成功".equals(message)) {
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
     * 根据单个线路组添加线路
     */
    @RequestMapping(value = "getGroupToVisit")
    @ResponseBody
    public AjaxJson getGroupToVisit(VisitNoteEntity visitNote, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String message = "添加线路成功";
        // Raw request parameters are read without OConvertUtils, so absent values stay null here.
        String groupId = request.getParameter("groupId");
        String userId = request.getParameter("userId");
        String posId = request.getParameter("posId");
        // noVlaue is passed to addLIne as the empty lvPosId.
        String noVlaue = "";
        String custIds = "";
        String customerTypes = "";
        String status = request.getParameter("auditStatus");
        try {
            // A missing or non-numeric auditStatus throws here and ends in the generic failure
            // reply below.
            Integer auditStatus = Integer.parseInt(status);
            VisitGroupEntity groupEntity = visitGroupService.selectByPrimaryKey(groupId);
            // custIds and customerTypes are built in lockstep from the group's client relations,
            // so index i of each refers to the same client. For example, clients (c1, type 1) and
            // (c2, type 2) give "c1,c2" and "1,2".
            if (StringUtil.isNotEmpty(groupEntity)) {
                List<VisitclientRelEntity> list = groupEntity.getVisitclients();
                if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i > 0) {
                            custIds = custIds + ",";
                            customerTypes = customerTypes + ",";
                        }
                        custIds = custIds + list.get(i).getClientId();
                        customerTypes = customerTypes + list.get(i).getClientType();
                    }
                }
            }
            // Same position resolution as the add methods, except that visitPosId and visitUserId
            // are not set.
            if (StringUtil.isNotEmpty(posId)) {
                TmUserVo userVo = (TmUserVo) ApiResultUtil.objResult(tmUserFeign.findPositionUser(posId));
                if (userVo != null) {
                    visitNote.setUserName(userVo.getFullname());
                    visitNote.setPosName(userVo.getPosName());
                    visitNote.setPosId(StringUtils.isNotBlank(userVo.getPosId()) ? Integer.valueOf(userVo.getPosId()) : 0);
                }
            } else {
                TmPositionVo pos = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pos != null) {
                    visitNote.setUserName(pos.getFullname());
                    visitNote.setPosName(pos.getPositionName());
                    visitNote.setPosId(StringUtils.isNotBlank(pos.getId()) ? Integer.valueOf(pos.getId()) : 0);
                }
            }
            visitNote.setStatus("009");
            String[] custArray = null;
            String[] custTypeArray = null;
            if (StringUtil.isNotEmpty(custIds)) {
                custArray = custIds.split(",");
            }
            if (StringUtil.isNotEmpty(customerTypes)) {
                custTypeArray = customerTypes.split(",");
            }
            // custArray is null when the group is missing or has no clients; the reply then fails
            // with a no-customer message instead of calling the service.
            if (StringUtil.isNotEmpty(custArray)) {
                // The message from addLIne is returned as is; unlike the other add methods, its
                // text is not checked to clear success.
                message = visitNoteService.addLIne(visitNote, custArray, custTypeArray, noVlaue, auditStatus);
            } else {
                j.setSuccess(false);
                message = "添加线路失败,该线路组中没有网点信息";
            }
        } catch (Exception e) {
            // Errors are not rethrown here: the reply carries success false and a generic failure
            // message.
            j.setSuccess(false);
            message = "添加线路失败";
            e.printStackTrace();
        }
        j.setMsg(message);
        return j;
    }

    /**
     * 获取已经制定计划的日期
     */
    @RequestMapping(value = "getAlredyPlan")
    @ResponseBody
    public AjaxJson getAlredyPlan(VisitNoteEntity visitNote, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String startDate = request.getParameter("startDate");
        String endDate = request.getParameter("endDate");
        // posId comes from the bound entity's Integer posId turned into text, or is empty when
        // that is null.
        String posId = visitNote.getPosId() != null ? visitNote.getPosId() + "" : "";
        String userId = visitNote.getUserId();
        Map<String, Object> param = new HashMap<>();
        try {
            // The main-position lookup runs only when a user is given and the entity carried no
            // position.
            if (StringUtil.isNotEmpty(userId) && StringUtil.isEmpty(posId)) {
                TmPositionVo pos = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pos != null) {
                    posId = pos.getId();
                }
            }
            param.put("posId", posId);
            param.put("userId", userId);
            param.put("startDate", startDate);
            param.put("endDate", endDate);
            // The query map carries position, user and the raw date range; the service returns the
            // already planned dates as strings.
            List<String> list = visitNoteService.getAlreadyPlan(param);
            // The planned dates are joined with commas into obj, so a list [d1, d2] yields
            // "d1,d2". An empty result gives success false and no obj, without raising an error.
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                String alreadyDate = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i > 0) {
                        alreadyDate = alreadyDate + ",";
                    }
                    alreadyDate = alreadyDate + list.get(i);
                }
                j.setObj(alreadyDate);
            } else {
                j.setSuccess(false);
            }
        } catch (Exception e) {
            j.setSuccess(false);
            // Lookup or query failures, unlike an empty result, are rethrown as BusinessException.
            e.printStackTrace();
            throw new BusinessException("获取已经制定计划日期失败");
        }
        return j;
    }

    /**
     * 自动生成周期线路计划
     */
    @RequestMapping(value = "autoVisit")
    @ResponseBody
    public AjaxJson autoVisit(VisitNoteEntity visitNote, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String message = "自动生成周期线路计划成功";
        String startDate = request.getParameter("startDate");
        String endDate = request.getParameter("endDate");
        // flag is passed to the service untouched.
        String flag = request.getParameter("flag");
        String userId = visitNote.getUserId();
        Integer posId = visitNote.getPosId();
        try {
            // StringUtil.isNotEmpty is applied to the Integer posId; a bound position, when
            // present, is resolved to the user holding it.
            if (StringUtil.isNotEmpty(posId)) {
                TmUserVo userVo = (TmUserVo) ApiResultUtil.objResult(tmUserFeign.findPositionUser(posId + ""));
                if (userVo != null) {
                    visitNote.setUserName(userVo.getFullname());
                    visitNote.setPosName(userVo.getPosName());
                    visitNote.setPosId(StringUtils.isNotBlank(userVo.getPosId()) ? Integer.valueOf(userVo.getPosId()) : 0);
                }
            } else {
                TmPositionVo pos = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pos != null) {
                    visitNote.setUserName(pos.getFullname());
                    visitNote.setPosName(pos.getPositionName());
                    visitNote.setPosId(StringUtils.isNotBlank(pos.getId()) ? Integer.valueOf(pos.getId()) : 0);
                }
            }
            // Generation happens entirely in the service; the controller only fills in name,
            // position name and posId.
            visitNoteService.autoVisit(visitNote, startDate, endDate, flag);
        } catch (Exception e) {
            e.printStackTrace();
            message = "自动生成周期线路计划失败";
            throw new BusinessException(e.getMessage());
        }
        j.setMsg(message);
        return j;
    }

    /**
     * 添加拜访提醒
     */
    @RequestMapping(value = "addVisitRemind")
    @ResponseBody
    public AjaxJson addVisitRemind(VisitNoteEntity visitNote, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String message = "添加拜访提醒成功";
        // ids is passed to the service as the raw, unsplit string along with the bound entity.
        String ids = request.getParameter("ids");
        try {
            visitNoteService.addVisitRemind(visitNote, ids);
        } catch (Exception e) {
            // Failures are rethrown as BusinessException with the original message.
            e.printStackTrace();
            message = "添加拜访提醒失败";
            throw new BusinessException(e.getMessage());
        }
        j.setMsg(message);
        return j;
    }

    @RequestMapping(value = "showWithMap")
    public ModelAndView showWithMap(HttpServletRequest request) {
        // Uses the same user precedence, date default and position fallback as datagrid, but reads
        // visitTime instead of the entity's visitDate.
        String userId = request.getParameter("userId");
        String user = request.getParameter("user");
        String visitDate = "";
        String posId = request.getParameter("posId");
        if (StringUtil.isNotEmpty(user)) {
            userId = user;
        }
        if (StringUtil.isNotEmpty(request.getParameter("visitTime"))) {
            visitDate = request.getParameter("visitTime");
        } else {
            visitDate = DateUtils.getYYYYMMDD();
        }
        if (StringUtil.isNotEmpty(userId) && StringUtil.isEmpty(posId)) {
            TmPositionVo pos = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
            if (pos != null) {
                posId = pos.getId();
            }
        }
        // The service returns the map data as a single string, which is exposed as request
        // attribute "sss" only when it has non-whitespace content.
        String listMap = visitNoteService.getVisitInfoMap(userId, posId, visitDate);
        if (listMap != null && !"".equals(listMap.trim())) {
            request.setAttribute("sss", listMap);
        }
        return new ModelAndView("com/biz/eisp/sfa/visitnote/map");
    }

    /**
     * 每月的计划数量
     */
    @RequestMapping(value = "getCalenderDate")
    @ResponseBody
    public AjaxJson getCalenderDate(String month, String userId, String posId, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        String message = "";
        // An empty month defaults to the current month in yyyy-MM form.
        if (StringUtil.isEmpty(month)) {
            month = new SimpleDateFormat("yyyy-MM").format(new Date());
        }
        try {
            if (StringUtil.isNotEmpty(userId) && StringUtil.isEmpty(posId)) {
                TmPositionVo pvo = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
                if (pvo != null) {
                    posId = pvo.getId();
                }
            }
            // Counts are looked up by month and position only; userId serves just to find the main
            // position.
            List<VisitNoteVo> list = visitNoteService.getCalenderDate(month, posId);
            // obj stays unset when nothing is planned for the month.
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                j.setObj(list);
            }
        } catch (Exception e) {
            // Failures are swallowed: the reply gets success false and an error message, and no
            // exception is raised.
            j.setSuccess(false);
            message = "获取每月计划数量失败";
            e.printStackTrace();
        }
        // On success the message is the empty string.
        j.setMsg(message);
        return j;
    }

    /**
     * 获取线路地图数据
     */
    @GetMapping("/getVisitInfoMap")
    @ResponseBody
    public AjaxJson<String> getVisitInfoMap(@RequestParam("userId") String userId, @RequestParam("posId") String posId,
                                            @RequestParam("visitDate") String visitDate) {

        // Only GET is mapped, and all three parameters are required by @RequestParam, so Spring
        // rejects a request missing any of them before this runs. Unlike showWithMap, there is no
        // user precedence, date default or position fallback.
        AjaxJson<String> ajaxJson = new AjaxJson<>();
        String listMap = visitNoteService.getVisitInfoMap(userId, posId, visitDate);
        ajaxJson.setObj(listMap);
        return ajaxJson;
    }
}
