/*
 * Imports Excel rows of project activity details into a temporary cache for the activity form.
 * checkImportList and doImportList each hand off to an optional extension bean when one exists,
 * otherwise to the default check and import here. The default import turns rows into
 * TtActDetailEntity objects and stores the whole list in Redis for 30 minutes under the temp id
 * taken from excelDate.getStrExtend4(). findExcelDetail later reads that list back by the same
 * temp id, unless its own extension supplies the rows instead.
 */
package com.biz.eisp.act.project.controller;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.project.service.ProjectDetailFindExcelDataExtend;
import com.biz.eisp.act.project.service.TtActProjectDetailImportCheckExtend;
import com.biz.eisp.act.project.service.TtActProjectDetailImportExtend;
import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.util.ExcelProgressUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.project.vo.ActProjectDetailImportVo;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.tools.DictUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 项目活动明细导入控制器
 */
@Controller
@RequestMapping("ttActProjectDetailImportController")
public class TtActProjectDetailImportController extends ImpExpController {
    @Autowired
    private RedisService redisService;

    @Autowired(required = false )
    private TtActProjectDetailImportCheckExtend ttActProjectDetailImportCheckExtend;
    
    @Autowired(required = false )
    private TtActProjectDetailImportExtend ttActProjectDetailImportExtend;
    
    @Autowired(required = false )
    private ProjectDetailFindExcelDataExtend projectDetailFindExcelDataExtend;
    
    protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
    	if(null != ttActProjectDetailImportCheckExtend){
    		return this.ttActProjectDetailImportCheckExtend.checkImportList(importList, excelDate);
    	}else{
    		return check(importList, excelDate);
    	}
    }

    private AjaxJson check(List<ActProjectDetailImportVo> importList, ExcelDate excelDate) {
        if (CollectionUtils.isEmpty(importList)) {
            // An empty import reports a finished progress with "数据为空" and returns an unsuccessful
            // result.
            ExcelProgressUtil.progress(true, "数据为空", excelDate.getExcelUuid(), null);
            AjaxJson json = new AjaxJson();
            json.setSuccess(false);
            return json;
        }

        // 支付方式由字典值转换为字典编码
        List<KnlDictDataEntity> isNoList = DictUtil.getDictList("pay_type");
        // Maps each dictionary value to its code; Collectors.toMap throws IllegalStateException if
        // two entries share a dictValue.
        Map<String,String> dictMap = isNoList.stream().collect(Collectors.toMap(KnlDictDataEntity::getDictValue,KnlDictDataEntity::getDictCode));

        importList.stream().forEach( v -> {
            // payType is replaced in place, and a value not found in the dictionary becomes null.
            v.setPayType(dictMap.get(v.getPayType()));
        });
        return new AjaxJson();
    }

    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
    	 if(null != ttActProjectDetailImportExtend){
    		return ttActProjectDetailImportExtend.doImportList(importList, excelDate);
    	 }else{
    		return  importList(importList, excelDate);
         }
    }

    private AjaxJson importList(List<ActProjectDetailImportVo> importList, ExcelDate excelDate) {
        // index minus 2 gives the count of rows converted; e.g. 3 rows that all succeed leave
        // index at 5 and report 3.
        int index = 2;
        List<TtActDetailEntity> ttActDetailEntityList = new ArrayList<>();
         //明细缓存的临时ID
        String tempId = excelDate.getStrExtend4();
        for (ActProjectDetailImportVo vo : importList) {
            try {
                TtActDetailEntity entity = new TtActDetailEntity();
                BeanUtils.copyProperties(vo, entity);
                entity.setTempUuid(tempId);
                // strExtend2 supplies the activity code each detail row is tagged with.
                entity.setActCode(excelDate.getStrExtend2());
                entity.setActType(ConstantEnum.ACTTYPE.project.getVal());
                // Rows are marked as project type with status NEW before caching.
                entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                ttActDetailEntityList.add(entity);
                index = index + 1;
            } catch (Exception e) {
                // 报告进度
                ExcelProgressUtil.progress(true, "第" + index + "行导入失败：" + e.getLocalizedMessage(), excelDate.getExcelUuid(), null);
            }
        }
        // The list is stored once after the loop, replacing anything already cached under the temp
        // id.
        saveDetailToRedis(tempId, ttActDetailEntityList);
        ExcelProgressUtil.progress(false, "导入成功条数: " + (index - 2), excelDate.getExcelUuid(), null);
        return new AjaxJson();
    }


    /**
     * 导入明细暂存至redis（30分钟）
     *
     */
    public boolean saveDetailToRedis(String redisKey, List<TtActDetailEntity> redisValue) {
        // The entry expires after 30 minutes; after that findExcelDetail no longer finds the rows.
        return this.redisService.setMinutes(redisKey, redisValue, 30L);
    }

    /**
     * 查询导入的项目活动明细
     *
     * @param tempId
     * @return
     */
    @PostMapping("findExcelDetail")
    @ResponseBody
    public AjaxJson findExcelDetail(String tempId) {
        AjaxJson ajaxJson = new AjaxJson();
        List list ;
        if(projectDetailFindExcelDataExtend != null) {
        	// With the extension present, the rows come from it and Redis is not read.
        	list = this.projectDetailFindExcelDataExtend.findExcelDetail(tempId);
        } else {
        	list = (List) this.redisService.get(tempId);
        }

        // A missing list (expired, never stored, or null from the extension) gives "导入失败！", while
        // an empty list is still returned as a success.
        if (null == list) {
            ajaxJson.setSuccess(false);
            ajaxJson.setErrMsg("导入失败！");
            return ajaxJson;
        }
        ajaxJson.setList(list);
        return ajaxJson;
    }
}
