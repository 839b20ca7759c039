/*
 * Spring MVC controller for fee budgets. The go* handlers set request attributes and return JSP
 * view paths, while the @ResponseBody handlers return DataGrid or AjaxJson results as JSON. Every
 * data operation is handed to TtFeeBudgetService, which receives a fresh AjaxJson and returns the
 * one sent back. Form pages load a record through getEntity with the id and a null budget code,
 * and only when an id is given.
 */
package com.biz.eisp.budget.fee.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.fee.vo.AdjustAmountVo;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttFeeBudgetController")
public class TtFeeBudgetController {

    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;

    @RequestMapping(value = "goMain")
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetMain");
    }

    /**
     * Both list endpoints build an EuPage from the request's paging parameters and call the same
     * getMaiList, so they return identical results for the same filter.
     */
    @RequestMapping(value = "getSelectPage")
    @ResponseBody
    public DataGrid getSelectPage(HttpServletRequest request, TtFeeBudgetEntity ttFeeBudgetEntity){
        Page page=new EuPage(request);
        PageInfo<TtFeeBudgetEntity> pageInfo=this.ttFeeBudgetService.getMaiList(ttFeeBudgetEntity,page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping(value = "getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request,TtFeeBudgetEntity ttFeeBudgetEntity){
        Page page=new EuPage(request);
        PageInfo<TtFeeBudgetEntity> pageInfo=this.ttFeeBudgetService.getMaiList(ttFeeBudgetEntity,page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping(value = "goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId){
        request.setAttribute("clickFunctionId",clickFunctionId);
        // A non-empty id means edit: the record is exposed as vo and updateFlag is set to 1.
        // Without an id neither attribute is set, so the form opens empty for a new record.
        if(StringUtil.isNotEmpty(id)){
            TtFeeBudgetEntity entity=this.ttFeeBudgetService.getEntity(id,null);
            request.setAttribute("vo",entity);
            request.setAttribute("updateFlag","1");
        }
        return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetForm");
    }

    @RequestMapping(value = "goUpdateAmount")
    public ModelAndView goUpdateAmount(HttpServletRequest request,String id){
        if(StringUtil.isNotEmpty(id)){
            TtFeeBudgetEntity entity=this.ttFeeBudgetService.getEntity(id,null);
            request.setAttribute("vo",entity);
        }
        return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetUpdateAmount");
    }

    @RequestMapping(value = "goAdjustAmount")
    public ModelAndView goAdjustAmount(HttpServletRequest request,String id){
        if(StringUtil.isNotEmpty(id)){
            TtFeeBudgetEntity entity=this.ttFeeBudgetService.getEntity(id,null);
            request.setAttribute("vo",entity);
        }
        return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetAdjustAmount");
    }

    @RequestMapping(value = "updateAmount")
    @ResponseBody
    public AjaxJson updateAmount(HttpServletRequest request, TtFeeBudgetEntity entity){
        AjaxJson ajaxJson=new AjaxJson();
        ajaxJson=this.ttFeeBudgetService.updateAmount(entity,ajaxJson);
        return ajaxJson;
    }


    @RequestMapping(value = "adjustAmount")
    @ResponseBody
    public AjaxJson adjustAmount(@RequestBody AdjustAmountVo adjustAmountVo){
        AjaxJson ajaxJson=new AjaxJson();
        ajaxJson=this.ttFeeBudgetService.adjustAmount(adjustAmountVo,ajaxJson);
        return ajaxJson;
    }

    @RequestMapping(value = "saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(HttpServletRequest request, TtFeeBudgetEntity entity){
        AjaxJson ajaxJson=new AjaxJson();
        // An id on the submitted entity routes to update; an empty or missing id routes to save.
        if(StringUtil.isNotEmpty(entity.getId())){
            ajaxJson=this.ttFeeBudgetService.update(entity,ajaxJson);
        }else{
            ajaxJson=this.ttFeeBudgetService.save(entity,ajaxJson);
        }
        return ajaxJson;
    }

    @RequestMapping(value = "delete")
    @ResponseBody
    public AjaxJson delete(HttpServletRequest request,@RequestBody String[] ids){
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount=0;

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");

        for (String id:ids){
            try {
            	// Each id is deleted on its own. A failed result or a thrown exception counts as
            	// one error, and the loop goes on, so one bad id does not stop the rest. ajaxJson
            	// is replaced by each call's result, but keeps the previous one when the call
            	// throws.
            	ajaxJson=this.ttFeeBudgetService.delete(id,ajaxJson);
            	if(!ajaxJson.isSuccess()){
            		errorCount++;
            	}
            } catch (Exception e){
            	errorCount++;
            	e.printStackTrace();
            }
        }
        // Only the last AjaxJson message is appended. For 3 ids with 1 failure the text reads
        // 待操作数据3条，失败1条, followed by that last message, which may come from a successful delete.
        stringBuffer.append("，失败").append(errorCount).append("条").append(","+ajaxJson.getMsg());
        // With no failures the fixed success text replaces the summary. This includes an empty ids
        // array, where the loop never runs.
        if(errorCount == 0){
        	ajaxJson.setSuccessMsg("操作成功");
        }else{
        	ajaxJson.setSuccessMsg(stringBuffer.toString());
        }
        
        return ajaxJson;
    }

    /**
     * @description 预算编码查询数据
     * @param entity
     * @return AjaxJson
     */
    @RequestMapping(value = "findFeeBudgetByCode")
    @ResponseBody
    public AjaxJson<TtFeeBudgetEntity> findFeeBudgetByCode(TtFeeBudgetEntity entity){
        AjaxJson<TtFeeBudgetEntity> ajaxJson = new AjaxJson();
        if(entity == null){
            ajaxJson.setErrMsg("参数错误");
            return ajaxJson;
        }
        // The request's id and budgetCode are both passed to getEntity, and whatever it returns,
        // possibly null, becomes obj.
        TtFeeBudgetEntity feeBudgetEntity = this.ttFeeBudgetService.getEntity(entity.getId(), entity.getBudgetCode());
        ajaxJson.setObj(feeBudgetEntity);
        return ajaxJson;
    }

    @RequestMapping(value = "getSubjectsGroupData")
    @ResponseBody
    public AjaxJson getSubjectsGroupData(String dictCode){
        AjaxJson<String> ajaxJson = new AjaxJson();
        List<String> list=new ArrayList<>();
        // dictCode selects an entry of the budget_group dictionary. The child entries of that
        // entry, found by its id, supply the returned codes.
        KnlDictDataEntity knlDictDataEntity = DictUtil.getDicData("budget_group", dictCode);
        List<KnlDictDataEntity> dictListByParentId=null;
        if(knlDictDataEntity != null){
            dictListByParentId = DictUtil.getDictListByParentId(knlDictDataEntity.getId());
        }
        // A missing dictionary entry leaves the child list null, and a null or empty list skips
        // the loop, so the response carries an empty list. Children with empty codes are left out.
        if(CollectionUtil.listNotEmptyNotSizeZero(dictListByParentId)){
            for (KnlDictDataEntity entity:dictListByParentId){
                if(StringUtil.isNotEmpty(entity.getDictCode())){
                    list.add(entity.getDictCode());
                }
            }
        }
        ajaxJson.setObjList(list);
        return ajaxJson;
    }

}
