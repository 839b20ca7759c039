/*
 * Serves three Spring MVC pages for advance entries: two list views returned with no model data,
 * and an add/edit form. The form handler loads an existing entry through TtAdvanceFeign by id,
 * then fetches the linked activity through TtActFeign using the activity code stored on that
 * entry. A new entry gets a fresh temporary key instead. The page reads the entry, the activity
 * and the key from request attributes, not from the ModelAndView.
 */
package com.biz.eisp.pay.advance.controller;

import com.biz.eisp.act.act.TtActFeign;
import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceVo;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.pay.advance.TtAdvanceFeign;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: TtActAdvanceController
 * @Description: (预入库) 活动主界面
 */
@RequestMapping("ttActAdvanceController")
@Controller
public class TtActAdvanceController {

    @Autowired
    private TtAdvanceFeign ttAdvanceFeign;
    @Autowired
    private TtActFeign ttActFeign;

    @RequestMapping("goTtActAdvanceMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceMain");
        return modelAndView;
    }

    @RequestMapping("goTtActAdvanceProgressMain")
    public ModelAndView goTtActAdvanceProgressMain(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceProgressMain");
        return modelAndView;
    }

    @RequestMapping("goSaveOrUpdateTtActAdvance")
    public ModelAndView goSaveOrUpdateTtActAdvance(HttpServletRequest request, TtActAdvanceVo vo, String clickFunctionId) {
        // The clickFunctionId parameter is handed back unchanged so the form page can reuse it.
        request.setAttribute("clickFunctionId", clickFunctionId);
        TtActAdvanceEntity entity = new TtActAdvanceEntity();
        String tempUuid = "";
        // A null vo and a blank id both take the new-entry branch, and in that branch the ttActVo
        // attribute is never set.
        if (vo != null && StringUtils.isNotBlank(vo.getId())) {
            entity = (TtActAdvanceEntity) ttAdvanceFeign.getTtActAdvanceEntity(vo.getId()).getObj();
            tempUuid = entity.getTempUuid();
            //获取活动信息
            String actCode = entity.getActCode();
            // The activity is looked up by the code on the loaded entry, so this call has to come
            // after the entry fetch.
            TtActEntity ttActEntity = (TtActEntity) ttActFeign.getTtActVoByActCode(actCode).getObj();
            request.setAttribute("ttActVo", ttActEntity);
        } else {
            // A new entry's key is the "tempuuid" prefix plus a generated id. An edited entry
            // instead reuses the key stored on it, so the key stays the same across edits.
            tempUuid = "tempuuid" + UUIDGenerator.generate();
        }
        // For a new entry vo holds an empty TtActAdvanceEntity rather than null.
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceForm");
        return modelAndView;
    }
}
