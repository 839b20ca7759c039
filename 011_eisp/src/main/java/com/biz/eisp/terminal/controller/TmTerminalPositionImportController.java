/*
 * Handles an Excel import that links terminals to positions, filling in the check and import hooks
 * of ImpExpController. Each hook hands off to an optional extension bean when one is present and
 * otherwise runs the built-in logic. The built-in import first loads, in bulk, every referenced
 * position and terminal and the position ids already linked to those terminals. It then validates
 * each row against these maps and against earlier rows of the file, and reports failing rows
 * through ExcelProgressUtil under the upload's uuid. Finally it inserts all the rows that passed
 * in one batch call.
 */
package com.biz.eisp.terminal.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.util.ExcelProgressUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.terminal.TmRTermCustPosBGEntity;
import com.biz.eisp.terminal.TmTerminalPositionImportVo;
import com.biz.eisp.terminal.entity.TmTerminalEntity;
import com.biz.eisp.terminal.service.TerminalService;
import com.biz.eisp.terminal.service.TmTerminalPositionImportCheckExtend;
import com.biz.eisp.terminal.service.TmTerminalPositionImportExtend;
import com.biz.eisp.terminalCusPos.service.TmRTermCustPosBgService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("tmTerminalPositionImportController")
public class TmTerminalPositionImportController extends ImpExpController {

    @Autowired
    private TerminalService terminalService;

    @Autowired
    private PositionService positionService;

    @Autowired
    private TmRTermCustPosBgService tmRTermCustPosBgService;

    /**
     * When a bean of this type exists, it replaces the built-in check entirely; the same holds for
     * the import extension below.
     */
    @Autowired(required = false)
    private TmTerminalPositionImportCheckExtend tmTerminalPositionImportCheckExtend;

    @Autowired(required = false)
    private TmTerminalPositionImportExtend tmTerminalPositionImportExtend;

    @Override
    protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
        if (null != tmTerminalPositionImportCheckExtend) {
            return tmTerminalPositionImportCheckExtend.checkImportList(importList, excelDate);
        }
        return check(importList, excelDate);
    }

    private AjaxJson check(List<TmTerminalPositionImportVo> importList, ExcelDate excelDate) {
        // Only an empty upload is rejected here, with a progress message and success false;
        // per-row validation happens during the import.
        if (CollectionUtils.isEmpty(importList)) {
            ExcelProgressUtil.progress(true, "数据为空", excelDate.getExcelUuid(), null);
            AjaxJson json = new AjaxJson();
            json.setSuccess(false);
            return json;
        }
        return new AjaxJson();
    }

    @Override
    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
        if (null != tmTerminalPositionImportExtend) {
            return tmTerminalPositionImportExtend.doImportList(importList, excelDate);
        }
        return importList(importList, excelDate);
    }

    private AjaxJson importList(List<TmTerminalPositionImportVo> importList, ExcelDate excelDate) {
        // Rows with a blank terminal code are left out of the grouping, so their codes never reach
        // the terminal lookup; they still enter the loop and fail there.
        Map<String, List<TmTerminalPositionImportVo>> groupData = importList.stream().
                filter(v -> StringUtil.isNotBlank(v.getTerminalCode())).collect(Collectors.groupingBy(TmTerminalPositionImportVo::getTerminalCode));
        Set<String> positionCodes = importList.stream().filter(v -> StringUtil.isNotBlank(v.getPositionCode()))
                .map(TmTerminalPositionImportVo::getPositionCode).collect(Collectors.toSet());
        // If the lookup returns two positions with the same code, the merge function keeps the
        // later one instead of throwing on the duplicate key; terminals below are handled the same
        // way.
        Map<String, TmPositionEntity> positionEntitys = positionService.getPositionList(null, Lists.newArrayList(positionCodes)).stream()
                .collect(Collectors.toMap(TmPositionEntity::getPositionCode, v -> v, (t, t2) -> t2));
        Map<String, TmTerminalEntity> terminalEntitys = terminalService.getTerminalByCodes(groupData.keySet()).stream()
                .collect(Collectors.toMap(TmTerminalEntity::getTerminalCode, v -> v, (t, t2) -> t2));

        // Maps each terminal id to the set of position ids already linked to it, used to reject
        // pairs that exist in the database.
        Map<String, Set<String>> dbPosidGroupCust = tmRTermCustPosBgService.getPosiIdsByTerminalIds(terminalEntitys.values().stream()
                .map(TmTerminalEntity::getId).collect(Collectors.toSet()));

        // Maps terminal code plus position code to the row number that first used that pair, to
        // catch duplicates within the file.
        Map<String, Integer> excelDateCheckedMap = Maps.newHashMap();

        // index starts at 1 and is incremented before each row is handled, so the first data row
        // is reported as row 2.
        Integer index = 1;
        List<TmRTermCustPosBGEntity> newPositionlist = Lists.newArrayList();
        for (TmTerminalPositionImportVo vo : importList) {
            try {
                index++;
                TmPositionEntity tmPositionEntity = positionEntitys.get(vo.getPositionCode());
                TmTerminalEntity tmTerminalEntity = terminalEntitys.get(vo.getTerminalCode());
                // A missing position and a missing terminal are both collected into one
                // comma-joined message before the row is rejected.
                String errorMsg = "";
                if (null == tmPositionEntity) {
                    if (StringUtil.isBlank(vo.getPositionCode())) {
                        errorMsg = "职位编码不能为空！";
                    } else {
                        errorMsg = "不存在的职位信息[" + vo.getPositionCode() + "]";
                    }
                }
                if (null == tmTerminalEntity) {
                    if (StringUtil.isNotBlank(errorMsg)) {
                        errorMsg += ",";
                    }
                    if (StringUtil.isBlank(vo.getTerminalCode())) {
                        errorMsg += "终端编码不能为空！";
                    } else {
                        errorMsg += "不存在的终端信息[" + vo.getTerminalCode() + "]";
                    }
                }
                if (StringUtil.isNotBlank(errorMsg)) {
                    // Throwing sends the row to the catch below, which reports it and moves on
                    // without adding the row.
                    throw new IllegalArgumentException(errorMsg);
                }
                // Both entities are non-null here, since a missing one would already have produced
                // an error message and a throw.
                Set<String> posids = dbPosidGroupCust.get(tmTerminalEntity.getId());
                if (null != posids && posids.contains(tmPositionEntity.getId())) {
                    throw new IllegalArgumentException("终端[" + vo.getTerminalCode() + "]下已存在该职位[" + vo.getPositionCode() + "]");
                }
                // Example: terminal T1 with position P1 gives key "T1P1"; a later row with the
                // same pair is rejected, citing the row number stored for that key.
                String checkedKey = vo.getTerminalCode() + vo.getPositionCode();
                if (excelDateCheckedMap.containsKey(checkedKey)) {
                    throw new IllegalArgumentException("与第[" + excelDateCheckedMap.get(checkedKey) + "]行重复！");
                }
                // The key is recorded only after every check passes, so a rejected row never marks
                // a later row as a duplicate.
                excelDateCheckedMap.put(checkedKey, index);
                TmRTermCustPosBGEntity entity = new TmRTermCustPosBGEntity();
                entity.setTerminalId(tmTerminalEntity.getId());
                entity.setPositionId(tmPositionEntity.getId());
                entity.setOrgId(tmTerminalEntity.getOrgId());
                newPositionlist.add(entity);
            } catch (Exception e) {
                ExcelProgressUtil.progress(true, "第" + index + "行导入失败：" + e.getLocalizedMessage(), excelDate.getExcelUuid(), null);
            }
        }
        // All valid rows go in one batch call, which runs even when no row passed.
        AjaxJson<TmRTermCustPosBGEntity> json = tmRTermCustPosBgService.insertButch(newPositionlist);
        // The final progress call passes false as its first argument, unlike the per-row and
        // empty-data calls, and reports either the number of rows sent or the service's failure
        // message.
        if (json.isSuccess()) {
            ExcelProgressUtil.progress(false, "导入成功条数: " + newPositionlist.size(), excelDate.getExcelUuid(), null);
        } else {
            ExcelProgressUtil.progress(false, "导入失败: " + json.getMsg(), excelDate.getExcelUuid(), null);
        }
        // A new AjaxJson is returned whatever the batch outcome; the results reach the user only
        // through the progress messages.
        return new AjaxJson();
    }
}
