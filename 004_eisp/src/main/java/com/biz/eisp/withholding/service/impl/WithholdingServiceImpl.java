/*
 * Builds monthly withholding (accrual) rows from four sources and stores them through
 * WithholdingDao: fee pool details, applications not yet examined, examined details not yet
 * booked, and partly examined details. It also handles manual creation, deletion and amount edits
 * of those rows. A full run starts in withholdingByParam, which uses a Redis progress list to skip
 * types that are already running, marks each chosen type as running, and starts a thread that
 * calls withholdingDetail on the Spring bean; that method starts one more thread per type. Each
 * per-type method reads its source in pages of 1000, deletes the current month's rows of that
 * type, inserts rows built by its deal* helper, and updates the Redis list, pushing a snapshot to
 * the websocket service after every change. The ...ByMonthAndCode methods reuse the same deal*
 * helpers for a single source record, and withholdingByIds drives them from stored rows.
 */
package com.biz.eisp.withholding.service.impl;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.act.act.TtActProductFeign;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.ActDetailListPartReq;
import com.biz.eisp.act.vo.ActListReq;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.audit.dto.ListAuditDetailDto;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.utils.ApplicationContextUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.vo.CacheEntityVo;
import com.biz.eisp.base.vo.WithholdingVo;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.pool.TtFeePoolDetailFeign;
import com.biz.eisp.fee.vo.TtFeePoolDetailApiListReq;
import com.biz.eisp.params.Constant;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.biz.eisp.pay.withholding.CacheEntity;
import com.biz.eisp.pay.withholding.entity.TtWithholding;
import com.biz.eisp.pay.withholding.vo.DelByParamReq;
import com.biz.eisp.pay.withholding.vo.ManualReq;
import com.biz.eisp.pay.withholding.vo.UdpateAmontByParamReq;
import com.biz.eisp.pay.withholding.vo.WithholdingByParamReq;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.websocket.WithHoldingFeign;
import com.biz.eisp.withholding.dao.WithholdingDao;
import com.biz.eisp.withholding.service.WithholdingService;
import com.biz.eisp.withholding.util.WithhodingUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description：计提实现类
 */
@Service("withholdingService")
public class WithholdingServiceImpl implements WithholdingService {

    @Autowired
    private WithholdingDao withholdingDao;

    /**
     * Holds the progress list under WithhodingUtil.getRedisKey(), with one JSON-serialized
     * CacheEntity per withholding type. screenType, initCacheTotal, updateCacheTotal and
     * sendWebSocket all read it.
     */
    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private MdmApiFeign mdmApiFeign;

    /**
     * Receives the progress snapshot that sendWebSocket builds after every change to the Redis
     * list.
     */
    @Autowired
    private WithHoldingFeign withHoldingFeign;

    @Autowired
    private TtFeePoolDetailFeign ttFeePoolDetailFeign;

    @Autowired
    private TtActProductFeign ttActProductFeign;

    /**
     * Supplies the examined-not-booked source pages and the audited amounts that
     * dealPartExamineNobooks subtracts.
     */
    @Autowired
    private TtAuditActDetailService ttAuditActDetailService;

    @Override
    @Transactional
    public void manual(ManualReq manualReq) {
        // The request is converted by WithhodingUtil and saved as one row. This does not touch the
        // Redis progress list or any source service.
        TtWithholding entity = WithhodingUtil.voToEntity(manualReq);
        withholdingDao.insertSelective(entity);
    }

    @Override
    @Transactional
    public void delByIds(ArrayList<String> ids) {

        //分批删除，限制表达式过长
        if (ids.size() <= 500){
            // At or below 500 ids a single DAO call is enough; larger lists go through the
            // batching loop below.
            withholdingDao.delByIds(ids,Constant.enableStatus.enable.getValue());
            return;
        }

        // index walks the whole id list across batches. For 1,200 ids the loop makes DAO calls
        // with 500, 500 and 200 ids, all inside the one transaction, so an exception in a later
        // batch also rolls back the earlier ones.
        int index = 0;
        final int singleMaxNum = 500;
        ArrayList<String> singleIds = new ArrayList(singleMaxNum);
        while (index < ids.size() ){
            // Stops a batch at 500 ids or at the end of the list, whichever comes first.
            for (int i = 0; i< singleMaxNum && index < ids.size(); i++){
                singleIds.add(ids.get(index));
                index ++;
            }
            withholdingDao.delByIds(singleIds,Constant.enableStatus.enable.getValue());
            // The same list object is reused for every batch, so it is emptied only after the DAO
            // call for that batch has returned.
            singleIds.clear();
        }
    }

    @Override
    @Transactional
    public void delByParam(DelByParamReq delByParamReq) {
        // The request's filter and the DELETE status value are passed straight to the DAO.
        withholdingDao.delByParam(delByParamReq, ConstantEnum.StatusEnum.DELETE.getValue());
    }

    @Override
    @Transactional
    public void updateAmontByIds(ArrayList<String> ids, BigDecimal finalAmount,String updateBy,String updateName) {
        // compareTo returns -1 only below zero, so a zero amount is accepted and only negative
        // amounts are rejected.
        if (-1 == finalAmount.compareTo(BigDecimal.ZERO)) {
            throw new BusinessException("金额不能小于0");
        }
        // Along with the new amount, the DAO gets the updater, the current time formatted as
        // yyyy-MM-dd HH:mm:ss, manual flag YES and the UPDATE status, so edited rows carry a
        // manual-edit mark.
        withholdingDao.updateAmontByIds(ids, finalAmount,updateBy,updateName,DateUtils.format(DateUtils.getDate(),"yyyy-MM-dd HH:mm:ss"), TtWithholding.MANUALFLAG.YES.getCode(), ConstantEnum.StatusEnum.UPDATE.getValue());
    }

    @Override
    @Transactional
    public void udpateAmontByParam(UdpateAmontByParamReq udpateAmontByParamReq, BigDecimal finalAmount,String updateBy,String updateName) {

        // Same non-negative check as updateAmontByIds; here the rows are chosen by the request's
        // filter instead of by ids.
        if (-1 == finalAmount.compareTo(BigDecimal.ZERO)) {
            throw new BusinessException("金额不能小于0");
        }
        withholdingDao.udpateAmontByParam(udpateAmontByParamReq, finalAmount,updateBy,updateName,DateUtils.format(DateUtils.getDate(),"yyyy-MM-dd HH:mm:ss"), TtWithholding.MANUALFLAG.YES.getCode(), ConstantEnum.StatusEnum.UPDATE.getValue());
    }

    /**
     * synchronized on the bean instance, so two requests in this JVM cannot both pass screenType
     * and start the same type. The method returns at once and the calculation continues on other
     * threads.
     */
    @Override
    @Transactional
    public synchronized ArrayList<String> withholdingByParam(WithholdingByParamReq withholdingByParamReq) {
        String reStr = "正在执行，请稍后...";


        // types holds the requested types that may start now, as chosen by screenType.
        ArrayList<String> types = screenType(withholdingByParamReq);
        ArrayList<String> reTypes = withholdingByParamReq.getTypes();
        // reTypes is the request's own list, changed in place, and is left with only the types
        // that are still running. The request gets its types replaced at the setTypes call below
        // before any worker reads it.
        reTypes.removeAll(types);

        // Display values of the started types are appended only when something was skipped. For a
        // request of [A, B] where A is running, the result is [A, value of B]; when nothing is
        // skipped the result is empty.
        if (reTypes.size() > 0) {
            for (String str : types) {
                reTypes.add(TtWithholding.TYPE.getValueByCode(str).getValue());
            }
        }
        //如果types 为空,则都在执行中
        if (CollectionUtils.isEmpty(types)) {
            // Every requested type is still running, so reTypes still holds the whole request and
            // nothing is started.
            return reTypes;
        }
        withholdingByParamReq.setTypes(types);
        // Each type is marked as running before the worker thread starts, so a request that
        // follows at once does not start it again.
        for (String type : types) {
            // The total starts at 0 here; each per-type method later replaces this entry with its
            // real total and a new start time.
            initCacheTotal(WithhodingUtil.getRedisKey(), type, Long.parseLong("0"), DateUtils.getMillis());
        }
        // The worker runs outside the request thread and outside this method's transaction, since
        // Spring transactions are bound to the calling thread.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                List<TmProductEntity> productEntities = null;
                if (types.contains(TtWithholding.TYPE.COSTPOOL.getCode())) {
                    // The product list is needed only for fee pool allocation, so it is fetched
                    // only when COSTPOOL is among the types; otherwise null is passed on.
                    productEntities = mdmApiFeign.list().getList();
                }
                //Spring容器操作的类
                ApplicationContext ctx = ApplicationContextUtils.getContext();
                // The bean comes from the context rather than from this, so the call goes through
                // the Spring proxy and withholdingDetail's @Transactional applies.
                WithholdingService withholdingService = (WithholdingService) ctx.getBean("withholdingService");
                withholdingService.withholdingDetail(withholdingByParamReq, productEntities);
            }
        });
        t.start();
        return reTypes;
    }

    @Override
    @Transactional
    public void withholdingDetail(WithholdingByParamReq withholdingByParamReq, List<TmProductEntity> productEntities) {

        // Page size used by every per-type calculation when it reads its source.
        int computationNum = 1000;
        // Each type code starts its own thread; a code that matches none of the four types is
        // silently ignored. The method returns as soon as the threads are started, so its own
        // transaction covers none of their work.
        for (String type : withholdingByParamReq.getTypes()) {
            if (type.equals(TtWithholding.TYPE.COSTPOOL.getCode())) {

                // Each type gets its own thread and its own proxied service lookup, so the four
                // calculations run in parallel and each runs as its own transactional call, read
                // committed so that their deletes and inserts of tt_withholding do not deadlock.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //Spring容器操作的类
                        ApplicationContext ctx = ApplicationContextUtils.getContext();
                        WithholdingService withholdingService = (WithholdingService) ctx.getBean("withholdingService");
                        withholdingService.withholdingCostPool(withholdingByParamReq, computationNum, productEntities);
                    }
                });

                t.start();

            } else if (type.equals(TtWithholding.TYPE.APPLYNOEXAMINE.getCode())) {
                // Same pattern as the fee pool branch, for applications that have not been
                // examined.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //Spring容器操作的类
                        ApplicationContext ctx = ApplicationContextUtils.getContext();
                        WithholdingService withholdingService = (WithholdingService) ctx.getBean("withholdingService");
                        withholdingService.withholdingApplyNoExamine(computationNum);
                    }
                });

                t.start();

            } else if (type.equals(TtWithholding.TYPE.EXAMINENOBOOKS.getCode())) {

                // Same pattern, for examined details that have not been booked.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //Spring容器操作的类
                        ApplicationContext ctx = ApplicationContextUtils.getContext();
                        WithholdingService withholdingService = (WithholdingService) ctx.getBean("withholdingService");
                        withholdingService.withholdingExamineNobooks(computationNum);
                    }
                });

                t.start();
            } else if (type.equals(TtWithholding.TYPE.PARTEXAMINENOBOOKS.getCode())) {
                // Same pattern, for partly examined details that have not been booked.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //Spring容器操作的类
                        ApplicationContext ctx = ApplicationContextUtils.getContext();
                        WithholdingService withholdingService = (WithholdingService) ctx.getBean("withholdingService");
                        withholdingService.withholdingPartExamineNobooks(computationNum);
                    }
                });

                t.start();
            }
        }

    }

    /**
     * Decides which requested types may start. A type starts if it has no Redis entry, if its
     * entry is OVER, or if its entry is ING and started more than 3 hours ago; any other case is
     * skipped.
     */
    public ArrayList<String> screenType(WithholdingByParamReq withholdingByParamReq) {
        List<Object> caches = redisTemplate.opsForList().range(WithhodingUtil.getRedisKey(), 0, -1);
        ArrayList<String> types = new ArrayList<>();

        //缓存过期时间限制为3小时
        long outTimeNum = 3 * 60 * 60 * 1000;
        // With no progress list in Redis, every requested type is started.
        if (CollectionUtils.isEmpty(caches)) {
            // With no progress list in Redis, every requested type is started.
            types.addAll(withholdingByParamReq.getTypes());
        } else {
            for (String voType : withholdingByParamReq.getTypes()) {
                CacheEntity cacheEntity = WithhodingUtil.findFromCache(caches, voType);
                //如果没有找到计提类型,则投去执行
                if (null == cacheEntity) {
                    // A type missing from the list has never run, or its entry was removed, so it
                    // is started.
                    types.add(voType);

                    continue;
                }
                //如果找到计提类型,已完成或执行超时则重新执行
                if (cacheEntity.getComplateFlag().intValue() == CacheEntity.COMPLATEFLAG.OVER.getCode().intValue()) {
                    types.add(voType);
                } else if (cacheEntity.getComplateFlag().intValue() == CacheEntity.COMPLATEFLAG.ING.getCode().intValue() && DateUtils.getDate().getTime() - cacheEntity.getStartTime() > outTimeNum) {
                    types.add(voType);
                }
            }
        }
        return types;
    }

    /**
     * A first call with page size 1 is made only to read the total row count used for the progress
     * rate. The method then resets progress, deletes this month's COSTPOOL rows and inserts page
     * by page. All of this runs in one read-committed transaction, so the delete and every insert
     * commit together when the method returns.
     */
    @Override
    @Transactional(isolation = Isolation.READ_COMMITTED)
    public void withholdingCostPool(WithholdingByParamReq withholdingByParamReq, Integer num, List<TmProductEntity> productEntities) {
        //获取费用池明细分页数据条数
        TtFeePoolDetailApiListReq totalReq = new TtFeePoolDetailApiListReq();
        totalReq.setPageSize("1");
        totalReq.setPageNum("1");
        PageInfo<TtFeePoolDetailEntity> pageInfoForTotal = ttFeePoolDetailFeign.list(totalReq);

        //初始化进度缓存
        initCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.COSTPOOL.getCode(), pageInfoForTotal.getTotal(), DateUtils.getMillis());
        // The delete comes before any insert so that reruns in the same month replace earlier rows
        // instead of adding to them. The month key is the current date formatted with
        // DateUtils.yyyy_MM.
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtWithholding.TYPE.COSTPOOL.getCode());

        //分页循环处理
        boolean flag = true;
        // The loop ends only when a page comes back empty. With 2,350 source rows, pages 1 to 3
        // hold 1000, 1000 and 350 rows, page 4 is empty, and progress reaches 1000, 2000, 2350 and
        // then 2350 again.
        for (Integer pageNum = 1; flag; pageNum++) {
            //获取费用池明细分页数据
            TtFeePoolDetailApiListReq ttFeePoolDetailApiListReq = new TtFeePoolDetailApiListReq();
            ttFeePoolDetailApiListReq.setPageSize(num.toString());
            ttFeePoolDetailApiListReq.setPageNum(pageNum.toString());
            PageInfo<TtFeePoolDetailEntity> pageInfo = ttFeePoolDetailFeign.list(ttFeePoolDetailApiListReq);
            List<TtFeePoolDetailEntity> feeList = pageInfo.getList();

            //数据不为空则进行处理
            if (!CollectionUtils.isEmpty(feeList)) {
                dealWithholdingCostPool(feeList, productEntities);
            } else {
                flag = false;
            }

            //更新进度缓存
            updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.COSTPOOL.getCode(), CollectionUtils.isEmpty(feeList) ? Long.parseLong("0") : new Long(feeList.size()), CacheEntity.COMPLATEFLAG.ING);
        }

        // The final OVER update sets the completed count equal to the total, so the rate shows
        // 100.
        updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.COSTPOOL.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * <p> 计提种类-费用池计提处理 </p>
     *
     * @param feeList         费用信息列表
     * @param productEntities 所有产品信息
     * @return:void
     */
    private void dealWithholdingCostPool(List<TtFeePoolDetailEntity> feeList, List<TmProductEntity> productEntities) {
        // One estimate code is generated for each input row in a single call. Pay type 10 takes
        // the fee's usable amount; pay type 30 takes an amount spread across the product found by
        // product level. Rows with any other pay type produce nothing.
        List<TtWithholding> entities = new ArrayList(feeList.size());
        //生成编码
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), feeList.size());
        int i = 0;
        for (TtFeePoolDetailEntity entity : feeList) {
            String code = codeList.get(i);
            if (StringUtils.isEmpty(entity.getPayType())) {
                continue;
            }

            if (entity.getPayType().equals("10")) {
                entities.add(WithhodingUtil.packageEntities(entity, code, entity.getFeeUsableAmount()));
            } else if (entity.getPayType().equals("30")) {

                //根据产品层级获取产品信息
                TmProductEntity tmProductEntity = WithhodingUtil.findProductByPeoductLevelCode(productEntities, entity.getProductLevel());

                //计算单个产品分摊额度
                BigDecimal balance = WithhodingUtil.calBalanceCostPool(entity, tmProductEntity);

                entities.add(WithhodingUtil.packageEntities(entity, code, balance));
            }
            i++;
        }

        // When no row on the page qualifies, the DAO is not called at all.
        if (!CollectionUtils.isEmpty(entities)) {
            //插入数据
            withholdingDao.insertList(entities);
        }

    }

    @Override
    @Transactional(isolation = Isolation.READ_COMMITTED)
    public void withholdingApplyNoExamine(Integer num) {

        //获取申请单分页数据条数
        ActListReq totalReq = new ActListReq();
        totalReq.setPageSize("1");
        totalReq.setPageNum("1");
        PageInfo<TtActDetailEntity> pageInfoForTotal = ttActProductFeign.list(totalReq);

        //初始化进度缓存
        initCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.APPLYNOEXAMINE.getCode(), pageInfoForTotal.getTotal(), DateUtils.getMillis());
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtWithholding.TYPE.APPLYNOEXAMINE.getCode());
        boolean flag = true;
        for (Integer pageNum = 1; flag; pageNum++) {
            //获取申请单分页数据
            ActListReq actListReq = new ActListReq();
            actListReq.setPageSize(num.toString());
            actListReq.setPageNum(pageNum.toString());
            PageInfo<TtActDetailEntity> pageInfo = ttActProductFeign.list(actListReq);
            List<TtActDetailEntity> applyNoExamineList = pageInfo.getList();

            //数据不为空则进行处理
            if (!CollectionUtils.isEmpty(applyNoExamineList)) {
                dealApplyNoExamine(applyNoExamineList);
            } else {
                flag = false;
            }

            //更新进度缓存
            updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.APPLYNOEXAMINE.getCode(), CollectionUtils.isEmpty(applyNoExamineList) ? Long.parseLong("0") : new Long(applyNoExamineList.size()), CacheEntity.COMPLATEFLAG.ING);

        }

        updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.APPLYNOEXAMINE.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * <p> 计提种类-申请单计提处理 </p>
     *
     * @param applyNoExamineList 申请单信息列表
     * @return:void
     */
    private void dealApplyNoExamine(List<TtActDetailEntity> applyNoExamineList) {
        // Only pay types 10 and 20 produce a row, using the detail's amount. Codes generated for
        // rows that are skipped go unused.
        List<TtWithholding> entities = new ArrayList(applyNoExamineList.size());
        //生成编码
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), applyNoExamineList.size());
        int i = 0;
        for (TtActDetailEntity entity : applyNoExamineList) {
            String code = codeList.get(i);
            if (!StringUtils.isEmpty(entity.getPayType()) && (entity.getPayType().equals("10") || entity.getPayType().equals("20"))) {
                entities.add(WithhodingUtil.packageEntities(entity, code, entity.getAmount()));
            }
            i++;
        }

        if (!CollectionUtils.isEmpty(entities)) {
            //插入数据
            withholdingDao.insertList(entities);
        }

    }

    @Override
    @Transactional(isolation = Isolation.READ_COMMITTED)
    public void withholdingExamineNobooks(Integer num) {
        //获取费用明细分页数据条数
        PageInfo<TtAuditActDetailEntity> totalPageInfo = ttAuditActDetailService.list(1, 1, null);

        //初始化进度缓存
        initCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.EXAMINENOBOOKS.getCode(), totalPageInfo.getTotal(), DateUtils.getMillis());
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtWithholding.TYPE.EXAMINENOBOOKS.getCode());
        boolean flag = true;
        for (Integer pageNum = 1; flag; pageNum++) {
            //获取费用分页数据
            PageInfo<TtAuditActDetailEntity> pageInfo = ttAuditActDetailService.list(pageNum, num, null);
            List<TtAuditActDetailEntity> examineNobooksList = pageInfo.getList();

            //数据不为空则进行处理
            if (!CollectionUtils.isEmpty(examineNobooksList)) {
                dealExamineNobooks(examineNobooksList);
            } else {
                flag = false;
            }

            //更新进度缓存
            updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.EXAMINENOBOOKS.getCode(), CollectionUtils.isEmpty(examineNobooksList) ? Long.parseLong("0") : new Long(examineNobooksList.size()), CacheEntity.COMPLATEFLAG.ING);
        }

        updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.EXAMINENOBOOKS.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * <p>计提种类-未入账费用计提处理 </p>
     *
     * @param ttAuditActDetailEntities 审核分页数据
     * @return:void
     */
    private void dealExamineNobooks(List<TtAuditActDetailEntity> ttAuditActDetailEntities) {

        // The withheld amount is currentAmount minus amount, for pay types 10 and 20 when both
        // values are present. For example, current 800 and amount 500 give 300. No sign check is
        // made, so current 300 and amount 500 give -200.
        List<TtWithholding> entities = new ArrayList(ttAuditActDetailEntities.size());
        //生成编码
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), ttAuditActDetailEntities.size());
        int i = 0;
        for (TtAuditActDetailEntity entity : ttAuditActDetailEntities) {
            String code = codeList.get(i);
            if (!StringUtils.isEmpty(entity.getPayType()) && (entity.getPayType().equals("10") || entity.getPayType().equals("20")) && entity.getCurrentAmount() != null && entity.getAmount() != null) {
                entities.add(WithhodingUtil.packageEntities(entity, code, entity.getCurrentAmount().subtract(entity.getAmount())));
            }
            i++;
        }

        if (!CollectionUtils.isEmpty(entities)) {
            //插入数据
            withholdingDao.insertList(entities);
        }
    }

    @Override
    @Transactional(isolation = Isolation.READ_COMMITTED)
    public void withholdingPartExamineNobooks(Integer num) {
        //获取部分审核费用分页数据条数
        ActDetailListPartReq totalReq = new ActDetailListPartReq();
        // The page is set to 1 and the size to 1 only to read the total count.
        totalReq.setPageNum("1".toString());
        totalReq.setPageSize("1");

        PageInfo<TtActDetailEntity> pageInfoForTotal = ttActProductFeign.listPart(totalReq);

        //初始化进度缓存
        initCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.PARTEXAMINENOBOOKS.getCode(), pageInfoForTotal.getTotal(), DateUtils.getMillis());
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtWithholding.TYPE.PARTEXAMINENOBOOKS.getCode());
        boolean flag = true;
        for (Integer pageNum = 1; flag; pageNum++) {
            //获取费用分页数据
            ActDetailListPartReq req = new ActDetailListPartReq();
            req.setPageNum(pageNum.toString());
            req.setPageSize(num.toString());
            PageInfo<TtActDetailEntity> pageInfo = ttActProductFeign.listPart(req);
            List<TtActDetailEntity> examineNobooksList = pageInfo.getList();

            //数据不为空则进行处理
            if (!CollectionUtils.isEmpty(examineNobooksList)) {
                dealPartExamineNobooks(examineNobooksList);
            } else {
                flag = false;
            }

            //更新进度缓存
            updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.PARTEXAMINENOBOOKS.getCode(), CollectionUtils.isEmpty(examineNobooksList) ? Long.parseLong("0") : new Long(examineNobooksList.size()), CacheEntity.COMPLATEFLAG.ING);
        }
        updateCacheTotal(WithhodingUtil.getRedisKey(), TtWithholding.TYPE.PARTEXAMINENOBOOKS.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * <p>计提种类-部分审核未入账费用计提处理 </p>
     *
     * @param ttActDetailEntities 部分审核分页数据
     * @return:void
     */
    private void dealPartExamineNobooks(List<TtActDetailEntity> ttActDetailEntities) {

        // Audited amounts for the whole page are fetched in one call, keyed by activity detail
        // code. Then, for pay types 10 and 20, the withheld amount is the detail's amount minus
        // its audited amount; for example, amount 1000 with 400 audited gives 600.
        List<TtWithholding> entities = new ArrayList(ttActDetailEntities.size());
        //生成编码
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), ttActDetailEntities.size());
        int i = 0;
        // Only non-empty detail codes are sent to the lookup.
        List<String> codes = new ArrayList<>(ttActDetailEntities.size());
        for (TtActDetailEntity entity : ttActDetailEntities) {
            if (!StringUtils.isEmpty(entity.getActDetailCode())) {
                codes.add(entity.getActDetailCode());
            }
        }

        List<ListAuditDetailDto> amonts = ttAuditActDetailService.listAuditDetail(codes);

        for (TtActDetailEntity entity : ttActDetailEntities) {
            String code = codeList.get(i);
            if (!StringUtils.isEmpty(entity.getPayType()) && (entity.getPayType().equals("10") || entity.getPayType().equals("20"))) {

                BigDecimal money = WithhodingUtil.findAuditByActDetailCode(amonts, entity.getActDetailCode());
                if (entity.getAmount() == null) {
                }
                // Rows are built with packageEntitiesForPart, not packageEntities as in the other
                // helpers.
                entities.add(WithhodingUtil.packageEntitiesForPart(entity, code, entity.getAmount().subtract(money)));
            }
            i++;
        }

        if (!CollectionUtils.isEmpty(entities)) {
            //插入数据
            withholdingDao.insertList(entities);
        }

    }

    /**
     * 根据年月和类型删除重复数据
     */
    private void deleteByMonthAndType(String month, String type) {
        // The entity serves only as a condition: it carries just the month and the type and is
        // handed to the DAO's delete. Under read committed, other sessions keep seeing the old
        // rows until the calling transaction commits.
        TtWithholding condition = new TtWithholding();
        condition.setWithholdingDate(month);
        condition.setType(type);
        withholdingDao.delete(condition);
    }

    /**
     * Rewrites the whole Redis list. Entries of other types are kept, any entry of this type is
     * dropped, and a fresh ING entry with a completed count of 0 is appended at the end.
     * synchronized only orders calls made through this bean instance, such as the per-type
     * threads.
     */
    private synchronized void initCacheTotal(String key, String type, Long total, Long startTime) {
        CacheEntity cacheEntity = new CacheEntity();
        cacheEntity.setComplateFlag(CacheEntity.COMPLATEFLAG.ING.getCode());
        cacheEntity.setComplateNum(Long.parseLong("0"));
        cacheEntity.setTotal(total);
        cacheEntity.setStartTime(startTime);
        cacheEntity.setType(type);
        List<Object> caches = redisTemplate.opsForList().range(key, 0, -1);
        List<Object> newCaches = new ArrayList<>();

        if (CollectionUtils.isEmpty(caches)) {
            newCaches.add(JSON.toJSONString(cacheEntity));
        } else {
            for (Object obj : caches) {
                CacheEntity oldCacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
                if (!oldCacheEntity.getType().equals(type)) {
                    newCaches.add(JSON.toJSONString(oldCacheEntity));
                }
            }

            newCaches.add(JSON.toJSONString(cacheEntity));

        }

        // The key is deleted and then refilled one entry at a time with right pushes, so the list
        // order matches newCaches.
        redisTemplate.delete(key);
        newCaches.stream().forEach(cache -> redisTemplate.opsForList().rightPush(key, cache));

        // Every reset is pushed to the websocket service at once.
        sendWebSocket();

    }

    /**
     * For the entry of this type, sets the given flag. OVER sets the completed count to the total;
     * any other flag adds num to the count, so 2000 completed plus a page of 350 gives 2350.
     */
    private synchronized void updateCacheTotal(String key, String type, Long num, CacheEntity.COMPLATEFLAG complateflag) {
        if (null == num) {
            // A null num counts as 0.
            num = Long.parseLong("0");
        }
        List<Object> caches = redisTemplate.opsForList().range(key, 0, -1);
        List<Object> newCaches = new ArrayList<>();

        // When no entry for this type exists, nothing is added, and the list is written back with
        // its other entries unchanged.
        if (!CollectionUtils.isEmpty(caches)) {
            for (Object obj : caches) {
                CacheEntity oldCacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
                if (!oldCacheEntity.getType().equals(type)) {
                    newCaches.add(JSON.toJSONString(oldCacheEntity));
                } else {
                    CacheEntity cacheEntity = oldCacheEntity;
                    oldCacheEntity.setComplateFlag(complateflag.getCode());
                    if (complateflag.getCode().intValue() == CacheEntity.COMPLATEFLAG.OVER.getCode().intValue()) {
                        oldCacheEntity.setComplateNum(oldCacheEntity.getTotal());
                    } else {
                        oldCacheEntity.setComplateNum(null == oldCacheEntity.getComplateNum() ? num.longValue() : num.longValue() + oldCacheEntity.getComplateNum().longValue());
                    }

                    newCaches.add(JSON.toJSONString(oldCacheEntity));
                }

            }
        }

        // The list is rebuilt by deleting the key and pushing the entries again, in the same way
        // as initCacheTotal.
        redisTemplate.delete(key);
        newCaches.stream().forEach(cache -> redisTemplate.opsForList().rightPush(key, cache));

        sendWebSocket();
    }

    /**
     * Sends every entry in the Redis list with its completion rate, under sid "withholding", each
     * time it is called.
     */
    private void sendWebSocket() {
        WithholdingVo withholdingVo = new WithholdingVo();
        ArrayList<CacheEntityVo> list = new ArrayList<>(4);
        List<Object> caches = redisTemplate.opsForList().range(WithhodingUtil.getRedisKey(), 0, -1);
        if (!CollectionUtils.isEmpty(caches)) {
            for (Object obj : caches) {
                CacheEntity cacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
                // 判断所属项目总数是否为0，为0则完成率为100%
                if (cacheEntity.getTotal().longValue() == 0) {
                    // A total of 0 is treated as finished, which also avoids dividing by zero
                    // below.
                    cacheEntity.setRate(100);
                    list.add(JSON.parseObject(JSON.toJSONString(cacheEntity), CacheEntityVo.class));
                } else {
                    BigDecimal a = BigDecimal.valueOf(cacheEntity.getComplateNum().longValue());
                    BigDecimal b = BigDecimal.valueOf(cacheEntity.getTotal().longValue());
                    // The rate is completed times 100 divided by total, rounded to a whole number
                    // with mode 4 (half up). For example, 2350 of 4700 gives 50, 1 of 3 gives 33,
                    // and 2 of 3 gives 67.
                    BigDecimal c = a.multiply(BigDecimal.valueOf(100)).divide(b, 0, 4);
                    cacheEntity.setRate(c.intValue());
                    // The JSON round trip copies the entity's fields into a CacheEntityVo wherever
                    // the property names match.
                    list.add(JSON.parseObject(JSON.toJSONString(cacheEntity), CacheEntityVo.class));
                }

            }
        }
        withholdingVo.setList(list);
        withholdingVo.setSid("withholding");
        withHoldingFeign.pushExcelMessage(withholdingVo);
    }

    @Override
    @Transactional
    public void withholdingCostPoolByMonthAndCode(String Month, String poolDetailCode) {
        TtFeePoolDetailApiListReq ttFeePoolDetailApiListReq = new TtFeePoolDetailApiListReq();
        ttFeePoolDetailApiListReq.setPageSize("1");
        ttFeePoolDetailApiListReq.setPageNum("1");
        ttFeePoolDetailApiListReq.setPoolDetailCode(poolDetailCode);
        PageInfo<TtFeePoolDetailEntity> pageInfo = ttFeePoolDetailFeign.list(ttFeePoolDetailApiListReq);
        List<TtFeePoolDetailEntity> feeList = pageInfo.getList();

        if (!CollectionUtils.isEmpty(feeList)) {
            //查询产品
            List<TmProductEntity> productEntities = mdmApiFeign.list().getList();
            dealWithholdingCostPool(feeList, productEntities);
        }

    }

    @Override
    @Transactional
    public void withholdingApplyNoExamineByMonthAndCode(String Month, String actDetailCode) {

        ActListReq actListReq = new ActListReq();
        actListReq.setPageSize("1");
        actListReq.setPageNum("1");
        actListReq.setActDetailCode(actDetailCode);
        PageInfo<TtActDetailEntity> pageInfo = ttActProductFeign.list(actListReq);
        List<TtActDetailEntity> applyNoExamineList = pageInfo.getList();

        //数据不为空则进行处理
        if (!CollectionUtils.isEmpty(applyNoExamineList)) {
            dealApplyNoExamine(applyNoExamineList);
        }

    }

    @Override
    @Transactional
    public void withholdingExamineNobooksByMonthAndCode(String Month, String auditDetailCode) {

        PageInfo<TtAuditActDetailEntity> pageInfo = ttAuditActDetailService.list(1, 1, auditDetailCode);
        List<TtAuditActDetailEntity> examineNobooksList = pageInfo.getList();
        //数据不为空则进行处理
        if (!CollectionUtils.isEmpty(examineNobooksList)) {
            dealExamineNobooks(examineNobooksList);
        }

    }


    @Override
    @Transactional
    public void withholdingPartExamineNobooksByMonthAndCode(String Month, String actDetailCode) {

        ActDetailListPartReq req = new ActDetailListPartReq();
        req.setPageNum("1");
        req.setPageSize("1");
        req.setActDetailCode(actDetailCode);
        PageInfo<TtActDetailEntity> pageInfo = ttActProductFeign.listPart(req);
        List<TtActDetailEntity> examineNobooksList = pageInfo.getList();
        //数据不为空则进行处理
        if (!CollectionUtils.isEmpty(examineNobooksList)) {
            dealPartExamineNobooks(examineNobooksList);
        }
    }

    @Override
    @Transactional
    public void withholdingByIds(ArrayList<String> ids) {
        List<TtWithholding> entities = withholdingDao.listByIds(ids, ConstantEnum.StatusEnum.DELETE.getValue());
        if (CollectionUtils.isEmpty(entities)) {
            return;
        }
        String mouth = DateUtils.date2Str(DateUtils.yyyy_MM);
        for (TtWithholding entity : entities) {
            String type = entity.getType();
            // Each type is keyed by a different code on the stored row: the pool detail code, the
            // activity detail code, or the audit detail code.
            if (type.equals(TtWithholding.TYPE.COSTPOOL.getCode())) {
                withholdingCostPoolByMonthAndCode(mouth, entity.getPoolDetailCode());
            } else if (type.equals(TtWithholding.TYPE.APPLYNOEXAMINE.getCode())) {
                withholdingApplyNoExamineByMonthAndCode(mouth, entity.getActDetailCode());
            } else if (type.equals(TtWithholding.TYPE.EXAMINENOBOOKS.getCode())) {
                withholdingExamineNobooksByMonthAndCode(mouth, entity.getAuditDetailCode());
            } else if (type.equals(TtWithholding.TYPE.PARTEXAMINENOBOOKS.getCode())) {
                withholdingPartExamineNobooksByMonthAndCode(mouth, entity.getActDetailCode());
            }
        }
    }
}
