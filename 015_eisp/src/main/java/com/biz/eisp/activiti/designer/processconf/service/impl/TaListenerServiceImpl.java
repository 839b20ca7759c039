/*
 * Maintains listener definitions and reads their links to process nodes. Queries go through
 * TaListenerDao, and findTaListenerList(ids, page) and getTaListener attach each listener's
 * node-link rows, which they look up in TaRProcessNodeListenerDao by listenerId. Saving inserts
 * when the id is blank and otherwise updates selectively. Deletion and state toggling take
 * comma-separated id lists, and checkListenerExist throws BusinessException when another record
 * already uses the name.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.dao.TaListenerDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaRProcessNodeListenerDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaRProcessNodeListenerEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaListenerService;
import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taListenerService")
@Transactional
public class TaListenerServiceImpl implements TaListenerService{
	
	@Autowired
	private TaListenerDao taListenerDao;
	@Autowired
	private TaRProcessNodeListenerDao taRProcessNodeListenerDao;
	
	@Override
	public List<TaListenerEntity> findTaListenerList(TaListenerVo taListener) {
		List<TaListenerEntity> list = taListenerDao.findTaListenerList(taListener);
		return list;
	}
	@Override
	public PageInfo<TaListenerEntity> findTaListenerPageList(TaListenerVo taListener,Page page){
		return PageAutoHelperUtil.generatePage(()->taListenerDao.findTaListenerList(taListener),page);
		
	}
	@Override
	public PageInfo<TaListenerEntity> findTaListenerList(String ids, Page page) {
		Example examplerec = new Example(TaListenerEntity.class);
		Example.Criteria criteriarc = examplerec.createCriteria();
		// "a,b" becomes id IN ('a','b'); a blank list queries for rows whose id is null instead of
		// matching every row.
		if(StringUtils.isNotBlank(ids)){
			String newIds[] = ids.split(",");
			criteriarc.andIn("id", Arrays.asList(newIds));
		}else{
			criteriarc.andIsNull("id");
		}
		PageInfo<TaListenerEntity> info= PageAutoHelperUtil.generatePage(()-> taListenerDao.selectByExample(examplerec), page);
		
		
		// Links are loaded with one extra query per listener, and only for listeners on the
		// current page.
		if(CollectionUtil.listNotEmptyNotSizeZero(info.getList())){
			List<TaListenerEntity> list =info.getList();
			for(TaListenerEntity entity:list){
				TaRProcessNodeListenerEntity node=new TaRProcessNodeListenerEntity();
				node.setListenerId(entity.getId());
				entity.setTaRProcessNodeListenerEntityList(taRProcessNodeListenerDao.select(node));
			}
		}
		
		
		return info;
	}
	@Override
	public void saveTaListener(TaListenerEntity taListener) {
		//判断是否有id,有id可能是修改，没id可能是添加
		if (StringUtils.isBlank(taListener.getId()) ) {
			// New listeners start with state 0; insertSelective writes only non-null fields, so
			// unset columns keep their database defaults.
			taListener.setListenerState(Short.parseShort("0"));
			taListenerDao.insertSelective(taListener);
		} else {
			taListenerDao.updateByPrimaryKeySelective(taListener);
		}
		
	}
	@Override
	public TaListenerEntity getTaListener(String id) {
		// The node-link rows are found by matching listenerId against the loaded entity's id.
		TaListenerEntity entity=(TaListenerEntity) taListenerDao.selectByPrimaryKey(id);
		TaRProcessNodeListenerEntity node=new TaRProcessNodeListenerEntity();
		node.setListenerId(entity.getId());
		entity.setTaRProcessNodeListenerEntityList(taRProcessNodeListenerDao.select(node));
		return entity;
	}
	@Override
	public void deleteListenerById(String ids) {
		// A null or empty ids string deletes nothing; otherwise each comma-separated id is deleted
		// by primary key in turn.
		if(StringUtil.isNotEmpty(ids)){
			String idsArr[] =ids.split(",");
			for (String id : idsArr) {
				taListenerDao.deleteByPrimaryKey(id);
			}
		}
	}
	@Override
	public String toggleListenerState(String ids, String listenerState) {
		String message="操作成功";
		// Ids with no matching record are skipped, and the same success message is returned
		// whatever happened. A listenerState that is not a number makes Short.valueOf throw inside
		// the loop, and that runtime exception rolls back the updates already made.
		String idsArr[]=ids.split(",");
		for (String id : idsArr) {
			TaListenerEntity entity=(TaListenerEntity) taListenerDao.selectByPrimaryKey(id);
			if(entity!=null){
				entity.setListenerState(Short.valueOf(listenerState));
				taListenerDao.updateByPrimaryKeySelective(entity);
			}
		}
		return message;
	}
	@Override
	public void checkListenerExist(TaListenerVo taListenerVo){
		Example example = new Example(TaListenerEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// When editing, the record's own id is excluded, so saving listener "x" under its current
		// name "A" counts only other rows named "A" and passes.
		if(StringUtil.isNotEmpty(taListenerVo.getId())){
			criteria.andNotEqualTo("id", taListenerVo.getId());
		}
		criteria.andEqualTo("listenerName", taListenerVo.getListenerName());
		int count=taListenerDao.selectCountByExample(example);
		if(count>0){
			throw new BusinessException("监听名称已存在");
		}
	}
	@Override
	public PageInfo<TaListenerEntity> findListenerRelatedByNode(Page page) {
		// Pages through every listener-to-node relation with no filter.
		return PageAutoHelperUtil.generatePage(()->taRProcessNodeListenerDao.findAllListenerRelatedByNode(), page);
	}
}
