package com.biz.eisp.base.postman.response.dao;

import com.biz.eisp.postman.response.entity.KnlResponseThirdEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 
 * ClassName: KnlResponseThirdDao 
 * @Description: 请求返回表3
 */
public interface KnlResponseThirdDao extends CommonMapper<KnlResponseThirdEntity>{

}
