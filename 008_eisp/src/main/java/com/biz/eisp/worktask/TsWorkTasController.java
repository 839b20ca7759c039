/*
 * Serves the server-rendered work-task page and its grid data. One handler returns the view name
 * and puts a replacement string from the work-task constants on the model. The other builds paging
 * from the request, asks the service for a page of entities and wraps it as a DataGrid. Prototype
 * scope gives each lookup a new controller.
 */
package com.biz.eisp.worktask;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.params.Constant;
import com.biz.eisp.worktask.entity.TsWorkTaskEntity;
import com.biz.eisp.worktask.service.TsWorkTaskService;
import com.biz.eisp.worktask.vo.TsWorkTaskVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@Scope("prototype")
@RequestMapping("/tsWorkTasController")
public class TsWorkTasController {
    @Autowired
    TsWorkTaskService tsWorkTaskService;
    @RequestMapping("goWorkTaskMain")
    public String goWorkSignMain(HttpServletRequest request, Model model){
        // The view reads this string under the name replaceStr.
        model.addAttribute("replaceStr", Constant.worktaskEnum.replaceStr());
        return "tsworktask/goWorkTaskMain";
    }


    @RequestMapping(value = "findPageList")
    @ResponseBody
    public DataGrid findPageList(HttpServletRequest request, TsWorkTaskVo vo){
        // Paging is read from the request itself, not from the bound VO.
        Page page = new EuPage(request);
        PageInfo<TsWorkTaskEntity>  ttSalesPlansVoPageInfo = tsWorkTaskService.findPageList(vo,page);
        // A null page from the service still gives a DataGrid: an empty list with the request's
        // paging, so the grid always receives a response.
        if(ttSalesPlansVoPageInfo != null){
            return new DataGrid(ttSalesPlansVoPageInfo);
        }
        return new DataGrid(new ArrayList(), page);
    }
}
