/*
 * Manages function-page configuration rows over HTTP: a paged list for one function id, a single
 * row by id, insert or update, and deletion of a comma-separated id list. Reads by id go straight
 * to the DAO, and all other work goes through the service.
 */
package com.biz.eisp.base.configure.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.configure.dao.KnlFunConfigPageDao;
import com.biz.eisp.base.configure.service.KnlFunConfigPageService;
import com.biz.eisp.configure.entity.KnlFunConfigPageEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/knlFunConfigController")
public class KnlFunConfigController {

    @Autowired
    private KnlFunConfigPageService mdmFunConfigPageService;

    @Autowired
    private KnlFunConfigPageDao mdmFunConfigPageDao;


    @RequestMapping("findMdmFunConfigPage")
    public DataGrid findMdmFunConfigPage(HttpServletRequest request, KnlFunConfigPageEntity vo){
        Page page = new EuPage(request);
        // Each page holds 100 rows whatever the request asked for.
        page.setRows("100");

        PageInfo<KnlFunConfigPageEntity> mdmFunConfigPageVoPageInfo = null;
        // Without a function id no query runs, and an empty grid for the requested page is
        // returned.
        if(vo != null && StringUtil.isNotBlank(vo.getFunId())) {
            mdmFunConfigPageVoPageInfo = mdmFunConfigPageService.findMdmFunConfigPage(vo, page);
        }
        if(mdmFunConfigPageVoPageInfo != null){
            return new DataGrid(mdmFunConfigPageVoPageInfo);
        }
        return new DataGrid(new ArrayList<KnlFunConfigPageEntity>(), page);
    }


    /**
     * 根据Id获取信息Obj
     * @param id
     */
    @RequestMapping("getMdmFunConfigPageByParamObj")
    public AjaxJson<KnlFunConfigPageEntity> getMdmFunConfigPageByParamObj(@RequestParam("id") String id){
        AjaxJson ajaxJson = new AjaxJson();
        if(StringUtil.isNotEmpty(id)){
            KnlFunConfigPageEntity mdmFunConfigPageEntity = new KnlFunConfigPageEntity();
            mdmFunConfigPageEntity.setId(id);
            // Only the id is set on the probe entity, so selectOne matches on the id alone.
            KnlFunConfigPageEntity result = mdmFunConfigPageDao.selectOne(mdmFunConfigPageEntity);
            // If no row matches, obj stays unset and the response still reports the default state.
            if(null != result){
                ajaxJson.setObj(result);
            }
        }
        return ajaxJson;
    }


    @RequestMapping("addOrUpdate")
    public AjaxJson addOrUpdate(KnlFunConfigPageEntity mdmFunConfigPageEntity){
        AjaxJson ajaxJson = new AjaxJson();
        // A non-blank id means an update, and anything else an insert. The service's boolean
        // becomes the response's success flag.
        if(StringUtils.isNotBlank(mdmFunConfigPageEntity.getId())){//更新
            ajaxJson.setSuccess(mdmFunConfigPageService.updateEntity(mdmFunConfigPageEntity));
        } else {//新增
            ajaxJson.setSuccess(mdmFunConfigPageService.insertEntity(mdmFunConfigPageEntity));
        }

        return ajaxJson;
    }

    /**
     * 删除数据
     * @param ids
     * @return
     */
    @RequestMapping("deleteByIds")
    public AjaxJson deleteByIds(@RequestParam("ids") String ids){
        AjaxJson ajaxJson = new AjaxJson();
        // Example: "a,b" gives two separate delete calls, one per id. The results are not
        // inspected, so the response is always the default one.
        String[] idArr = ids.split(",");
        /** 循环删除 */
        for (String id : idArr) {
            mdmFunConfigPageService.deleteByIds(id);
        }

        return ajaxJson;
    }

}
