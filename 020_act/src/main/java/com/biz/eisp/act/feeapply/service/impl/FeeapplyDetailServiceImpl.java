/*
 * Synchronises the stored detail rows of one activity code with the rows sent by the client.
 * Stored rows not in the request are deleted, rows with an id are updated, and rows without one
 * are inserted with a generated detail code.
 */
package com.biz.eisp.act.feeapply.service.impl;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.feeapply.service.FeeapplyDetailService;
import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class FeeapplyDetailServiceImpl extends BaseServiceImpl<TtActDetailEntity> implements FeeapplyDetailService {


    @Override
    public void saveDetail(FeeapplyVo feeapplyVo) {
        String actCode = feeapplyVo.getHead().getActCode();
        // Requires the head's actCode, which saveHead fills in for new heads, so saveHead must run
        // first; the detail list must also be non-null for the forEach below.
        if (StringUtil.isEmpty(actCode)) {
            throw new BusinessException("参数错误");
        }
        // ajax传递过来的明细集合
        List<TtActDetailEntity> ttActDetailEntities = feeapplyVo.getTtActDetailEntities();

        // 明细id集合
        List<String> ids = new ArrayList<String>();
        // The placeholder keeps the NOT IN list non-empty when no incoming row has an id. For
        // example, incoming ids A and blank give ["_", A], so every stored row of this code except
        // A is deleted.
        ids.add("_");
        ttActDetailEntities.forEach(item -> {
            if (StringUtil.isNotBlank(item.getId())) {
                ids.add(item.getId());
            }
        });
        // 删除已经不存在的行
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", actCode);
        criteria.andNotIn("id", ids);
        // Deletion runs before inserts; otherwise the newly inserted rows, whose ids are not in
        // the list, would be removed too.
        deleteByExample(example);
        // 新增或修改
        ttActDetailEntities.forEach(item -> {
            item.setActCode(actCode);
            if (StringUtil.isBlank(item.getActDetailCode())) {
                item.setActDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota_detail.name()));
            }
            if (StringUtil.isNotBlank(item.getId())) {
                updateByPrimaryKeySelective(item);
            } else {
                insertSelective(item);
            }
        });
    }
}
