/*
 * Serves the collection info pages: a list view, a fee dictionary picker, and one form for both
 * adding and editing. goSaveOrUpdate loads an existing record through TtCollectionInfoFeign only
 * when an id is supplied and places it on the request as "vo" for collectionInfoForm.
 */
package com.biz.eisp.budget.collectioninfo;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttCollectionInfoController")
public class TtCollectionInfoController {

    @Autowired
    private TtCollectionInfoFeign ttCollectionInfoFeign;

    /**
     * 主菜单首页
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goMain")
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/collectioninfo/collectionInfoMain");
    }

    /**
     * 新增修改页面跳转
     *
     * @param request
     * @param clickFunctionId
     * @return
     */
    @RequestMapping(value = "goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
        // A null or empty load parameter is replaced by "", so the form always receives a string
        // for load.
        String load = request.getParameter("load");
        if (StringUtil.isEmpty(load)) {
            load = "";
        }
        request.setAttribute("clickFunctionId", clickFunctionId);
        request.setAttribute("load", load);

        // An empty or null id skips the lookup, so the form shows no existing data. A non-empty id
        // is passed to getEntity, and the entity inside the returned AjaxJson becomes "vo".
        if (StringUtil.isNotEmpty(id)) {
            AjaxJson<TtCollectionInfoEntity> ajaxJson = ttCollectionInfoFeign.getEntity(id);
            TtCollectionInfoEntity entity = ajaxJson.getObj();
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/budget/collectioninfo/collectionInfoForm");
    }

    /**
     * 点击选择选择费用字典
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goSelectDict")
    public ModelAndView goSelectDict(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/collectioninfo/collectionInfoSelect");
    }
}
