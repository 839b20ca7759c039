/*
 * Serves the position main page and a paged position search that passes code and name filters to
 * the remote MDM service through Feign. The class is a plain @Controller, so the search method
 * needs @ResponseBody to return JSON, while the page method returns a view. The reply is mapped
 * the same way as in the function controller: page info becomes a DataGrid, missing page info
 * becomes an empty grid, and a null reply becomes a failed AjaxJson.
 */
package com.biz.eisp.base.api.page;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 岗位接口
 */
@Controller
@RequestMapping("/knlPositionController")
public class KnlPositionController {

    @Autowired
    private MdmApiFeign mdmApiFeign;

    /**
     * 岗位主页面跳转
     * @return
     */
    @RequestMapping("goKnlPositionMain")
    public ModelAndView goKnlPositionMain(){
        return new ModelAndView("com/biz/eisp/api/mdm/positionMain");
    }

    @PostMapping("findKnlPositionPage")
    @ResponseBody
    public Object findKnlPositionPage(HttpServletRequest request, String positionCode, String positionName) {
        Page page = new EuPage(request);
        Map<String, Object> param = new HashMap<>();
        // Only the page value from EuPage is forwarded; filters left out of the form bind as null
        // and are sent as they are.
        param.put("page", page.getPage());
        param.put("positionCode", positionCode);
        param.put("positionName", positionName);
        AjaxJson<TmPositionVo> ajaxJson = mdmApiFeign.findPositionByPage(param);
        if (null != ajaxJson){
            if (null != ajaxJson.getPageInfo()){
                return new DataGrid(ajaxJson.getPageInfo());
            }
            // An empty grid sized by the request's paging keeps the table usable when the service
            // returns no page info.
            return new DataGrid(new ArrayList<>(),page);
        } else {
            AjaxJson j = new AjaxJson();
            j.setMsg("接口请求数据失败！");
            j.setSuccess(false);
            return j;
        }
    }
}
