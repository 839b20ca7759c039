package com.biz.eisp.customer.dao;

import com.biz.eisp.mdm.customer.entity.TmRCustPosBgDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * typeCode is a list despite its singular name; each given code narrows the details of custCode's
 * relations.
 */
public interface TmRCustPosBgDetailDao extends CommonMapper<TmRCustPosBgDetailEntity> {

	/**
	 * The business group details of the customer's relations, narrowed to the given type codes.
	 */
	List<TmRCustPosBgDetailEntity> getTmRCustPosBgDetail(@Param("custCode") String custCode,
			@Param("typeCode") List<String> typeCode);
}
