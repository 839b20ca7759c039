/*
 * Manages process configuration records: paged search, save, delete, and lookup by key, by id or
 * by a list of keys. Saving hands the form to TaProcessVoToTaProcessEntity, which writes the
 * process, node and node-auth rows. The save then deletes stored nodes that the submitted node
 * string no longer lists. The class-level @Transactional runs each public method in one
 * transaction, so a save and its cleanup share a transaction.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeAuthDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessService;
import com.biz.eisp.activiti.designer.processconf.transformer.TaProcessEntityToTaProcessVo;
import com.biz.eisp.activiti.designer.processconf.transformer.TaProcessVoToTaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taProcessService")
@Transactional
public class TaProcessServiceImpl implements TaProcessService {

	

    @Autowired
	private TaProcessDao taProcessDao;
    
	@Autowired
	private TaProcessNodeAuthDao taProcessNodeAuthDao;
	
	@Autowired
	private TaProcessNodeDao taProcessNodeDao;
	
	@Autowired
	private TaProcessNodeService taProcessNodeService;

	@Override
	public PageInfo<TaProcessEntity> findTaProcessList(Page page) {
		// Each filter comes from the page parameters and adds a condition only when it is set, so
		// with none set every process is listed, ordered by process key.
		Example example = new Example(TaProcessEntity.class);
		Example.Criteria criteriarc = example.createCriteria();
		String processKey = (String) page.get("processKey");
		String processName = (String) page.get("processName");
		String processState = (String) page.get("processState");
		if (StringUtils.isNotBlank(processKey)) {
			criteriarc.andEqualTo("processKey", processKey);
		}
		if (StringUtils.isNotBlank(processName)) {
			// Matches anywhere in the name: "leave" finds "annual leave".
			criteriarc.andLike("processName", "%" + processName + "%");
		}
		if (StringUtil.isNotEmpty(processState)) {
			criteriarc.andEqualTo("processState", processState);
		}
		example.setOrderByClause(" process_key asc");
		return PageAutoHelperUtil.generatePage(() -> taProcessDao.selectByExample(example), page);
	}


	@Override
	public TaProcessEntity saveTaProcess(TaProcessVo taProcessVo) {
		// The conversion itself writes to the database and returns the stored process, whose id
		// the cleanup below uses.
		TaProcessEntity entity = new TaProcessVoToTaProcessEntity(taProcessNodeService,taProcessDao,taProcessNodeDao,taProcessNodeAuthDao).apply(taProcessVo);
		//清理脏节点数据信息
		clearDirtyNodeInfo(taProcessVo,entity);
		return entity;
	}

	/**
	 * Collects the node codes in the submitted node string, then finds each stored node of this
	 * process whose code is absent and deletes it by node id from both the auth and node tables.
	 * Example: submitting T1 and T2 against stored T1, T2 and T3 deletes only T3. A blank node
	 * string deletes no nodes.
	 */
	private void clearDirtyNodeInfo(TaProcessVo vo, TaProcessEntity entity) {
		String nodes = vo.getNodes();
		if(StringUtils.isNotBlank(nodes)) {
			String[] temp = nodes.split("@@@");
			Map<String,String> map = new HashMap<>();
			for(int i = 0 ; i< temp.length;i++) {
				TaProcessNodeEntity taProcessNodeEntity =  null;
				// This parsing must match saveProcessNode, which reads the code the same way; a
				// key built differently would make every existing node look absent, and all of
				// them would be deleted.
				String[] fileds = temp[i].split("###");
				String tid = fileds[0].substring(3);
				// Key and value are identical; the map serves only as a set for containsKey.
				map.put(tid+"_"+vo.getProcessKey(),tid+"_"+vo.getProcessKey());
			}
		    List<TaProcessNodeEntity> processNodeEntityList = taProcessNodeService.getNodeEntityByProcessId(entity.getId());
			if(CollectionUtil.listNotEmptyNotSizeZero(processNodeEntityList)) {
				for(TaProcessNodeEntity processNodeEntity:processNodeEntityList) {
					if(!map.containsKey(processNodeEntity.getProcessNodeCode()+"_"+entity.getProcessKey())) {
						taProcessNodeAuthDao.deleteByPrimaryKey(processNodeEntity.getId());
						taProcessNodeDao.deleteByPrimaryKey(processNodeEntity.getId());
					}
				}
			}	
		} 
		taProcessDao.deleteTaProcessDetailDirtyData("");
	}


	@Override
	public void deleteTaProcess(String id) {
		// A null or empty id deletes nothing.
		if(StringUtil.isNotEmpty(id)){
			taProcessDao.deleteByPrimaryKey(id);
			taProcessDao.deleteTaProcessDetailDirtyData(id);
		}
	}



	@Override
	public TaProcessVo findProcessByKey(String key) {
		TaProcessEntity entity = new TaProcessEntity();
		entity.setProcessKey(key);
		TaProcessEntity tt =  taProcessDao.selectOne(entity);
		// tt is null when no process matches the key.
		if(tt != null && StringUtil.isNotEmpty(tt.getTypeId())){
		}
		return new TaProcessEntityToTaProcessVo().apply(tt);
	}


	@Override
	public TaProcessVo getProcessById(String id) {
		TaProcessEntity entity = taProcessDao.selectByPrimaryKey(id);
		return new TaProcessEntityToTaProcessVo().apply(entity);
	}


	@Override
	public List<TaProcessEntity> getTaProcess(List<String> keys) {
		Example example = new Example(TaProcessEntity.class);
		// Null or empty keys give a new empty list and run no query, so no IN clause is built
		// without values.
		if (CollectionUtil.listEmpty(keys)) {
			return new ArrayList<>();
		}
		Example.Criteria criteria = example.createCriteria();
		// Keys with no stored process add no row, so the result can be shorter than keys.
		criteria.andIn("processKey", keys);
		return taProcessDao.selectByExample(example);
	}

}
