package com.biz.eisp.datareport.dao;

import com.biz.eisp.datareport.entity.TsDatareportProductEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

 /**
  * @Title :数据上报商品表
  * @Description: 数据上报商品表
  */

public interface TsDatareportProductDao extends CommonMapper<TsDatareportProductEntity> {
}
