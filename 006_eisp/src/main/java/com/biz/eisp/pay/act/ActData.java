/*
 * Bundles one activity's header record with its detail, product, budget and gift rows into a
 * single Serializable object, so they can be passed around together.
 */
package com.biz.eisp.pay.act;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ActData implements Serializable {
    /**
     * head is the single activity record, and each list below holds its child rows; the lists stay
     * null until they are set.
     */
    private TtActEntity head;

    private List<TtActDetailEntity> details;

    private List<TtActProductEntity> products;

    private List<TtActbudgetEntity> budgets;

    private List<TtActDetailGiftEntity> gifts;
}
