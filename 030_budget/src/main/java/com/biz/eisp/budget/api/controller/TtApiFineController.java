/*
 * HTTP endpoints that look up fine types (activity subclasses). There is one unpaged list and two
 * paged grids, one filtered by budget codes and one by the category set on the entity. Each passes
 * the request data to the fine service, and the paged endpoints wrap the result in a DataGrid.
 */
package com.biz.eisp.budget.api.controller;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.budget.config.vo.ActFineVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/ttApiFineController")
@Controller
public class TtApiFineController {

    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;



    /**
     * 获取活动小类(属性框数列表)
     * @param actFineVo 活动小类参数
     * @return 活动小类实体
     */
    @RequestMapping("getActFineList")
    @ResponseBody
    public List<TtCostTypeFineEntity> getActFineList(ActFineVo actFineVo){
        // Filters come from the VO fields bound from the request parameters, and the list is
        // returned unpaged.
        return ttCostTypeFineService.getActFineList(actFineVo);
    }



    /**
     * 获取活动小类
     * @param request HttpServletRequest
     * @param ttCostTypeFineEntity 实体对象
     * @param budgetCodes  多选的预算Id，逗号分隔
     * @return 活动小类实体
     */
    @RequestMapping("getActFinesList")
    @ResponseBody
    public DataGrid getActFinesList(HttpServletRequest request,TtCostTypeFineEntity ttCostTypeFineEntity,String budgetCodes){
        Page page = new EuPage(request);

        // Same splitting rules as elsewhere: "A,B" gives two codes, an empty string gives one
        // empty code, and a missing parameter throws a NullPointerException.
        String[] codesArr = budgetCodes.split(",");
        PageInfo<TtCostTypeFineEntity> pageInfo = ttCostTypeFineService.getActFinesList(ttCostTypeFineEntity,new ArrayList<>(Arrays.asList(codesArr)),page);
        return new DataGrid(pageInfo);
    }

    /**
     * 按大类查找某一个大类下面活动小类
     * @param request HttpServletRequest
     * @param ttCostTypeFineEntity 实体对象
     * @return 活动小类实体
     */
    @RequestMapping("getActFinesListByCatge")
    @ResponseBody
    public DataGrid getActFinesListByCatge(HttpServletRequest request,TtCostTypeFineEntity ttCostTypeFineEntity){
        Page page = new EuPage(request);

        // No budget codes are used here; the category filter comes only from the fields bound onto
        // the entity.
        PageInfo<TtCostTypeFineEntity> pageInfo = ttCostTypeFineService.getActFinesListByCatge(ttCostTypeFineEntity,page);
        return new DataGrid(pageInfo);
    }




}
