/*
 * Inserts batches of terminal relation rows after drawing one business group code per row from the
 * code-rule service. It also groups the position ids of the given terminals by terminal id.
 */
package com.biz.eisp.terminalCusPos.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.KnlCodeRuleFeign;
import com.biz.eisp.terminal.TmRTermCustPosBGEntity;
import com.biz.eisp.terminalCusPos.dao.TmRTermCustPosBgDao;
import com.biz.eisp.terminalCusPos.service.TmRTermCustPosBgService;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

/**
 * Read-only by default; insertButch declares its own writable transaction.
 */
@Service
@Transactional(readOnly = true)
public class TmRTermCustPosBgServiceImpl implements TmRTermCustPosBgService {

    @Autowired
    private KnlCodeRuleFeign knlCodeRuleFeign;
    @Autowired
    private TmRTermCustPosBgDao tmRTermCustPosBgDao;

    @Override
    @Transactional
    public AjaxJson<TmRTermCustPosBGEntity> insertButch(List<TmRTermCustPosBGEntity> list) {
        AjaxJson<TmRTermCustPosBGEntity> results = new AjaxJson<>();
        // A null or empty list returns a default result without requesting any codes.
        if (CollectionUtils.isEmpty(list)) {
            return results;
        }
        // Requests exactly list.size() codes under the business_group rule.
        List<String> codes = knlCodeRuleFeign.getCodeRuleList("business_group", list.size()).getObjList();
        // If no codes come back or the count differs, the batch fails before any row is written.
        if (CollectionUtils.isEmpty(codes) || codes.size() != list.size()) {
            results.setErrMsg("获取业务组编码失败！");
            results.setSuccess(false);
            return results;
        }
        // Codes are matched by position, so row i gets code i. For example, three rows receive the
        // first, second and third codes returned.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setBusinessGroup(codes.get(i));
        }
        // The whole batch goes in one insertList call, and the result's objList is the same list,
        // now carrying the codes.
        tmRTermCustPosBgDao.insertList(list);
        results.setObjList(list);
        return results;
    }

    @Override
    public Map<String, Set<String>> getPosiIdsByTerminalIds(Set<String> terminalIds) {
        // Null or empty ids return an empty map without querying.
        if (CollectionUtils.isEmpty(terminalIds)) {
            return Maps.newHashMap();
        }
        Example param = new Example(TmRTermCustPosBGEntity.class);
        param.createCriteria().andIn("terminalId", terminalIds);
        // Each terminal id maps to the set of its rows' position ids, so repeated positions
        // collapse into one, and terminals with no rows do not appear in the map.
        return tmRTermCustPosBgDao.selectByExample(param).stream()
                .collect(Collectors.groupingBy(TmRTermCustPosBGEntity::getTerminalId,
                        Collectors.mapping(TmRTermCustPosBGEntity::getPositionId, Collectors.toSet())));
    }
}
