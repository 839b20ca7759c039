/*
 * MyBatis mapper for tt_real_sales_data. It inherits generic CRUD from CommonMapper and adds a
 * filtered list query whose argument is bound under the name "vo".
 */
package com.biz.eisp.act.saledata.dao;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TtRealSalesDataDao extends CommonMapper<TtRealSalesDataEntity> {

    /**
     * @description 根据实体分页查询
     * @param vo
     * @return
     */
    List<TtRealSalesDataVo> getTtRealSalesDataVoList(@Param("vo") TtRealSalesDataVo vo);

}
