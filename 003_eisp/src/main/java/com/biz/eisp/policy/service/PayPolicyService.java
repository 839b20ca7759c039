/*
 * Policy operations: a paged list query, loading one policy by id, saving from a PayPolicyVo, and
 * starting, stopping or deleting a product policy by id, with AjaxJson replies.
 */
package com.biz.eisp.policy.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.policy.vo.PayPolicyVo;
import com.github.pagehelper.PageInfo;

/**
 * 
 * 政策服务接口
 * 
 */
public interface PayPolicyService {

	PageInfo<PayPolicyVo> findPayPolicyList(PayPolicyVo payPolicyVo, Page page);

	PayPolicyVo getPayPolicyVoInfoById(String id);

	AjaxJson savePayPolicy(PayPolicyVo payPolicyVo);

	AjaxJson startPayProductPolicy(String id);

	AjaxJson stopPayProductPolicy(String id);

	AjaxJson deletePayProductPolicy(String id);

}
