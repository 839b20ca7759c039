/*
 * Serves the expense write-off report and two actions on activity detail lines. The report query
 * first builds an authorization SQL fragment from the caller's view permissions, using the
 * organization and position scope plus an optional extension hook. It then passes that fragment
 * with the filter object to the DAO under paging. Forced completion checks the selected details,
 * releases each line's unused budget through the budget client, and then marks each line as
 * completed. Single or batch release of modal fees is only delegated to an optional extension
 * bean.
 */
package com.biz.eisp.reports.service.impl;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.AuditActService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.SqlUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.fee.TtBudgetDetailFeign;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.OperationConfig;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.audit.dao.TtAuditActDetailDao;
import com.biz.eisp.reports.service.ActDetailReportsAuthExpand;
import com.biz.eisp.reports.service.ActDetailReportsService;
import com.biz.eisp.reports.service.EnddepartuseExtend;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类名 ActDetailReportsServiceImpl
 * 描述 费用核销报表
 */
@Service
@Transactional
public class ActDetailReportsServiceImpl implements ActDetailReportsService {

    @Autowired
    private TtAuditActDetailDao ttAuditActDetailDao;

    @Autowired
    private AuditActService auditActService;

    @Autowired
    private TtBudgetDetailFeign ttBudgetDetailFeign;

    /**
     * Optional bean, so it stays null when no implementation is registered; enddepartuse checks
     * for null before use.
     */
    @Autowired(required = false)
    private EnddepartuseExtend enddepartuseExtend;

    /**
     * Optional hook that can add its own clauses to the authorization fragment; it is null-checked
     * before it is called.
     */
    @Autowired(required = false)
    private ActDetailReportsAuthExpand actDetailReportsAuthExpand;

    @Autowired
    private OperationFeign operationFeign;

    @Override
    public PageInfo<TtActDetailVo> findActDetailReports(TtActDetailVo vo, Page page) {
        // The fragment stays empty, so the report has no extra restriction, when the request
        // carries no click function id, when no user is logged in, or when the user has the admin
        // name.
        UserRedis userRedis = UserUtils.getUser();
        StringBuffer buffer = new StringBuffer();
        //通过功能ID和控件编码 校验 当前用户查看权限
        if (StringUtil.isNotBlank(vo.getClickFunctionId()) && userRedis != null && !Globals.Admin_Name.equals(userRedis.getUsername())) {
            //找权限
            List<TmFunAuthEntity> authEntities = ApiResultUtil.listResult(operationFeign.findListByFunidAndFuncode(
                    vo.getClickFunctionId(), Globals.VIEW), true);
            // Permission filtering only applies when view permissions are configured for this
            // function. If none are configured, the fragment stays empty and nothing is filtered.
            if (CollectionUtil.listNotEmptyNotSizeZero(authEntities)) {
                buffer.append(" and (");
                //通过functionID和用户id调用权限控制接口，得到权限值
                List<OperationAuthobj> authobjs = ApiResultUtil.listResult(operationFeign.findAuthobjUserAndFunIdAndFuncode(
                        userRedis.getId(), vo.getClickFunctionId(), Globals.VIEW), true);
                // 构建权限返回参数
                if (CollectionUtil.listNotEmptyNotSizeZero(authobjs)) {
                    // When the user's permission objects grant everything, the group becomes "and
                    // ( 1=1 )". When the user has no permission objects at all, it becomes "and
                    // (1=2 )", which returns no rows.
                    if (!OperationConfig.checAll(authobjs)) {
                        //构建map集合
                        Map<String, List<OperationAuthobj>> auMap = new HashMap<String, List<OperationAuthobj>>();
                        // Groups the permission objects by their authobj kind, for example "org"
                        // or "position", so that each kind turns into one parenthesised clause.
                        authobjs.stream().collect(Collectors.groupingBy(OperationAuthobj::getAuthobj, Collectors.toList())).
                                forEach((parentId, list) -> {
                                    auMap.put(parentId, list);
                                });
                        // Tracks whether a clause has already been written, so that later clauses
                        // are joined with " or ". It is also passed to the extension hook so the
                        // hook can do the same.
                        boolean flagOr = false;// or 判断标志
                        //构建组织权限
                        if (auMap.containsKey("org")) {
                            flagOr = true;
                            // 查询范围权限
                            buffer.append(" (");
                            List<OperationAuthobj> items = auMap.get("org");
                            Map<String, OperationAuthobj> auValMap = new HashMap<String, OperationAuthobj>();
                            // Keys the organization permissions by authobjValue. Collectors.toMap
                            // throws IllegalStateException if two items share the same value.
                            auValMap = items.stream().collect(Collectors.toMap(
                                    OperationAuthobj::getAuthobjValue, (item) -> {
                                        return item;
                                    }));
                            // The "20" check comes first, so a user who holds both "20" and "30"
                            // gets the list of organization codes below them rather than only
                            // their own organization.
                            if (auValMap.containsKey("20")) { // 集团下组织
                                List<String> codes = ApiResultUtil.listResult(operationFeign.getOrgCodesDownByUser(userRedis.getId(), userRedis.getUsername()), true);
                                // setSqlIn500 builds the IN condition on detail.org_code from the
                                // fetched codes.
                                String temp = SqlUtil.setSqlIn500(codes, "detail.org_code", true);
                                buffer.append(temp);
                            } else if (auValMap.containsKey("30")) { // 组织内人员
                                buffer.append(" detail.org_code = '" + userRedis.getOrgCode() + "' ");
                            }
                            buffer.append(")");
                        }
                        // 按职位
                        if (auMap.containsKey("position")) {
                            // Example: a user holding both org and position permissions gets " and
                            // ( (org clause) or (position clause) ) ", which means a row passes if
                            // either scope matches.
                            if (flagOr) {
                                buffer.append(" or ");
                            }
                            flagOr = true;
                            buffer.append(" (");
                            List<OperationAuthobj> items = auMap.get("position");
                            Map<String, OperationAuthobj> auValMap = new HashMap<String, OperationAuthobj>();
                            auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue,
                                    (item) -> {
                                        return item;
                                    }));
                            if (auValMap.containsKey("40")) { // 下属职位
                                //根据用户id 用户名 获取职位 包括下属职位
                                List<String> posCode = ApiResultUtil.listResult(operationFeign.findAllPosCodeByUser(userRedis.getId(), userRedis.getUsername(), 1), true);
                                // A "_" entry is added when no position codes come back, so the IN
                                // condition always has at least one value.
                                if (!CollectionUtil.listNotEmptyNotSizeZero(posCode))
                                    posCode.add("_");
                                String temp = SqlUtil.setSqlIn500(posCode, "detail.position_code", true);
                                buffer.append(temp);
                            } else if (auValMap.containsKey("50")) { // 当前职位
                                buffer.append("  detail.position_code = '" + userRedis.getPosCode() + "' ");
                            }
                            buffer.append(")");
                        }
                        if (Objects.nonNull(actDetailReportsAuthExpand)) {
                            // The hook gets the grouped permissions and the buffer. Any non-empty
                            // string it returns is appended after the org and position clauses and
                            // before the closing parenthesis.
                            String expandSql = actDetailReportsAuthExpand.buildSql(auMap, userRedis, flagOr, buffer);
                            if (StringUtil.isNotEmpty(expandSql))
                                buffer.append(expandSql);
                        }
                    } else {
                        buffer.append(" 1=1");
                    }
                } else
                    buffer.append("1=2");

                buffer.append(" ) ");
            }
        }
        // Copied into a local variable so the paging lambda can capture it; the lambda needs an
        // effectively final value.
        String aUsql = buffer.toString();
        return PageAutoHelperUtil.generatePage((() ->
                ttAuditActDetailDao.findActDetailReports(vo, aUsql)),
                page);
    }

    @Override
    public AjaxJson endAudit(List<String> actDetailCodes) {
        AjaxJson ajaxJson = new AjaxJson();

        // Both an empty selection and selected codes that match no detail rows give the same error
        // message.
        if (!CollectionUtil.listNotEmptyNotSizeZero(actDetailCodes)) {
            ajaxJson.setErrMsg("选择数据不存在");
            return ajaxJson;
        }

        List<TtActDetailEntity> detailEntities = auditActService.getDetailList(actDetailCodes);
        if (!CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
            ajaxJson.setErrMsg("选择数据不存在");
            return ajaxJson;
        }

        // Any failed check stops the method before budget is released or any status changes.
        checkEndAudit(detailEntities, actDetailCodes, ajaxJson);
        if (!ajaxJson.isSuccess())
            return ajaxJson;

        List<FeeUseBudgutParam> feeUseBudgutParams = new ArrayList<>();
        List<TtActDetailEntity> updateList = new ArrayList<>();

        for (TtActDetailEntity item : detailEntities) {
            FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
            //剩余释放额度 = 可用-已用
            BigDecimal auditAmount = item.getAuditAmount()
                    ==null?BigDecimal.ZERO:item.getAuditAmount();
            // Releases the part of the amount that has not been written off, treating a null audit
            // amount as zero. For example, amount 1000 with auditAmount 300 releases 700.
            feeUseBudgutParam.setAmount(item.getAmount().subtract(auditAmount));
            feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
            feeUseBudgutParam.setBusinessCode(item.getActCode());
            feeUseBudgutParam.setBusinessCodeAttached(item.getActDetailCode());
            feeUseBudgutParams.add(feeUseBudgutParam);

            // The update entity carries only the id and the completed status, so only the status
            // is changed for each line.
            TtActDetailEntity updateEntity = new TtActDetailEntity();
            updateEntity.setId(item.getId());
            updateEntity.setAuditStatus(TtActDetailEntity.AUDITSTATUS.COMPLETE.getCode());
            updateList.add(updateEntity);
        }

        //释放预算
        ApiResultUtil.objResult(ttBudgetDetailFeign.releaseFeeBudgutDetail(feeUseBudgutParams), true);
        //更新活动明细核销状态
        updateList.forEach(item -> {
            auditActService.updateTtActDetailEntity(item);
        });


        return ajaxJson;
    }

    /**
     * 描述: 校验能否修改核销完成状态以及活动类型能不能修改<br>
     *
     * @param detailEntities
     * @param actDetailCodes
     * @param ajaxJson
     */
    private void checkEndAudit(List<TtActDetailEntity> detailEntities, List<String> actDetailCodes, AjaxJson ajaxJson) {
        // All three checks share this prefix, so a failure message reads like
        // "活动明细编号:A1,A2,在核销流程中" and names each offending detail code.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("活动明细编号:");

        // The first check looks for write-off detail records that are still in approval for these
        // codes. Any hit blocks the whole batch.
        List<TtAuditActDetailEntity> auditDetail =
                ttAuditActDetailDao.findAudtDetailByBpmstatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), actDetailCodes);

        if (CollectionUtil.listNotEmptyNotSizeZero(auditDetail)) {
            for (TtAuditActDetailEntity item : auditDetail) {
                stringBuffer.append(item.getActDetailCode()).append(",");
            }
            stringBuffer.append("在核销流程中");
            ajaxJson.setErrMsg(stringBuffer.toString());
            return;
        }

        // noFlag is still true when this loop starts, because the first check returns on failure.
        // It is then reused for the activity-type check below.
        boolean noFlag = true;
        //核销状态
        for (TtActDetailEntity detailEntity : detailEntities) {
            // Any line whose audit status is already completed blocks the batch, and its code is
            // listed in the message.
            if (TtActDetailEntity.AUDITSTATUS.COMPLETE.getCode().equals(detailEntity.getAuditStatus())) {
                noFlag = false;
                stringBuffer.append(detailEntity.getActDetailCode()).append(",");
            }
        }

        if (!noFlag) {
            stringBuffer.append("已经完全核销");
            ajaxJson.setErrMsg(stringBuffer.toString());
            return;
        }

        //活动类型
        Map<String, Object> map = new HashMap<>();
        // Only the keys of this map matter. Details whose actType is not quota, departcost or
        // rebate are rejected.
        map.put(ConstantEnum.ACTTYPE.quota.getVal(), ConstantEnum.ACTTYPE.quota);
        map.put(ConstantEnum.ACTTYPE.departcost.getVal(), ConstantEnum.ACTTYPE.departcost);
        map.put(ConstantEnum.ACTTYPE.rebate.getVal(), ConstantEnum.ACTTYPE.rebate);

        for (TtActDetailEntity detailEntity : detailEntities) {
            if (!map.containsKey(detailEntity.getActType())) {
                noFlag = false;
                stringBuffer.append(detailEntity.getActDetailCode()).append(",");
            }
        }

        if (!noFlag) {
            stringBuffer.append("不允许使用此功能");
            ajaxJson.setErrMsg(stringBuffer.toString());
            return;
        }
    }

    @Override
    public AjaxJson enddepartuse(List<String> actDetailCodes) {
        AjaxJson ajaxJson = new AjaxJson();

        // The result comes entirely from the extension bean. Without one, the method only returns
        // an error message naming the bean to implement.
        if (enddepartuseExtend != null)
            return enddepartuseExtend.enddepartuse(actDetailCodes);
        else
            ajaxJson.setErrMsg("此功能二开实现：enddepartuseExtend");

        return ajaxJson;
    }

}
