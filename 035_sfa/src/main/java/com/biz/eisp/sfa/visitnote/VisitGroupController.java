/*
 * Serves the visit group screens. Most handlers copy request values such as groupId into request
 * attributes and return a fixed view path. The form handler loads an existing group through the
 * visit group Feign client and sets the viewAdd and viewUp flags from the operation parameter. The
 * list handler falls back to the user's main position, fetched through the position Feign client,
 * when no posId is given.
 */
package com.biz.eisp.sfa.visitnote;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.BaseController;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.sfa.VisitGroupFeign;
import com.biz.eisp.visitnote.vo.VisitGroupVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 访问分组
 *
 */
@Controller
@RequestMapping("/visitGroupController")
public class VisitGroupController extends BaseController {

    @Autowired
    private VisitGroupFeign visitGroupFeign;
    @Autowired
    private TmPositionFeign tmPositionFeign;
    @Autowired
    private TmUserFeign tmUserFeign;
    @Autowired
	private MdmApiFeign mdmApiFeign;


	@RequestMapping("goVisitGroupMain")
    public ModelAndView goVisitGroupMain(HttpServletRequest request) {
        ModelAndView mv = new ModelAndView("com/biz/eisp/sfa/visitnote/visitGroupMain");
        return mv;
    }

    @RequestMapping("/goVisitGroupForm")
	public ModelAndView goVisitGroupForm(String id, String operation, HttpServletRequest request) {
		VisitGroupVo vo = null;
		// Only a non-empty id triggers a remote lookup; the cast result can still be null, and the
		// next step handles that by falling back to a new empty group.
		if (StringUtils.isNotEmpty(id)) {
			vo = (VisitGroupVo) visitGroupFeign.getVisitGroupById(id).getObj();
		}
        if (vo == null) {
            vo = new VisitGroupVo();
        } else {
            // For "copyAdd" the loaded group's values are kept but its id is cleared, so the form
            // shows a prefilled record with no id.
            if (StringUtils.isNotEmpty(operation)) {
                if ("copyAdd".equals(operation)) {
                    vo.setId(null);
                }
            }
        }
        // Flag outcomes by operation: "add" gives viewAdd true and viewUp false, "update" gives
        // viewAdd false and viewUp true, and every other value, including "search", "copyAdd",
        // empty or absent, leaves both false.
        boolean viewAdd = true;
        boolean viewUp = true;
        if (StringUtil.isNotEmpty(operation) && "add".equals(operation)) {
            viewUp = false;
        } else if (StringUtil.isNotEmpty(operation) && "update".equals(operation)) {
            viewAdd = false;
        } else if (StringUtil.isNotEmpty(operation) && "search".equals(operation)) {
            viewUp = viewAdd = false;
        } else {
            viewUp = viewAdd = false;
        }
        request.setAttribute("viewAdd", viewAdd);
        request.setAttribute("viewUp", viewUp);
        request.setAttribute("vo", vo);
        return new ModelAndView("com/biz/eisp/sfa/visitnote/visitGroupForm");
    }
    
    
    @RequestMapping("goVisitClientMain")
    public ModelAndView goVisitClientMain(HttpServletRequest request) {
        // The group id arrives as the plain "id" parameter and is passed on to the client page as
        // "groupId".
        String id = request.getParameter("id");
        request.setAttribute("groupId", id);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/visitClientMain");
        return modelAndView;
    }
    
    @RequestMapping("goSelectUserList")
    public ModelAndView goSelectUserList(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/selectUserList");
        return modelAndView;
    }

    @RequestMapping("goVisitCustomerList")
    public ModelAndView goVisitCustomerList(String groupId, HttpServletRequest request) {
        request.setAttribute("groupId", groupId);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/visitCustomerList");
        return modelAndView;
    }


    @RequestMapping("visitGroup")
    public ModelAndView visitGroup(HttpServletRequest request) {
        // The incoming "visitTime" parameter is exposed to the view as "visitDate".
        String visitDate = OConvertUtils.getString(request.getParameter("visitTime"));
        String userId = OConvertUtils.getString(request.getParameter("userId"));
        String posId = OConvertUtils.getString(request.getParameter("posId"));
        
    	// When no posId is passed, the user's main position is requested with an empty first
    	// argument and the userId; if that yields no position, posId keeps its empty value and is
    	// still set as an attribute below.
    	if(StringUtil.isEmpty(posId)) {
    		//posId 为空时取用户的主职岗位
    		TmPositionVo pvo = (TmPositionVo) ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", userId));
    		if(pvo != null) {
    			posId = pvo.getId();
    		}
    	}
    	request.setAttribute("visitDate", visitDate);
        request.setAttribute("userId", userId);
        request.setAttribute("posId", posId);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/sfa/visitnote/visitGroupList");
        return modelAndView;
    }

}
