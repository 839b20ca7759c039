/*
 * Spring MVC controller for icon management: two handlers return view names for the list page and
 * the edit form, and the rest answer Ajax calls with DataGrid or AjaxJson bodies. Every handler
 * delegates to the icon service. The form handler preloads an existing record into the request
 * when an id is given. saveOrUpdate chooses insert or update by whether the id is blank.
 */
package com.biz.eisp.base.icon.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.icon.service.KnlIconManageService;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlIconManageController")
public class KnlIconManageController {

    @Autowired
    private KnlIconManageService knlIconManageService;

    @RequestMapping("goKnlIconManageMain")
    public ModelAndView goKnlIconManageMain() {
        return new ModelAndView("com/biz/eisp/icon/iconManageMain");
    }

    @RequestMapping("findKnlIconManagePage")
    @ResponseBody
    public DataGrid findKnlIconManagePage(final HttpServletRequest request, KnlIconManageVo vo){
        Page page = new EuPage(request);
        PageInfo<KnlIconManageVo> knlIconManageVoPageInfo = knlIconManageService.findKnlIconManagePage(vo, page);
        // A null page result still yields a DataGrid, built from an empty list and the requested
        // page, so the grid gets a well-formed reply either way.
        if(knlIconManageVoPageInfo != null) {
            return new DataGrid(knlIconManageVoPageInfo);
        }else {
            return new DataGrid(new ArrayList(), page);
        }
    }

    @RequestMapping("goSaveOrUpdateIconManage")
    public ModelAndView goSaveOrUpdateIconManage(HttpServletRequest request, KnlIconManageVo vo){
        // Without an id the form opens empty for a new icon; with one, the stored record is
        // exposed to the view as the vo attribute, which is null if no row matches.
        if(vo != null && StringUtils.isNotBlank(vo.getId())) {
            KnlIconManageVo icon = knlIconManageService.getKnlIconManageVo(vo.getId());
            request.setAttribute("vo", icon);
        }
        return new ModelAndView("com/biz/eisp/icon/iconManageForm");
    }

    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(KnlIconManageVo vo){
        AjaxJson j = new AjaxJson();
        try{
            // A blank id means a new record; e.g. an id of only spaces counts as blank and goes to
            // save.
            if(StringUtils.isNotBlank(vo.getId())) {
                knlIconManageService.update(vo);
            }else {
                knlIconManageService.save(vo);
            }
        }catch (Exception e){
            // Any service exception is turned into a failed reply with a message rather than an
            // error response.
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }

    /**
     * 删除
     * @param ids
     *          主键
     * @return
     *          AjaxJson
     */
    @ResponseBody
    @RequestMapping("deleteIconManage")
    public AjaxJson deleteIconManage(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // The ids string is passed to delete as a single key; a false result, meaning nothing
            // was removed, and an exception both give the same failure message.
            if(!knlIconManageService.delete(ids)) {
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        }catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }

    @ResponseBody
    @GetMapping("getKnlIconManageVo")
    public AjaxJson<KnlIconManageVo> getKnlIconManageVo(@RequestParam("id") String id){
        AjaxJson<KnlIconManageVo> ajaxJson = new AjaxJson<>();
        // The reply's obj is null when no icon has this id, since the service returns null then.
        KnlIconManageVo vo = knlIconManageService.getKnlIconManageVo(id);
        ajaxJson.setObj(vo);
        return ajaxJson;
    }

}
