/*
 * A generic tk.mybatis mapper over TmBusinessAreaEntity rows, with no custom queries.
 */
package com.biz.eisp.busarea.dao;

import com.biz.eisp.busarea.entity.TmBusinessAreaEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TmBusinessAreaDao extends CommonMapper<TmBusinessAreaEntity> {

}
