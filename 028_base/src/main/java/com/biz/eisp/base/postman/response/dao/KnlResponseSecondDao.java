package com.biz.eisp.base.postman.response.dao;

import com.biz.eisp.postman.response.entity.KnlResponseSecondEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 
 * ClassName: KnlResponseSecondDao 
 * @Description: 请求返回表2
 */
public interface KnlResponseSecondDao extends CommonMapper<KnlResponseSecondEntity>{

}
