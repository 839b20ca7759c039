/*
 * Serves the exception-monitoring screens over HTTP: a chart payload, a paged list,
 * save-or-update, delete, processing and lookup by id. Each endpoint delegates to
 * KnlExceptionService and wraps the outcome in AjaxJson or DataGrid. The chart payload combines a
 * per-date line series from the service with a per-module pie series. The pie's modules are read
 * from dictionary type sys_modular through KnlDictDataService. The save, delete and process
 * endpoints catch any exception, print it and report failure in the AjaxJson instead of letting it
 * propagate.
 */
package com.biz.eisp.base.exception.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.dict.service.KnlDictDataService;
import com.biz.eisp.base.exception.service.KnlExceptionService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.exception.entity.KnlExceptionEntity;
import com.biz.eisp.exception.vo.ExceptionChartVo;
import com.biz.eisp.exception.vo.ExceptionMonitorVo;
import com.biz.eisp.exception.vo.KnlExceptionVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

@RestController
@RequestMapping("/knlExceptionController")
public class KnlExceptionController {
    @Autowired
    private KnlExceptionService knlExceptionService;
    @Autowired
    private KnlDictDataService knlDictDataService;

    @RequestMapping(value = "getExceptionRecord")
    public AjaxJson getExceptionRecord(KnlExceptionVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        //获取折线图所需的数据结构
        List<KnlExceptionVo> knlExceptionVos = knlExceptionService.getKnlExceptionLine(vo);
        ExceptionMonitorVo exceptionMonitorVo = new ExceptionMonitorVo();
        // The two arrays run parallel to the service rows, so index i of each belongs to row i. A
        // row with an empty date or count leaves null at that index, which keeps the positions
        // aligned.
        int size = knlExceptionVos.size();
        Object[] timeArray = new Object[size];
        Object[] countArray = new Object[size];
        for(int i=0; i<size; i++) {
            if(StringUtil.isNotEmpty(knlExceptionVos.get(i).getCreateDateStr())) {
                //去掉年份，只保留月-日部分
                timeArray[i] = knlExceptionVos.get(i).getCreateDateStr().substring(5,10);
            }

            if(StringUtil.isNotEmpty(knlExceptionVos.get(i).getCount())) {
                countArray[i] = knlExceptionVos.get(i).getCount();
            }
        }
        exceptionMonitorVo.setCountArray(countArray);
        exceptionMonitorVo.setTimeArray(timeArray);

        //获取饼图所需的数据结构
        //直接遍历字典的modular
        Example example = new Example(KnlDictDataEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("dictTypeCode", "sys_modular");
        List<KnlDictDataEntity> list = knlDictDataService.selectExample(example);
        int sizeCake = list.size();
        Object[] exceptionChartVoArray = new Object[sizeCake];
        // Each dictionary entry gets one slice. Its value is the size of the exception list the
        // service returns for that applicationName, so this runs one query per module. A module
        // with no matches still gets a slice, with value 0.
        for(int i=0; i<sizeCake; i++) {
            ExceptionChartVo exceptionChartVo = new ExceptionChartVo();
            KnlExceptionVo knlExceptionVo = new KnlExceptionVo();
            knlExceptionVo.setApplicationName(list.get(i).getDictValue());
            List<KnlExceptionEntity> knlExceptionEntities = knlExceptionService.findKnlExceptionList(knlExceptionVo);
            exceptionChartVo.setName(list.get(i).getDictValue());
            exceptionChartVo.setValue(String.valueOf(knlExceptionEntities.size()));
            exceptionChartVoArray[i] = exceptionChartVo;
        }
        exceptionMonitorVo.setExceptionChartVoArray(exceptionChartVoArray);
        ajaxJson.setObj(exceptionMonitorVo);
        return ajaxJson;
    }

    @RequestMapping(value = "findKnlExceptionPage")
    public DataGrid findKnlExceptionPage(HttpServletRequest request, KnlExceptionVo vo) {
        Page page = new EuPage(request);
        PageInfo<KnlExceptionVo> knlExceptionVoPageInfo = knlExceptionService.findKnlExceptionPage(vo, page);
        // A null page result still yields an empty grid built from the requested page, so the
        // client always receives a DataGrid.
        if (knlExceptionVoPageInfo != null)
            return new DataGrid(knlExceptionVoPageInfo);
        return new DataGrid(new ArrayList(), page);
    }

    /**
     * 新增或更新异常信息
     * @param vo
     *
     */
    @RequestMapping(value="saveOrUpdate")
    public AjaxJson  saveOrUpdate(KnlExceptionVo vo){
        AjaxJson j = new AjaxJson();
        try{
            // A non-blank id marks an existing record and goes to update; a blank or null id goes
            // to save.
            if(StringUtils.isNotBlank(vo.getId())){
                knlExceptionService.update(vo);
            }else {
                knlExceptionService.save(vo);
            }
        }catch (Exception e){
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("保存失败！");
        }
        return j;
    }

    /**
     * 删除异常
     **/
    @RequestMapping("deleteException")
    public AjaxJson deleteException(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // The whole ids string is passed as one argument. A false result and a thrown
            // exception both produce the same failure message.
            boolean flag = knlExceptionService.delete(ids);
            if (!flag) {
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }

    @RequestMapping(value = "processException")
    public AjaxJson processException(KnlExceptionVo vo) {
        AjaxJson json = new AjaxJson();
        try {
            // A failure shows only in the response flag and message; the exception is printed, not
            // rethrown.
            knlExceptionService.process(vo);
        } catch (Exception e) {
            e.printStackTrace();
            json.setSuccess(false);
            json.setMsg("处理失败");
        }
        return json;
    }

    @GetMapping("getKnlExceptionEntity")
    public AjaxJson<KnlExceptionEntity> getKnlExceptionEntity(@RequestParam("id") String id) {
        AjaxJson<KnlExceptionEntity> ajaxJson = new AjaxJson<>();
        // The entity goes into the response as returned, null included.
        KnlExceptionEntity entity = knlExceptionService.getKnlExceptionEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }
}
