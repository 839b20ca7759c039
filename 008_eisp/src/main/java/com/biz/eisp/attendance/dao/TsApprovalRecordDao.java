/*
 * Mapper for approval records, using only the inherited `CommonMapper` operations.
 */
package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsApprovalRecordEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsApprovalRecordDao extends CommonMapper<TsApprovalRecordEntity> {

}
