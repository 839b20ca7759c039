/*
 * Drives product-policy calculation and serves paged reads of its results. calculation loads the
 * policy head by code, then its product, merged-product, customer and formula rows, and crosses
 * them into one parameter object per customer, formula and product. Each object goes to the async
 * service. Customers come from the single customer on the request, or else from the policy's area
 * rows, where include rows are expanded by customer or organisation and exclude rows are removed.
 * A missing policy code, head, customer list or formula list ends the calculation with no output.
 * The result-list query first builds a permission SQL fragment from the caller's function
 * authorisations, stores it on the query entity, and then runs the paged query.
 */
package com.biz.eisp.policy.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.SqlUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.OperationConfig;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationProcessEntity;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationResultEntity;
import com.biz.eisp.pay.policy.entity.PayPolicyHeadEntity;
import com.biz.eisp.pay.policy.entity.PayProductPolicyAreaEntity;
import com.biz.eisp.pay.policy.entity.PayProductPolicyFormulaEntity;
import com.biz.eisp.pay.policy.entity.PayRMergeProdPolicyEntity;
import com.biz.eisp.pay.policy.entity.PayRProdPolicyProdEntity;
import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;
import com.biz.eisp.policy.dao.PayPolicyCalculationProcessDao;
import com.biz.eisp.policy.dao.PayPolicyCalculationResultDao;
import com.biz.eisp.policy.dao.PayPolicyDao;
import com.biz.eisp.policy.dao.PayProductPolicyAreaDao;
import com.biz.eisp.policy.dao.PayProductPolicyFormulaDao;
import com.biz.eisp.policy.dao.PayRMergeProdPolicyDao;
import com.biz.eisp.policy.dao.PayRProdPolicyProdDao;
import com.biz.eisp.policy.service.PayPolicyCalcQueryCustomer;
import com.biz.eisp.policy.service.PayPolicyCalculationAsyncService;
import com.biz.eisp.policy.service.PayPolicyCalculationAuthExpand;
import com.biz.eisp.policy.service.PayPolicyCalculationService;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @description: 产品政策计算 接口实现
 **/
@Service
@Transactional
public class PayPolicyCalculationServiceImpl implements PayPolicyCalculationService {
    @Autowired
    private PayPolicyDao payPolicyDao;
    @Autowired
    private PayRProdPolicyProdDao payRProdPolicyProdDao;
    @Autowired
    private PayRMergeProdPolicyDao payRMergeProdPolicyDao;
    @Autowired
    private PayProductPolicyAreaDao payProductPolicyAreaDao;
    @Autowired
    private PayProductPolicyFormulaDao payProductPolicyFormulaDao;
    @Autowired
    private CustomerFeign customerFeign;

    /**
     * Optional bean. When it is absent, doQueryCustomer falls back to the customer Feign client
     * for organisation-to-customer lookups.
     */
    @Autowired(required = false)
    private PayPolicyCalcQueryCustomer payPolicyCalcQueryCustomer;
    /**
     * Receives each split calculation unit, one execute call per unit.
     */
    @Autowired
    private PayPolicyCalculationAsyncService payPolicyCalculationAsyncService;
    @Autowired
    private RedisService redisService;
    @Autowired
    private PayPolicyCalculationProcessDao payPolicyCalculationProcessDao;
    @Autowired
    private PayPolicyCalculationResultDao payPolicyCalculationResultDao;

    @Autowired
    private OperationFeign operationFeign;
    /**
     * Optional bean. When present, its buildSql output is appended to the permission fragment
     * built for the result list.
     */
    @Autowired(required = false)
    private PayPolicyCalculationAuthExpand payPolicyCalculationAuthExpand;

    @Override
    @Async
    public void calculation(PayPolicyCalculationParamVo paramVo) {
        //模拟登录
        String key = AppcenterUtil.getUserKey();
        // When no user key is bound to this thread, a new random login token is put in the
        // thread-local map and a matching user record is cached in Redis for two days, so later
        // calls that resolve the current user have one to find.
        if (StringUtil.isEmpty(key)) {
            String loginUserToken = UUID.randomUUID().toString().replace("-", "");
            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
            map.put("loginUserToken", loginUserToken);
            ThreadLocalUtil.stObj(map);
            UserRedis userRedis = new UserRedis();
            userRedis.setUsername("admin");
            userRedis.setId("40ac5eed7a7774a6e053f002a8c021c6");
            // The Redis key is the prefix plus the same token stored in the thread-local map.
            redisService.setDays("LOGIN_SUCCESS_" + loginUserToken,
                    JSONObject.toJSONString(userRedis), 2l);
        }

        //1、查询政策头表
        if (Objects.isNull(paramVo.getProductPolicyCode())) {
            // 政策编码为空不处理
            return;
        }

        // Only the product policy code is set on the probe entity, so the lookup matches on that
        // code alone. With MyBatis selectOne, more than one matching head raises an exception
        // rather than picking one.
        PayPolicyHeadEntity payPolicyHeadEntity = new PayPolicyHeadEntity();
        payPolicyHeadEntity.setProductPolicyCode(paramVo.getProductPolicyCode());
        PayPolicyHeadEntity selectOne = payPolicyDao.selectOne(payPolicyHeadEntity);
        if (Objects.isNull(selectOne)) {
            return;
        }

        // Kept on paramVo because doHandlerSplit copies the head, and its policy name, into every
        // unit from here.
        paramVo.setPolicyHeadEntity(selectOne);
        //2、查询政策产品选项
        List<PayRProdPolicyProdEntity> policyProductList = doHandlerProduct(selectOne.getProductPolicyCode());
        //3、查询政策合并产品选项
        List<PayRMergeProdPolicyEntity> policyMergeProductList = doHandlerMergeProduct(selectOne.getProductPolicyCode());
        //4、查询政策区域客户 如果有符合条件的经销商就走页面选中的的 没有就走区域客户维度
        List<TmCustomerVo> customerList = Objects.isNull(paramVo.getCustomerVo()) ? doHandlerCustomer(selectOne.getProductPolicyCode()) : new ArrayList<TmCustomerVo>() {
            {
                // A customer given on the request replaces the policy's area customers, producing
                // a one-element list.
                add(paramVo.getCustomerVo());
            }
        };
        // doHandlerCustomer may return null as well as an empty list, and this check stops on
        // both.
        if (!CollectionUtil.listNotEmptyNotSizeZero(customerList)) {
            return;
        }
        //5、查询政策公式
        List<PayProductPolicyFormulaEntity> policyFormulaList = doHandlerFormula(selectOne.getProductPolicyCode());
        // With no formula rows there is nothing to compute, because every unit needs one formula.
        if (!CollectionUtil.listNotEmptyNotSizeZero(policyFormulaList)) {
            return;
        }
        //6、产品政策拆分成多个计算单元
        List<PayPolicyCalculationParamVo> split = doHandlerSplit(policyProductList, policyMergeProductList, customerList, policyFormulaList, paramVo);
        //7、并发任务处理
        split.stream().forEach(e -> {
            // The number of calls is customers × formulas × max(products, 1). For example, 3
            // customers, 2 formulas and 4 products give 24 units, while the same with no products
            // gives 6.
            payPolicyCalculationAsyncService.execute(e);
        });
    }

    /**
     * Builds the cross product of customers, formulas and products in that nesting order. When the
     * product list is empty, one unit per customer-formula pair is made with no product set. The
     * same merged-product list instance is set on every unit rather than being split up.
     */
    private List<PayPolicyCalculationParamVo> doHandlerSplit(List<PayRProdPolicyProdEntity> policyProductList,
                                                             List<PayRMergeProdPolicyEntity> policyMergeProductList,
                                                             List<TmCustomerVo> customerList,
                                                             List<PayProductPolicyFormulaEntity> policyFormulaList,
                                                             PayPolicyCalculationParamVo paramVo) {
        List<PayPolicyCalculationParamVo> result = new ArrayList<>();
        customerList.stream().forEach(c -> {
            policyFormulaList.stream().forEach(f -> {
                if (CollectionUtil.listNotEmptyNotSizeZero(policyProductList)) {
                    // 有产品
                    policyProductList.stream().forEach(p -> {
                        PayPolicyCalculationParamVo vo1 = new PayPolicyCalculationParamVo();
                        vo1.setCalculationYearMonth(paramVo.getCalculationYearMonth());
                        vo1.setProductPolicyCode(paramVo.getProductPolicyCode());
                        vo1.setCustomerVo(c);
                        vo1.setPolicyFormula(f);
                        vo1.setPolicyMergeProduct(policyMergeProductList);
                        vo1.setPolicyProduct(p);
                        vo1.setTtActEntity(paramVo.getTtActEntity());
                        vo1.setPolicyHeadEntity(paramVo.getPolicyHeadEntity());
                        // Reads the name from the head copied on the previous line, so paramVo's
                        // head must already be set, which calculation does before splitting.
                        vo1.setProductPolicyName(vo1.getPolicyHeadEntity().getProductPolicyName());
                        vo1.setTtActDetailEntity(paramVo.getTtActDetailEntity());
                        result.add(vo1);
                    });
                } else {
                    PayPolicyCalculationParamVo vo = new PayPolicyCalculationParamVo();
                    //无产品
                    vo.setCalculationYearMonth(paramVo.getCalculationYearMonth());
                    vo.setProductPolicyCode(paramVo.getProductPolicyCode());
                    vo.setCustomerVo(c);
                    vo.setPolicyFormula(f);
                    vo.setPolicyMergeProduct(policyMergeProductList);
                    vo.setTtActEntity(paramVo.getTtActEntity());
                    vo.setPolicyHeadEntity(paramVo.getPolicyHeadEntity());
                    vo.setTtActDetailEntity(paramVo.getTtActDetailEntity());
                    vo.setProductPolicyName(vo.getPolicyHeadEntity().getProductPolicyName());
                    result.add(vo);
                }
            });
        });
        return result;
    }

    /**
     * 查询政策公式
     *
     * @param productPolicyCode
     * @return
     */
    private List<PayProductPolicyFormulaEntity> doHandlerFormula(String productPolicyCode) {
        // Returns a new empty list rather than null when no formula rows match, so callers need
        // only the emptiness check.
        Example example = new Example(PayProductPolicyFormulaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode", productPolicyCode);
        List<PayProductPolicyFormulaEntity> list = payProductPolicyFormulaDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * 查询 需要计算的 经销商
     *
     * @param productPolicyCode
     * @return
     */
    private List<TmCustomerVo> doHandlerCustomer(String productPolicyCode) {
        // protype 1 rows include and protype 0 rows exclude. Each row uses its customer code, or
        // its organisation code when the customer code is empty. Exclusions beat inclusions, and
        // the code-keyed map removes duplicate customers. Returns null, not an empty list, when
        // there are no include rows or when every candidate is excluded or unresolved.
        Example example = new Example(PayProductPolicyAreaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode", productPolicyCode);
        List<PayProductPolicyAreaEntity> list = payProductPolicyAreaDao.selectByExample(example);

        // 区域里面 所有的包含的客户 或者组织机构
        List<PayProductPolicyAreaEntity> include = list.stream().filter(e -> e.getProtype() == 1).collect(Collectors.toList());
        if (CollectionUtil.listNotEmptyNotSizeZero(include)) {

            // 排除的客户 Map code key
            Map<String, String> excludeMap = new HashMap<>();
            // Exclude rows are flattened into a set of customer codes first, so every include row
            // can then be tested against the full exclusion set.
            List<PayProductPolicyAreaEntity> exclude = list.stream().filter(e -> e.getProtype() == 0).collect(Collectors.toList());
            exclude.stream().forEach(e -> {
                if (StringUtil.isNotEmpty(e.getCustomerCode())) {
                    excludeMap.put(e.getCustomerCode(), e.getCustomerCode());
                } else if (StringUtil.isNotEmpty(e.getOrgCode())) {
                    // An organisation exclusion removes every customer that doQueryCustomer
                    // returns for that organisation.
                    List<TmCustomerVo> customerVoList = doQueryCustomer(e.getOrgCode());
                    customerVoList.stream().forEach(c -> {
                        String s = excludeMap.put(c.getCustomerCode(), c.getCustomerCode());
                    });
                }
            });

            Map<String, TmCustomerVo> includeMap = new HashMap<>();
            // 塞入所有包含的客户
            include.stream().forEach(e -> {
                // An include row with an excluded customer code is skipped; its organisation is not
                // expanded.
                if (StringUtil.isNotEmpty(e.getCustomerCode())) {
                    // Excluded codes never trigger the remote lookup. A lookup that returns no
                    // object is dropped by the null check that follows.
                    TmCustomerVo vo = excludeMap.containsKey(e.getCustomerCode()) ? null : customerFeign.getCustomerByIdOrCode("", e.getCustomerCode()).getObj();
                    if (Objects.nonNull(vo)) {
                        includeMap.put(e.getCustomerCode(), vo);
                    }
                } else if (StringUtil.isNotEmpty(e.getOrgCode())) {
                    // Each customer of the included organisation is added unless its code is
                    // excluded. A code reached twice keeps the value written last.
                    List<TmCustomerVo> customerVoList = doQueryCustomer(e.getOrgCode());
                    customerVoList.stream().forEach(c -> {
                        if (!excludeMap.containsKey(c.getCustomerCode())) {
                            includeMap.put(c.getCustomerCode(), c);
                        }
                    });
                }
            });

            // The output follows HashMap iteration order, not the order of the area rows.
            if (includeMap.keySet().size() > 0) {
                List<TmCustomerVo> customers = new ArrayList<>();
                includeMap.entrySet().stream().forEach(k -> {
                    customers.add(k.getValue());
                });
                return customers;
            }
        }
        return null;
    }

    /**
     * Uses the optional PayPolicyCalcQueryCustomer bean when it is present. Otherwise it calls the
     * customer Feign client with a one-element organisation list. Either way it returns the list
     * from the remote result as is.
     */
    private List<TmCustomerVo> doQueryCustomer(String orgCode) {
        List<TmCustomerVo> customerVoList;

        if (Objects.isNull(payPolicyCalcQueryCustomer)) {
            List<String> orgCodes = new ArrayList<>();
            orgCodes.add(orgCode);
            customerVoList = customerFeign.findCustomerByOrgCodes(orgCodes).getList();
        } else {
            customerVoList = payPolicyCalcQueryCustomer.findCustomerByOrgCodes(orgCode).getObjList();
        }

        return customerVoList;
    }

    /**
     * 查询政策合并产品选项
     *
     * @param productPolicyCode
     * @return
     */
    private List<PayRMergeProdPolicyEntity> doHandlerMergeProduct(String productPolicyCode) {
        // Like the formula lookup, this gives an empty list instead of null when the policy has no
        // merged-product rows.
        Example example = new Example(PayRMergeProdPolicyEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode", productPolicyCode);
        List<PayRMergeProdPolicyEntity> list = payRMergeProdPolicyDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * 查询政策产品选项
     *
     * @param productPolicyCode
     * @return
     */
    private List<PayRProdPolicyProdEntity> doHandlerProduct(String productPolicyCode) {
        // An empty result here sends doHandlerSplit down its no-product branch.
        Example example = new Example(PayRProdPolicyProdEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode", productPolicyCode);
        List<PayRProdPolicyProdEntity> list = payRProdPolicyProdDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * The fragment stays empty, so no extra filter applies, when there is no function id or no
     * logged-in user, or when the user's name equals Globals.Admin_Name, or when the function has
     * no view authorisation rows.
     */
    @Override
    public PageInfo<PayPolicyCalculationResultEntity> findPayPolicyCalculationResultList(PayPolicyCalculationResultEntity resultEntity, Page page) {
        //产品政策计算权限获取授权sql
        UserRedis userRedis = UserUtils.getUser();
        StringBuffer buffer = new StringBuffer();
        if (StringUtil.isNotBlank(resultEntity.getClickFunctionId()) && userRedis != null && !Globals.Admin_Name.equals(userRedis.getUsername())) {
            List<TmFunAuthEntity> authEntities = ApiResultUtil.listResult(operationFeign.findListByFunidAndFuncode(resultEntity.getClickFunctionId(), Globals.VIEW), true);
            if (CollectionUtil.listNotEmptyNotSizeZero(authEntities)) {
                // Opens the group closed by the final ") ". Inside it goes " 1=1" when
                // OperationConfig.checAll accepts the user's objects, "1=2" when the user has
                // none, and otherwise the org and extension conditions.
                buffer.append(" and (");
                List<OperationAuthobj> authobjs = ApiResultUtil.listResult(operationFeign.findAuthobjUserAndFunIdAndFuncode(userRedis.getId(), resultEntity.getClickFunctionId(), Globals.VIEW), true);
                if (CollectionUtil.listNotEmptyNotSizeZero(authobjs)) {
                    if (!OperationConfig.checAll(authobjs)) {
                        // Groups the user's authorisation objects by their authobj type. The "org"
                        // group and the whole map are both used below.
                        Map<String, List<OperationAuthobj>> auMap = new HashMap<>();
                        authobjs.stream()
                                .collect(Collectors.groupingBy(OperationAuthobj::getAuthobj, Collectors.toList()))
                                .forEach((parentId, list) -> {
                                    auMap.put(parentId, list);
                                });
                        boolean flagOr = false;
                        if (auMap.containsKey("org")) {
                            flagOr = true;
                            buffer.append(" (");
                            List<OperationAuthobj> items = auMap.get("org");
                            Map<String, OperationAuthobj> auValMap = new HashMap<>();
                            // Keys the org items by authobjValue. Collectors.toMap throws
                            // IllegalStateException if two org items share the same value.
                            auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, (item) -> {
                                return item;
                            }));
                            // "20" is checked before "30". With "20", the user's downward org
                            // codes become an org_code IN condition built by SqlUtil.setSqlIn500.
                            // With only "30", just the user's own org code is matched. With
                            // neither, the parentheses stay empty.
                            if (auValMap.containsKey("20")) {
                                List<String> codes = ApiResultUtil.listResult(operationFeign.getOrgCodesDownByUser(userRedis.getId(), userRedis.getUsername()), true);
                                String temp = SqlUtil.setSqlIn500(codes, "org_code", true);
                                buffer.append(temp);
                            } else if (auValMap.containsKey("30")) {
                                buffer.append(" org_code = '" + userRedis.getOrgCode() + "' ");
                            }
                            buffer.append(")");
                        }

                        //追加额外sql
                        if (Objects.nonNull(payPolicyCalculationAuthExpand)) {
                            // flagOr tells the extension whether an org clause has already been
                            // written. The buffer itself is also passed in.
                            String expandSql = payPolicyCalculationAuthExpand.buildSql(auMap, userRedis, flagOr, buffer);
                            if (StringUtil.isNotEmpty(expandSql)) {
                                buffer.append(expandSql);
                            }
                        }
                    } else {
                        buffer.append(" 1=1");
                    }
                } else {
                    // When the user has no authorisation objects for the function, "1=2" makes the
                    // fragment match no rows at all.
                    buffer.append("1=2");
                }
                buffer.append(" ) ");
            }
        }
        String aUsql = buffer.toString();
        resultEntity.setAuthSql(aUsql);
        // The DAO call is wrapped in a lambda so the paging helper can apply page to the query
        // that uses authSql.
        return PageAutoHelperUtil.generatePage(() -> payPolicyCalculationResultDao.findPayPolicyCalculationResultList(resultEntity), page);
    }

    @Override
    public PageInfo<PayPolicyCalculationProcessEntity> findPayPolicyCalculationProcessList(PayPolicyCalculationProcessEntity processEntity, Page page) {
        // Process records are paged with the caller's filters only, with no permission fragment
        // added.
        return PageAutoHelperUtil.generatePage(() -> payPolicyCalculationProcessDao.findPayPolicyCalculationProcessList(processEntity), page);
    }

    @Override
    public List<TmCustomerVo> getCustomerByPolicyCode(String policyProductCode) {
        // Exposes the area-row customer resolution directly, including its null result when
        // nothing is included.
        return doHandlerCustomer(policyProductCode);
    }
}
