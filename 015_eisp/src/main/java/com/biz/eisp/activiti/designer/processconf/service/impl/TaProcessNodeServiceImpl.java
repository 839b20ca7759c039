/*
 * Manages process node definitions: lookups by process, by id and by task key, uniqueness checks,
 * and insert, update and delete through the node DAO. The process DAO supplies the parent process,
 * whose name or row is attached to the nodes. Two further DAOs serve the published copies of nodes
 * and of their button settings, keyed by a process definition id. saveProcessNode does no checking
 * of its own; the uniqueness rules live in validateNode.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeAuthProDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeProDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.designer.processconf.transformer.TaProcessNodeEntityToTaProcessNodeVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taProcessNodeService")
@Transactional
public class TaProcessNodeServiceImpl implements TaProcessNodeService {
	@Autowired
	private TaProcessNodeDao taProcessNodeDao;
	@Autowired
	private TaProcessDao taProcessDao;
	@Autowired
	private TaProcessNodeProDao taProcessNodeProDao;
	@Autowired
	private TaProcessNodeAuthProDao taProcessNodeAuthProDao;


	@Override
	public TaProcessNodeEntity getTaProcessNodeEntity(String taskDefinitionKey, String processkey) {
		// The process is found by its key first. Its id and the node code then narrow the node
		// query; when several nodes match the first returned is used, and null means none matched.
		TaProcessEntity ent=new  TaProcessEntity();
		ent.setProcessKey(processkey);
		TaProcessEntity result = taProcessDao.selectOne(ent);
		TaProcessNodeEntity entity=new TaProcessNodeEntity();
		entity.setProcessId(result.getId());
		entity.setProcessNodeCode(taskDefinitionKey);
		List<TaProcessNodeEntity> entityList = taProcessNodeDao.select(entity);
		if(entityList != null && entityList.size() > 0 ){
			return entityList.get(0);
		}
		return null;
	}

	@Override
	public PageInfo<TaProcessNodeEntity> getNodeByProcessId(String processId, Page page) {
		Example examplerec = new Example(TaProcessNodeEntity.class);
        Example.Criteria criteriarc = examplerec.createCriteria();
        criteriarc.andEqualTo("processId", processId);
        // Nodes come back in ascending sort order, one page at a time through the page helper.
        examplerec.setOrderByClause("sort asc");
        PageInfo<TaProcessNodeEntity> info = PageAutoHelperUtil.generatePage(() -> {
            return this.taProcessNodeDao.selectByExample(examplerec);
        }, page);
        if (info != null && CollectionUtil.listNotEmptyNotSizeZero(info.getList())) {
        	List<TaProcessNodeEntity> list = info.getList();
            // Each node on the page costs one more query to copy in its process name, so a page of
            // 20 nodes runs 20 such lookups.
            for (TaProcessNodeEntity entity : list) {
            	TaProcessEntity result = taProcessDao.selectByPrimaryKey(entity.getProcessId());
            	entity.setProcessName(result.getProcessName());
			}
        }
		return info;
	}

	@Override
	public List<TaProcessNodeVo> getNodeByProcessId(String processId) {
		TaProcessNodeEntity node = new TaProcessNodeEntity();
		node.setProcessId(processId);
		List<TaProcessNodeEntity> list = taProcessNodeDao.select(node);
		// The parent process is read once and attached to every node before conversion, so each vo
		// can carry the process details.
		TaProcessEntity rl = taProcessDao.selectByPrimaryKey(processId);
		List<TaProcessNodeVo> result = new ArrayList<TaProcessNodeVo>();
		for (TaProcessNodeEntity entity : list) {
			entity.setTaProcessEntity(rl);
			TaProcessNodeVo vo = new TaProcessNodeEntityToTaProcessNodeVo().apply(entity);
			result.add(vo);
		}
		// Every returned vo has both jump flags set to Y, whatever the conversion produced.
		result.forEach(item-> {
			item.setNullJumpNode("Y");
			item.setDuplicateJumpNode("Y");
		});
		return result;
	}
	@Override
	public List<TaProcessNodeEntity> getNodeEntityByProcessId(String processId) {
		TaProcessNodeEntity node = new TaProcessNodeEntity();
		node.setProcessId(processId);
		List<TaProcessNodeEntity> list = taProcessNodeDao.select(node);
		// Unlike the vo variant, these nodes all share one new, empty process object rather than
		// the stored process row.
		TaProcessEntity rl = new TaProcessEntity();
		List<TaProcessNodeEntity> result = new ArrayList<TaProcessNodeEntity>();
		for (TaProcessNodeEntity entity : list) {
			entity.setTaProcessEntity(rl);
		}
		return list;
	}

	@Override
	public void validateNode(TaProcessNodeVo nodeVo) {
		// A non-empty id means an edit, so the node itself is left out of the count. The flag
		// picks the check: 1 tests the node code, 0 tests the node name, and any other flag tests
		// nothing.
		if(StringUtil.isNotEmpty(nodeVo.getId())) {
			if("1".equals(nodeVo.getFlag())) {
				Example example = new Example(TaProcessNodeEntity.class);
				Example.Criteria criteriarc = example.createCriteria();
				// On edit the code must be unique among the nodes of all processes, not only this
				// one.
				criteriarc.andEqualTo("processNodeCode",nodeVo.getProcessNodeCode());
				criteriarc.andNotEqualTo("id", nodeVo.getId());
				int count = taProcessNodeDao.selectCountByExample(example);
				if(count>0) {
					throw new BusinessException("节点编码已存在");
				}
			}
			if("0".equals(nodeVo.getFlag())) {
				Example example = new Example(TaProcessNodeEntity.class);
				Example.Criteria criteriarc = example.createCriteria();
				criteriarc.andEqualTo("processNodeName",nodeVo.getProcessNodeName());
				criteriarc.andNotEqualTo("id", nodeVo.getId());
				// The name check on edit is scoped to one process, as is the create branch below.
				criteriarc.andEqualTo("processId", nodeVo.getTaProcessId());
				int count = taProcessNodeDao.selectCountByExample(example);
				if(count>0) {
					throw new BusinessException("节点名称已存在");
				}
			}
		}else {
			if("1".equals(nodeVo.getFlag())) {
				Example example = new Example(TaProcessNodeEntity.class);
				Example.Criteria criteriarc = example.createCriteria();
				// On create, a code that matches any existing node is rejected, with no process
				// filter.
				criteriarc.andEqualTo("processNodeCode",nodeVo.getProcessNodeCode());
				int count = taProcessNodeDao.selectCountByExample(example);
				if(count>0) {
					throw new BusinessException("节点编码已存在");
				}
			}
			if("0".equals(nodeVo.getFlag())) {
				Example example = new Example(TaProcessNodeEntity.class);
				Example.Criteria criteriarc = example.createCriteria();
				criteriarc.andEqualTo("processNodeName",nodeVo.getProcessNodeName());
				// A name only clashes with nodes of the same process.
				criteriarc.andEqualTo("processId", nodeVo.getTaProcessId());
				int count = taProcessNodeDao.selectCountByExample(example);
				if(count>0) {
					throw new BusinessException("节点名称已存在");
				}
			}
		}
	}

	@Override
	public TaProcessNodeProEntity getTaProcessNodeByVersionKey(String processVersion, String taskDefinitionKey) {
		// Matches the published node by node code and process definition id. When none matches, a
		// new empty entity is returned, so callers never get null but may get an entity without an
		// id.
		TaProcessNodeProEntity pro = new TaProcessNodeProEntity();
		pro.setProcessNodeCode(taskDefinitionKey);
		pro.setProcDefId(processVersion);
		List<TaProcessNodeProEntity> entityList = taProcessNodeProDao.select(pro);
		if(entityList != null && entityList.size() > 0 ){
			return entityList.get(0);
		}
		return new TaProcessNodeProEntity();
	}

	@Override
	public TaProcessNodeAuthProEntity getTaProcessNodeAuthEntity(String processVersion, String processNodeId) {
		// Follows the same pattern for the published button settings, keyed by node id and process
		// definition id, and returns an empty entity when none matches.
		TaProcessNodeAuthProEntity pro = new TaProcessNodeAuthProEntity();
		pro.setProcessNodeId(processNodeId);
		pro.setProcDefId(processVersion);
		List<TaProcessNodeAuthProEntity> entityList = taProcessNodeAuthProDao.select(pro);
		if(entityList != null && entityList.size() > 0 ){
			return entityList.get(0);
		}
		return new TaProcessNodeAuthProEntity();
	}

	@Override
	public TaProcessNodeVo getNodeById(String id) {
		// The node is converted together with its parent process row, which is loaded by the
		// node's process id.
		TaProcessNodeEntity entity = taProcessNodeDao.selectByPrimaryKey(id);
		String processId = entity.getProcessId();
		TaProcessEntity processEntity = taProcessDao.selectByPrimaryKey(processId);
		entity.setTaProcessEntity(processEntity);
		return new TaProcessNodeEntityToTaProcessNodeVo().apply(entity);
	}

	@Override
	public void deleteProcessNodeById(String id) {
		taProcessNodeDao.deleteByPrimaryKey(id);
	}

	@Override
	public void saveProcessNode(TaProcessNodeVo vo) {
		TaProcessNodeEntity entity = new TaProcessNodeEntity();
		// The vo's properties are copied first, and the process id is then set separately from
		// taProcessId. An empty id inserts a new row; otherwise the selective update changes only
		// the fields that are not null.
		MyBeanUtils.apply(vo, entity);
		entity.setProcessId(vo.getTaProcessId());
		if(StringUtil.isEmpty(vo.getId())) {
			taProcessNodeDao.insertSelective(entity);
		}else {
			taProcessNodeDao.updateByPrimaryKeySelective(entity);
		}
	}

	

}
