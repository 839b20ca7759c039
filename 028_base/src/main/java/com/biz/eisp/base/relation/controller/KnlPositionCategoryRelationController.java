/*
 * Serves the admin screens for position-category relation records. Two handlers return view names
 * for the list page and the add/edit form, and the rest answer AJAX calls with DataGrid or
 * AjaxJson bodies. Every data call goes through the injected service. The form handler puts a
 * loaded row on the request so the view can fill it in. Save and delete turn any exception into a
 * failed AjaxJson, so no exception reaches the caller.
 */
package com.biz.eisp.base.relation.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.relation.service.KnlPositionCategoryRelationService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.relation.entity.KnlPositionCategoryRelationEntity;
import com.biz.eisp.relation.vo.KnlPositionCategoryRelationVo;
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

/**
 * 岗位品类关系表
 */

@Controller
@RequestMapping("/knlPositionCategoryRelationController")
public class KnlPositionCategoryRelationController{

    @Autowired
    private KnlPositionCategoryRelationService knlPositionCategoryRelationService;

    /**
     * 跳转到岗位品类关系表列表页
     * @return
     */
    @RequestMapping("goKnlPositionCategoryRelationMain")
    public ModelAndView goKnlPositionCategoryRelationMain(){
        return new ModelAndView("com/biz/eisp/relation/positionCategoryRelationMain");
    }

    /**
     * 岗位品类关系表datagrid数据
     * @Param [request, vo]
     * @Return com.biz.eisp.base.common.jsonmodel.DataGrid
     */
    @RequestMapping("findKnlPositionCategoryRelationPage")
    @ResponseBody
    public DataGrid  findKnlPositionCategoryRelationPage(HttpServletRequest request, KnlPositionCategoryRelationVo vo){
        // The Page is built from the request, and the same object is reused below to shape the
        // empty grid.
        Page page = new EuPage(request);
        PageInfo<KnlPositionCategoryRelationVo> knlPositionCategoryRelationVoPageInfo = knlPositionCategoryRelationService.findKnlPositionCategoryRelationPage(vo, page);
        // When the service gives back no PageInfo, an empty list is paired with the request's
        // page. The grid then still receives a well-formed, zero-row response.
        if(knlPositionCategoryRelationVoPageInfo != null){
            return new DataGrid(knlPositionCategoryRelationVoPageInfo);
        }
        return new DataGrid(new ArrayList<KnlPositionCategoryRelationVo>(), page);
    }

    /**
     * 跳转到添加/更新页面
     * @Param [request, vo]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping("goSaveOrUpdatePositionCategoryRelation")
    public ModelAndView goSaveOrUpdatePositionCategoryRelation(HttpServletRequest request, KnlPositionCategoryRelationVo vo){
        // Only an existing record (non-blank id) is loaded; for a new record nothing is set, so
        // the form opens empty. The attribute named "vo" holds the loaded entity, not the bound
        // vo.
        if(vo !=null && StringUtils.isNotBlank(vo.getId())){
            KnlPositionCategoryRelationEntity entity = knlPositionCategoryRelationService.getKnlPositionCategoryRelationEntity(vo.getId());
            request.setAttribute("vo",entity);
        }
        return new ModelAndView("com/biz/eisp/relation/positionCategoryRelationForm");

    }

    /**
     * 添加/更新方法
     * @Param [vo]
     * @Return com.biz.eisp.base.common.jsonmodel.AjaxJson
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(KnlPositionCategoryRelationVo vo){
        AjaxJson j=new AjaxJson();
        try {
            // A blank id means a new row and goes to save; any other id goes to update, which
            // merges the vo into the stored row.
            if(StringUtils.isNotBlank(vo.getId())){
                knlPositionCategoryRelationService.update(vo);
            }else {
                knlPositionCategoryRelationService.save(vo);
            }
        } catch (Exception e) {
            // On any failure the response is marked unsuccessful with a generic message, and the
            // stack trace goes only to standard error.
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
    @RequestMapping("deletePositionCategoryRelation")
    public AjaxJson deletePositionCategoryRelation(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // The ids string is handed to the service unchanged as one primary key. A false result
            // means no row was removed, and it is reported with the same message as an exception.
            if(!knlPositionCategoryRelationService.delete(ids)){
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }

    @ResponseBody
    @GetMapping("getKnlPositionCategoryRelationEntity")
    public AjaxJson<KnlPositionCategoryRelationEntity> getKnlPositionCategoryRelationEntity( @RequestParam("id") String id) {

        AjaxJson<KnlPositionCategoryRelationEntity> ajaxJson = new AjaxJson<>();
        // Unlike the form handler, this sends the row back as JSON. If no row has this id, obj is
        // null but the response is still returned.
        KnlPositionCategoryRelationEntity entity = knlPositionCategoryRelationService.getKnlPositionCategoryRelationEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }


}
