/*
 * Mapper for withholding result rows; it inherits generic CRUD for TtWithholding from CommonMapper
 * and adds bulk statements addressed either by an id list or by a query request. Each added method
 * takes a status value from its caller. The two amount updates also take the new final amount, the
 * updater id and name, an update date as a string and a manual flag.
 */
package com.biz.eisp.withholding.dao;

import com.biz.eisp.pay.withholding.entity.TtWithholding;
import com.biz.eisp.pay.withholding.vo.DelByParamReq;
import com.biz.eisp.pay.withholding.vo.UdpateAmontByParamReq;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.data.repository.query.Param;

public interface WithholdingDao extends CommonMapper<TtWithholding> {

    void delByIds(@Param("ids") ArrayList<String> ids, @Param("status") String status);

    void delByParam(@Param("delByParamReq") DelByParamReq delByParamReq, @Param("status") String status);

    void updateAmontByIds(@Param("ids") ArrayList<String> ids, @Param("finalAmount") BigDecimal finalAmount, @Param("updateBy") String updateBy, @Param("updateName") String updateName, @Param("updateDate")String updateDate, @Param("manualFlag") Integer manualFlag, @Param("status")String status);

    void udpateAmontByParam(@Param("udpateAmontByParamReq") UdpateAmontByParamReq udpateAmontByParamReq, @Param("finalAmount") BigDecimal finalAmount, @Param("updateBy") String updateBy, @Param("updateName") String updateName, @Param("updateDate")String updateDate, @Param("manualFlag") Integer manualFlag, @Param("status")String status);

    List<TtWithholding> listByIds(@Param("ids") List<String> ids, @Param("status") String status);

}
