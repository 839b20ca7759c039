/*
 * Calculates one policy formula for one customer on an async thread. Each variable in the
 * condition formula is resolved by the resolver bean of the same name, and the condition is then
 * evaluated with JEP. If it is true, the value formula's variables are resolved, reusing values
 * already cached from the condition step, and the result is computed and stored as a result
 * entity. Finally, a process log row is inserted with the variable values, the condition outcome
 * and the result or error text, and it is linked to the result id if one was saved.
 */
package com.biz.eisp.policy.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationProcessEntity;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationResultEntity;
import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;
import com.biz.eisp.policy.dao.PayPolicyCalculationProcessDao;
import com.biz.eisp.policy.dao.PayPolicyCalculationResultDao;
import com.biz.eisp.policy.resolver.PayPolicyVariableResolver;
import com.biz.eisp.policy.service.PayPolicyCalculationAsyncService;
import com.biz.eisp.policy.service.PayPolicyCalculationResultInsert;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.template.util.ExpressionUtil;
import com.biz.eisp.template.util.RebateUtil;
import com.biz.eisp.thread.ThreadLocalUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.nfunk.jep.JEP;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PayPolicyCalculationAsyncServiceImpl implements PayPolicyCalculationAsyncService {

	/**
	 * Resolver beans keyed by bean name; each variable name parsed from a formula is looked up
	 * here. The map is null when no resolver bean exists, which is why every lookup checks for
	 * null first.
	 */
	@Autowired(required = false)
	private Map<String, PayPolicyVariableResolver> payPolicyVariableResolver;

	@Autowired
	private PayPolicyCalculationProcessDao payPolicyCalculationProcessDao;

	@Autowired
	private RedisService redisService;

	@Autowired
	private PayPolicyCalculationResultDao payPolicyCalculationResultDao;

	@Autowired
	private TmOrgFeign tmOrgFeign;

	/**
	 * Optional custom writer for results; when absent, the DAO inserts the entity and its id is
	 * read back from it.
	 */
	@Autowired(required = false)
	private PayPolicyCalculationResultInsert payPolicyCalculationResultInsert;

	@Override
	@Async
	public void execute(PayPolicyCalculationParamVo vo) {

		// 设置线程变量
		String key = AppcenterUtil.getUserKey();
		// When no user key is available on this thread, a fresh token is placed in the
		// thread-local map and a UserRedis is stored in Redis under "LOGIN_SUCCESS_" plus that
		// token, with 2L given to setDays.
		if (StringUtil.isEmpty(key)) {
			String loginUserToken = UUID.randomUUID().toString().replace("-", "");
			ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<String, Object>();
			map.put("loginUserToken", loginUserToken);
			ThreadLocalUtil.stObj(map);
			UserRedis userRedis = new UserRedis();
			userRedis.setUsername("admin");
			userRedis.setId("40ac5eed7a7774a6e053f002a8c021c6");
			redisService.setDays("LOGIN_SUCCESS_" + loginUserToken, JSONObject.toJSONString(userRedis), 2L);
		}

		// 记录核算日志
		PayPolicyCalculationProcessEntity log = new PayPolicyCalculationProcessEntity();
		// getPolicyFormula() must be non-null here and in every later step.
		log.setConditionFormula(vo.getPolicyFormula().getFormulaCon());

		log.setActCode(Objects.isNull(vo.getTtActEntity()) ? null : vo.getTtActEntity().getActCode());
		log.setActName(Objects.isNull(vo.getTtActEntity()) ? null : vo.getTtActEntity().getActName());

		// 变量缓存
		Map<String, Object> cache = new HashMap<String, Object>();

		// 校验公式条件
		List<String> condition = RebateUtil.getVariable(vo.getPolicyFormula().getFormulaCon());

		StringBuffer conditionBuffer = new StringBuffer();
		// A variable whose resolver throws or is missing is logged but not cached, so it is absent
		// when JEP evaluates the condition. Example: condition "a>100" with resolver a returning
		// 150 logs "变量:a,取值为:150<br/>" and caches {a=150}.
		condition.stream().forEach(e -> {
			PayPolicyVariableResolver resolver = payPolicyVariableResolver == null ? null : payPolicyVariableResolver.get(e);
			if (Objects.nonNull(resolver)) {
				try {
					Object obj = resolver.resolver(vo);
					conditionBuffer.append("变量:" + e + ",取值为:" + String.valueOf(obj) + "<br/>");
					cache.put(e, obj);
				} catch (Exception ex) {
					conditionBuffer.append("变量:" + e + ",取值为:出现异常" + ex.getMessage() + "<br/>");
				}
			} else {
				conditionBuffer.append("变量:" + e + ",取值为:没有配置变量解析器<br/>");
			}
		});
		log.setConditionValue(conditionBuffer.toString());

		// 条件运算
		boolean bool = false;
		// bool stays false when evaluation throws, so no result is computed and the error text
		// becomes the condition result.
		try {
			JEP jep = ExpressionUtil.getJEP(cache);
			bool = ExpressionUtil.workOutBool(jep, vo.getPolicyFormula().getFormulaCon());
			log.setConditionResult(bool ? "true" : "false");
		} catch (Exception e) {
			log.setConditionResult("异常:" + e.getMessage());
		}

		// Stays null when the condition is false or when computing or saving the result fails.
		String resultId = null;
		if (bool) {

			// 公式变量值
			List<String> value = RebateUtil.getVariable(vo.getPolicyFormula().getFormulaVal());

			// 参与运算的变量值
			Map<String, Object> formulaMap = new HashMap<String, Object>();

			// 记录公式缓存
			StringBuffer formulaBuffer = new StringBuffer();
			// Values cached during the condition step are reused so that a resolver shared by both
			// formulas is called only once. The cache is consulted only when a resolver bean
			// exists for the name.
			value.stream().forEach(e -> {
				PayPolicyVariableResolver resolver = payPolicyVariableResolver == null ? null : payPolicyVariableResolver.get(e);
				if (Objects.nonNull(resolver)) {
					if (cache.containsKey(e)) {
						formulaMap.put(e, cache.get(e));
						formulaBuffer.append("变量:" + e + ",取值为:" + String.valueOf(cache.get(e)) + "<br/>");
					} else {
						try {
							Object obj = resolver.resolver(vo);
							formulaMap.put(e, obj);
							formulaBuffer.append("变量:" + e + ",取值为:" + String.valueOf(obj) + "<br/>");
						} catch (Exception ex) {
							formulaBuffer.append("变量:" + e + ",取值为:出现异常" + ex.getMessage() + "<br/>");
						}
					}
				} else {
					formulaBuffer.append("变量:" + e + ",取值为:没有配置变量解析器<br/>");
				}
			});
			log.setFormula(vo.getPolicyFormula().getFormulaVal());
			log.setFormulaValue(formulaBuffer.toString());

			// Any exception while computing, building or saving the result is caught and written
			// to resultValue. Because it is not rethrown, the process log is still inserted.
			try {
				JEP jep = ExpressionUtil.getJEP(formulaMap);
				Object result = ExpressionUtil.workOutSingle(jep, vo.getPolicyFormula().getFormulaVal());
				log.setResultValue(String.valueOf(result));

				// 保存核算结果
				PayPolicyCalculationResultEntity entity = new PayPolicyCalculationResultEntity();
				// The result goes through its string form, so 12.5 becomes BigDecimal 12.5; a
				// non-numeric result throws NumberFormatException, which the catch below records.
				entity.setResultValue(new BigDecimal(String.valueOf(result)));
				entity.setConditionFormula(vo.getPolicyFormula().getFormulaCon());
				entity.setCreateDate(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
				entity.setCustomerCode(vo.getCustomerVo().getCustomerCode());
				entity.setCustomerName(vo.getCustomerVo().getCustomerName());
				entity.setFormula(vo.getPolicyFormula().getFormulaVal());
				entity.setPolicyCalculationYearMonth(vo.getCalculationYearMonth());
				entity.setPolicyProductCode(vo.getProductPolicyCode());
				entity.setPolicyProductName(vo.getProductPolicyName());
				entity.setProductCode(Objects.isNull(vo.getPolicyProduct()) ? null : vo.getPolicyProduct().getProductCode());
				entity.setProductName(Objects.isNull(vo.getPolicyProduct()) ? null : vo.getPolicyProduct().getProductName());

				entity.setActCode(Objects.isNull(vo.getTtActEntity()) ? null : vo.getTtActEntity().getActCode());
				entity.setActName(Objects.isNull(vo.getTtActEntity()) ? null : vo.getTtActEntity().getActName());

				entity.setStartDate(Objects.isNull(vo.getTtActEntity()) ? null : vo.getTtActEntity().getBeginDate());
				entity.setActDetailCode(Objects.isNull(vo.getTtActDetailEntity()) ? null : vo.getTtActDetailEntity().getActDetailCode());

				entity.setEndDate(Objects.isNull(vo.getTtActEntity()) ? null : vo.getTtActEntity().getEndDate());

				// 政策周期及核算最终值
				entity.setPolicyCycle(vo.getPolicyHeadEntity().getPolicyCycle());
				entity.setPolicyStartDate(vo.getPolicyHeadEntity().getBeginDate());
				entity.setPolicyEndDate(vo.getPolicyHeadEntity().getEndDate());
				// The final value starts equal to the computed result, and the adjustment is left
				// null.
				entity.setFinalValue(entity.getResultValue());

				// 申报值
				entity.setApplyValue(Objects.isNull(vo.getTtActDetailEntity()) ? BigDecimal.ZERO : vo.getTtActDetailEntity().getAmount());

				// 调整金额
				entity.setAdjustValue(null);
				entity.setUpdateBy("系统计算");
				entity.setUpdateDate(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
				entity.setUpdateName("系统计算");

				entity.setConfirmStatus(ConstantEnum.CONFIRM.NO.getValue());

				// The organisation is looked up by the customer's org id; if none comes back,
				// orgCode and orgName stay unset.
				TmOrgVo orgVo = (TmOrgVo) tmOrgFeign.getOrgByIdOrCode(vo.getCustomerVo().getOrgId(), "").getObj();
				if (Objects.nonNull(orgVo)) {
					entity.setOrgCode(orgVo.getOrgCode());
					entity.setOrgName(orgVo.getOrgName());
				}

				if (Objects.isNull(payPolicyCalculationResultInsert)) {
					payPolicyCalculationResultDao.insert(entity);
					resultId = entity.getId();
				} else {
					resultId = payPolicyCalculationResultInsert.insertResult(vo, entity);
				}
			} catch (Exception ex) {
				log.setResultValue("异常:" + ex.getMessage());
			}

		}

		// 保存核算结果ID
		log.setResultId(resultId);

		// 保存核算客户
		log.setCustomerCode(vo.getCustomerVo().getCustomerCode());

		// 保存核算年月
		log.setPolicyCalculationYearMonth(vo.getCalculationYearMonth());
		// 保存政策商品
		log.setPolicyProductCode(vo.getProductPolicyCode());

		// The log is inserted on both branches, and its resultId links it to the result row when
		// one was saved.
		payPolicyCalculationProcessDao.insert(log);
	}
}
