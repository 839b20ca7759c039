/*
 * Generic tk.mybatis mapper for icon entities; declares no queries itself.
 */
package com.biz.eisp.icon.dao;

import com.biz.eisp.mdm.entity.TmIconEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TmIconDao extends CommonMapper<TmIconEntity> {

}
