/*
 * Transactional Spring service over TmCustProductDao for customer products: paged search, insert,
 * delete, lookup by id and partial edit. Insert, delete and edit carry EnableModifyLog with their
 * action names. Insert and edit report through AjaxJson messages, and delete reports through a
 * boolean.
 */
package com.biz.eisp.product.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.product.dao.TmCustProductDao;
import com.biz.eisp.product.service.TmCustProductService;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class TmCustProductServiceImpl extends BaseServiceImpl implements TmCustProductService{
	    private static final Logger log = LoggerFactory.getLogger(TmCustProductServiceImpl.class);
	
	    @Autowired
	    private TmCustProductDao tmCustProductDao;

	    /**
	     * The query is wrapped in a lambda so PageAutoHelperUtil runs it with the paging taken
	     * from page rather than here.
	     */
	    @Override
	    public PageInfo<TmCustProductEntity> findCustProductByPage(TmCustProductEntity vo, Page page) {
	        // pageHelper 自动分页
	        return PageAutoHelperUtil.generatePage(() -> tmCustProductDao.findCustProductList(vo), page);
	    }
	    
	    @Override
		@EnableModifyLog(name = "新建", serviceclass = TmCustProductServiceImpl.class)
		public AjaxJson saveEntity(TmCustProductEntity vo) {
			AjaxJson ajaxjson = new AjaxJson();
			
			// insertSelective writes only the non-null fields of vo. The affected row count picks
			// the message: 1 gives 保存成功 and 0 gives 保存失败.
			int num = tmCustProductDao.insertSelective(vo);
			
			if(num>0){
				ajaxjson.setMsg("保存成功");
			}else{
				ajaxjson.setMsg("保存失败");
			}
			
			return ajaxjson;
		}

		

		@Override
		@EnableModifyLog(name = "删除", serviceclass = TmCustProductServiceImpl.class)
		public boolean delete(String ids) {
			
			// An empty ids string returns false with no query. Otherwise the result is true only
			// when deleteByIds removes at least one row.
			if (!ids.isEmpty()) {

				int i = tmCustProductDao.deleteByIds(ids);	
				if(i>0){
					return true;
				}else{
					return false;
				}
			}
			return false;
			
		}
		
		@Override
		public TmCustProductEntity getCustProductById(String id) {
			TmCustProductEntity entity = null;
			
			// An empty or null id returns null without touching the database.
			if(StringUtil.isEmpty(id)){
				return entity;
			}
			
			entity = tmCustProductDao.selectByPrimaryKey(id);
			
			return entity;
		}
		
		@Override
		@EnableModifyLog(name = "编辑", serviceclass = TmCustProductServiceImpl.class)
		public AjaxJson updateEntity(TmCustProductEntity vo) {
			// Loads the stored row, copies only the non-null properties of vo onto it, then writes
			// the whole row back, so fields left null in vo keep their stored values.
			TmCustProductEntity tmCustProductEntity = tmCustProductDao.selectByPrimaryKey(vo.getId());
			AjaxJson ajaxjson = new AjaxJson();
			try {
				MyBeanUtils.copyBeanNotNull2Bean(vo, tmCustProductEntity);
			} catch (Exception e) {
				log.error("对象转换出错");
				ajaxjson.setErrMsg("TmCustProductServiceImpl>>updateEntity:对象转换出错");
			}
			tmCustProductDao.updateByPrimaryKey(tmCustProductEntity);
			return ajaxjson;
			
		}
		
}
