/*
 * Spring MVC controller for project-type activity plans. It serves the list and form pages and
 * pages activity and budget queries. It gathers cost categories with their sorted extend rows for
 * the detail form. Saving and batch deletion go through ActProjectService. Submission starts a
 * workflow through ActivitiFeign. Only when that commit succeeds does it write the returned
 * process key, the applicant and the time onto the activity, and then set the activity's BPM
 * status to approval.
 */
package com.biz.eisp.project.controller;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.api.common.ActivitiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.service.CategoriesExtendService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.project.service.ActProjectService;
import com.biz.eisp.project.service.TtActbudgetService;
import com.biz.eisp.project.vo.ActDetailSaveVo;
import com.biz.eisp.project.vo.ActProjectSaveVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 方案费用申请维护
 */
@Controller
@RequestMapping("/actProjectController")
public class ActProjectController {

    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtActbudgetService ttActbudgetService;
    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;

    @Autowired
    private CategoriesExtendService categoriesExtendService;

    @Autowired
    private ActProjectService actProjectService;
    /**
     * Remote workflow client; subActiviti reads the obj of a successful commit as the new process
     * key.
     */
    @Autowired
    private ActivitiFeign activitiFeign;

    //=================================================活动方案预算申报=================================================

    /**
     * 主页
     * @param request
     * @return
     */
    @RequestMapping("goMain")
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/project/projectActMain");
    }

    /**
     * 方案费用维护编辑维护页面
     * @param request
     * @return
     */
    @RequestMapping("goSaveUpdate")
    public ModelAndView goSaveUpdate(HttpServletRequest request,String id) {
        request.setAttribute("id",id);
        return new ModelAndView("com/biz/eisp/act/project/projectActForm");
    }

    /**
     * 查找活动方案费用申请维护
     * @param request
     * @return
     */
    @RequestMapping("findActProjectListPage")
    @ResponseBody
    public DataGrid findActProjectListPage(HttpServletRequest request,TtActVo vo){
        Page page = new EuPage(request);
        // Overwrites any actType sent by the client, so the query always filters on the project
        // type.
        vo.setActType(ConstantEnum.ACTTYPE.project.getVal());
        PageInfo<TtActVo> info = ttActService.findTtActPage(vo,page);
        // A null PageInfo still yields an empty grid built from the request's page, so the page
        // gets a valid grid rather than null.
        if(info != null){
            return new DataGrid(info);
        }else{
            return new DataGrid(new ArrayList<>(),page);
        }
    }

    /**
     * 方案预算抬头页面分页
     * @param request
     * @return
     */
    @RequestMapping("findActBudgetListPage")
    @ResponseBody
    public AjaxJson<TtActbudgetEntity> findActBudgetListPage(HttpServletRequest request, TtActVo vo){
        AjaxJson ajaxJson = new AjaxJson();
        Page page = new EuPage(request);
        PageInfo<TtActbudgetEntity> info = ttActbudgetService.findActBudgetListPage(vo,page);
        // Only the current page's rows are passed on; PageInfo's total and page numbers are not
        // copied into the response.
        ajaxJson.setList(info.getList());
        return ajaxJson;
    }

    /**
     * 通过id查找费用申请维护
     * @param id
     * @return
     */
    @RequestMapping("getActProjectSaveVoByCode")
    @ResponseBody
    public AjaxJson<ActProjectSaveVo> getActProjectSaveVoByCode(String id){
        AjaxJson ajaxJson = new AjaxJson();
        // The code argument is always null here, so the record is looked up by id alone.
        ActProjectSaveVo actProjectSaveVo = actProjectService.getActProjectSaveVoByCode(null,id);
        ajaxJson.setObj(actProjectSaveVo);
        return ajaxJson;
    }

    /**
     * 费用类型选择页面
     * @param request
     * @return
     */
    @RequestMapping("chooseType")
    public ModelAndView chooseType(HttpServletRequest request,String budgetCodes) {
        // The comma-separated budget codes are handed to the chooser page and come back to
        // chooseTypeListPage as the same string.
        request.setAttribute("budgetCodes",budgetCodes);
        return new ModelAndView("com/biz/eisp/act/project/projectActChooseType");
    }

    @RequestMapping("chooseTypeListPage")
    @ResponseBody
    public DataGrid chooseTypeListPage(HttpServletRequest request,TtCostTypeCategoriesEntity entity,String budgetCodes){
        Page page = new EuPage(request);
        // For example "B1,B2" becomes [B1, B2]; a null budgetCodes throws NullPointerException.
        // The array is copied into a resizable ArrayList before it goes to the service.
        String[] budgetCodesArr = budgetCodes.split(",");
        PageInfo<TtCostTypeCategoriesEntity> info = ttCostTypeCategoriesService.chooseTypeListPage(entity,new ArrayList<>(Arrays.asList(budgetCodesArr)),page);
        if(info != null){
            return new DataGrid(info);
        }else{
            return new DataGrid(new ArrayList<>(),page);
        }
    }

    @RequestMapping("findCategoriesExtendByCode")
    @ResponseBody
    public AjaxJson findCategoriesExtendByCode(@RequestBody String[] categoriesCodes){
        AjaxJson ajaxJson = new AjaxJson();
        List<TtCostTypeCategoriesExtendEntity>  listAll = categoriesExtendService.findCategoriesExtendByCode(new ArrayList<>(Arrays.asList(categoriesCodes)));
        Map<String, List<TtCostTypeCategoriesExtendEntity>> listMap = new HashMap<>();
        // Groups the extend rows by category code. A requested code with no extend rows gets no
        // ActDetailSaveVo at all, and the result follows HashMap order, not the order of the
        // request.
        listAll.stream().collect(Collectors.groupingBy(TtCostTypeCategoriesExtendEntity ::getCategoriesCode,Collectors.toList())).forEach(
                (categoriesCode, list)->listMap.put(categoriesCode,list));
        List<ActDetailSaveVo> vos = new ArrayList<>();
        List<TtCostTypeCategoriesEntity> entities = ttCostTypeCategoriesService.findListByCodes(new ArrayList<>(Arrays.asList(categoriesCodes)));
        // Collectors.toMap throws IllegalStateException if two returned categories share a code.
        Map<String,TtCostTypeCategoriesEntity> mapCa = entities.stream().collect(Collectors.toMap(TtCostTypeCategoriesEntity::getCategoriesCode, account -> account));
        listMap.forEach((k,v)->{
            ActDetailSaveVo vo = new ActDetailSaveVo();
            vo.setCategoriesCode(k);
            // The name stays empty when a code has extend rows but no matching category.
            TtCostTypeCategoriesEntity ca = mapCa.get(k);
            vo.setCategoriesName(ca == null ? null : ca.getCategoriesName());
            // Ascending by orderNum, so extend rows with order 2, 1, 3 come out 1, 2, 3. A null
            // orderNum makes the comparator throw NullPointerException.
            Collections.sort(v, Comparator.comparing(TtCostTypeCategoriesExtendEntity ::getOrderNum)); // 排序
            vo.setExtendEntities(v);
            vos.add(vo);
        });
        ajaxJson.setList(vos);
        return ajaxJson;
    }

    /**
     * 保存或编辑
     * @param actProjectSaveVo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(@RequestBody ActProjectSaveVo actProjectSaveVo){
        AjaxJson ajaxJson = new AjaxJson();
        // The AjaxJson returned by the service is not used; the caller always gets the freshly
        // created one.
        actProjectService.saveOrUpdate(actProjectSaveVo);
        return ajaxJson;
    }

    /**
     * 根据ids逐条删除,并统计失败条数.
     */
    @RequestMapping("deleteHead")
    @ResponseBody
    public AjaxJson deleteHead(HttpServletRequest request,@RequestBody String[] ids){
        AjaxJson ajaxJson = new AjaxJson();
        // Counts both unsuccessful results and thrown exceptions. One id failing does not stop the
        // rest from being processed.
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        for(String id:ids){
            try {
                // Each call replaces ajaxJson, so the response is the object from the last id
                // whose call returned, with its message overwritten below. With an empty ids array
                // the fresh object is returned with "操作成功".
                ajaxJson = actProjectService.deleteHead(id);
                if (!ajaxJson.isSuccess()){
                    errorCount++;
                }
            }catch (Exception e){
                errorCount++;
                e.printStackTrace();
            }
        }
        // For 3 ids where 1 fails, the message reads "待操作数据3条，失败1条".
        stringBuffer.append("，失败").append(errorCount).append("条");
        if(errorCount == 0){
            ajaxJson.setSuccessMsg("操作成功");
        }else{
            // The failure summary is still set with setSuccessMsg; the success flag is whatever
            // the last returned result held.
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }
        return ajaxJson;
    }

    /**
     * 提交活动方案申报,发起流程
     *
     * @param vo
     * @return
     */
    @RequestMapping("subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // Copies the properties with matching names from the request vo, including businessObjId,
        // which is used again at the status update.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
        Map<String, Object> variables = new HashMap<>();
        // Sent to the workflow as process variables together with the fixed entity class name.
        variables.put("callback_service","tpmProjectActivitiFeign");
        activitiBusinessVo.setVariables(variables);
        // The target text is built from the head id before commit, so the workflow gets it with
        // the submission.
        String json = actProjectService.getTargetData(vo.getBusinessObjId());
        activitiBusinessVo.setTargetText(json);
        // The commit response replaces ajaxJson; on failure it is returned as is and the activity
        // is left unchanged.
        ajaxJson = activitiFeign.commit(activitiBusinessVo);
        if (ajaxJson.isSuccess()) {
            TtActVo ttActVo = new TtActVo();
            ttActVo.setId(vo.getBusinessObjId());
            // The process key is the commit response's obj; a null obj would throw
            // NullPointerException here.
            ttActVo.setProcessKey(ajaxJson.getObj().toString());
            // The applicant's name and username come from the current logged-in user; the apply
            // time is now, formatted with hours, minutes and seconds.
            UserRedis userRedis = UserUtils.getUser();
            ttActVo.setApplyUserName(userRedis.getRealname());
            ttActVo.setApplyUserBy(userRedis.getUsername());
            ttActVo.setApplyTime(DateUtils.dateNowStrHms());
            ttActService.updateProcessKey(ttActVo);
            ajaxJson.setMsg("操作成功：流程编号为：" + ajaxJson.getObj().toString());

            // Runs only after the process key and applicant are stored, and marks the same
            // business object as in approval.
            ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());
        }
        return ajaxJson;
    }



}
