/*
 * Hook contract that builds a workflow target text string from an advance header.
 */
package com.biz.eisp.pay.advance.service;

import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;

public interface TtActAdvanceTargetTextExtend {
    String createActivitiTargetText(TtActAdvanceEntity entity);
}
