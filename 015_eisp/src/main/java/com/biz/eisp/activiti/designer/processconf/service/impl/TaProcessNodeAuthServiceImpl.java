/*
 * Reads and saves the button permission settings of each process node, and works out the ten
 * button flags for a running workflow task. Saving goes one row at a time through the node-auth
 * DAO. The task lookup first asks the task service for the Activiti task. It then asks
 * TaProcessNodeService for the published node row, keyed by process definition id and node code,
 * and finally for that node's button row.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeAuthDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeProDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeAuthService;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.base.common.util.CollectionUtil;

import java.util.List;

import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <p/>
 * TaProcessNodeAuthServiceImpl
 * <p/>
 * 流程节点按钮权限配置表实现类
 */
@Service("taProcessNodeAuthService")
@Transactional
public class TaProcessNodeAuthServiceImpl implements TaProcessNodeAuthService {
	@Autowired
	private TaProcessNodeAuthDao taProcessNodeAuthDao;
	@Autowired
	private TaProcessNodeProDao taProcessNodeProDao;
	@Autowired
	private TaTaskService taTaskService;
	@Autowired
	private TaProcessNodeService taProcessNodeService;

	@Override
	public List<TaProcessNodeAuthVo> findProcessNodeAuthList(String taProcessId) {
		// The DAO query for the given process id builds the whole list; this method adds no
		// filtering.
		List<TaProcessNodeAuthVo> list = this.taProcessNodeAuthDao.findProcessNodeAuthList(taProcessId);
		return list;
	}

	@Override
	public void saveConfig(List<TaProcessNodeAuthVo> voList) {
		// A null or empty list does nothing. Each vo must carry the id of an existing row: the
		// stored entity is loaded first and only its ten button fields are overwritten, so the
		// selective update leaves the other columns as stored.
		if (CollectionUtil.listNotEmptyNotSizeZero(voList)) {
			for (TaProcessNodeAuthVo vo : voList) {
				TaProcessNodeAuthEntity entity = taProcessNodeAuthDao.selectByPrimaryKey(vo.getId());
				entity.setBtn1(vo.getBtn1());
				entity.setBtn2(vo.getBtn2());
				entity.setBtn3(vo.getBtn3());
				entity.setBtn4(vo.getBtn4());
				entity.setBtn5(vo.getBtn5());
				entity.setBtn6(vo.getBtn6());
				entity.setBtn7(vo.getBtn7());
				entity.setBtn8(vo.getBtn8());
				entity.setBtn9(vo.getBtn9());
				entity.setBtn10(vo.getBtn10());
				taProcessNodeAuthDao.updateByPrimaryKeySelective(entity);
			}
		}
	}

	@Override
	public TaProcessNodeAuthVo getNodeAuthByTaskId(String taskId) {
		// 默认按钮都可用
		TaProcessNodeAuthVo vo = new TaProcessNodeAuthVo("Y", "Y", "Y", "Y", "Y", "Y", "Y", "Y", "Y", "Y");
		// An empty task id, or an id for which no task is found, falls through and returns the
		// all-Y default.
		if (StringUtils.isNotEmpty(taskId)) {
			Task task = taTaskService.getTask(taskId);
			if (task != null) {
				// 获取任务对应的节点key
				String taskDefinitionKey = task.getTaskDefinitionKey();
				// 获取版本key
				String versionkey = task.getProcessDefinitionId();
				// 获取节点id
				TaProcessNodeProEntity processNodeEntity = taProcessNodeService.getTaProcessNodeByVersionKey(versionkey,
						taskDefinitionKey);
				// 获取流程节点按钮权限config
				TaProcessNodeAuthProEntity taProcessNodeAuthEntity = taProcessNodeService
						.getTaProcessNodeAuthEntity(versionkey, processNodeEntity.getId());
				// Both lookups return an empty entity instead of null when nothing matches, so a
				// task whose node has no stored configuration gets the blank entity's button
				// values, not the Y defaults.
				return new TaProcessNodeAuthVo(taProcessNodeAuthEntity.getBtn1(), taProcessNodeAuthEntity.getBtn2(),
						taProcessNodeAuthEntity.getBtn3(), taProcessNodeAuthEntity.getBtn4(),
						taProcessNodeAuthEntity.getBtn5(), taProcessNodeAuthEntity.getBtn6(),
						taProcessNodeAuthEntity.getBtn7(), taProcessNodeAuthEntity.getBtn8(),
						taProcessNodeAuthEntity.getBtn9(), taProcessNodeAuthEntity.getBtn10());
			}
		}
		return vo;
	}
}
