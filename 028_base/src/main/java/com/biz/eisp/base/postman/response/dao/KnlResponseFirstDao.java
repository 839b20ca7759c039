package com.biz.eisp.base.postman.response.dao;

import com.biz.eisp.postman.response.entity.KnlResponseFirstEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 
 * ClassName: KnlResponseFirstDao 
 * @Description: 请求返回表1
 */
public interface KnlResponseFirstDao extends CommonMapper<KnlResponseFirstEntity>{

}
