/*
 * Serves the product-level pages. One endpoint returns the product list view, and two POST
 * endpoints forward the bound TmProductVo to MdmApiFeign and return only the tree rows from the
 * reply, so callers get a bare TreeGrid list rather than the AjaxJson wrapper.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.tree.TreeGrid;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 产品层级接口
 */
@RequestMapping("/mdmProductLevelController")
@Controller
public class MdmProductLevelController {
    @Autowired
    private MdmApiFeign mdmApiFeign;

    /**
     * 产品列表首页
     */
    @RequestMapping(value = "goProductListMain")
    public ModelAndView goProductListMain(HttpServletRequest request) {
        // Only the view name is resolved here; the request is not read and no model data is
        // attached.
        return new ModelAndView("com/biz/eisp/api/mdm/TmProductListMain");
    }

    @PostMapping(value = "getTmProductEntityTree")
    @ResponseBody
    public List<TreeGrid> getTmProductEntityTree(TmProductVo tmProductVo) {
        // The success flag and message of the reply are dropped, and only getObjList() reaches the
        // client.
        AjaxJson<TreeGrid> ajaxJson=mdmApiFeign.getTmProductEntityTree(tmProductVo);
        return ajaxJson.getObjList();
    }
    
    @PostMapping(value = "getTmProductNameTree")
    @ResponseBody
    public List<TreeGrid> getTmProductNameTree(TmProductVo tmProductVo) {
        AjaxJson<TreeGrid> ajaxJson=mdmApiFeign.getTmProductNameTree(tmProductVo);
        return ajaxJson.getObjList();
    }
}
