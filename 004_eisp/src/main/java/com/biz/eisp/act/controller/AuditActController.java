/*
 * Serves the activity-audit HTTP endpoints, all under /auditActController. Saving hands an ActData
 * body to AuditActService, then to an optional after-save hook. The header page query always
 * filters to passed approval status. The detail page query first asks TtCostTypeFeign for the fine
 * cost types of two activity methods, DDFY and HFFY. It uses their fine codes to narrow the rows
 * and to fill each row's multiple-audit flag. A code lookup returns detail entities in an AjaxJson
 * object list.
 */
package com.biz.eisp.act.controller;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.AuditActService;
import com.biz.eisp.act.service.SaveActDataAfterExpand;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.act.ActData;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 审核活动Controller
 */
@RestController
@RequestMapping("/auditActController")
public class AuditActController{

    private static final Logger LOG = LoggerFactory.getLogger(AuditActController.class);

    @Autowired
    private AuditActService auditActService;

    @Autowired
    private TtCostTypeFeign ttCostTypeFeign;

    /**
     * Not required, so the field stays null when no SaveActDataAfterExpand bean exists, and the
     * hook is then skipped.
     */
    @Autowired(required = false)
    private SaveActDataAfterExpand saveActDataAfterExpand;
    /**
     * 活动审核保存方法
     */
    @PostMapping("saveActData")
    public AjaxJson saveActData(@RequestBody ActData actData){
        AjaxJson ajaxJson = new AjaxJson();
        // The service save runs first, so the hook only runs after it returns without throwing.
        // The response is always an AjaxJson with no data set here.
        auditActService.saveActData(actData);
        if(null != saveActDataAfterExpand){
            saveActDataAfterExpand.saveActDataAfter(actData);
        }
        return ajaxJson;
    }

    /**
     * 查询审批通过的活动主表数据
     */
    @RequestMapping("findTtActPage")
    public DataGrid findTtActPage(HttpServletRequest request, TtActVo vo){
        // EuPage reads the paging parameters from the request and is passed on to the service.
        Page page = new EuPage(request);
        PageInfo<TtActVo> info = null;
        // Overwrites any status sent by the client, so this query only returns approved
        // activities.
        vo.setBpmStatus(ConstantEnum.bpmStatus.PASS.getValue());
        if(StringUtil.isNotEmpty(vo.getIsAuditStr())){
            List<String> actTypes = new ArrayList<>();
            // Splits the comma-separated filter, so "A,B" becomes activity types [A, B]. Trailing
            // empty parts are dropped, so "," yields an empty array.
            String [] is_audit =  vo.getIsAuditStr().split(",");
            if(is_audit!= null && is_audit.length > 0){
                for(int i =0 ; i < is_audit.length ; i ++){
                    actTypes.add(is_audit[i]);
                }
            }
            // Guards the empty-list case, such as an input of ",", by leaving actTypes unset
            // rather than setting an empty filter.
            if(CollectionUtil.listNotEmptyNotSizeZero(actTypes)){
                vo.setActTypes(actTypes);
            }
        }
        info = auditActService.findTtActSelectPage(vo,page);
        return new DataGrid(info);
    }
    /**
     * 查询活动明细
     */
    @RequestMapping("findTtActDetailPage")
    public DataGrid findTtActDetailPage(HttpServletRequest request,TtActDetailVo vo){
        // Keys the DDFY and HFFY fine cost types by fine code. On a duplicate fine code, the later
        // entity replaces the earlier one.
        Map<String, TtCostTypeFineEntity> ttCostTypeFineEntitys = ttCostTypeFeign
                .getFineEntityByActMethodCodes(Lists.newArrayList(ConstantEnum.ActMethodEnum.DDFY.getValue(),
                        ConstantEnum.ActMethodEnum.HFFY.getValue()))
                .getObjList()
                .stream()
                .collect(Collectors.toMap(TtCostTypeFineEntity::getFineCode, v -> v, (t, t2) -> t2));
        Page page = new EuPage(request);
        // Restricts the detail query to the subclass codes that are fine codes of those two
        // activity methods.
        vo.setActSubclassCodes(Lists.newArrayList(ttCostTypeFineEntitys.keySet()));
        // The temp UUID comes from the same vo that also carries the filters.
        PageInfo<TtActDetailVo> info = auditActService.getActDetailByTempUuid(vo.getTempUuid(),vo,page);
        if(CollectionUtil.listNotEmptyNotSizeZero(info.getList())){
            info.getList()
                  .forEach(item->{
                        TtCostTypeFineEntity ttCostTypeFineEntity = ttCostTypeFineEntitys.get(item.getActSubclassCode());
                        if(ttCostTypeFineEntity != null){
                            // A blank isMultipleAudit on the cost type is reported as "0". Rows
                            // whose subclass code has no cost-type match keep whatever value they
                            // already had.
                            String isMultipleAudit = StringUtil.isEmpty(ttCostTypeFineEntity.getIsMultipleAudit())?"0":ttCostTypeFineEntity.getIsMultipleAudit();
                            item.setIsMultipleAudit(isMultipleAudit);
                         }
                  });
        }
        return new DataGrid(info);
    }
    /**
     * The codes request parameter is bound into a list by Spring, either from repeated parameters
     * or from a comma-separated value.
     */
    @GetMapping("findAuditActDetailByCodes")
    public AjaxJson<TtActDetailEntity> findAuditActDetailByCodes(@RequestParam("codes")List<String> codes){
        AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<TtActDetailEntity>();
        List<TtActDetailEntity> entities = auditActService.findAuditActDetailByCodes(codes);
        ajaxJson.setObjList(entities);
        return ajaxJson;
    }
}
