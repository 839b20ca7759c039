/*
 * Database service for activity products, adding a lookup of products by a list of activity codes.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.service.BaseServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class TtActProductServiceImpl extends BaseServiceImpl<TtActProductEntity> implements TtActProductService {
    /**
     * Returns every product whose actCode appears in actCodes; the list is used as given, without
     * a null or empty check.
     */
    @Override
    public List<TtActProductEntity> getProductsBycodes(List<String> actCodes) {
        Example example = new Example(TtActProductEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("actCode", actCodes);
        return this.selectExample(example);
    }
}
