/*
 * Persistence for TaProcessNodeAuthEntity, adding a query that returns node-permission value
 * objects for one process.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessNodeAuthDao extends Mapper<TaProcessNodeAuthEntity> {

	List<TaProcessNodeAuthVo> findProcessNodeAuthList(String processId);
}
