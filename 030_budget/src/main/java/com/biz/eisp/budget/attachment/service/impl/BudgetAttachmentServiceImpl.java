/*
 * Stores, removes and lists file attachments bound to a business key. saveUploadFile replaces the
 * rows stored for a key with the submitted list and stamps each with status NEW.
 * findAttachmentList pages over NEW rows for a key, so rows written by a save appear there.
 * removeUploadFile deletes one row by id, then asks the download-attachment client to remove the
 * same id. Outcomes are reported through the reply's success flag and message.
 */
package com.biz.eisp.budget.attachment.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.attachment.dao.BudgetAttachmentDao;
import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;
import com.biz.eisp.budget.attachment.service.BudgetAttachmentService;
import com.biz.eisp.budget.attachment.vo.BudgetAttachBusVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.upload.KnlDownAttachmentFeign;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

import tk.mybatis.mapper.entity.Example;

/**
 * 预算审批模块中的，附件处理ServiceImpl
 *
 * 文件名称:	BudgetAttachmentServiceImpl.java
 *
 *
 */
@Service
@Transactional
public class BudgetAttachmentServiceImpl extends BaseServiceImpl<BudgetAttachmentEntity> implements BudgetAttachmentService {
	
	@Autowired
	private BudgetAttachmentDao budgetAttachmentDao;
	
	@Autowired
	private KnlDownAttachmentFeign downAttachmentFeign;

	@Override
	public AjaxJson saveUploadFile(BudgetAttachBusVo vo) {
		
		AjaxJson json=new AjaxJson();
		json.setSuccess(true);
		json.setMsg("上传成功");
		
		// An empty submitted list returns success at once and leaves the rows already stored for
		// the key untouched.
		if(!CollectionUtil.listNotEmptyNotSizeZero(vo.getList())){return json;}
		List<BudgetAttachmentEntity> list=vo.getList();
		int num=0;
		
		try {
			BudgetAttachmentEntity param=new BudgetAttachmentEntity();
			param.setBusinessKey(vo.getBusinessKey());
			// Every row for the key is deleted before the insert, whatever its status. For
			// example, 2 stored rows and 3 submitted leave 3.
			List<BudgetAttachmentEntity> old= budgetAttachmentDao.select(param);
			old.forEach(e1->{budgetAttachmentDao.delete(e1);});
			
			list.forEach(e1->{
				e1.setBusinessKey(vo.getBusinessKey());
				e1.setAttachmentType(vo.getAttachmentType());
				e1.setStatus(ConstantEnum.StatusEnum.NEW.getValue());
			});
			num=budgetAttachmentDao.insertList(list);
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is caught, so marking rollback-only is what undoes deletes already
			// made in the class-level transaction.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			json.setSuccess(false);
			json.setMsg("保存异常");
		}
		// insertList reports how many rows it inserted, and any shortfall, such as 2 of 3, is a
		// failure. After an exception num stays 0, so this message replaces the exception one.
		if(num!=list.size()){
			json.setSuccess(false);
			json.setMsg("上传失败");
		}
		return json;
	}


	/**
	 * 根据id删除上传文件
	 * @param id
	 * @return
	 */
	@Override
	public AjaxJson removeUploadFile(String id) {
		
		AjaxJson json=new AjaxJson();
		json.setSuccess(true);
		json.setMsg("删除成功");
		
		BudgetAttachmentEntity entity= budgetAttachmentDao.selectByPrimaryKey(id);
		if(StringUtil.isEmpty(entity)){return json;}
		
		int num=0;
		try {
			 num=budgetAttachmentDao.delete(entity);
			 // The remote removal runs after the row delete. If it throws, num is already 1, so
			 // the exception message is kept.
			 downAttachmentFeign.removeDownAttach(id);
		} catch (Exception e) {
			e.printStackTrace();
			json.setSuccess(false);
			json.setMsg("操作异常");
		}
		if(num!=1){
			json.setSuccess(false);
			json.setMsg("删除失败");
		}
		return json;
	}

	/**
	 * 根据businessKey，获取上传文件列表
	 * @param businessKey
	 * @param page
	 * @return
	 */
	@Override
	public PageInfo<BudgetAttachmentEntity> findAttachmentList(String businessKey,Page page){
		
		Example example=new Example(BudgetAttachmentEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("businessKey", businessKey);
		criteria.andEqualTo("status", ConstantEnum.StatusEnum.NEW.getValue());
		
		// The query is passed as a supplier so the helper runs it itself, together with page.
		return PageAutoHelperUtil.generatePage(()->budgetAttachmentDao.selectByExample(example), page);
	}
}
