/*
 * Saves a process configuration form. For a new process it first checks that the key is not taken,
 * then writes the process row. It then parses the form's node string and inserts or updates one
 * node row per segment. Each node gets a node-auth row, built with default button flags when none
 * exists. Writes go in the order process, node, auth, because each node records the process id and
 * each auth row records the node id.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeAuthDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.tools.DictUtil;
import com.google.common.base.Function;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 流程配置转换
 *
 */
public class TaProcessVoToTaProcessEntity implements Function<TaProcessVo, TaProcessEntity> {

	/**
	 * Set only by the constructor; the service passes in its own injected beans.
	 */
	private TaProcessNodeService taProcessNodeService;
    private TaProcessDao taProcessDao;
    private TaProcessNodeDao taProcessNodeDao;
    private TaProcessNodeAuthDao taProcessNodeAuthDao;



	public TaProcessVoToTaProcessEntity(TaProcessNodeService taProcessNodeService,TaProcessDao taProcessDao,
                                        TaProcessNodeDao taProcessNodeDao,TaProcessNodeAuthDao taProcessNodeAuthDao) {
	    this.taProcessDao  = taProcessDao;
	    this.taProcessNodeDao = taProcessNodeDao;
		this.taProcessNodeService = taProcessNodeService;
		this.taProcessNodeAuthDao = taProcessNodeAuthDao;
	}

	@Override
	public TaProcessEntity apply(TaProcessVo vo) {
		TaProcessEntity entity = null;
		if (vo == null) return  null;
		// No id means a new process: if any stored row already has this key, BusinessException is
		// thrown before anything is written.
		if (StringUtil.isEmpty(vo.getId())) {
			entity = new TaProcessEntity();
			// 判断processKey是否重复
			TaProcessEntity tmp = new TaProcessEntity();
			tmp.setProcessKey(vo.getProcessKey());
			List<TaProcessEntity> list = taProcessDao.select(tmp);
			if (list.size() > 0) {
				throw new BusinessException("流程Key重复了");
			}
		} else {
			// With an id, the stored row is loaded and then overwritten by injectParam, which
			// dereferences it, so the id must name a stored process.
			entity = taProcessDao.selectByPrimaryKey(vo.getId());
		}

		// 流程相关
		injectParam(entity, vo);
		// A loaded row has an id and is updated with only its non-null fields; a new entity has no
		// id and is inserted.
		if (StringUtil.isNotEmpty(entity.getId())) {
			taProcessDao.updateByPrimaryKeySelective(entity);
		} else {
			//新增的为草稿状态
            entity.setProcessState(WorkFlowGlobals.PROCESS_DEPLOY_NO);
            taProcessDao.insertSelective(entity);
		}

		// 流程节点
		saveProcessNode(entity, vo);
		return entity;
	}

	/**
	 * 保存流程配置节点
	 * @param entity
	 * @param vo
	 */
	private void saveProcessNode(TaProcessEntity entity, TaProcessVo vo) {
		String nodes = vo.getNodes();
		// A blank node string saves no nodes and leaves the stored ones untouched.
		if(StringUtils.isNotBlank(nodes)) {
			String[] temp = nodes.split("@@@");
			for(int i = 0 ; i< temp.length;i++) {
				// Segments are split on "@@@" and fields on "###". The node code is the first
				// field without its first three characters, and the name is the second field
				// without its first nine. Example: "abcT1###abcdefghiApprove" gives code T1 and
				// name Approve. A segment with fewer than two fields, or fields that are too
				// short, throws.
				String[] fileds = temp[i].split("###");
				String tid = fileds[0].substring(3);
				String name = fileds[1].substring(9);
				// Nodes are matched by code and process key, so resubmitting a code updates its
				// row instead of adding a second one.
				TaProcessNodeEntity taProcessNodeEntity = taProcessNodeService.getTaProcessNodeEntity(tid, vo.getProcessKey());
				if(taProcessNodeEntity==null) {
					taProcessNodeEntity = new TaProcessNodeEntity();
					taProcessNodeEntity.setProcessNodeCode(tid);
					taProcessNodeEntity.setProcessNodeName(name);
					taProcessNodeEntity.setProcessId(entity.getId());
					// New nodes start with both jump flags "N"; an update sets only the code, name
					// and process id, so the stored flags stay as they are.
					taProcessNodeEntity.setDuplicateJumpNode("N");
					taProcessNodeEntity.setNullJumpNode("N");
					taProcessNodeDao.insertSelective(taProcessNodeEntity);
				}else {
					taProcessNodeEntity.setProcessNodeCode(tid);
					taProcessNodeEntity.setProcessNodeName(name);
					taProcessNodeEntity.setProcessId(entity.getId());
					taProcessNodeDao.updateByPrimaryKeySelective(taProcessNodeEntity);
				}
				//保存节点权限
				saveTaProcessNodeAuth(taProcessNodeEntity);
			}
		} 
	}

	/**
	 * Copies the form's process fields onto the entity and sets the state to the draft constant on
	 * every save, new or existing. The descriptor is turned into bytes with the platform default
	 * charset and must not be null.
	 */
	private void injectParam(TaProcessEntity entity, TaProcessVo vo) {
		entity.setListenerClass(vo.getListenerClass());
		entity.setNote(vo.getNote());
		entity.setProcessKey(vo.getProcessKey());
		entity.setProcessName(vo.getProcessName());
		entity.setProcessXml(vo.getProcessDescriptor().getBytes());
		entity.setRedirectUrl(vo.getRedirectUrl());
		entity.setTableName(vo.getTableName());
		entity.setProcessState(WorkFlowGlobals.PROCESS_DEPLOY_NO);
	}

	/**
	 * Returns false for an entity without an id. Otherwise it returns true if any of the seven
	 * compared fields differs from the form, with the descriptor compared as bytes. Example: a
	 * changed note alone gives true.
	 */
	private boolean needRepublish(TaProcessEntity entity, TaProcessVo vo) {
		if (StringUtils.isBlank(entity.getId())) {
			return false;
		}
		if (Objects.equals(vo.getListenerClass(), entity.getListenerClass())
				&& Objects.equals(vo.getNote(), entity.getNote())
				&& Objects.equals(vo.getProcessKey(), entity.getProcessKey())
				&& Objects.equals(vo.getProcessName(), entity.getProcessName())
				&& Arrays.equals(vo.getProcessDescriptor() == null ? null : vo.getProcessDescriptor().getBytes(), entity.getProcessXml())
				&& Objects.equals(vo.getRedirectUrl(),entity.getRedirectUrl())
				&& Objects.equals(vo.getTableName(),entity.getTableName())
		) {
			return false;
			
		} else {
			return true;
		}
	}



	/**
	 * 保存节点功能权限
	 * @param taProcessNodeEntity 节点信息
	 */
	private void saveTaProcessNodeAuth(TaProcessNodeEntity taProcessNodeEntity) {
		TaProcessNodeAuthEntity entity = new TaProcessNodeAuthEntity();
		entity.setProcessNodeId(taProcessNodeEntity.getId());
		TaProcessNodeAuthEntity authEntity = taProcessNodeAuthDao.selectOne(entity);
		if (authEntity == null) {
			authEntity = new TaProcessNodeAuthEntity();
			authEntity.setProcessNodeId(taProcessNodeEntity.getId());
			authEntity.setProcessId(taProcessNodeEntity.getProcessId());
			// Each of the ten button flags takes the value stored under btn1 to btn10 in the
			// "tm_process_node_auth" dictionary, or "Y" when there is none; when a value exists,
			// the lookup runs twice.
			String btn1 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn1")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn1"));
			String btn2 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn2")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn2"));
			String btn3 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn3")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn3"));
			String btn4 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn4")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn4"));
			String btn5 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn5")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn5"));
			String btn6 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn6")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn6"));
			String btn7 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn7")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn7"));
			String btn8 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn8")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn8"));
			String btn9 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn9")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn9"));
			String btn10 = (DictUtil.getDictDataVal("tm_process_node_auth", "btn10")==null?"Y":DictUtil.getDictDataVal("tm_process_node_auth", "btn10"));
			authEntity.setBtn1(btn1);
			authEntity.setBtn2(btn2);
			authEntity.setBtn3(btn3);
			authEntity.setBtn4(btn4);
			authEntity.setBtn5(btn5);
			authEntity.setBtn6(btn6);
			authEntity.setBtn7(btn7);
			authEntity.setBtn8(btn8);
			authEntity.setBtn9(btn9);
			authEntity.setBtn10(btn10);
		}
		// A row found by selectOne has an id and is updated; a newly built row has none and is
		// inserted.
		if(StringUtil.isNotEmpty(authEntity.getId())){
			taProcessNodeAuthDao.updateByPrimaryKeySelective(authEntity);
		}else{
			taProcessNodeAuthDao.insertSelective(authEntity);
		}
	}
}
