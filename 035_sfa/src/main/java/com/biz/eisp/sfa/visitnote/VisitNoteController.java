/*
 * Serves the visit record pages. Most handlers copy incoming parameters into request attributes
 * under the same names and return a fixed view path. The list handler instead reads the logged-in
 * user from UserUtils and adds the current month, and the route line handler fetches the user's
 * visit groups through the visit note Feign client. The prototype scope gives a new controller
 * instance per bean lookup, and no handler keeps state between calls.
 */
package com.biz.eisp.sfa.visitnote;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.sfa.VisitNoteFeign;
import com.biz.eisp.visitnote.vo.VisitGroupVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 拜访记录
 *
 */
@Scope("prototype")
@Controller
@RequestMapping("/visitNoteController")
public class VisitNoteController {
    @Autowired
    private VisitNoteFeign visitNoteFeign;
    @Autowired
	private MdmApiFeign mdmApiFeign;
    @Autowired
    private TmUserFeign tmUserFeign;
    @Autowired
    private TmPositionFeign tmPositionFeign;

    @RequestMapping("visitNote")
    public ModelAndView visitNote(HttpServletRequest request) {
        ModelAndView mv = new ModelAndView("com/biz/eisp/sfa/visitnote/visitNoteList");
        // The current user supplies the defaults for the list filter; userId and orgCode are set
        // only when non-empty, so the view finds no attribute at all rather than an empty string.
        UserRedis user = UserUtils.getUser();
        String orgCode = user.getOrgCode();
        String userId = user.getId();
        if (StringUtil.isNotEmpty(userId)) {
            request.setAttribute("userId", userId);
        }
        if (StringUtil.isNotEmpty(orgCode)) {
            request.setAttribute("orgCode", orgCode);
        }
        // The month uses the server's default time zone and is formatted as a four-digit year, a
        // dash and a two-digit month, so a day in the third month gives the year followed by
        // "-03".
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        request.setAttribute("month", month);
        return mv;
    }

    @RequestMapping("goSelectUserListForHead")
    public ModelAndView goSelectUserListForHead(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/selectUserListForHead");
        return modelAndView;
    }

    @RequestMapping("goRouteMsg")
    public ModelAndView goRouteMsg(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/routeMsg");
        return modelAndView;
    }

    @RequestMapping("goRouteMapMsg")
    public ModelAndView goRouteMapMsg(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/routeMapMsg");
        return modelAndView;
    }
    
    @RequestMapping("goRouteMsgSelectCustomerMain")
    public ModelAndView goRouteMsgSelectCustomerMain(HttpServletRequest request, String userId) {
        // The userId picked on the route page is passed through unchanged as a request attribute
        // for the customer selection page.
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
        // All six values are passed straight through without checks; a missing parameter leaves
        // its attribute unset, because the servlet API treats a null value like removal, and the
        // start and end dates keep whatever string format the caller sent.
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
        // Same pass-through as the week choice page, ending at the weekly frequency view instead.
        request.setAttribute("fullname", fullname);
        request.setAttribute("posName", posName);
        request.setAttribute("orgName", orgName);
        request.setAttribute("startDate", startDate);
        request.setAttribute("endDate", endDate);
        request.setAttribute("userId", userId);
        return new ModelAndView("com/biz/eisp/sfa/visitnote/frequencyWeek");
    }

    @RequestMapping("/goVgLine")
    public ModelAndView goVgLine(String userId,String fullname, String posId,String posName,String orgId ,String orgName,
                                 String startDate, String endDate, HttpServletRequest request) {
        request.setAttribute("userId", userId);
        request.setAttribute("fullname", fullname);
        request.setAttribute("posName", posName);
        request.setAttribute("orgName", orgName);
        request.setAttribute("startDate", startDate);
        request.setAttribute("endDate", endDate);
        // posId and orgId are used only as lookup arguments and are not exposed to the view; the
        // groups come from the response's object list and are stored as "visitGroupList".
        List<VisitGroupVo> visitGroupList =visitNoteFeign.findVisitGroupList(userId,posId,orgId).getObjList();
        request.setAttribute("visitGroupList", visitGroupList);
        return new ModelAndView("com/biz/eisp/sfa/visitnote/visitGroupLine");
    }
    @RequestMapping("showWithMap")
    public ModelAndView showWithMap(HttpServletRequest request) {
    	// As in the group list handler, the "visitTime" parameter is renamed to "visitDate" for
    	// the map view, and neither value is converted or checked.
    	String userId = request.getParameter("userId");
    	String visitDate = request.getParameter("visitTime");
        request.setAttribute("userId", userId);
        request.setAttribute("visitDate", visitDate);
        return new ModelAndView("com/biz/eisp/sfa/visitnote/map");
    }
    
}
