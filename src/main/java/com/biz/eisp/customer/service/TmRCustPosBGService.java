package com.biz.eisp.customer.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.customer.entity.TmRCustPosBGEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Customer - position - business group relations (tm_r_cust_pos_bg).
 */
public interface TmRCustPosBGService {

	/** Inserts the relations, each with a new business group code. */
	AjaxJson<TmRCustPosBGEntity> insertButch(List<TmRCustPosBGEntity> list);

	/** The relations of the customers, grouped by customer id. */
	Map<String, List<TmRCustPosBGEntity>> getByCustIds(Set<String> custIds);

	/** The position ids of the customers, grouped by customer id. */
	Map<String, Set<String>> getPosiIdsByCustIds(Set<String> custIds);
}
