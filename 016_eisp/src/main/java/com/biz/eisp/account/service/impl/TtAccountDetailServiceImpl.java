/*
 * Manages account-posting detail rows, their invoices and a fee bill head, all tied together by a
 * shared groupId. saveOrUpdateData is the main path. First doParameterAndCheck assigns the groupId
 * and validates the request, including the BILL invoice-amount match in checkDateBillAmount. Next,
 * checkAmount compares the requested amounts with what each audit detail still allows. Rows are
 * then sent to saveData or updateData depending on whether their account code is already stored,
 * and doInvoiceSave and doInvoiceSaveHead reconcile invoices and the head for the whole request.
 * Errors travel on one shared AjaxJson that each stage checks before going on, and delete reverses
 * fee pool postings before removing a row and its invoices.
 */
package com.biz.eisp.account.service.impl;

import com.biz.eisp.account.dao.TtAccountDetailDao;
import com.biz.eisp.account.dao.TtAccountInvoiceDao;
import com.biz.eisp.account.entity.FeeBillHeadEntity;
import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.service.AccountDetailDoParameterAndCheckExtend;
import com.biz.eisp.account.service.FeeBillHeadService;
import com.biz.eisp.account.service.TtAccountDetailGetMaiListExpand;
import com.biz.eisp.account.service.TtAccountDetailService;
import com.biz.eisp.account.service.TtAccountDetailServiceCheckCustExtend;
import com.biz.eisp.account.service.TtAccountDetailServicesaveOrUpdateDataExtend;
import com.biz.eisp.account.vo.AccountDetailVo;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.fee.service.TtFeePoolService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.audit.TtAuditActDetailFeign;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tk.utils.CollectionUtils;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Every public method runs inside a Spring transaction. The RuntimeException thrown by saveData
 * and updateData when a fee pool posting fails therefore rolls back the database writes already
 * made in that call.
 */
@Service
@Transactional
public class TtAccountDetailServiceImpl extends BaseServiceImpl<TtAccountDetailEntity> implements TtAccountDetailService {

    @Autowired
    private TtAccountDetailDao ttAccountDetailDao;

    @Autowired
    private TtAccountInvoiceDao ttAccountInvoiceDao;

    @Autowired
    private TtFeePoolService ttFeePoolService;

    /**
     * Remote client for audit-detail amounts. checkAmount reads remaining amounts through it, and
     * saveData and updateData record used amounts through it for rows posted with status NEW.
     */
    @Autowired
    private TtAuditActDetailFeign ttAuditActDetailFeign;


    @Autowired
    private FeeBillHeadService feeBillHeadService;

    /**
     * Optional extension beans declared with required = false, so any of them may be absent and
     * every use below is guarded by a null check. When present, this one runs after all writes in
     * saveOrUpdateData, inside the same transaction.
     */
    @Autowired(required = false)
    private TtAccountDetailServicesaveOrUpdateDataExtend ttAccountDetailServicesaveOrUpdateDataExtend;

    /**
     * When present, replaces the built-in customer-code check in checkDateBillAmount and decides
     * on its own which rows join custList.
     */
    @Autowired(required = false)
    private TtAccountDetailServiceCheckCustExtend ttAccountDetailServiceCheckCustExtend;

    /**
     * When present, may add criteria, change ordering or adjust paging after getMaiList has built
     * its filter.
     */
    @Autowired(required = false)
    private TtAccountDetailGetMaiListExpand ttAccountDetailGetMaiListExpand;

    /**
     * When present, runs once before and once after the built-in checks in doParameterAndCheck.
     */
    @Autowired(required = false)
    private AccountDetailDoParameterAndCheckExtend accountDetailDoParameterAndCheckExtend;

    /**
     * Builds a tk.mybatis Example from every non-empty field of the filter entity and returns one
     * page. Fields wrapped in % match as substrings. The other andLike fields have no wildcards,
     * so they match the whole value unless the caller's text carries its own % or _.
     */
    @Override
    public PageInfo<TtAccountDetailEntity> getMaiList(TtAccountDetailEntity ttAccountDetailEntity, Page page) {
        Example example = new Example(TtAccountDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        //状态
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getEnableStatus())) {
            criteria.andLike("enableStatus", ttAccountDetailEntity.getEnableStatus());
        }
        //账务编码
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAccountCode())) {
            criteria.andLike("accountCode", "%" + ttAccountDetailEntity.getAccountCode() + "%");
        }
        //创建人
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getCreateName())) {
            criteria.andLike("createName", "%" + ttAccountDetailEntity.getCreateName() + "%");
        }
        //核销编号
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAuditCode())) {
            criteria.andLike("auditCode", "%" + ttAccountDetailEntity.getAuditCode() + "%");
        }
        //核销明细编号
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAuditDetailCode())) {
            criteria.andLike("auditDetailCode", ttAccountDetailEntity.getAuditDetailCode());
        }
        //活动编号
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getActCode())) {
            criteria.andLike("actCode", "%" + ttAccountDetailEntity.getActCode() + "%");
        }
        //活动名称
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getActName())) {
            criteria.andLike("actName", "%" + ttAccountDetailEntity.getActName() + "%");
        }

        // id and groupId are exact matches, which lets a caller fetch one row or one posting group
        // through the same paged query.
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getId())) {
            criteria.andEqualTo("id", ttAccountDetailEntity.getId());
        }

        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getGroupId())) {
            criteria.andEqualTo("groupId", ttAccountDetailEntity.getGroupId());
        }

        //核销金额
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAuditAmount())) {
            criteria.andEqualTo("auditAmount", ttAccountDetailEntity.getAuditAmount());
        }

        //付款形式
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getPaymentCode())) {
            criteria.andLike("paymentCode", ttAccountDetailEntity.getPaymentCode());
        }

        //上账产品
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAccountProductName())) {
            criteria.andLike("accountProductName", ttAccountDetailEntity.getAccountProductName());
        }

        //上账金额
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAccountAmount())) {
            criteria.andEqualTo("accountAmount", ttAccountDetailEntity.getAccountAmount());
        }

        //凭证号
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getCredentialsCode())) {
            criteria.andLike("credentialsCode", ttAccountDetailEntity.getCredentialsCode());
        }

        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getExtChar1())) {
            criteria.andLike("extChar1", "%" + ttAccountDetailEntity.getExtChar1() + "%");
        }

        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getExtChar2())) {
            criteria.andLike("extChar2", "%" + ttAccountDetailEntity.getExtChar2() + "%");
        }

        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getExtChar3())) {
            criteria.andLike("extChar3", ttAccountDetailEntity.getExtChar3());
        }

        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getExtChar4())) {
            criteria.andLike("extChar4", ttAccountDetailEntity.getExtChar4());
        }

        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getExtChar5())) {
            criteria.andLike("extChar5", ttAccountDetailEntity.getExtChar5());
        }

        // Set before the extension hook runs, so the hook can still replace the order or add
        // criteria.
        example.setOrderByClause(" account_code desc ");

        if (null != ttAccountDetailGetMaiListExpand) {
            ttAccountDetailGetMaiListExpand.expandSearch(example, criteria, ttAccountDetailEntity, page);
        }

        //不使用原生态的PageHelper.startPage(),使用 PageAutoHelperUtil
        return PageAutoHelperUtil.generatePage(() -> ttAccountDetailDao.selectByExample(example), page);
    }

    /**
     * Lists one page of invoices belonging to a single posting group.
     */
    @Override
    public PageInfo<TtAccountInvoiceEntity> getInvoiceMaiListPage(TtAccountInvoiceEntity ttAccountInvoiceEntity, Page page) {
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // A blank groupId is matched against the literal string "null" instead of dropping the
        // condition. The query therefore stays limited to one group value rather than listing
        // every invoice.
        if (StringUtil.isBlank(ttAccountInvoiceEntity.getGroupId())) {
            criteria.andEqualTo("groupId", "null");
        } else {
            criteria.andEqualTo("groupId", ttAccountInvoiceEntity.getGroupId());
        }
        return PageAutoHelperUtil.generatePage(() -> ttAccountInvoiceDao.selectByExample(example), page);
    }

    /**
     * Normalises the request in place and validates it, leaving any failure on ajaxJson for
     * saveOrUpdateData to check. The extension's after-hook still runs when checkDateBillAmount
     * has recorded an error, but not when the paymentCode "30" check returns early.
     */
    private void doParameterAndCheck(AccountDetailVo accountDetailVo, AjaxJson ajaxJson) {

        if (null != accountDetailDoParameterAndCheckExtend) {
            accountDetailDoParameterAndCheckExtend.doParameterAndCheckBefore(accountDetailVo, ajaxJson);
        }

        //检查是否存在groupid，不存在则生成
        String groupIdTemp = accountDetailVo.getGroupId();
        // A missing group id becomes a fresh random UUID with its dashes removed (32 hex
        // characters). It is written back to the vo so every later step, and the caller, share it.
        if (StringUtil.isBlank(groupIdTemp)) {
            groupIdTemp = UUID.randomUUID().toString().replaceAll("-", "");
            accountDetailVo.setGroupId(groupIdTemp);
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        String groupId = groupIdTemp;

        if (CollectionUtil.listNotEmptyNotSizeZero(accountDetailVo.getDetailList())) {
            //检测货补 paymentCode 30
            boolean b = accountDetailVo.getDetailList().stream().anyMatch(x -> x.getPaymentCode().equalsIgnoreCase("30")
                    && StringUtils.isEmpty(x.getProductLevelName()));
            if (b) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("货补产品名称不能为空");
                return;
            }
            accountDetailVo.getDetailList().forEach(item -> {
                item.setGroupId(groupId);
                // The "请选择" placeholder is treated as no selection, so both the product level name
                // and the account product code are cleared.
                if ("请选择".equals(item.getProductLevelName())) {
                    item.setProductLevelName(null);
                    item.setAccountProductCode(null);
                }
            });
        }

        // Invoices and the fee bill head are stamped with the same groupId as the detail rows.
        // Later steps scope their queries and deletes by it.
        if (CollectionUtil.listNotEmptyNotSizeZero(accountDetailVo.getInvoiceList())) {
            accountDetailVo.getInvoiceList().forEach(item -> item.setGroupId(groupId));
        }

        if (accountDetailVo.getFeeBillHead() != null) {
            accountDetailVo.getFeeBillHead().setGroupId(groupId);
        }

        // BILL检测金额是否相等
        checkDateBillAmount(accountDetailVo, ajaxJson);

        if (null != accountDetailDoParameterAndCheckExtend) {
            accountDetailDoParameterAndCheckExtend.doParameterAndCheck(accountDetailVo, ajaxJson);
        }
    }

    /**
     * Skipped for status UPDATE. Walks the detail rows once and requires that all share one
     * payTypeCode and that each has an actType. Department rows must also have a departCode, and
     * the remaining rows a customer code unless the extension decides instead. Only when the
     * shared payTypeCode is "BILL" does it go on to require invoices and compare amounts per
     * customer and per department. Each failure records a message and returns at once.
     */
    private void checkDateBillAmount(AccountDetailVo accountDetailVo, AjaxJson ajaxJson) {
        //暂存不校验
        if (ConstantEnum.StatusEnum.UPDATE.getValue().equals(accountDetailVo.getStatus())) {
            return;
        }

        String payTypeCode = null;

        List<TtAccountDetailEntity> custList = new ArrayList<>();

        List<TtAccountDetailEntity> orgList = new ArrayList<>();

        for (TtAccountDetailEntity item : accountDetailVo.getDetailList()) {

            // The first non-null value fixes payTypeCode. Rows ["BILL", null] fail because
            // "BILL".equals(null) is false. Rows [null, "BILL"] pass, because the null first row
            // leaves payTypeCode unset and the second row's value is simply taken.
            if (payTypeCode == null) {
                payTypeCode = item.getPayTypeCode();
            } else if (!payTypeCode.equals(item.getPayTypeCode())) {
                ajaxJson.setErrMsg("现金或者账扣类型不能同时与非现金类一起操作");
                return;
            }
            if (StringUtil.isEmpty(item.getActType())) {
                ajaxJson.setErrMsg(item.getAccountCode() + ":活动类型参数为空，操作失败");
                return;
            }
            //校验需要发票的金额
            if (item.getActType().equals(ConstantEnum.ACTTYPE.departcost.getVal()) || item.getActType().equals(ConstantEnum.ACTTYPE.departuse.getVal())) {
                orgList.add(item);
                if (StringUtil.isBlank(item.getDepartCode())) {
                    ajaxJson.setErrMsg(item.getAccountCode() + ":组织不能为空");
                    return;
                }
            } else {
                // With the extension present, checkCustomer alone decides whether the row joins
                // custList, and the blank custCode check below is skipped.
                if (null != ttAccountDetailServiceCheckCustExtend) {
                    ttAccountDetailServiceCheckCustExtend.checkCustomer(custList, item);
                } else {

                    if (StringUtil.isBlank(item.getCustCode())) {
                        ajaxJson.setErrMsg(item.getAccountCode() + ":客户编码不能为空");
                        return;
                    }
                    custList.add(item);
                }
            }
        }
        //非BILL类型不校验发票
        if (!"BILL".equals(payTypeCode)) {
            return;
        }

        // From here payTypeCode is "BILL", so at least one invoice is required. The customer
        // comparison runs before the department one, and a customer mismatch stops before
        // departments are checked.
        if (!CollectionUtil.listNotEmptyNotSizeZero(accountDetailVo.getInvoiceList())) {
            ajaxJson.setErrMsg("本次上账类型需要发票，请录入发票信息");
            return;
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(custList)) {
            checCustAmount(custList, accountDetailVo, ajaxJson);
        }

        if (!ajaxJson.isSuccess()) {
            return;
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(orgList)) {
            checOrgAmount(orgList, accountDetailVo, ajaxJson);
        }

        if (!ajaxJson.isSuccess()) {
            return;
        }

    }

    /**
     * 校验BILL 组织上账金额和发票金额是否一致
     *
     * @param custList
     * @param accountDetailVo
     * @param ajaxJson
     */
    private void checOrgAmount(List<TtAccountDetailEntity> custList, AccountDetailVo accountDetailVo, AjaxJson ajaxJson) {

        // Sums account amounts per departCode and records each account code's department, so
        // invoice totals can later be mapped back to a department.
        Map<String, BigDecimal> orgMap = new HashMap<>();

        Map<String, String> accountcode_org_map = new HashMap<>();

        Map<String, BigDecimal> accountcodeMap = new HashMap<>();
        for (TtAccountDetailEntity item : custList) {
            if (orgMap.containsKey(item.getDepartCode())) {
                orgMap.put(item.getDepartCode(), orgMap.get(item.getDepartCode()).add(item.getAccountAmount()));
            } else {
                orgMap.put(item.getDepartCode(), item.getAccountAmount());
            }
            accountcode_org_map.put(item.getAccountCode(), item.getDepartCode());
        }

        for (TtAccountInvoiceEntity item : accountDetailVo.getInvoiceList()) {

            // Each invoice counts as invoiceAmount plus taxAmount, summed per account code.
            BigDecimal tempAmount = item.getInvoiceAmount().add(item.getTaxAmount());

            if (accountcodeMap.containsKey(item.getAccountCode())) {
                accountcodeMap.put(item.getAccountCode(), accountcodeMap.get(item.getAccountCode()).add(tempAmount));
            } else {
                accountcodeMap.put(item.getAccountCode(), tempAmount);
            }
        }

        // Invoice totals are re-keyed from account code to department. An invoice whose account
        // code is not among these rows maps to a null key and is never compared.
        Map<String, BigDecimal> orgMapTemp = new HashMap<>();
        for (Map.Entry<String, BigDecimal> temp : accountcodeMap.entrySet()) {
            String orgCode = accountcode_org_map.get(temp.getKey());
            BigDecimal invoiceAmount = temp.getValue();

            if (orgMapTemp.containsKey(orgCode)) {
                orgMapTemp.put(orgCode, orgMapTemp.get(orgCode).add(invoiceAmount));
            } else {
                orgMapTemp.put(orgCode, invoiceAmount);
            }
        }

        // Every department whose summed account amount has no equal invoice total records an
        // error, and the loop does not stop at the first mismatch. compareTo ignores scale, so 100
        // and 100.00 count as equal.
        for (Map.Entry<String, BigDecimal> temp : orgMap.entrySet()) {
            BigDecimal amount = temp.getValue();
            if (!orgMapTemp.containsKey(temp.getKey()) || amount.compareTo(orgMapTemp.get(temp.getKey())) != 0) {
                ajaxJson.setErrMsg("组织编码" + temp.getKey() + "发票金额不等于上账金额");
            }
        }
    }

    /**
     * 校验BILL 客户上账金额和发票金额是否一致
     *
     * @param custList
     * @param accountDetailVo
     * @param ajaxJson
     */
    private void checCustAmount(List<TtAccountDetailEntity> custList, AccountDetailVo accountDetailVo, AjaxJson ajaxJson) {
        //客户-上账金额
        Map<String, BigDecimal> custMap = new HashMap<>();
        //账务编码-客户
        Map<String, String> accountcode_cust_map = new HashMap<>();

        //账务编码-发票金额
        Map<String, BigDecimal> accountcodeMap = new HashMap<>();

        // Rows with an empty custCode are skipped, so they need no matching invoice. Such rows can
        // only arrive through the extension's checkCustomer.
        for (TtAccountDetailEntity item : custList) {
            if (StringUtil.isEmpty(item.getCustCode())) {
                continue;
            }

            if (custMap.containsKey(item.getCustCode())) {
                custMap.put(item.getCustCode(), custMap.get(item.getCustCode()).add(item.getAccountAmount()));
            } else {
                custMap.put(item.getCustCode(), item.getAccountAmount());
            }
            accountcode_cust_map.put(item.getAccountCode(), item.getCustCode());
        }

        for (TtAccountInvoiceEntity item : accountDetailVo.getInvoiceList()) {

            BigDecimal tempAmount = item.getInvoiceAmount().add(item.getTaxAmount());

            if (accountcodeMap.containsKey(item.getAccountCode())) {
                accountcodeMap.put(item.getAccountCode(), accountcodeMap.get(item.getAccountCode()).add(tempAmount));
            } else {
                accountcodeMap.put(item.getAccountCode(), tempAmount);
            }
        }

        // Worked example. Rows A1 (customer C1, 100) and A2 (C1, 50) give custMap C1=150. Invoices
        // A1 80+8 and A2 50+12 give accountcodeMap A1=88 and A2=62, which re-key to C1=150, so
        // there is no error.
        Map<String, BigDecimal> custMapTemp = new HashMap<>();
        for (Map.Entry<String, BigDecimal> temp : accountcodeMap.entrySet()) {
            String custCode = accountcode_cust_map.get(temp.getKey());
            BigDecimal invoiceAmount = temp.getValue();

            if (custMapTemp.containsKey(custCode)) {
                custMapTemp.put(custCode, custMapTemp.get(custCode).add(invoiceAmount));
            } else {
                custMapTemp.put(custCode, invoiceAmount);
            }
        }

        // Only customers in custMap are compared. Invoice totals under a customer with no rows
        // here, or under the null key, are ignored, and each mismatching customer records an error
        // without stopping the loop.
        for (Map.Entry<String, BigDecimal> temp : custMap.entrySet()) {
            BigDecimal amount = temp.getValue();
            if (!custMapTemp.containsKey(temp.getKey()) || amount.compareTo(custMapTemp.get(temp.getKey())) != 0) {
                ajaxJson.setErrMsg(temp.getKey() + "发票金额不等于上账金额");
            }
        }
    }

    /**
     * Validates, runs the amount check for status NEW, then writes. A row goes to insert or update
     * depending on whether its account code already exists, regardless of its id, and every row
     * takes the request's status as its enableStatus. When detailList is empty nothing is written,
     * including invoices and the fee bill head.
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtAccountDetailServiceImpl.class)
    public AjaxJson saveOrUpdateData(AccountDetailVo accountDetailVo, AjaxJson ajaxJson) {

        //参数检查
        doParameterAndCheck(accountDetailVo, ajaxJson);

        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }

        List<TtAccountDetailEntity> detailList = accountDetailVo.getDetailList();
        String status = accountDetailVo.getStatus();
        //1.核销金额检验
        if (StringUtil.equals(ConstantEnum.StatusEnum.NEW.getValue(), status)) {

            // checkAmount builds its own AjaxJson, so only its message is copied onto the caller's
            // object.
            AjaxJson ajaxJsonTemp = checkAmount(detailList);
            if (!ajaxJsonTemp.isSuccess()) {
                ajaxJson.setErrMsg(ajaxJsonTemp.getMsg());
                return ajaxJson;
            }
        }

        //2.保存明细
        if (CollectionUtil.listNotEmptyNotSizeZero(detailList)) {

            //查询旧账务单
            List<String> codes = detailList.stream().map(TtAccountDetailEntity::getAccountCode).collect(Collectors.toList());
            Example example = new Example(TtAccountDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andIn("accountCode", codes);
            // Collectors.toMap throws IllegalStateException if two stored rows share an account
            // code, which aborts the whole save.
            List<TtAccountDetailEntity> oldEntitys = ttAccountDetailDao.selectByExample(example);
            Map<String, TtAccountDetailEntity> map = new HashMap<>();
            if (CollectionUtil.listNotEmptyNotSizeZero(oldEntitys)) {
                map = oldEntitys.stream().collect(Collectors.toMap(TtAccountDetailEntity::getAccountCode, accountEntity -> accountEntity));
            }
            // Effectively final copy, so the lambda below can capture it.
            Map<String, TtAccountDetailEntity> mapOld = map;

            List<TtAccountDetailEntity> addList = new ArrayList<>();
            List<TtAccountDetailEntity> updateList = new ArrayList<>();
            detailList.forEach(item -> {
                //旧账务单存在则修改，否则新增
                if (mapOld.containsKey(item.getAccountCode())) {
                    item.setEnableStatus(status);
                    updateList.add(item);
                } else {
                    item.setEnableStatus(status);
                    addList.add(item);
                }
            });

            // Inserts run before updates. Both paths post fee pool entries for NEW rows and may
            // throw, which rolls back everything written earlier in the call.
            if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
                saveData(addList, ajaxJson);
            }

            if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
                updateData(updateList, ajaxJson);
            }

            // Invoices are reconciled for the whole request after the per-row writes. This
            // replaces the invoice set for these account codes with the one in the vo, except for
            // rows that carry their own invoice lists that the vo's list does not name.
            doInvoiceSave(accountDetailVo);
            // Runs after the invoice pass and replaces the group's fee bill head outright.
            doInvoiceSaveHead(accountDetailVo);

            if (ttAccountDetailServicesaveOrUpdateDataExtend != null) {
                ttAccountDetailServicesaveOrUpdateDataExtend.saveOrUpdateData(accountDetailVo);
            }
        }
        return ajaxJson;
    }

    /**
     * Deletes every fee bill head of the group and then inserts the vo's head if there is one, so
     * a request without a head removes the stored one. doParameterAndCheck fills in groupId before
     * saveOrUpdateData gets here, so the "_" filter applies only if groupId is still blank.
     */
    private void doInvoiceSaveHead(AccountDetailVo accountDetailVo) {

        Example example = new Example(FeeBillHeadEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isBlank(accountDetailVo.getGroupId())) {
            criteria.andEqualTo("groupId", "_");
        } else {
            criteria.andEqualTo("groupId", accountDetailVo.getGroupId());
        }
        //清空旧数据
        feeBillHeadService.deleteByExample(example);

        if (accountDetailVo.getFeeBillHead() == null) {
            return;
        }

        feeBillHeadService.insertSelective(accountDetailVo.getFeeBillHead());
    }

    /**
     * 发票操作
     *
     * @param accountDetailVo
     */
    private void doInvoiceSave(AccountDetailVo accountDetailVo) {
        // The same Example receives its account-code filter in whichever branch runs: for a select
        // in the first branch and for a delete in the second.
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();

        List<TtAccountInvoiceEntity> invoiceEntities = accountDetailVo.getInvoiceList();
        List<TtAccountDetailEntity> detailList = accountDetailVo.getDetailList();
        // Every stored invoice considered here belongs to one of the request's account codes, so
        // invoices of other account codes are never touched.
        List<String> codes = detailList.stream().map(TtAccountDetailEntity::getAccountCode).collect(Collectors.toList());
        // Rows that carry their own invoice lists have already had them saved; unless the request's
        // invoice list names their account code, their invoices are left alone here.
        List<String> listedCodes = invoiceEntities == null ? new ArrayList<>()
                : invoiceEntities.stream().map(TtAccountInvoiceEntity::getAccountCode).collect(Collectors.toList());
        // Example: row A1 carries its own invoices and row A2 does not, and the vo lists invoices
        // only for A2. ownCodes is then [A1], so A1's stored invoices survive while A2's are
        // reconciled against the vo.
        List<String> ownCodes = detailList.stream().filter(d -> CollectionUtil.listNotEmptyNotSizeZero(d.getInvoiceList())
                && !listedCodes.contains(d.getAccountCode())).map(TtAccountDetailEntity::getAccountCode).collect(Collectors.toList());

        if (CollectionUtil.listNotEmptyNotSizeZero(invoiceEntities)) {
            //查询旧发票
            criteria.andIn("accountCode", codes);
            List<TtAccountInvoiceEntity> entitiesOld = ttAccountInvoiceDao.selectByExample(example);
            // Stored invoices keyed by id. Entries are removed as request invoices claim them, so
            // whatever remains afterwards is a candidate for deletion.
            Map<String, TtAccountInvoiceEntity> mapOld = entitiesOld.stream().collect(Collectors.toMap(BaseEntity::getId, account -> account));

            List<TtAccountInvoiceEntity> addList = new ArrayList<>();
            List<TtAccountInvoiceEntity> updateList = new ArrayList<>();
            List<TtAccountInvoiceEntity> deleteList = new ArrayList<>();
            invoiceEntities.forEach(item -> {
                //修改
                if (mapOld.containsKey(item.getId())) {
                    updateList.add(item);
                    mapOld.remove(item.getId());
                } else {
                    item.setId(null);
                    addList.add(item);
                }
            });

            //剩下的删除掉
            if (mapOld != null && !mapOld.isEmpty()) {
                mapOld.forEach((k, v) -> {
                    if (!ownCodes.contains(v.getAccountCode())) {
                        deleteList.add(v);
                    }
                });
            }

            // Inserts, updates and deletes are applied only after all three lists are built, so
            // the classification above sees the stored state before this call changes it.
            if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
                addList.forEach(item -> {
                    ttAccountInvoiceDao.insertSelective(item);
                });
            }

            if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
                updateList.forEach(item -> {
                    ttAccountInvoiceDao.updateByPrimaryKeySelective(item);
                });
            }

            if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
                deleteList.forEach(item -> {
                    ttAccountInvoiceDao.deleteByPrimaryKey(item.getId());
                });
            }
        } else {
            // With no invoices submitted, every stored invoice of these account codes is deleted,
            // except those of rows that carry their own invoice lists.
            List<String> deleteCodes = codes.stream().filter(c -> !ownCodes.contains(c)).collect(Collectors.toList());
            if (!deleteCodes.isEmpty()) {
                criteria.andIn("accountCode", deleteCodes);
                ttAccountInvoiceDao.deleteByExample(example);
            }
        }


    }

    /**
     * Sums the requested account amounts per audit detail code and compares each sum with what
     * remains on the audit side, currentAmount minus feeUsed with nulls read as zero. Example: two
     * rows for D1 with 60 and 50 sum to 110. If D1 has currentAmount 200 and feeUsed 100, only 100
     * remains, so the check fails. The method stops at the first unknown or over-limit code.
     */
    private AjaxJson checkAmount(List<TtAccountDetailEntity> detailList) {
        AjaxJson ajaxJson = new AjaxJson();
        // An empty or null list passes without any remote call.
        if (CollectionUtils.isEmpty(detailList)) {
            return ajaxJson;
        }
        //新上账金额以核销明细编码汇总
        Map<String, BigDecimal> mapAmount = new HashMap<>();
        for (TtAccountDetailEntity item : detailList) {
            String auditDetailCode = item.getAuditDetailCode();
            BigDecimal accountAmount = item.getAccountAmount();

            if (mapAmount.containsKey(auditDetailCode)) {
                BigDecimal temp = mapAmount.get(auditDetailCode);
                mapAmount.put(auditDetailCode, accountAmount.add(temp));
            } else {
                mapAmount.put(auditDetailCode, accountAmount);
            }
        }

        // All distinct codes go to the audit service in a single remote call.
        List<String> codes = new ArrayList<>(mapAmount.keySet());
        //可上账金额以核销明细编码汇总
        List<TtAuditActDetailEntity> list = ApiResultUtil.listResult(ttAuditActDetailFeign.getCodes(codes));

        Map<String, BigDecimal> mapAmountOld = new HashMap<>();

        list.forEach(item -> {
            String auditDetailCode = item.getAuditDetailCode();
            BigDecimal currentAmount = item.getCurrentAmount() == null ? BigDecimal.ZERO : item.getCurrentAmount();
            BigDecimal feeUsed = item.getFeeUsed() == null ? BigDecimal.ZERO : item.getFeeUsed();
            BigDecimal accountAmount = currentAmount.subtract(feeUsed);

            // Several audit records with the same code are summed into one available amount.
            if (mapAmountOld.containsKey(auditDetailCode)) {
                BigDecimal temp = mapAmountOld.get(auditDetailCode);
                mapAmountOld.put(auditDetailCode, accountAmount.add(temp));
            } else {
                mapAmountOld.put(auditDetailCode, accountAmount);
            }
        });

        //2.新上账明细对比旧数据
        for (Map.Entry<String, BigDecimal> tempMap : mapAmount.entrySet()) {
            String k = tempMap.getKey();
            if (!mapAmountOld.containsKey(k)) {
                ajaxJson.setErrMsg("核销明细编码:" + k + "不存在");
                break;
            }

            // Requesting exactly the remaining amount passes; only a larger request fails.
            if (mapAmountOld.get(k).compareTo(tempMap.getValue()) < 0) {
                ajaxJson.setErrMsg("超过核销明细编码:" + k + "可以上账金额" + mapAmountOld.get(k));
                break;
            }
        }

        return ajaxJson;
    }


    /**
     * 修改
     *
     * @param detailList
     * @param ajaxJson
     * @return
     */
    private AjaxJson updateData(List<TtAccountDetailEntity> detailList, AjaxJson ajaxJson) {
        List<TtAccountInvoiceEntity> invoiceEntities = new ArrayList<>();
        if (CollectionUtil.listNotEmptyNotSizeZero(detailList)) {
            detailList.forEach(item -> {
                // The "请选择" placeholder product name is stored as an empty string.
                // updateByPrimaryKeySelective writes only non-null fields, so fields left null
                // keep their stored values.
                item.setAccountProductName(StringUtil.equals("请选择", item.getAccountProductName()) ? "" : item.getAccountProductName());
                ttAccountDetailDao.updateByPrimaryKeySelective(item);
                //暂存改成已上账
                if (StringUtil.equals(item.getEnableStatus(), ConstantEnum.StatusEnum.NEW.getValue())) {
                    //核销明细金额变更:上账金额
                    ApiResultUtil.objResult(ttAuditActDetailFeign.updateUsedAmount(item.getAuditDetailCode(), item.getAccountAmount()));
                    //冲销费用池
                    addFeePoolByAccount(item, ajaxJson);
                    if (!ajaxJson.isSuccess()) {
                        throw new RuntimeException(ajaxJson.getMsg());
                    }
                }

                List<TtAccountInvoiceEntity> invoiceList = item.getInvoiceList();
                if (CollectionUtil.listNotEmptyNotSizeZero(invoiceList)) {
                    invoiceEntities.addAll(invoiceList);
                } else {

                    //无票则删除旧发票
                    Example example = new Example(TtAccountInvoiceEntity.class);
                    Example.Criteria criteria = example.createCriteria();
                    criteria.andEqualTo("accountCode", item.getAccountCode());
                    ttAccountInvoiceDao.deleteByExample(example);
                }
            });
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(invoiceEntities)) {
            //3.发票明细
            saveAndUpdateInvoice(invoiceEntities, ajaxJson);
        }

        return ajaxJson;
    }


    /**
     * 保存修改发票明细
     *
     * @param invoiceEntities
     */
    private void saveAndUpdateInvoice(List<TtAccountInvoiceEntity> invoiceEntities, AjaxJson ajaxJson) {
        // Upserts by id. Invoices whose id already exists are updated; the rest get their id
        // cleared and status NEW and are inserted in one batch. Nothing is deleted here, because
        // removals happen in doInvoiceSave and in updateData's no-invoice branch.
        if (!CollectionUtil.listNotEmptyNotSizeZero(invoiceEntities)) {
            return;
        }

        List<String> ids = invoiceEntities.stream().map(BaseEntity::getId).collect(Collectors.toList());

        //发票
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("id", ids);
        List<TtAccountInvoiceEntity> oldEntitys = ttAccountInvoiceDao.selectByExample(example);

        Map<String, TtAccountInvoiceEntity> map = oldEntitys.stream().collect(Collectors.toMap(BaseEntity::getId, entity -> entity));
        // Effectively final alias, so the forEach lambda can read the map.
        Map<String, TtAccountInvoiceEntity> oldMap = map;

        List<TtAccountInvoiceEntity> addList = new ArrayList<>();
        List<TtAccountInvoiceEntity> updateList = new ArrayList<>();
        invoiceEntities.forEach(item -> {
            if (oldMap.containsKey(item.getId())) {
                updateList.add(item);
            } else {
                item.setId(null);
                item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                addList.add(item);
            }
        });

        if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
            ttAccountInvoiceDao.insertList(addList);
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
            updateList.forEach(item -> {
                ttAccountInvoiceDao.updateByPrimaryKeySelective(item);
            });
        }

    }

    /**
     * 冲减费用池
     *
     * @param item
     * @param ajaxJson
     */
    private void addFeePoolByAccount(TtAccountDetailEntity item, AjaxJson ajaxJson) {
        // Builds a fee pool detail from the account row and hands it to
        // ttFeePoolService.updateAmount, which reports its outcome on ajaxJson. Properties with
        // matching names are copied first; then the id and pool detail code are cleared and the
        // mapped fields are overwritten. Status NEW yields an INIT_FEE entry and DELETE a
        // DELETE_FEE entry, while for any other status feePoolType and notes are not set here.
        TtFeePoolDetailEntity entity = new TtFeePoolDetailEntity();
        BeanUtils.copyProperties(item, entity);
//        费池明细ID，需设置为NULL
        entity.setId(null);
//        费池明细编号，需设置为NULL
        entity.setPoolDetailCode(null);
//        客户编码，没有客户编码时为"_"
        if (StringUtil.isBlank(item.getCustCode())) {
            // A blank customer code is stored as "_" on the fee pool entry.
            entity.setCustCode("_");
        } else {
            entity.setCustCode(item.getCustCode());
        }
//        科目代码，与原有的字段一致
        entity.setSubjectCode(item.getBudgetSubjectsCode());
//        科目名称：与原有的字段一致
        entity.setSubjectName(item.getBudgetSubjectsName());

//        变更金额：上账金额
        entity.setUpdateAmount(item.getAccountAmount());
//        来源编号：上账编号
        entity.setFromCode(item.getAccountCode());
//        来源表：tt_account_detail
        entity.setFromTable("tt_account_detail");
//        客户名称
        entity.setCustName(item.getCustName());
//        付款方式，取账单明细的付款方式
        entity.setPayType(item.getPaymentCode());

        //费用上账新增数据
        if (ConstantEnum.StatusEnum.NEW.getValue().equals(item.getEnableStatus())) {
//        费池类型：FeePoolTypeEnum
            entity.setFeePoolType(ConstantEnum.FeePoolTypeEnum.INIT_FEE.getValue());

//        原因：来源名称
            entity.setNotes("费用上账");
        }

        //上账删除数据
        if (ConstantEnum.StatusEnum.DELETE.getValue().equals(item.getEnableStatus())) {
//        费池类型：FeePoolTypeEnum
            entity.setFeePoolType(ConstantEnum.FeePoolTypeEnum.DELETE_FEE.getValue());

//        原因：来源名称
            entity.setNotes("上账删除");
        }

//        货币单位,人民币固定CNY
        entity.setMoneyUnits("CNY");

        // A failure is left on ajaxJson. saveData and updateData turn it into a RuntimeException,
        // while delete returns it to the caller.
        ttFeePoolService.updateAmount(entity, ajaxJson);

    }

    /**
     * 保存
     *
     * @param detailList
     * @param ajaxJson
     * @return
     */
    private AjaxJson saveData(List<TtAccountDetailEntity> detailList, AjaxJson ajaxJson) {

        // Prepares each new row, then inserts them all in one batch. For NEW rows the audit used
        // amount and the fee pool posting happen before the batch insert, so a failed posting
        // throws before any of these rows are written. Row-level invoices are inserted afterwards,
        // each with its id cleared.
        List<TtAccountInvoiceEntity> invoiceList = new ArrayList<>();

        if (CollectionUtil.listNotEmptyNotSizeZero(detailList)) {
            detailList.forEach(item -> {
                // Client-supplied ids are discarded so every row is inserted as new.
                item.setId(null);
                //已上账时设置上账日期
                if (StringUtil.equals(ConstantEnum.StatusEnum.NEW.getValue(), item.getEnableStatus())) {
                    // Only NEW rows get an account time, formatted as yyyy-MM-dd HH:mm:ss in the
                    // server's default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    item.setAccountTime(simpleDateFormat.format(new Date()));
                }
                item.setAccountProductName(StringUtil.equals("请选择", item.getAccountProductName()) ? "" : item.getAccountProductName());

                if (CollectionUtil.listNotEmptyNotSizeZero(item.getInvoiceList())) {
                    invoiceList.addAll(item.getInvoiceList());
                }

                if (StringUtil.equals(item.getEnableStatus(), ConstantEnum.StatusEnum.NEW.getValue())) {
                    //核销明细金额变更:上账金额
                    ApiResultUtil.objResult(ttAuditActDetailFeign.updateUsedAmount(item.getAuditDetailCode(), item.getAccountAmount()));

                    //费用上账新增数据
                    addFeePoolByAccount(item, ajaxJson);
                    if (!ajaxJson.isSuccess()) {
                        throw new RuntimeException(ajaxJson.getMsg());
                    }
                }
            });

            // Batch insert through the base service, made only after every row has been prepared
            // and posted.
            this.insertList(detailList);
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(invoiceList)) {
            //3.发票明细  保存发票
            invoiceList.forEach(item -> {
                item.setId(null);
                ttAccountInvoiceDao.insertSelective(item);
            });
        }

        return ajaxJson;
    }

    /**
     * id takes precedence. The account code is used only when id is empty, and then the first
     * matching row is returned. Both empty gives null.
     */
    @Override
    public TtAccountDetailEntity getEntityByIdOrAccountCode(String id, String accountCode) {
        TtAccountDetailEntity entity = null;
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(accountCode)) {
            return entity;
        }

        if (StringUtil.isNotEmpty(id)) {
            entity = this.ttAccountDetailDao.selectByPrimaryKey(id);
        } else {
            Example example = new Example(TtAccountDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("accountCode", accountCode);
            List<TtAccountDetailEntity> entities = this.ttAccountDetailDao.selectByExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
                entity = entities.get(0);
            }

        }
        return entity;
    }

    /**
     * Editable only when the group exists and its first row's status is UPDATE; the other rows of
     * the group are not inspected.
     */
    @Override
    public AjaxJson checkUpdate(String groupId) {
        AjaxJson ajaxJson = new AjaxJson();
        List<TtAccountDetailEntity> detailEntities = getDetailListByGroupId(groupId);
        if (CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
            if (!ConstantEnum.StatusEnum.UPDATE.getValue().equals(detailEntities.get(0).getEnableStatus())) {
                ajaxJson.setErrMsg("该条数据不能编辑操作");
            }
        } else {
            ajaxJson.setErrMsg("上账数据不存在");
        }
        return ajaxJson;
    }

    /**
     * A blank groupId returns an empty list without querying.
     */
    @Override
    public List<TtAccountDetailEntity> getDetailListByGroupId(String groupId) {
        if (StringUtil.isBlank(groupId)) {
            return new ArrayList<>();
        }

        Example example = new Example(TtAccountDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("groupId", groupId);
        List<TtAccountDetailEntity> detailEntities = ttAccountDetailDao.selectByExample(example);
        return detailEntities;
    }

    /**
     * Deletes one row by id. UPDATE rows are removed at once with no fee pool change, and DELETE
     * and NEW rows are refused. Any other status requires the customer's fee pool to hold at least
     * the account amount; usable 80 against an amount of 100, for example, is refused. The method
     * then posts a DELETE_FEE entry before removing the row and its invoices, and a customer
     * without a fee pool is deleted with no posting.
     */
    @Override
    public AjaxJson delete(String id, AjaxJson ajaxJson) {

        TtAccountDetailEntity entity = getEntityByIdOrAccountCode(id, null);
        if (entity == null) {
            ajaxJson.setErrMsg("上账数据不存在");
            return ajaxJson;
        }

        if (ConstantEnum.StatusEnum.UPDATE.getValue().equals(entity.getEnableStatus())) {
            deleteAccount(entity, ajaxJson);
            return ajaxJson;
        }

        if (ConstantEnum.StatusEnum.DELETE.getValue().equals(entity.getEnableStatus())) {
            ajaxJson.setErrMsg(entity.getAccountCode() + "已经删除，请不要重复删除");
            return ajaxJson;
        }

        if (ConstantEnum.StatusEnum.NEW.getValue().equals(entity.getEnableStatus())) {
            ajaxJson.setErrMsg(entity.getAccountCode() + "已上账成功，不能删除");
            return ajaxJson;
        }

        BigDecimal accountAmount = entity.getAccountAmount();
        //客户费用池修改
        TtFeePoolEntity ttFeePoolEntity = ttFeePoolService.getEntityByCustAndCompany(entity.getCustCode(), null);
        if (ttFeePoolEntity != null) {
            //费用池余额
            BigDecimal feeUsableAmount = ttFeePoolEntity.getFeeUsableAmount();
            if (feeUsableAmount.compareTo(accountAmount) < 0) {
                ajaxJson.setErrMsg("编号：" + entity.getAccountCode() + "费用池余额为：" + feeUsableAmount + " 小于当前删除金额:" + accountAmount);
                return ajaxJson;
            }

            // Status is set to DELETE on the in-memory entity so addFeePoolByAccount takes the
            // DELETE_FEE branch. The stored row is then removed rather than updated.
            entity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
            //上账删除数据
            addFeePoolByAccount(entity, ajaxJson);
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }
        }

        //上账单删除
        deleteAccount(entity, ajaxJson);
        return ajaxJson;
    }

    /**
     * 删除上账单及其发票
     *
     * @param entity
     * @param ajaxJson
     */
    private void deleteAccount(TtAccountDetailEntity entity, AjaxJson ajaxJson) {
        // Physically removes the row by primary key, then removes every invoice carrying its
        // account code.
        ttAccountDetailDao.deleteByPrimaryKey(entity.getId());

        TtAccountInvoiceEntity updaettIncoice = new TtAccountInvoiceEntity();
        updaettIncoice.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());

        //删除发票
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("accountCode", entity.getAccountCode());
        ttAccountInvoiceDao.deleteByExample(example);
    }

}
