/*
 * Saves the head of a fee application. A head without an id is new, so it gets the fee-application
 * type and a generated activity code before insertion; otherwise it is updated selectively.
 */
package com.biz.eisp.act.feeapply.service.impl;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.feeapply.service.FeeapplyHeadService;
import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FeeapplyHeadServiceImpl extends BaseServiceImpl<TtActEntity> implements FeeapplyHeadService {
    @Override
    public void saveHead(FeeapplyVo feeapplyVo) {
        TtActEntity head = feeapplyVo.getHead();
        if (StringUtil.isBlank(head.getId())) {
            head.setActType(ConstantEnum.ACTTYPE.feeapply.getVal());
            head.setActCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota.name()));
            insertSelective(head);
        } else {
            // The update path leaves actCode as sent, so an existing head must carry its code for
            // saveDetail.
            updateByPrimaryKeySelective(head);
        }

    }
}
