package com.biz.eisp.act.vo;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 价格/返利活动保存数据: the header with its details, products and budgets, posted as one JSON body.
 */
@Data
public class TtActPriceSaveDataVo implements Serializable {

    /**
     * This is the Java serialization id only. The posted JSON is bound by field name, so renaming
     * head, details, products or budgets breaks existing callers.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 活动主表id; set after the header is written
     */
    private String id;

    /**
     * 活动主表
     */
    private TtActEntity head;

    /**
     * 活动明细
     */
    private List<TtActDetailEntity> details;

    /**
     * 活动产品
     */
    private List<TtActProductEntity> products;

    /**
     * 活动预算
     */
    private List<TtActbudgetEntity> budgets;
}
