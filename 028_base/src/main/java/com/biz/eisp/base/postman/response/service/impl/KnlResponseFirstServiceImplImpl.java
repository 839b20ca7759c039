/*
 * Implements the first response table's service. KnlResponseFirstDao handles reads and deletes,
 * and the inherited BaseServiceImpl methods handle inserts and updates. save writes only when the
 * vo has no id and update only when it has one, so a caller chooses between them by whether the id
 * is blank. Public methods run in a Spring transaction, and save, update and delete carry
 * EnableModifyLog entries named 新建, 编辑 and 删除.
 */
package com.biz.eisp.base.postman.response.service.impl;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.postman.response.dao.KnlResponseFirstDao;
import com.biz.eisp.base.postman.response.service.KnlResponseFirstService;
import com.biz.eisp.postman.response.entity.KnlResponseFirstEntity;
import com.biz.eisp.postman.response.vo.KnlResponseFirstVo;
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
 * ClassName: KnlResponseFirstServiceImplImpl 
 * @Description: 请求返回表1
 */
@Service("knlResponseFirstService")
@Transactional
public class KnlResponseFirstServiceImplImpl extends BaseServiceImpl<KnlResponseFirstEntity> implements KnlResponseFirstService {
	
	@Autowired
	private KnlResponseFirstDao knlResponseFirstDao;
	
	@Override
	public List<KnlResponseFirstEntity> findKnlResponseFirstList(KnlResponseFirstVo vo) {
        // A criteria with no conditions adds no WHERE clause, so selectByExample returns every
        // row.
        Example example = new Example(KnlResponseFirstEntity.class);
        example.createCriteria();
        
        return knlResponseFirstDao.selectByExample(example);
    }

	@Override
    public KnlResponseFirstEntity getKnlResponseFirstEntity(String id) {
        // tk.mybatis returns null here when no row has this id.
        return this.knlResponseFirstDao.selectByPrimaryKey(id);
    }

	@EnableModifyLog(name = "新建", serviceclass = KnlResponseFirstServiceImplImpl.class)
    @Override
    public void save(KnlResponseFirstVo vo) throws Exception {
		 KnlResponseFirstEntity entity = new KnlResponseFirstEntity();
        // A non-blank id marks an existing record, so nothing is inserted. A null or
        // whitespace-only id leads to a copy into a fresh entity and an insert.
        if (StringUtils.isBlank(vo.getId())) {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            insertSelective(entity);
        }
    }
	 
	 @EnableModifyLog(name = "编辑", serviceclass = KnlResponseFirstServiceImplImpl.class)
	 @Override
	 public void update(KnlResponseFirstVo vo) throws Exception {
		 KnlResponseFirstEntity entity = new KnlResponseFirstEntity();
	        // A blank id makes the call a no-op.
	        if (StringUtils.isNotBlank(vo.getId())) {
	            // The stored row is loaded first so the vo's values are copied onto it instead of
	            // onto an empty entity before the update by primary key.
	            entity = this.knlResponseFirstDao.selectByPrimaryKey(vo.getId());
	            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
	            updateByPrimaryKeySelective(entity);
	        }
	 }

	    /**
	     * 校验唯一性
	     * @param: KnlResponseFirstVo vo
	     */
	    @Override
	    public List<KnlResponseFirstEntity> getKnlResponseFirstEntity(KnlResponseFirstVo vo) throws Exception {
	        Example inexample = new Example(KnlResponseFirstEntity.class);
	        Example.Criteria criteria = inexample.createCriteria();

	        // With an id such as "7", all rows except row 7 are returned. With a blank id, no
	        // condition is added and every row comes back.
	        if (StringUtils.isNotBlank(vo.getId())) {
	            criteria.andNotEqualTo("id", vo.getId());
	        }
	        return this.knlResponseFirstDao.selectByExample(inexample);
	    }
	    
	  //删除返回表1
	    @EnableModifyLog(name = "删除", serviceclass = KnlResponseFirstServiceImplImpl.class)
	    @Override
	    public boolean delete(String id) {
	    	 int i = this.knlResponseFirstDao.deleteByPrimaryKey(id);
	         // A count of 1 or more means a row matched the id and was deleted. A count of 0 gives
	         // false.
	         if (i > 0) {
	             return true;
	         } else {
	             return false;
	         } 
	    }
}
