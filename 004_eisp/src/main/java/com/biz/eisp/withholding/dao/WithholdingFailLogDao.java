/*
 * Mapper for withholding failure-log rows, with only CommonMapper's inherited generic operations.
 */
package com.biz.eisp.withholding.dao;

import com.biz.eisp.pay.withholding.entity.TtWithholdingFailLog;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface WithholdingFailLogDao extends CommonMapper<TtWithholdingFailLog> {
}
