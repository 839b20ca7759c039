package com.biz.eisp.act.feeapply.vo;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 费用申请: an activity head with its detail rows, as read and saved by the fee apply page;
 * status tells a new apply from an update (StatusEnum).
 */
@Data
public class FeeapplyVo implements Serializable {
    /**
     * Fixed serialization id; head and the detail list are serialized along with it, so their
     * classes must be Serializable too.
     */
    private static final long serialVersionUID = 1L;
    // 活动主表
    private TtActEntity head;
    // 活动明细
    private List<TtActDetailEntity> ttActDetailEntities;
    // 操作状态
    private String status;
}
