/*
 * Database service for activity detail gifts, adding bulk delete and bulk lookup by actDetailCode
 * to the generic base service.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.act.service.TtActDetailGiftService;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.service.BaseServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtActDetailGiftServiceImpl extends BaseServiceImpl<TtActDetailGiftEntity> implements TtActDetailGiftService {

    /**
     * A null or empty code list deletes nothing; otherwise every gift whose actDetailCode is in
     * the list is removed.
     */
    @Override
    public void deleteEntityByDetaoCodes(List<String> codes) {
        if(CollectionUtil.listNotEmptyNotSizeZero(codes)) {
            Example example = new Example(TtActDetailGiftEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andIn("actDetailCode", codes);

            this.deleteByExample(example);
        }
    }

    /**
     * Returns the gifts whose actDetailCode is in codes; the list goes to the IN condition as
     * given, with no empty check.
     */
    @Override
    public List<TtActDetailGiftEntity> getActDetailGiftsByCodes(List<String> codes) {
        Example example = new Example(TtActDetailGiftEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("actDetailCode", codes);

        return this.selectExample(example);
    }
}
