/*
 * Stores and reads customer–position–business-group links. Batch insert first takes one
 * "business_group" code per row from the code-rule service, assigns them in order and inserts the
 * whole list. Two read methods fetch the links for a set of customer ids and group them by
 * customer id, either as full rows or as sets of position ids. The class defaults to read-only
 * transactions, and the insert opts into a writable one.
 */
package com.biz.eisp.customer.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.customer.dao.TmRCustPosBGDao;
import com.biz.eisp.customer.entity.TmRCustPosBGEntity;
import com.biz.eisp.customer.service.TmRCustPosBGService;
import com.biz.eisp.kernel.KnlCodeRuleFeign;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional(readOnly = true)
public class TmRCustPosBGServiceImpl implements TmRCustPosBGService {
    @Autowired
    private KnlCodeRuleFeign knlCodeRuleFeign;

    @Resource
    private TmRCustPosBGDao tmRCustPosBGDao;

    @Override
    @Transactional
    public AjaxJson<TmRCustPosBGEntity> insertButch(List<TmRCustPosBGEntity> list) {
        AjaxJson<TmRCustPosBGEntity> results = new AjaxJson<>();
        if (CollectionUtils.isEmpty(list)) {
            return results;
        }
        List<String> codes = knlCodeRuleFeign.getCodeRuleList("business_group", list.size()).getObjList();
        // The insert is refused unless exactly one code comes back per row. Codes are then matched
        // to rows by index, so the i-th code goes to the i-th entity.
        if (CollectionUtils.isEmpty(codes) || codes.size() != list.size()) {
            results.setErrMsg("获取业务组编码失败！");
            results.setSuccess(false);
            return results;
        }
        for (int i = 0; i < list.size(); i++) {
            TmRCustPosBGEntity entity = list.get(i);
            entity.setBusinessGroup(codes.get(i));
        }
        // The same entity objects, now carrying their codes, are returned in objList.
        tmRCustPosBGDao.insertList(list);
        results.setObjList(list);
        return results;
    }

    @Override
    public Map<String, List<TmRCustPosBGEntity>> getByCustIds(Set<String> custIds) {
        // An empty or null set returns an empty map without querying. Customers with no link rows
        // are absent from the result map rather than mapped to empty lists.
        if (CollectionUtils.isEmpty(custIds)) {
            return Maps.newHashMap();
        }
        Example param = new Example(TmRCustPosBGEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andIn("customerId", custIds);
        return tmRCustPosBGDao.selectByExample(param).stream()
                .collect(Collectors.groupingBy(TmRCustPosBGEntity::getCustomerId));
    }

    @Override
    public Map<String, Set<String>> getPosiIdsByCustIds(Set<String> custIds) {
        if (CollectionUtils.isEmpty(custIds)) {
            return Maps.newHashMap();
        }
        Example param = new Example(TmRCustPosBGEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andIn("customerId", custIds);
        // Grouping into a set per customer removes duplicate position ids across that customer's
        // business groups.
        return tmRCustPosBGDao.selectByExample(param).stream()
                .collect(
                        Collectors.groupingBy(
                                TmRCustPosBGEntity::getCustomerId,
                                Collectors.mapping(
                                        TmRCustPosBGEntity::getPositionId,
                                        Collectors.toSet()
                                )
                        )
                );
    }
}
