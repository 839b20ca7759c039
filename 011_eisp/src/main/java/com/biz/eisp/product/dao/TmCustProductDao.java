/*
 * MyBatis mapper for customer-product rows: inherited CommonMapper operations plus one filtered
 * list query.
 */
package com.biz.eisp.product.dao;

import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.context.annotation.Primary;

@Primary
public interface TmCustProductDao extends CommonMapper<TmCustProductEntity> {
    /**
     * Filter entity is bound to the query as "vo".
     */
    public List<TmCustProductEntity> findCustProductList(@Param("vo") TmCustProductEntity vo);


}
