/*
 * Stores and queries account-posting detail rows and their invoices, and keeps audit-detail used
 * amounts and customer fee pools in step with them. saveOrUpdateData is the main write path. For
 * NEW status it first uses checkAmount to confirm that the summed amounts per audit detail code
 * stay within what each audit detail still has. It then sends rows whose account code is not yet
 * stored to saveData and the rest to updateData, and finally doInvoiceSave reconciles the
 * request-level invoice list. Rows posted with NEW status raise the audit detail's used amount and
 * create a fee pool change through addFeePoolByAccount, and delete posts a DELETE_FEE change
 * before removing the row and its invoices. All public methods run under the class-level
 * @Transactional.
 */
package com.biz.eisp.account.service.impl;

import com.biz.eisp.account.dao.TtAccountDetailDao;
import com.biz.eisp.account.dao.TtAccountInvoiceDao;
import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.service.TtAccountDetailService;
import com.biz.eisp.account.vo.AccountDetailVo;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.service.TtAuditActDetailService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.fee.service.TtFeePoolService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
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
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * -------------------------
 * 上帐明细的Service接口实现
 * -------------------------
 */
@Service
@Transactional
public class TtAccountDetailServiceImpl extends BaseServiceImpl<TtAccountDetailEntity> implements TtAccountDetailService {
    @Autowired
    private TtAccountDetailDao ttAccountDetailDao;
    @Autowired
    private TtAccountInvoiceDao ttAccountInvoiceDao;
    /**
     * Receives an INIT_FEE change when a row is posted and a DELETE_FEE change when one is
     * deleted; addFeePoolByAccount builds both.
     */
    @Autowired
    private TtFeePoolService ttFeePoolService;
    /**
     * Supplies the available amounts for checkAmount and records used amounts when a row is saved
     * with NEW status.
     */
    @Autowired
    private TtAuditActDetailService ttAuditActDetailService;

    /**
     * @param ttAccountDetailEntity 参数
     * @param page                  分页
     * @return
     */
    @Override
    public PageInfo<TtAccountDetailEntity> getMaiList(TtAccountDetailEntity ttAccountDetailEntity, Page page) {
        // Builds one AND-ed criteria from every non-empty filter field on the probe entity. Codes,
        // names and the first two ext fields are wrapped in % for substring matching. The other
        // LIKE filters get the raw value, so they match exactly unless the caller includes
        // wildcards. With every filter empty, all rows are returned.
        Example example = new Example(TtAccountDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getEnableStatus())) {
            criteria.andLike("enableStatus", ttAccountDetailEntity.getEnableStatus());
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAccountCode())) {
            criteria.andLike("accountCode", "%" + ttAccountDetailEntity.getAccountCode() + "%");
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAuditCode())) {
            criteria.andLike("auditCode", "%" + ttAccountDetailEntity.getAuditCode() + "%");
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAuditDetailCode())) {
            criteria.andLike("auditDetailCode", ttAccountDetailEntity.getAuditDetailCode());
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getActCode())) {
            criteria.andLike("actCode", "%" + ttAccountDetailEntity.getActCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttAccountDetailEntity.getActName())){
            criteria.andLike("actName","%"+ttAccountDetailEntity.getActName()+"%");
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getId())) {
            criteria.andEqualTo("id", ttAccountDetailEntity.getId());
        }
        // The amount filters pass through the same emptiness check and are matched with equality
        // rather than LIKE.
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAuditAmount())) {
            criteria.andEqualTo("auditAmount", ttAccountDetailEntity.getAuditAmount());
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getPaymentCode())) {
            criteria.andLike("paymentCode", ttAccountDetailEntity.getPaymentCode());
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAccountProductName())) {
            criteria.andLike("accountProductName", ttAccountDetailEntity.getAccountProductName());
        }
        if (StringUtil.isNotEmpty(ttAccountDetailEntity.getAccountAmount())) {
            criteria.andEqualTo("accountAmount", ttAccountDetailEntity.getAccountAmount());
        }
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
        // Raw SQL on the column name, newest account time first; PageAutoHelperUtil runs the query
        // supplier under the paging settings.
        example.setOrderByClause(" account_time desc ");
        return PageAutoHelperUtil.generatePage(() -> ttAccountDetailDao.selectByExample(example), page);
    }

    @Override
    public PageInfo<TtAccountInvoiceEntity> getInvoiceMaiListPage(TtAccountInvoiceEntity ttAccountInvoiceEntity, Page page) {
        // Lists the invoices of one account detail by exact account code, paged the same way as
        // getMaiList.
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("accountCode", ttAccountInvoiceEntity.getAccountCode());
        return PageAutoHelperUtil.generatePage(() -> ttAccountInvoiceDao.selectByExample(example), page);
    }

    @EnableModifyLog(name = "新建", serviceclass = TtAccountDetailServiceImpl.class)
    @Override
    public AjaxJson saveOrUpdateData(AccountDetailVo accountDetailVo, AjaxJson ajaxJson) {
        // Only NEW status triggers the amount check; other statuses save without it. On failure
        // the check's message is copied into the caller's ajaxJson and nothing is written.
        List<TtAccountDetailEntity> detailList = accountDetailVo.getDetailList();
        String status = accountDetailVo.getStatus();
        if (StringUtil.equals(ConstantEnum.StatusEnum.NEW.getValue(), status)) {
            AjaxJson ajaxJsonTemp = checkAmount(detailList);
            if (!ajaxJsonTemp.isSuccess()) {
                ajaxJson.setErrMsg(ajaxJsonTemp.getMsg());
                return ajaxJson;
            }
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(detailList)) {
            // Existing rows are matched by account code, not by id. A row whose code is already
            // stored goes to updateData, which then updates by whatever id the incoming row
            // carries.
            List<String> codes = detailList.stream().map(TtAccountDetailEntity::getAccountCode).collect(Collectors.toList());
            Example example = new Example(TtAccountDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andIn("accountCode", codes);
            List<TtAccountDetailEntity> oldEntitys = ttAccountDetailDao.selectByExample(example);
            Map<String, TtAccountDetailEntity> map = new HashMap<>();;
            if (CollectionUtil.listNotEmptyNotSizeZero(oldEntitys)) {
                // toMap needs the stored account codes to be unique; a repeated code among the
                // stored rows makes it throw IllegalStateException.
                map = oldEntitys.stream().collect(Collectors.toMap(TtAccountDetailEntity::getAccountCode, accountEntity -> accountEntity));
            }
            // Copied into an effectively final variable so the lambda below can read it.
            Map<String, TtAccountDetailEntity> mapOld = map;
            List<TtAccountDetailEntity> addList = new ArrayList<>();
            List<TtAccountDetailEntity> updateList = new ArrayList<>();
            // Every row takes the request's status before the split, so the NEW checks in
            // saveData, updateData and addFeePoolByAccount all see that status.
            detailList.forEach(e -> {
                if (mapOld.containsKey(e.getAccountCode())) {
                    e.setEnableStatus(status);
                    updateList.add(e);
                } else {
                    e.setEnableStatus(status);
                    addList.add(e);
                }
            });
            // Inserts run before updates, and both finish before doInvoiceSave reads the stored
            // invoices for these account codes.
            if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
                saveData(addList, ajaxJson);
            }
            if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
                updateData(updateList, ajaxJson);
            }
            //处理发票
            doInvoiceSave(accountDetailVo);
        }
        return ajaxJson;
    }

    /**
     * Reconciles the request-level invoice list against every invoice stored for the account codes
     * in the request.
     */
    private void doInvoiceSave(AccountDetailVo accountDetailVo) {
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        List<TtAccountInvoiceEntity> invoiceEntities = accountDetailVo.getInvoiceList();
        List<TtAccountDetailEntity> detailList = accountDetailVo.getDetailList();
        List<String> codes = detailList.stream().map(TtAccountDetailEntity::getAccountCode).collect(Collectors.toList());
        // Rows that carry their own invoice lists have already had them saved; unless the request's
        // invoice list names their account code, their invoices are left alone here.
        List<String> listedCodes = invoiceEntities == null ? new ArrayList<>()
                : invoiceEntities.stream().map(TtAccountInvoiceEntity::getAccountCode).collect(Collectors.toList());
        // Example: rows A and B both carry invoices and the request list has invoices only for A.
        // ownCodes is then [B], so B's stored invoices survive, while A's are reconciled against
        // the list.
        List<String> ownCodes = detailList.stream().filter(d -> CollectionUtil.listNotEmptyNotSizeZero(d.getInvoiceList())
                && !listedCodes.contains(d.getAccountCode())).map(TtAccountDetailEntity::getAccountCode).collect(Collectors.toList());
        if (CollectionUtil.listNotEmptyNotSizeZero(invoiceEntities)) {
            criteria.andIn("accountCode", codes);
            List<TtAccountInvoiceEntity> entitiesOld = ttAccountInvoiceDao.selectByExample(example);
            // Keyed by invoice id. Entries are removed as request invoices match them, so what
            // remains afterwards are stored invoices the request no longer lists.
            Map<String, TtAccountInvoiceEntity> mapOld = entitiesOld.stream().collect(Collectors.toMap(BaseEntity::getId, account -> account));
            List<TtAccountInvoiceEntity> addList = new ArrayList<>();
            List<TtAccountInvoiceEntity> updateList = new ArrayList<>();
            List<TtAccountInvoiceEntity> deleteList = new ArrayList<>();
            //删除需要的发票
            invoiceEntities.forEach(e -> {
                if (mapOld.containsKey(e.getId())) {
                    updateList.add(e);
                    mapOld.remove(e.getId());
                } else {
                    //处理复制发票情况
                    e.setId(null);
                    addList.add(e);
                }
            });
            // Leftover stored invoices are deleted unless their account code is in ownCodes.
            if (mapOld != null && !mapOld.isEmpty()) {
                mapOld.forEach((k, v) -> {
                    if (!ownCodes.contains(v.getAccountCode())) {
                        deleteList.add(v);
                    }
                });
            }
            if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
                addList.forEach(e -> ttAccountInvoiceDao.insertSelective(e));
            }
            if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
                updateList.forEach(e -> ttAccountInvoiceDao.updateByPrimaryKeySelective(e));
            }
            if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
                deleteList.forEach(e -> ttAccountInvoiceDao.deleteByPrimaryKey(e.getId()));
            }
        } else {
            //没有上传，则删除所有发票
            List<String> deleteCodes = codes.stream().filter(c -> !ownCodes.contains(c)).collect(Collectors.toList());
            if (!deleteCodes.isEmpty()) {
                criteria.andIn("accountCode", deleteCodes);
                ttAccountInvoiceDao.deleteByExample(example);
            }
        }
    }

    //审核上账不超核销计划金额才能上帐
    private AjaxJson checkAmount(List<TtAccountDetailEntity> detailList) {
        // Returned untouched when the list is empty or every code passes; the caller only reads
        // its success flag and message.
        AjaxJson ajaxJson = new AjaxJson();
        if(CollectionUtils.isEmpty(detailList)){
            return ajaxJson;
        }
        Map<String,BigDecimal> mapAmount = new HashMap<>();
        // Sums the requested amount per audit detail code; for example, two rows of 300 and 200 on
        // code A give A=500.
        detailList.forEach(e -> {
            String auditDetailCode = e.getAuditDetailCode();
            BigDecimal accountAmount = e.getAccountAmount();
            if(mapAmount.containsKey(auditDetailCode)){
                BigDecimal temp = mapAmount.get(auditDetailCode);
                mapAmount.put(auditDetailCode, accountAmount.add(temp));
            }else{
                mapAmount.put(auditDetailCode, accountAmount);
            }
        });

        List<String> codes = new ArrayList<>(mapAmount.keySet());
        List<TtAuditActDetailEntity> list = ttAuditActDetailService.getCodes(codes);
        Map<String,BigDecimal> mapAmountOld = new HashMap<>();
        // The available amount per code is currentAmount minus feeUsed, with nulls read as zero,
        // and summed if several rows share a code; currentAmount 1000 and feeUsed 600 give 400.
        list.forEach(e -> {
            String auditDetailCode = e.getAuditDetailCode();
            BigDecimal currentAmount = e.getCurrentAmount()==null ? BigDecimal.ZERO : e.getCurrentAmount();
            BigDecimal feeUsed = e.getFeeUsed()==null ? BigDecimal.ZERO : e.getFeeUsed();
            BigDecimal accountAmount =currentAmount.subtract(feeUsed);
            if(mapAmountOld.containsKey(auditDetailCode)){
                BigDecimal temp = mapAmountOld.get(auditDetailCode);
                mapAmountOld.put(auditDetailCode,accountAmount.add(temp));
            }else{
                mapAmountOld.put(auditDetailCode,accountAmount);
            }
        });
        // Stops at the first code that is missing or asks for more than is available; with 500
        // requested against 400, the message names A and 400. An equal amount passes. Codes are
        // visited in HashMap order, so when several codes fail, which one is reported is not
        // fixed.
        for (Map.Entry<String,BigDecimal> tempMap : mapAmount.entrySet()){
            String k = tempMap.getKey();
            if(!mapAmountOld.containsKey(k)){
                ajaxJson.setErrMsg("核销明细编码:"+k+"不存在");
                break;
            }else if(mapAmountOld.get(k).compareTo(tempMap.getValue())<0){
                ajaxJson.setErrMsg("超过核销明细编码:"+k+"可以上账金额"+mapAmountOld.get(k));
                break;
            }
        }
        return ajaxJson;
    }

    /**
     * 更新数据
     *
     * @param detailList
     * @param ajaxJson
     * @return
     */
    private AjaxJson updateData(List<TtAccountDetailEntity> detailList, AjaxJson ajaxJson) {
        // Invoices from all rows are gathered and saved together after the loop. A row with no
        // invoices has every stored invoice for its account code deleted at once.
        List<TtAccountInvoiceEntity> invoiceEntities = new ArrayList<>();
        if (CollectionUtil.listNotEmptyNotSizeZero(detailList)) {
            detailList.forEach(item -> {
                // The placeholder option text is stored as an empty product name; saveData does
                // the same.
                item.setAccountProductName(StringUtil.equals("请选择", item.getAccountProductName()) ? "" : item.getAccountProductName());
                ttAccountDetailDao.updateByPrimaryKeySelective(item);
                //上账预核销可用金额，返还费用池
                if (StringUtil.equals(item.getEnableStatus(), ConstantEnum.StatusEnum.NEW.getValue())) {
                    // Records the amount as used on the audit detail and posts it to the fee pool.
                    // This runs for every update carrying NEW status; the stored row's previous
                    // status is not consulted.
                    ttAuditActDetailService.updateUsedAmount(item.getAuditDetailCode(), item.getAccountAmount());
                    addFeePoolByAccount(item, ajaxJson);
                }
                List<TtAccountInvoiceEntity> invoiceList = item.getInvoiceList();
                if (CollectionUtil.listNotEmptyNotSizeZero(invoiceList)) {
                    invoiceEntities.addAll(invoiceList);
                } else {
                    //没有上传，则删除所有发票
                    Example example = new Example(TtAccountInvoiceEntity.class);
                    Example.Criteria criteria = example.createCriteria();
                    criteria.andEqualTo("accountCode", item.getAccountCode());
                    ttAccountInvoiceDao.deleteByExample(example);
                }
            });
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(invoiceEntities)) {
            saveAndUpdateInvoice(invoiceEntities, ajaxJson);
        }
        return ajaxJson;
    }

    private void saveAndUpdateInvoice(List<TtAccountInvoiceEntity> invoiceEntities, AjaxJson ajaxJson) {
        if(!CollectionUtil.listNotEmptyNotSizeZero(invoiceEntities)){
            return;
        }
        // Looks up stored invoices by the incoming ids. Matched ones get a selective update, and
        // the rest get a null id and NEW status and are inserted in one insertList call.
        List<String> ids = invoiceEntities.stream().map(BaseEntity::getId).collect(Collectors.toList());
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("id", ids);
        List<TtAccountInvoiceEntity> oldEntitys = ttAccountInvoiceDao.selectByExample(example);
        Map<String, TtAccountInvoiceEntity> map = oldEntitys.stream().collect(Collectors.toMap(BaseEntity::getId, entity -> entity));
        Map<String, TtAccountInvoiceEntity> oldMap = map;
        List<TtAccountInvoiceEntity> addList = new ArrayList<>();
        List<TtAccountInvoiceEntity> updateList = new ArrayList<>();
        invoiceEntities.forEach(invoice -> {
            if (oldMap.containsKey(invoice.getId())) {
                updateList.add(invoice);
            } else {
                invoice.setId(null);
                invoice.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                addList.add(invoice);
            }
        });
        if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
            ttAccountInvoiceDao.insertList(addList);
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
            updateList.forEach(e -> ttAccountInvoiceDao.updateByPrimaryKeySelective(e));
        }
    }

    /**
     * 上账是否返还费用池
     * @param item
     * @param ajaxJson
     */
    private void addFeePoolByAccount(TtAccountDetailEntity item, AjaxJson ajaxJson) {
        // Builds the fee pool change from the account row: customer, amount, source code and
        // table, and the payment code as pay type. NEW maps to INIT_FEE and DELETE to DELETE_FEE,
        // and any other status leaves type and notes unset. The amount is the same unsigned value
        // in both cases, so only the type tells them apart; updateAmount may report failure
        // through ajaxJson.
        TtFeePoolEntity entity = new TtFeePoolEntity();
        entity.setCustCode(item.getCustCode());
        entity.setUpdateAmount(item.getAccountAmount());
        entity.setFromCode(item.getAccountCode());
        entity.setFromTable("tt_account_detail");
        entity.setCustName(item.getCustName());
        entity.setPayType(item.getPaymentCode());
        if (ConstantEnum.StatusEnum.NEW.getValue().equals(item.getEnableStatus())) {
            entity.setFeePoolType(ConstantEnum.FeePoolTypeEnum.INIT_FEE.getValue());
            entity.setNotes("费用上账");
        }
        if (ConstantEnum.StatusEnum.DELETE.getValue().equals(item.getEnableStatus())) {
            entity.setFeePoolType(ConstantEnum.FeePoolTypeEnum.DELETE_FEE.getValue());
            entity.setNotes("上账删除");
        }
        entity.setMoneyUnits("CNY");
        ttFeePoolService.updateAmount(entity, ajaxJson);
    }

    /**
     * 保存数据
     *
     * @param detailList
     * @param ajaxJson
     * @return
     */
    private AjaxJson saveData(List<TtAccountDetailEntity> detailList, AjaxJson ajaxJson) {
        // Every row gets a null id so the insert creates new keys. Only NEW rows get the current
        // time as account time, formatted yyyy-MM-dd HH:mm:ss.
        List<TtAccountInvoiceEntity> invoiceList = new ArrayList<>();
        if (CollectionUtil.listNotEmptyNotSizeZero(detailList)) {
            detailList.forEach(item -> {
                item.setId(null);
                if (StringUtil.equals(ConstantEnum.StatusEnum.NEW.getValue(), item.getEnableStatus())) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    item.setAccountTime(simpleDateFormat.format(new Date()));
                }
                item.setAccountProductName(StringUtil.equals("请选择", item.getAccountProductName()) ? "" : item.getAccountProductName());
                if (CollectionUtil.listNotEmptyNotSizeZero(item.getInvoiceList())) {
                    invoiceList.addAll(item.getInvoiceList());
                }
                //上账预核销可用金额，返还费用池
                if (StringUtil.equals(item.getEnableStatus(), ConstantEnum.StatusEnum.NEW.getValue())) {
                    // The same used-amount and fee pool posting as in updateData, done before the
                    // rows themselves are inserted.
                    ttAuditActDetailService.updateUsedAmount(item.getAuditDetailCode(), item.getAccountAmount());
                    addFeePoolByAccount(item, ajaxJson);
                }
            });
            // The inherited insertList writes all rows in one call.
            insertList(detailList);
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(invoiceList)) {
            // Invoices are inserted one at a time after the rows, each with a cleared id.
            invoiceList.forEach(e -> {
                e.setId(null);
                ttAccountInvoiceDao.insertSelective(e);
            });
        }
        return ajaxJson;
    }

    /**
     * 根据id或者编码获取
     * @param id
     * @param accountCode
     * @return
     */
    @Override
    public TtAccountDetailEntity getEntityByIdOrAccountCode(String id,String accountCode){
        // The id wins when both arguments are given, and both empty returns null. By code, the
        // first matching row is returned, or null when none match.
        TtAccountDetailEntity entity = null;
        if(StringUtil.isEmpty(id) && StringUtil.isEmpty(accountCode)){
            return entity;
        }
        if(StringUtil.isNotEmpty(id)){
            entity = ttAccountDetailDao.selectByPrimaryKey(id);
        }else{
            Example example =new Example(TtAccountDetailEntity.class);
            Example.Criteria criteria =example.createCriteria();
            criteria.andEqualTo("accountCode",accountCode);
            List<TtAccountDetailEntity> entities =ttAccountDetailDao.selectByExample(example);
            if(CollectionUtil.listNotEmptyNotSizeZero(entities)){
                entity = entities.get(0);
            }

        }
        return entity;
    }

    @Override
    public AjaxJson delete(String id, AjaxJson ajaxJson) {
        // Looks up by id only, and the stored status picks the path. UPDATE rows are removed
        // without touching the fee pool, and DELETE and NEW rows are refused. Any other status
        // goes through the fee pool check below.
        TtAccountDetailEntity entity = getEntityByIdOrAccountCode(id,null);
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
        // The customer's fee pool must still hold at least the row's amount; usable 300 against an
        // amount of 500 refuses the delete. With no fee pool for the customer, the row is deleted
        // without a pool change.
        TtFeePoolEntity ttFeePoolEntity = ttFeePoolService.getEntityByCustAndCompany(entity.getCustCode(), null);
        if (ttFeePoolEntity != null) {
            //判断费用池是否够减
            BigDecimal feeUsableAmount = ttFeePoolEntity.getFeeUsableAmount();
            if (feeUsableAmount.compareTo(accountAmount) < 0) {
                ajaxJson.setErrMsg("编号：" + entity.getAccountCode() + "费用池余额为：" + feeUsableAmount + " 小于当前删除金额:" + accountAmount);
                return ajaxJson;
            }
            // The status is set only on the in-memory entity so that addFeePoolByAccount chooses
            // DELETE_FEE; the row itself is then removed rather than saved with this status.
            entity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
            //减费用池
            addFeePoolByAccount(entity, ajaxJson);
            // A failure reported by the fee pool update stops the method before the row is
            // removed.
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }
        }
        deleteAccount(entity, ajaxJson);
        return ajaxJson;
    }

    private void deleteAccount(TtAccountDetailEntity entity, AjaxJson ajaxJson) {
        // Removes the row by id and then every invoice carrying its account code; both are
        // physical deletes.
        ttAccountDetailDao.deleteByPrimaryKey(entity.getId());
        TtAccountInvoiceEntity updaettIncoice = new TtAccountInvoiceEntity();
        updaettIncoice.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
        Example example = new Example(TtAccountInvoiceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("accountCode", entity.getAccountCode());
        ttAccountInvoiceDao.deleteByExample(example);
    }

}
