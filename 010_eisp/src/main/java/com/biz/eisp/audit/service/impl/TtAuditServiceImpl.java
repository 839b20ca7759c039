/*
 * Keeps audit heads and their links to declared activities: paged search, saving a head and
 * attaching the act and detail rows that share its tempUuid, workflow callbacks, pushing detail
 * amounts back to the activities, and a per-activity summary as JSON. saveAudit writes the head
 * before it touches child rows, so a new head already has its generated auditCode when the child
 * rows are stamped with it. The callback stores the new bpm status and, on any result other than
 * PASS, calls the roll-back path, which sends each detail amount to the activity detail service
 * with flag "0". getTargetData reads head, act links, activity details, audit details and real
 * sales data, then derives fee, sales and ratio per activity.
 */
package com.biz.eisp.audit.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.service.TtRealSalesDataService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.audit.dao.TtAuditActDao;
import com.biz.eisp.audit.dao.TtAuditActDetailDao;
import com.biz.eisp.audit.dao.TtAuditDao;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.service.TtAuditActDetailService;
import com.biz.eisp.audit.service.TtAuditService;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.audit.vo.TtAuditTargetVo;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtAuditServiceImpl extends BaseServiceImpl<TtAuditEntity> implements TtAuditService {

    @Autowired
    private TtAuditDao ttAuditDao;

    @Autowired
    private TtAuditActDao ttAuditActDao;

    @Autowired
    private TtAuditActDetailDao ttAuditActDetailDao;

    @Autowired
    private TtAuditActDetailService ttAuditActDetailService;

    @Autowired
    private TtActDetailService ttActDetailService;

    @Autowired
    private TtActService ttActService;

    @Autowired
    private TtRealSalesDataService ttRealSalesDataService;


    @Override
    public PageInfo<TtAuditVo> findTtAuditPage(TtAuditVo vo, Page page) {
        // The DAO query is handed over as a lambda together with page, so generatePage runs it and
        // builds the PageInfo.
        return PageAutoHelperUtil.generatePage(() -> {
            return ttAuditDao.findTtAuditList(vo);
        },page);
    }

    @Override
    @EnableModifyLog(name = "新建",serviceclass = TtAuditServiceImpl.class)
    public void saveAudit(TtAuditVo vo) {
        TtAuditEntity entity = new TtAuditEntity();
        // A blank id means a new head; otherwise the stored head is loaded and edited in place.
        if(StringUtils.isNotBlank(vo.getId())){
            entity = this.selectByPrimaryKey(vo.getId());
            // Only heads still in COMMIT status may be edited; any other status throws before
            // anything is written.
            if(!ConstantEnum.bpmStatus.COMMIT.getValue().equals(entity.getBpmStatus())){
                throw new BusinessException("流程中不能修改！");
            }

            // The bean copy declares a checked Exception; any failure is turned into a
            // BusinessException.
            try {
                MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
            } catch (Exception e) {
                throw new BusinessException("数据异常");
            }
            this.updateByPrimaryKeySelective(entity);
        }else{
            try {
                MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
            } catch (Exception e) {
                throw new BusinessException("数据异常");
            }
            // These three values are set after the copy, so they override anything vo carried: a
            // new head always starts in COMMIT and NEW, with a code from the audit_head rule.
            entity.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            entity.setAuditCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_head.name()));
            this.insertSelective(entity);
        }
        //更新明细与子表关系
        Example  example = new Example(TtAuditActEntity.class);
        // Act rows are matched on the tempUuid copied onto the head, not on auditCode, because
        // newly added rows have no audit code yet.
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid",entity.getTempUuid());
        List<TtAuditActEntity>  actlist = ttAuditActDao.selectByExample(example);
        if(CollectionUtil.listEmpty(actlist)){
            throw new RuntimeException("未提交申报核销活动!");
        }
        // Read after the insert or update, so for a new head this is the code just generated.
        String auditCode = entity.getAuditCode();
        // Only rows with a blank auditCode are stamped; rows already bound keep their code and
        // status, yet the whole list is written back.
        actlist.stream().filter(act->{return StringUtils.isBlank(act.getAuditCode());}).forEach(item->{
            item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            item.setAuditCode(auditCode);
        });
        ttAuditActDao.updateBatchByPrimaryKeySelective(actlist);

        //更新子表明细金额值
        this.updateAuditActDetail(vo.getUpdatedJsonData());

        // Details are read again only after updateAuditActDetail has applied the edited amounts,
        // so the batch update below writes the rows as they are after those edits.
        Example  exampleDetail = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteriaDetail = exampleDetail.createCriteria();
        criteriaDetail.andEqualTo("tempUuid",entity.getTempUuid());
        List<TtAuditActDetailEntity>  actDetaillist = ttAuditActDetailDao.selectByExample(exampleDetail);
        if(CollectionUtil.listEmpty(actDetaillist)){
            throw new RuntimeException("未提交申报核销活动明细!");
        }
        // Each detail without a detail code gets its own code, one rule call per row; rows that
        // already have one are left unchanged.
        actDetaillist.stream().filter(ad->{return StringUtils.isBlank(ad.getAuditDetailCode());}).forEach(item->{
            item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            item.setAuditCode(auditCode);
            item.setAuditDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_detail.name()));
        });
        ttAuditActDetailDao.updateBatchByPrimaryKeySelective(actDetaillist);
    }

    @Override
    public void doAuditCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        // businessObjId is the head id. The status is stored for every outcome, and only a
        // non-PASS result triggers the roll-back of amounts.
        String id = activitiCallBackVo.getBusinessObjId();
        //更新进程状态
        this.updateAuditBpmStatus(activitiCallBackVo.getBpmStatus(), id);

        //审核驳回修改
        if (!StringUtils.equals(activitiCallBackVo.getBpmStatus(), ConstantEnum.bpmStatus.PASS.getValue())) {
            //审批不通过 驳回 将金额金额和流程状态退回去
            this.backSubAuditAndUpdateAct(id);
        }
    }

    @Override
    public void updateAuditBpmStatus(String status, String id) {
        // Only id and status are set, so the selective update changes just the bpm status of that
        // head.
        TtAuditEntity entity = new TtAuditEntity();
        entity.setId(id);
        entity.setBpmStatus(status);
        ttAuditDao.updateByPrimaryKeySelective(entity);
    }

    /**
     * A blank string or an empty array does nothing. Each array element is read as a
     * TtAuditActDetailVo and copied into a new entity, and the batch is keyed by primary key, so
     * every element must carry its row id. For example [{"id":"a1","currentAmount":100}] yields
     * one entity for row a1.
     */
    public void updateAuditActDetail(String saveDatas) {
        if (StringUtils.isNotBlank(saveDatas)) {
            JSONArray jsonArray = JSON.parseArray(saveDatas);
            if (jsonArray != null && jsonArray.size() > 0) {
                List<TtAuditActDetailEntity> list =  new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    TtAuditActDetailVo vo = JSONObject.toJavaObject(jsonArray.getJSONObject(i), TtAuditActDetailVo.class);
                    TtAuditActDetailEntity entity = new TtAuditActDetailEntity();
                    try {
                        MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
                    } catch (Exception e) {
                        throw new BusinessException("数据异常");
                    }
                    list.add(entity);
                }
                ttAuditActDetailDao.updateBatchByPrimaryKeySelective(list);
            }
        }
    }

    @Override
    public AjaxJson checkSubAuditAndUpdateAct(String id) {
        AjaxJson ajaxJson = new AjaxJson();
        List<TtAuditActDetailEntity> entityList = ttAuditActDetailService.getDetailsByCodeAndId(null,id);
        entityList.forEach(item->{
            ttActDetailService.saveAuditAmountForAct(item.getActDetailCode(),item.getCurrentAmount(),item.getAuditStatus(),"1");
        });
        // distinct passes each act detail code only once, even when several audit details point to
        // the same one.
        List<String> detailCodes = entityList.stream().map(TtAuditActDetailEntity::getActDetailCode).distinct().collect(Collectors.toList());
        ttActService.updateAuditStatus(detailCodes);
        return ajaxJson;
    }

    @Override
    public void backSubAuditAndUpdateAct(String id) {
        AjaxJson ajaxJson = new AjaxJson();
        List<TtAuditActDetailEntity> entityList = ttAuditActDetailService.getDetailsByCodeAndId(null,id);
        entityList.forEach(item->{
            ttActDetailService.saveAuditAmountForAct(item.getActDetailCode(),item.getCurrentAmount(),item.getAuditStatus(),"0");
        });
        List<String> detailCodes = entityList.stream().map(TtAuditActDetailEntity::getActDetailCode).distinct().collect(Collectors.toList());
        ttActService.updateAuditStatus(detailCodes);
    }

    @Override
    public TtAuditEntity getEntity(String id,String auditCode) {
        if (StringUtils.isBlank(id) && StringUtils.isBlank(auditCode)) {
            return null;
        }
        if (StringUtils.isNotBlank(id)) {
            return ttAuditDao.selectByPrimaryKey(id);
        } else if (StringUtils.isNotBlank(auditCode)) {
            Example example = new Example(TtAuditEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("auditCode", auditCode);
            List<TtAuditEntity> list = ttAuditDao.selectByExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                return list.get(0);
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public String getTargetData(String id){
        String json="";
        //查询核销单
        TtAuditEntity head =getEntity(id,null);
        //查询关联申报单
        Example  example = new Example(TtAuditActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Act links are found by the head's auditCode, and their act codes drive the activity,
        // detail and sales lookups below.
        criteria.andEqualTo("auditCode",head.getAuditCode());
        List<TtAuditActEntity> auditActEntities = ttAuditActDao.selectByExample(example);

        List<String> actCodes = auditActEntities.stream().map(TtAuditActEntity::getActCode).collect(Collectors.toList());
        List<TtActEntity> entities = ttActService.getActEntitys(actCodes);
        //查询申报明细
        List<TtActDetailEntity> actDetailEntities = ttActDetailService.findDetailByActCodes(actCodes);

        // Activity details are grouped by actCode so each activity's customers and terminals can
        // be collected.
        Map<String,List<TtActDetailEntity>> actDetailMap = new HashMap<>();
        actDetailEntities.stream().collect(Collectors.groupingBy(TtActDetailEntity::getActCode,Collectors.toList()))
                .forEach((actCode_,list1)->{actDetailMap.put(actCode_,list1);});

        TtAuditActDetailEntity entityParam = new TtAuditActDetailEntity();
        entityParam.setAuditCode(head.getAuditCode());
        //申报核销明细
        List<TtAuditActDetailEntity> auditActDetailEntities = ttAuditActDetailDao.getAllAuditDetail(entityParam);

        // Audit details are grouped the same way, giving the fee rows of each activity.
        Map<String,List<TtAuditActDetailEntity>> auditActDetailMap = new HashMap<>();
        auditActDetailEntities.stream().collect(Collectors.groupingBy(TtAuditActDetailEntity::getActCode,Collectors.toList()))
           .forEach((actCode_,list1)->{auditActDetailMap.put(actCode_,list1);});

        // For each activity, sums totalAmount of sales rows between its begin and end dates for
        // the customers and terminals named in its details; a null total counts as zero. An
        // activity with neither customer nor terminal codes skips the query and gets zero.
        // Example: rows of 300 and null give 300.
        Map<String,BigDecimal> saleMap = new HashMap<>();
        for (TtActEntity entity :entities){
            BigDecimal saleAmount = BigDecimal.ZERO;
            String beginDate=entity.getBeginDate();
            String endDate=entity.getEndDate();
            List<TtActDetailEntity> detailEntities = actDetailMap.get(entity.getActCode());
            List<String> custCodes = new ArrayList<>();
            List<String> terCodes=new ArrayList<>();
            if(CollectionUtil.listNotEmptyNotSizeZero(detailEntities)){
                detailEntities.forEach(item->{
                    if(StringUtils.isNotBlank(item.getCustomerCode())){
                        custCodes.add(item.getCustomerCode());
                    }
                    if(StringUtils.isNotBlank(item.getTerminalCode())){
                        terCodes.add(item.getTerminalCode());
                    }
                });
            }
            if(CollectionUtil.listNotEmptyNotSizeZero(custCodes)||CollectionUtil.listNotEmptyNotSizeZero(terCodes)){
                List<TtRealSalesDataEntity> salesDataEntities = ttRealSalesDataService.getSalesDataListByDateOrCustOrTer(beginDate,endDate,custCodes,terCodes);
                if(CollectionUtil.listNotEmptyNotSizeZero(salesDataEntities)){
                    for (TtRealSalesDataEntity item : salesDataEntities) {
                        BigDecimal totalAmount = item.getTotalAmount()==null?BigDecimal.ZERO:item.getTotalAmount();
                        saleAmount=saleAmount.add(totalAmount);
                    }
                }
            }
            saleMap.put(entity.getActCode(), saleAmount);
        }

        //核销活动表头信息
        List<TtAuditTargetVo> ttAuditTargetVos = new ArrayList<>();
        for (TtActEntity actEntity : entities){
            TtAuditTargetVo vo =new TtAuditTargetVo();
            vo.setActCode(actEntity.getActCode());
            vo.setActName(actEntity.getActName());
            vo.setAuditCode(head.getAuditCode());
            vo.setAuditName(head.getAuditName());
            vo.setCreateName(head.getCreateName());

            //核销费用总额
            List<TtAuditActDetailEntity> list = auditActDetailMap.getOrDefault(actEntity.getActCode(), new ArrayList<>());
            // Fee amount is the sum of currentAmount over that activity's audit details; an
            // activity with none gets zero.
            BigDecimal bigDecimal =BigDecimal.ZERO;
            for (TtAuditActDetailEntity item: list){
                bigDecimal =bigDecimal.add(item.getCurrentAmount());
            }
            vo.setFeeAmount(bigDecimal);
            //核销期间销售额
            vo.setSaleAmount(saleMap.get(actEntity.getActCode()));
            //费用占销售比
            BigDecimal feeRadio = (vo.getSaleAmount()==null||vo.getSaleAmount().compareTo(BigDecimal.ZERO)==0)
                    ?new BigDecimal(1):vo.getFeeAmount().divide(vo.getSaleAmount(),4,4).multiply(new BigDecimal(100));
            vo.setFeeRadio(feeRadio.toString()+"%");
            ttAuditTargetVos.add(vo);
        }
        // The list is serialized with fastjson, one element per activity in the order
        // getActEntitys returned them.
        json=JSONArray.toJSONString(ttAuditTargetVos) ;
        return json;
    }
}
