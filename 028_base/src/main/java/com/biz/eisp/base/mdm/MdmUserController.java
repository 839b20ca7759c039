/*
 * Pages through users together with their positions for a data grid. It builds a parameter map
 * from the request's paging and the bound TmUserVo, calls TmUserFeign, and turns the reply into a
 * DataGrid or a failed AjaxJson.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.user.TmUserVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/mdmUserController")
@Controller
public class MdmUserController {

    @Autowired
    private TmUserFeign tmUserFeign;

    @RequestMapping(value = "getTmUserList")
    @ResponseBody
    public Object getTmUserList(HttpServletRequest request, TmUserVo tmUserVo){
        Map<String,Object> param=new HashMap<String,Object>();
        Page page = new EuPage(request);
        // Only the page number is sent, because rows is never added to the map; username and
        // fullName go in as null when the form leaves them out.
        param.put("page",page.getPage());
        param.put("username",tmUserVo.getUsername());
        param.put("fullName",tmUserVo.getFullname());
        AjaxJson<TmUserVo> ajaxJson = tmUserFeign.getAllUserAndPositionList(param);
        if(null != ajaxJson) {
            if(null != ajaxJson.getPageInfo()) {
                return new DataGrid(ajaxJson.getPageInfo());
            } else {
                // A reply without page info still yields an empty grid on the requested page, so
                // only a null reply reaches the failure message below.
                return new DataGrid(new ArrayList(),page);
            }
        }
        AjaxJson j = new AjaxJson();
        j.setMsg("接口请求数据失败！");
        j.setSuccess(false);
        return j;
    }


}
