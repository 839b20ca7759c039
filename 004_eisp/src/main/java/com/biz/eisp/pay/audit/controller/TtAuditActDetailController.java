/*
 * REST controller for audit activity detail rows. It opens the select and upload pages, lists and
 * pages detail rows, and fills the selection grid with pay type codes, activity dates and budget
 * subjects drawn from dictionaries and other services. The upload flow works in steps. It gathers
 * the sample file codes for each activity subclass from the activity details. It then matches them
 * with saved attachment rows and their files, which share one tempUuid and are keyed as subclass
 * code plus "-" plus sample code. The save endpoints write those rows back, and each file is
 * linked to its row's id through businessKey.
 */
package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.act.act.TtActDetailFeign;
import com.biz.eisp.act.act.TtActFeign;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActFineEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.attachment.entity.TtAuditActAttachment;
import com.biz.eisp.attachment.entity.TtAuditAttachmentEntity;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;
import com.biz.eisp.budget.auditinfo.TtAuditInfoFeign;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.budget.config.TtCostTypeCategoriesFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.fee.TtFeeBudgetFeign;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.configure.vo.FormTableVo;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.kernel.KnlDictDataFeign;
import com.biz.eisp.kernel.KnlFormConfigFeign;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.audit.TtAuditFeign;
import com.biz.eisp.pay.audit.service.TtAuditActAttachmentService;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.biz.eisp.pay.audit.service.TtAuditAttachmentService;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

/**
 * 核销活动明细表
 * @ClassName: TtAuditActDetailController
 *
 */
@RestController
@RequestMapping("/ttAuditActDetailController")
public class TtAuditActDetailController {

    @Autowired
    private TtAuditActDetailService ttAuditActDetailService;
    /**
     * Used by the selection grid to look up activity headers by detail code, so each row can get
     * its dates and budget code.
     */
    @Autowired
    private TtActFeign ttActFeign;
    /**
     * Used by the upload page to read the activity details, whose fineStr lists the sample file
     * codes for each subclass.
     */
    @Autowired
    private TtActDetailFeign ttActDetailFeign;
    /**
     * Resolves sample file codes into the sample file records shown on the upload page.
     */
    @Autowired
    private TtAuditInfoFeign ttAuditInfoFeign;
    @Autowired
    private TtFeeBudgetFeign ttFeeBudgetFeign;
    /**
     * Fallback source of budget subjects, keyed by categories code, for rows whose activity budget
     * gave none.
     */
    @Autowired
    private TtCostTypeCategoriesFeign ttCostTypeCategoriesFeign;
    /**
     * Stores attachment rows, one per subclass and sample code under a tempUuid; their ids become
     * businessKey on the file records.
     */
    @Autowired
    private TtAuditActAttachmentService ttAuditActAttachmentService;
    @Autowired
    private TtAuditAttachmentService ttAuditAttachmentService;
    @Autowired
    private KnlFormConfigFeign knlFormConfigFeign;
    @Autowired
    private KnlDictDataFeign knlDictDataFeign;
    @Autowired
    private TtAuditFeign ttAuditFeign;

    @RequestMapping("goTtAuditActDetailMain")
    public ModelAndView goTtAuditActDetailMain(HttpServletRequest request, String tempUuid, String id, String lookdetail) {
        // Sets a blank entity first, so the page still gets a non-null vo when no id is given.
        request.setAttribute("tempUuid", tempUuid);
        TtAuditEntity entity = new TtAuditEntity();
        if (StringUtils.isNotBlank(id)) {
            // The cast assumes the reply object is a TtAuditEntity.
            entity = (TtAuditEntity) ttAuditFeign.selectByPrimaryKey(id).getObj();
        }
        request.setAttribute("vo", entity);
        // Only the exact value "lookdetail" switches the page to detail mode; any other value, or
        // null, leaves load unset.
        if ("lookdetail".equals(lookdetail)) {
            request.setAttribute("load", "detail");
        }
        request.setAttribute("lookdetail", lookdetail);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtActDetailSelectMain");
        return modelAndView;
    }

    @RequestMapping("goTtAuditActDetailUpload")
    public ModelAndView goTtAuditActDetailUpload(HttpServletRequest request, String ids, String lookdetail, String tempUuid) {
        request.setAttribute("ids", ids);
        request.setAttribute("tempUuid", tempUuid);
        // Editing is turned off only when lookdetail is exactly "lookdetail"; a null value gives
        // editable = true.
        request.setAttribute("editable", !"lookdetail".equals(lookdetail));
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtAuditDetailUpload");
        return modelAndView;
    }

    @PostMapping("insertList")
    public  AjaxJson insertList(@RequestBody List<TtAuditActDetailEntity> auditActDetailEntities){
        AjaxJson ajaxJson  = new AjaxJson();
        Integer i =ttAuditActDetailService.insertList(auditActDetailEntities);
        // Only a negative count is reported as a failure; a count of zero is not treated as one
        // here.
        if(i<0){
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("添加核销活动明细表失败");
        }
        return ajaxJson;
    }

    /**
     * 查询核销活动明细
     */
    @ResponseBody
    @RequestMapping("findTtAuditActDetailPage")
    public DataGrid findTtAuditActDetailPage(HttpServletRequest request, TtAuditActDetailVo vo){
        List<TtAuditActDetailEntity> info = ttAuditActDetailService.findTtAuditActDetailList(vo);
        // Returns the whole unpaged list, so no Page is given to the grid.
        return new DataGrid(info, null);
    }

    /**
     * 查询核销活动明细
     * 分页
     */
    @ResponseBody
    @RequestMapping("findTtAuditActDetailPageList")
    public DataGrid findTtAuditActDetailPageList(HttpServletRequest request, TtAuditActDetailVo vo){
        // Passes no Page, unlike the mobile variant, which builds one from the request.
        PageInfo<TtAuditActDetailEntity> info = ttAuditActDetailService.findTtAuditActDetailPageList(vo, null);
        return new DataGrid(info);
    }

    /**
     * 移动端分页查询核销活动明细，并按表单配置转换字典值
     */
    @ResponseBody
    @RequestMapping("findTtAuditActDetailPageListForMobile")
    public DataGrid findTtAuditActDetailPageListForMobile(HttpServletRequest request, TtAuditActDetailVo vo, @RequestParam(value = "funid") String funid){
        Page page = new EuPage(request);
        PageInfo<TtAuditActDetailEntity> info = ttAuditActDetailService.findTtAuditActDetailPageList(vo, page);
        // convertData changes the listed entities in place, so the grid built next carries the
        // translated dictionary values.
        convertData(funid,info.getList());
        return new DataGrid(info);
    }
    /**
     * 数据转换
     * @param funid
     */
    private void convertData(String funid, List<TtAuditActDetailEntity> entitys) {
        // A blank funid skips conversion, and the rows are returned as stored.
        if(StringUtil.isBlank(funid)){return;}

        // Reads the enabled form config for funid under the AUDIT business type; the dictionary
        // type keys its fields need come from it.
        FormTableVo config  = (FormTableVo)knlFormConfigFeign.getEnableConfigByFuncid(funid, TaBaseBusinessObjExtend.BizType.AUDIT.getCode()).getObj();
        Set<String> dictTypeKeys = FormTableVo.takeDictTypeKeys(config);
        if(dictTypeKeys.size()>0){
            // Loads every needed dictionary in one call, joining the keys with commas, e.g.
            // {"pay_type","act_type"} becomes "pay_type,act_type".
            Map<String,Map<String,String>> dict = (Map<String,Map<String,String>>)knlDictDataFeign.loadDictTypeKVByCodes(dictTypeKeys.stream().collect(Collectors.joining(","))).getObj();
            FormTableVo.convertDict(dict,config,null,entitys);
        }
    }

    /**
     * @ClassName TtAuditActDetailController.java
     * @Description 核销单明细界面选择
     * @param request
     * @param entity
     * @return DataGrid
     */
    @ResponseBody
    @RequestMapping("findAuditDetailSelectPage")
    public DataGrid findAuditDetailSelectPage(HttpServletRequest request, TtAuditActDetailEntity entity) {
        // Builds the selection grid in stages. It first limits rows to activity types flagged for
        // accounting. It then fills pay type codes and the usable amount, then activity dates and
        // budget subjects from the activity budget, and finally budget subjects from the cost
        // categories for rows still missing one.
        Page page = new EuPage(request);
        List<KnlDictDataEntity> list = DictUtil.getDictList("act_apply_audit_acount");
        List<String> actTypes = new ArrayList<>();
        // A dictionary entry whose extend map is empty is skipped. A non-empty map must hold both
        // actTypeEnum and isAcount, because toString is called on each value.
        list.forEach(item ->{
            Map<String, Object> extendMap = item.getExtendMap();
            if(!extendMap.isEmpty()){
                String actTypeEnum = extendMap.get("actTypeEnum").toString();
                String isAcount = extendMap.get("isAcount").toString();
                if(StringUtil.equals(isAcount, ConstantEnum.YesNoEnum.ONE.getValue())){
                    actTypes.add(actTypeEnum);
                }
            }
        });
        // The act type filter is set only when at least one type qualifies; otherwise the entity's
        // actTypes is left as the request sent it.
        if(CollectionUtil.listNotEmptyNotSizeZero(actTypes)){
            entity.setActTypes(actTypes);
        }
        Map<String, String> map = new HashMap<>();
        PageInfo<TtAuditActDetailEntity> info = ttAuditActDetailService.findAuditDetailSelectPage(entity, page);
        if(CollectionUtil.listNotEmptyNotSizeZero(info.getList())){
            // Maps each pay_type dictionary code to its pay_type_code extension, or to "" when the
            // extension is missing or null.
            List<KnlDictDataEntity> dictDataEntities = DictUtil.getDictList("pay_type");
            for (KnlDictDataEntity item : dictDataEntities) {
                if (item.getExtendMap() != null && item.getExtendMap().containsKey("pay_type_code") && item.getExtendMap().get("pay_type_code") != null){
                    map.put(item.getDictCode(), item.getExtendMap().get("pay_type_code").toString());
                }else {
                    map.put(item.getDictCode(), "");
                }
            }
            List<String> actDetailCodes = new ArrayList<>();
            for (TtAuditActDetailEntity auditActDetailEntity : info.getList()){
                actDetailCodes.add(auditActDetailEntity.getActDetailCode());
                // A null feeUsed counts as zero. For example, currentAmount 1000 with feeUsed null
                // gives feeUseable 1000, and with feeUsed 300 it gives 700.
                BigDecimal feeUsed = auditActDetailEntity.getFeeUsed() == null ? BigDecimal.ZERO : auditActDetailEntity.getFeeUsed();
                auditActDetailEntity.setFeeUseable(auditActDetailEntity.getCurrentAmount().subtract(feeUsed));
                // A pay type that is not in the dictionary gets an empty pay type code instead of
                // null.
                if (map.containsKey(auditActDetailEntity.getPayType())) {
                    auditActDetailEntity.setPayTypeCode(map.get(auditActDetailEntity.getPayType()));
                }else {
                    auditActDetailEntity.setPayTypeCode("");
                }
            }
            // Removes repeated detail codes before the lookup, since several rows can share one
            // activity detail.
            actDetailCodes = actDetailCodes.stream().distinct().collect(Collectors.toList());
            List<TtActEntity> actEntities = ttActFeign.getActEntitysByDetailCode(actDetailCodes).getObjList();
            if(CollectionUtil.listNotEmptyNotSizeZero(actEntities)){
                Map<String, TtActEntity> actMap = new HashMap<>();
                List<String> budgetCodes = new ArrayList<>();
                for (TtActEntity actEntity : actEntities){
                    budgetCodes.add(actEntity.getBudgetCode());
                    // Activities are keyed by actCode; a later activity with the same code
                    // replaces an earlier one.
                    actMap.put(actEntity.getActCode(), actEntity);
                }
                List<TtFeeBudgetEntity> budgetEntities = ttFeeBudgetFeign.getEntityByCodes(budgetCodes).getObjList();
                // A null budget reply becomes an empty list. Each budget code must appear only
                // once, because toMap without a merge function throws IllegalStateException on a
                // repeated key.
                budgetEntities = budgetEntities == null ? new ArrayList<>() : budgetEntities;
                Map<String, TtFeeBudgetEntity> budgetMap = budgetEntities.stream().collect(Collectors.toMap(TtFeeBudgetEntity::getBudgetCode, item -> item));
                for (TtAuditActDetailEntity auditActDetailEntity :info.getList()){
                    String actCode = auditActDetailEntity.getActCode();
                    TtActEntity temp = actMap.get(actCode);
                    // A row whose activity was not returned keeps its dates unset. Budget subjects
                    // are copied only when the activity's budget code was found.
                    if(actMap.containsKey(actCode)){
                        auditActDetailEntity.setBeginDate(temp.getBeginDate());
                        auditActDetailEntity.setEndDate(temp.getEndDate());
                        if(budgetMap.containsKey(temp.getBudgetCode())){
                            auditActDetailEntity.setBudgetSubjectsCode(budgetMap.get(temp.getBudgetCode()).getBudgetSubjectsCode());
                            auditActDetailEntity.setBudgetSubjectsName(budgetMap.get(temp.getBudgetCode()).getBudgetSubjectsName());
                        }
                    }
                }
            }
            // Collects rows that still have no budget subject code but do have a categories code;
            // only these go to the cost category lookup.
            List<TtAuditActDetailEntity> setBudgetSubjectsByCategories = new ArrayList<>();
            for (TtAuditActDetailEntity auditActDetailEntity : info.getList()) {
                if (StringUtil.isEmpty(auditActDetailEntity.getBudgetSubjectsCode()) && StringUtil.isNotEmpty(auditActDetailEntity.getCategoriesCode())) {
                    setBudgetSubjectsByCategories.add(auditActDetailEntity);
                }
            }
            // 判断预算科目编码为空，分类编码存在的数据，进行预算科目信息补充
            if (CollectionUtil.listNotEmptyNotSizeZero(setBudgetSubjectsByCategories)) {
                // Distinct categories codes keep the lookup to one entry per category.
                List<String> categoriesCodeList = setBudgetSubjectsByCategories.stream().map(TtAuditActDetailEntity::getCategoriesCode).distinct().collect(Collectors.toList());
                List<TtCostTypeCategoriesEntity> categoriesEntityList = ApiResultUtil.listResult(ttCostTypeCategoriesFeign.findCostTypeCategoriesByCodeList(categoriesCodeList), true);
                // Keyed by categories code; a repeated code in the reply would make toMap throw.
                Map<String, TtCostTypeCategoriesEntity> collect = categoriesEntityList.stream().collect(Collectors.toMap(TtCostTypeCategoriesEntity::getCategoriesCode, item -> item));
                for (TtAuditActDetailEntity setBudgetSubjectsByCategory : setBudgetSubjectsByCategories) {
                    TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity = collect.get(setBudgetSubjectsByCategory.getCategoriesCode());
                    // A categories code with no match leaves that row's budget subject empty.
                    if (null != ttCostTypeCategoriesEntity){
                        setBudgetSubjectsByCategory.setBudgetSubjectsCode(ttCostTypeCategoriesEntity.getBudgetSubjectsCode());
                        setBudgetSubjectsByCategory.setBudgetSubjectsName(ttCostTypeCategoriesEntity.getBudgetSubjectsName());
                    }
                }
            }
        }
        // Wraps the page info. The empty-list branch pairs the request's Page with no rows.
        if (info != null) {
            return new DataGrid(info);
        } else {
            return new DataGrid(new ArrayList<>(), page);
        }
    }

    /**
     * @ClassName TtAuditActDetailController.java
     * @Description 保存核销单活动明细
     * @param request
     * @param tempUuid
     * @param acts
     * @return AjaxJson
     */
    @ResponseBody
    @RequestMapping("saveAuditActDetail")
    public AjaxJson saveAuditActDetail(HttpServletRequest request, String tempUuid, String acts){
        AjaxJson j = new AjaxJson();
        // The service saves the activities from the acts string under tempUuid; the reply adds no
        // status of its own.
        ttAuditActDetailService.saveAuditActDetail(tempUuid, acts);
        return j;
    }

    /**
     * @ClassName TtAuditActDetailController.java
     * @Description 更新核销活动明细
     * @param saveJsonData
     * @return AjaxJson
     */
    @ResponseBody
    @RequestMapping("updateAuditActDetail")
    public AjaxJson updateAuditActDetail(String saveJsonData){
        AjaxJson j = new AjaxJson();
        // The service reads the rows from the JSON string; this method only returns an empty
        // reply.
        ttAuditActDetailService.updateAuditActDetail(saveJsonData);
        return j;
    }

    /**
     * @ClassName TtAuditActDetailController.java
     * @Description 删除核销活动明细
     * @param ids
     * @return AjaxJson
     */
    @ResponseBody
    @RequestMapping("delActDetail")
    public AjaxJson delActDetail(HttpServletRequest request, String ids){
        AjaxJson j = new AjaxJson();
        // Blank ids do nothing and still return a plain reply.
        if (StringUtils.isNotBlank(ids)) {
            ttAuditActDetailService.delByIds(ids);
        }
        return j;
    }
    @PostMapping("getCodes")
    public AjaxJson<TtAuditActDetailEntity> getCodes(@RequestBody List<String> codes){
        AjaxJson<TtAuditActDetailEntity> ajaxJson=new AjaxJson<TtAuditActDetailEntity>();
        // The service looks up the detail rows by the given codes; the list is returned as is.
        List<TtAuditActDetailEntity> list =ttAuditActDetailService.getCodes(codes);
        ajaxJson.setList(list);
        return ajaxJson;
    }

    @GetMapping("updateUsedAmount")
    public AjaxJson updateUsedAmount(@RequestParam("auditDetailCode") String auditDetailCode, @RequestParam("accountAmount") BigDecimal accountAmount){
        AjaxJson ajaxJson  = new AjaxJson();
        // Passes the detail code and amount straight to the service; no check is made here.
        ttAuditActDetailService.updateUsedAmount(auditDetailCode,accountAmount);
        return ajaxJson;
    }

    @GetMapping("getTtAuditActDetailUploadPageData")
    @ResponseBody
    public AjaxJson<TtAuditActDetailUploadPageData> getTtAuditActDetailUploadPageData(
           @RequestParam(required = true) String ids,
           @RequestParam(defaultValue = "true") boolean editable,
           @RequestParam(required = true) String tempUuid
    ){
        //构造返回数据
        AjaxJson<TtAuditActDetailUploadPageData> ajaxJson  = new AjaxJson();
        // The request values go back even on error paths, so the page can render again with the
        // same ids, tempUuid and edit flag.
        TtAuditActDetailUploadPageData data = new TtAuditActDetailUploadPageData();
        data.setIds(ids);
        data.setEditable(editable);
        data.setTempUuid(tempUuid);
        ajaxJson.setData(data);

        //1.基本数据校验
        if(StringUtils.isBlank(ids)){
            ajaxJson.setSuccess(false);
            ajaxJson.setErrMsg("请指定核销活动明细。");
            return ajaxJson;
        }else{
            // Spaces are removed and repeats dropped, e.g. " a, b,a" becomes {"a","b"}.
            ids = ids.replaceAll(" ","");
            Set<String> setIds = Sets.newHashSet(ids.split(","));
            //2.初始化列表数据，
            List<TtAuditActDetailEntity> ttAuditActDetailEntitys =ttAuditActDetailService.getAuditActDetailByIds(setIds,null);
            //3.查询活动细类数据
            Set<String> actDetailCodes = ttAuditActDetailEntitys.stream().map(TtAuditActDetailEntity::getActDetailCode).collect(Collectors.toSet());
            // Activity details for all referenced detail codes are fetched at once; an empty
            // result ends the request with an error.
            List<TtActDetailEntity> ttActDetailEntitys = ttActDetailFeign.findDetailByCodes(Lists.newArrayList(actDetailCodes)).getObjList();
            if(CollectionUtils.isEmpty(ttActDetailEntitys)){
                ajaxJson.setSuccess(false);
                ajaxJson.setErrMsg("没有获取到活动细类数据。");
                return ajaxJson;
            }
            // Subclass code maps to subclass name; when two details share a subclass, the later
            // name is kept.
            Map<String,String> actSubclassCodeMapName = ttActDetailEntitys.stream().collect(Collectors.toMap(TtActDetailEntity::getActSubclassCode,item->item.getActSubclassName(),(val1,val2)-> val2));
            //4.匹配细类-活动编号列表
            Map<String,List<TtActDetailEntity>> actSubclassCodeMapEntity = ttActDetailEntitys.stream().collect(Collectors.groupingBy(TtActDetailEntity::getActSubclassCode));
            // Subclass code maps to the union of sample file codes listed in the fineStr of its
            // details.
            Map<String,Set<String>> actSubclassCodeMapFineStr = Maps.newHashMap();
            //5.获取所有样本文件编号
            Set<String> fineStrTotal = Sets.newHashSet();
            // Merges the comma lists of each subclass, e.g. "F1,F2" and "F2,F3" give {F1,F2,F3}. A
            // subclass whose details all have blank fineStr still gets an empty set, so it appears
            // in the result with no sample files.
            for(Map.Entry<String,List<TtActDetailEntity>> entry : actSubclassCodeMapEntity.entrySet()){
                List<TtActDetailEntity> vals = entry.getValue();
                if(CollectionUtils.isEmpty(ttActDetailEntitys)){
                    continue;
                }
                Set<String> fineStrSet = Sets.newHashSet();
                for(TtActDetailEntity val:vals){
                    String getFineStr = val.getFineStr();
                    if(StringUtils.isBlank(getFineStr)){
                        continue;
                    }
                    fineStrSet.addAll(Lists.newArrayList(getFineStr.split(",")));
                }
                actSubclassCodeMapFineStr.put(entry.getKey(),fineStrSet);
                fineStrTotal.addAll(fineStrSet);
            }
            // One lookup covers the sample codes of every subclass; the records are then keyed by
            // code, and a repeated code would make toMap throw.
            List<TtAuditInfoEntity> demoFilesTotal = ttAuditInfoFeign.getTtAuditInfoEntitysByFineCodes(fineStrTotal).getObjList();
            Map<String,TtAuditInfoEntity> demoFilesCodeMap = demoFilesTotal.stream().collect(Collectors.toMap(TtAuditInfoEntity::getCode,item->item));
            //6.获取所有细类下的上传文件及附件。
            Map<String,TtAuditActAttachment> auditAttsMap = loadAuditAttsMap(tempUuid);
            //7.结构组装
            List<ActSubclass> actSubclassList = Lists.newArrayList();
            // Builds one entry per subclass, with its name, the sample records found and an upload
            // mapping for each of its sample codes.
            for(Map.Entry<String,Set<String>> entry : actSubclassCodeMapFineStr.entrySet()){
                ActSubclass actSubclass = new ActSubclass();
                //7.1 活动细类 数据
                String actSubclassCodeTemp = entry.getKey();
                actSubclass.setActSubclassCode(actSubclassCodeTemp);
                actSubclass.setActSubclassName(actSubclassCodeMapName.get(actSubclassCodeTemp));
                Map<String,TtAuditActAttachment> uploadFilesMapping = Maps.newHashMap();
                List<TtAuditInfoEntity> demoFiles = Lists.newArrayList();
                Set<String> fineStrs = entry.getValue();
                fineStrs.stream().forEach(item->{
                    // Sample records are added only for codes that were found, but every code gets
                    // an upload mapping entry. The value is null when nothing was saved under the
                    // key subclass plus "-" plus code, e.g. "S1-F2".
                    if(demoFilesCodeMap.containsKey(item) ){
                        demoFiles.add(demoFilesCodeMap.get(item));
                    }
                    uploadFilesMapping.put(item,auditAttsMap.get(actSubclassCodeTemp + "-" + item));
                });
                actSubclass.setDemoFiles(demoFiles);
                actSubclass.setUploadFilesMapping(uploadFilesMapping);
                actSubclassList.add(actSubclass);
            }
            data.setActSubclassList(actSubclassList);
        }
        return ajaxJson;
    }

    /**
     * Loads the attachment rows saved under tempUuid and the file records whose businessKey is one
     * of their ids. Each row's files are put on the row, and the rows are keyed as actSubclassCode
     * plus "-" plus exampleCode, which matches the key looked up during page assembly.
     */
    private Map<String,TtAuditActAttachment> loadAuditAttsMap(String tempUuid){
        List<TtAuditActAttachment> auditAtts = loadTtAuditActAttachmentByUuid(tempUuid);
        Set<String> ttAuditActAttachmentids = auditAtts.stream().map(BaseIdEntity::getId).collect(Collectors.toSet());
        // With no saved rows it returns an empty map and skips the file query.
        if(CollectionUtils.isEmpty(ttAuditActAttachmentids)){
            return Maps.newHashMap();
        }
        Example example= new Example(TtAuditAttachmentEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("businessKey", ttAuditActAttachmentids);
        Map<String,List<TtAuditAttachmentEntity>> attFiles = ttAuditAttachmentService.selectExample(example).stream()
                .collect(Collectors.groupingBy(TtAuditAttachmentEntity::getBusinessKey));
        // A row with no files gets null attachs, since the grouping map has no entry for its id.
        auditAtts.stream().forEach(item->item.setAttachs(attFiles.get(item.getId())));
        // Each subclass and sample pair must appear only once under a tempUuid; a repeated key
        // would make toMap throw.
        Map<String,TtAuditActAttachment> auditAttsMap = auditAtts.stream().collect(Collectors.toMap(item->item.getActSubclassCode() + "-" + item.getExampleCode(),item->item));
        return auditAttsMap;
    }

    private List<TtAuditActAttachment> loadTtAuditActAttachmentByUuid(String tempUuid){
        Example example= new Example(TtAuditActAttachment.class);
        Example.Criteria criteria = example.createCriteria();
        // Matches rows by tempUuid only; every saved subclass and sample code comes back.
        criteria.andEqualTo("tempUuid", tempUuid);
        List<TtAuditActAttachment> auditAtts = ttAuditActAttachmentService.selectExample(example);
        return auditAtts;
    }

    @PostMapping("saveTtAuditActDetailUploadPageData")
    AjaxJson<TtActFineEntity> saveTtAuditActDetailUploadPageData(@RequestBody TtAuditActDetailUploadPageData data){
        // The service stores the whole page structure; the reply carries no data.
        ttAuditActAttachmentService.saveTtAuditActDetailUploadPageData(data);
        return new AjaxJson<>();
    }

    /***
     * 根据活动明细或者活动细编号类进行补充材料新增
     * @param actAttachments
     * @return
     */
    @PostMapping("saveOrUpdateDetailUpload")
    AjaxJson<TtActFineEntity> saveOrUpdateActFine(@RequestBody List<TtAuditActAttachment> actAttachments){
        // Replaces all attachment rows for one tempUuid. The uuid is read from the first element
        // only, so every element is expected to carry the same tempUuid.
        AjaxJson<TtActFineEntity> ajaxJson = new AjaxJson<>();
        String uuid = null;
        if (CollectionUtil.listNotEmptyNotSizeZero(actAttachments)) {
            uuid = actAttachments.get(0).getTempUuid();
            // A non-empty list whose first element has no tempUuid is rejected before anything is
            // cleared.
            if(StringUtils.isBlank(uuid)){
                ajaxJson.setSuccess(false);
                ajaxJson.setErrMsg("未获取到TEMPUUID");
                return ajaxJson;
            }
        }
        //批量保存
        ttAuditActAttachmentService.clearDataByTempUUID(uuid);
        // Each row is inserted before its files, and its id is read after insertion, so every
        // file's businessKey points at the saved row.
        for(TtAuditActAttachment actAttachment:actAttachments){
            ttAuditActAttachmentService.insertSelective(actAttachment);
            if(CollectionUtil.listNotEmptyNotSizeZero(actAttachment.getAttachs())){
                actAttachment.getAttachs().forEach(item->item.setBusinessKey(actAttachment.getId()));
                ttAuditAttachmentService.insertList(actAttachment.getAttachs());
            }
        }
        return ajaxJson;
    }

    /**
     * 删除补充材料子细类附件
     * @param id
     * @return
     */
    @GetMapping("deleteDetailAttachment")
    public AjaxJson deleteDetailAttachment(@RequestParam("id") String id){
        // Deletes one file record by its primary key; the attachment row it belongs to is left in
        // place.
        AjaxJson j = new AjaxJson();
        //删除附件信息
        ttAuditAttachmentService.deleteByPrimaryKey(id);
        return j;
    }

    /**
     * 获取细类及其附件信息
     * @param actAttachment
     * @return
     */
    @PostMapping("getActAttachment")
    public AjaxJson<TtAuditActAttachment> getActAttachment(@RequestBody TtAuditActAttachment actAttachment){
        AjaxJson<TtAuditActAttachment> ajaxJson = new AjaxJson<>();
        // Matches rows on both actDetailCode and actSubclassCode taken from the request body.
        Example example= new Example(TtAuditActAttachment.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actDetailCode", actAttachment.getActDetailCode());
        criteria.andEqualTo("actSubclassCode", actAttachment.getActSubclassCode());
        List<TtAuditActAttachment> list = ttAuditActAttachmentService.selectExample(example);
        // Puts the file records on each row before it is returned.
        buildAttachment(list);
        ajaxJson.setList(list);
        return ajaxJson;
    }

    /**
     * 构建细类下附件属性
     * @param list
     */
    private void buildAttachment(List<TtAuditActAttachment> list) {
        // Runs one file query per row, filtered by businessKey equal to the row id; an empty or
        // null list does nothing.
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            list.forEach(item->{
                Example example= new Example(TtAuditAttachmentEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("businessKey", item.getId());
                item.setAttachs(ttAuditAttachmentService.selectExample(example));
            });
        }
    }

    /**
     * @ClassName TtAuditActDetailController.java
     * @Description 根据编号或核销活动明细代码查询明细主表
     * @param
     * @return AjaxJson
     */
    @GetMapping("/getAuditActDetail")
    public AjaxJson<TtAuditActDetailEntity> getAuditActDetail(@RequestParam(value = "id", required = false) String id,
                                                              @RequestParam(value = "auditDetailCode", required = false) String auditDetailCode){
        AjaxJson<TtAuditActDetailEntity> ajaxJson  = new AjaxJson<TtAuditActDetailEntity>();
        // Both parameters are optional; the service decides how id and auditDetailCode pick the
        // row.
        TtAuditActDetailEntity detailEntity = ttAuditActDetailService.getAuditActDetail(id, auditDetailCode);
        ajaxJson.setObj(detailEntity);
        return ajaxJson;
    }

    /**
     * @ClassName TtAuditActDetailController.java
     * @Description 根据编号或核销活动明细代码查询明细主表（批量）
     * @param
     * @return AjaxJson
     */
    @GetMapping("/getAuditActDetailByIds")
    public AjaxJson<List<TtAuditActDetailEntity>> getAuditActDetailByIds(@RequestParam(value = "ids", required = false) Set<String> ids,
                                                               @RequestParam(value = "auditDetailCode", required = false) String auditDetailCode){
        AjaxJson<List<TtAuditActDetailEntity>> ajaxJson  = new AjaxJson<List<TtAuditActDetailEntity>>();
        // ids is bound from the request as a set, so repeated ids are merged; the same service
        // call serves the upload page with a null code.
        List<TtAuditActDetailEntity> detailEntitys = ttAuditActDetailService.getAuditActDetailByIds(ids, auditDetailCode);
        ajaxJson.setObj(detailEntitys);
        return ajaxJson;
    }

}
