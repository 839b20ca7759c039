package com.biz.eisp.base.cache.controller;

import com.biz.eisp.base.cache.service.KnlCacheViewService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.cache.vo.KnlCacheViewVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlCacheViewController")
public class KnlCacheViewController  {
    private static final Logger log = LoggerFactory.getLogger(KnlCacheViewController.class);
    @Autowired
    private KnlCacheViewService knlCacheViewService;

    @RequestMapping("goCacheViewMain")
    public ModelAndView goCacheViewMain(){
        return new ModelAndView("com/biz/eisp/cache/cacheViewMain");
    }

    @RequestMapping("findCacheViewPage")
    @ResponseBody
    public List<KnlCacheViewVo> findCacheViewPage(HttpServletRequest request, KnlCacheViewVo vo){

        // Form fields bound into vo go straight to the service as filters. The request itself is
        // not read, and no paging happens here.
        List<KnlCacheViewVo> knlCacheViewVos = knlCacheViewService.getKnlCacheViewVoList(vo);
        return knlCacheViewVos;
    }

    /**
     * 进入详情页面
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("goCacheDetail")
    public ModelAndView goCacheDetail(HttpServletRequest request,KnlCacheViewVo vo){

        // Without a non-blank id, the form opens with no "vo" attribute, which gives an empty
        // form.
        if(vo != null && StringUtils.isNotBlank(vo.getId())){
            KnlCacheViewVo knlCacheViewVo = knlCacheViewService.getKnlCacheViewVo(vo.getId());
            request.setAttribute("vo",knlCacheViewVo);
        }

        return new ModelAndView("com/biz/eisp/cache/cacheViewForm");
    }



    /**删除
     * @return
     */
    @ResponseBody
    @RequestMapping("deleteCache")
    public AjaxJson deleteCache(String ids) {
        AjaxJson j = new AjaxJson();
        try {

            // ids is passed on unchanged as one string, so any splitting is left to the service.
            knlCacheViewService.deleteKnlCacheViewVo(ids);

        } catch (Exception e) {
            // The exception is logged with an empty message, and the client sees the failure text
            // through the error-message field.
            log.error("",e);
            j.setErrMsg("删除失败");
        }
        return j;
    }
}
