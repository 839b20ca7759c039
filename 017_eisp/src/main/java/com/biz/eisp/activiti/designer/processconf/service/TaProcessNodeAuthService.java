/*
 * Declares the service that reads and saves node button permission settings for one process.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

public interface TaProcessNodeAuthService extends BaseService {
	List<TaProcessNodeAuthVo> findProcessNodeAuthList(String taProcessId);
	/**
	 * Takes a list of the same VO type that findProcessNodeAuthList returns. A list that was read
	 * can be edited and passed back in one call.
	 */
	void saveConfig(List<TaProcessNodeAuthVo> configs);
}
