/*
 * Serves the parameter maintenance pages and JSON endpoints, sending every data operation to
 * KnlParameterManageService. Queries return a DataGrid. Saves and deletes return an AjaxJson that
 * is changed only on failure, when success is set false and a message is set. The form page and
 * save endpoint share one rule: a non-blank id means an existing parameter, and a blank id means a
 * new one.
 */
package com.biz.eisp.base.parameter.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.parameter.service.KnlParameterManageService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.parameter.vo.KnlParameterManageVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlParameterManageController")
public class KnlParameterManageController {

    @Autowired
    private KnlParameterManageService knlParameterManageService;

    @RequestMapping(value="goKnlParameterManageMain")
    public ModelAndView goKnlParameterManageMain(){

        return new ModelAndView("com/biz/eisp/parameter/parameterManageMain");
    }

    @RequestMapping(value ="findKnlParameterManagePage")
    @ResponseBody
    public DataGrid findKnlParameterManagePage(HttpServletRequest request, KnlParameterManageVo vo){
        // The page built from the request's paging parameters is reused for the empty fallback
        // grid.
        Page page = new EuPage(request);
        PageInfo<KnlParameterManageVo> knlParameterManageVoPageInfo = knlParameterManageService.findKnlParameterManagePage(vo, page);
        // A null result from the service still yields an empty grid with the request's paging.
        if (knlParameterManageVoPageInfo != null){
            return new DataGrid(knlParameterManageVoPageInfo);
        }else {
            return new DataGrid(new ArrayList(), page);
        }
    }

    @RequestMapping(value ="goSaveOrUpdateParameterManage")
    public ModelAndView goSaveOrUpdateParameterManage(HttpServletRequest request,KnlParameterManageVo vo){
        // Only a non-blank id loads an entity, by primary key because the code is passed as null;
        // with no id the form opens blank for a new parameter.
        if(null != vo && StringUtils.isNotBlank(vo.getId())) {
            KnlParameterManageEntity knlParameterManageEntity = knlParameterManageService.getKnlParameterManageEntity( vo.getId(), null);
            request.setAttribute("vo", knlParameterManageEntity);
        }
        return new ModelAndView("com/biz/eisp/parameter/parameterManageForm");
    }

    /**
     * 新增或更新
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(KnlParameterManageVo vo){
        // Left untouched when the save or update succeeds.
        AjaxJson j = new AjaxJson();
        try {
            // For example, an id of "" or spaces goes to save, and "abc" goes to update.
            if (StringUtils.isNotBlank(vo.getId())) {
                knlParameterManageService.update(vo);
            } else {
                knlParameterManageService.save(vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }

    /**
     * 删除
     */
    @ResponseBody
    @RequestMapping(value ="deleteParameterManage")
    public AjaxJson deleteParameterManage(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // The whole string is passed as one primary key; false means no row was deleted.
            boolean ret =knlParameterManageService.delete(ids);
            if (!ret){
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        }catch (Exception e){
            // A thrown exception and a false result give the same failure message.
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }
}
