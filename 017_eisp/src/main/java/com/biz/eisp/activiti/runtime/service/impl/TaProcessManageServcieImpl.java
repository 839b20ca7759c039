/*
 * Returns a paged list of process management task rows, passing the filter and paging straight to
 * its DAO inside a transaction.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaProcessManageDao;
import com.biz.eisp.activiti.runtime.service.TaProcessManageService;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taProcessManageService")
@Transactional
public class TaProcessManageServcieImpl extends BaseServiceImpl implements TaProcessManageService {
	 @Autowired
	private  TaProcessManageDao taProcessManageDao;
	@Override
	public List<MyTaskVo> findTaProcessManageList(MyTaskVo myTaskVo,Page page) {
		 // The DAO result is returned unchanged, with no per-row processing here.
		 List<MyTaskVo> list= taProcessManageDao.findTaProcessManageList(myTaskVo,page);  
		return list;
	}

}
