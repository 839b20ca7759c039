package com.biz.eisp.account.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 核销票据头: the bill head of one write-off group; replaced as a whole each time the group's
 * invoices are saved.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_fee_bill_head")
public class FeeBillHeadEntity extends BaseEntity {
    /**
     * Fixed serialization id; changing it makes earlier serialized copies of this entity fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    // 核销组id
    private String groupId;
}
