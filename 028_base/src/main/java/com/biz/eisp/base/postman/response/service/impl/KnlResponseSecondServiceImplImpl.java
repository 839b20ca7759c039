/*
 * Implements the second response table's service. KnlResponseSecondDao serves reads and deletes,
 * and the inherited BaseServiceImpl methods serve inserts and updates. Whether the vo's id is
 * blank decides the path: blank ids may be saved, non-blank ids may be updated, and each method
 * ignores the other case. Public methods are transactional, and save, update and delete are
 * annotated with EnableModifyLog names 新建, 编辑 and 删除.
 */
package com.biz.eisp.base.postman.response.service.impl;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.postman.response.dao.KnlResponseSecondDao;
import com.biz.eisp.base.postman.response.service.KnlResponseSecondService;
import com.biz.eisp.postman.response.entity.KnlResponseSecondEntity;
import com.biz.eisp.postman.response.vo.KnlResponseSecondVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * ClassName: KnlResponseSecondServiceImplImpl 
 * @Description: 请求返回表2
 */
@Service("knlResponseSecondService")
@Transactional
public class KnlResponseSecondServiceImplImpl extends BaseServiceImpl<KnlResponseSecondEntity> implements KnlResponseSecondService {
	
	@Autowired
	private KnlResponseSecondDao knlResponseSecondDao;
	
	@Override
	public List<KnlResponseSecondEntity> findKnlResponseSecondList(KnlResponseSecondVo vo) {
        // No conditions are added to the criteria, so the query selects the whole table.
        Example example = new Example(KnlResponseSecondEntity.class);
        example.createCriteria();
        
        return knlResponseSecondDao.selectByExample(example);
    }

	@Override
    public KnlResponseSecondEntity getKnlResponseSecondEntity(String id) {
        // Yields null when the id matches no row.
        return this.knlResponseSecondDao.selectByPrimaryKey(id);
    }

	@EnableModifyLog(name = "新建", serviceclass = KnlResponseSecondServiceImplImpl.class)
    @Override
    public void save(KnlResponseSecondVo vo) throws Exception {
		 KnlResponseSecondEntity entity = new KnlResponseSecondEntity();
        // Only a null or whitespace-only id leads to an insert. An existing id leaves this method
        // with no effect.
        if (StringUtils.isBlank(vo.getId())) {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            insertSelective(entity);
        }
    }
	 
	 @EnableModifyLog(name = "编辑", serviceclass = KnlResponseSecondServiceImplImpl.class)
	 @Override
	 public void update(KnlResponseSecondVo vo) throws Exception {
		 KnlResponseSecondEntity entity = new KnlResponseSecondEntity();
	        // Nothing happens for a blank id.
	        if (StringUtils.isNotBlank(vo.getId())) {
	            // The current row is read first, and the vo's properties are copied onto it before
	            // it is written back by primary key.
	            entity = this.knlResponseSecondDao.selectByPrimaryKey(vo.getId());
	            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
	            updateByPrimaryKeySelective(entity);
	        }
	 }

	    /**
	     * 校验唯一性
	     * @param: KnlResponseSecondVo vo
	     */
	    @Override
	    public List<KnlResponseSecondEntity> getKnlResponseSecondEntity(KnlResponseSecondVo vo) throws Exception {
	        Example inexample = new Example(KnlResponseSecondEntity.class);
	        Example.Criteria criteria = inexample.createCriteria();

	        // Excluding the vo's own id leaves the other rows. For example, id "12" returns
	        // everything but row 12, while a blank id returns the full table.
	        if (StringUtils.isNotBlank(vo.getId())) {
	            criteria.andNotEqualTo("id", vo.getId());
	        }
	        return this.knlResponseSecondDao.selectByExample(inexample);
	    }
	    
	  //删除返回表2
	    @EnableModifyLog(name = "删除", serviceclass = KnlResponseSecondServiceImplImpl.class)
	    @Override
	    public boolean delete(String id) {
	    	 int i = this.knlResponseSecondDao.deleteByPrimaryKey(id);
	         // True if the delete affected at least one row, false if no row had that id.
	         if (i > 0) {
	             return true;
	         } else {
	             return false;
	         } 
	    }
}
