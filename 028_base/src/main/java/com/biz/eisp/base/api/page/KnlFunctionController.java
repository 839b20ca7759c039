/*
 * Serves the function-configuration page and a paged function search. The search builds a
 * parameter map from the request's paging data and the name and URL filters, then sends it to the
 * remote MDM service through a Feign client. The reply becomes a DataGrid, an empty grid, or an
 * AjaxJson failure, depending on what came back.
 */
package com.biz.eisp.base.api.page;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.function.TmFunctionVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 权限接口
 */
@RestController
@RequestMapping("/KnlFunctionController")
public class KnlFunctionController {

    @Autowired
    private MdmApiFeign mdmApiFeign;

    @RequestMapping("goKnlFunctionMain")
    public ModelAndView goKnlFunctionMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/configure/functionMain");
    }

    @PostMapping("findKnlFunctionPage")
    public Object findKnlFunctionPage(HttpServletRequest request, String functionName, String functionUrl) {
        Page page = new EuPage(request);
        Map<String, Object> param = new HashMap<>();
        param.put("page", page.getPage());
        param.put("functionName", functionName);
        param.put("functionUrl", functionUrl);
        // Sent as the fixed value "1" on every search, so the caller has no way to change it.
        param.put("isConfigure", "1");
        AjaxJson<TmFunctionVo> ajaxJson = mdmApiFeign.getFunctionsByPage(param);
        // A null reply means the remote call returned nothing usable, so the endpoint answers with
        // success false and a message instead of a grid.
        if (null != ajaxJson) {
            if (null != ajaxJson.getPageInfo()) {
                return new DataGrid(ajaxJson.getPageInfo());
            }
            // A reply without page info still produces an empty grid built from the request's
            // paging, so the table gets rows to draw rather than an error.
            return new DataGrid(new ArrayList<>(), page);
        } else {
            AjaxJson j = new AjaxJson();
            j.setMsg("接口请求数据失败！");
            j.setSuccess(false);
            return j;
        }
    }
}
