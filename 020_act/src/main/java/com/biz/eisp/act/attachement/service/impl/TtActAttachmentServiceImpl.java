/*
 * Stores attachment rows per business key through the DAO. An upload replaces the key's whole set,
 * a remove deletes one row and then asks a Feign client to remove the file by the same id, and a
 * list returns NEW-status rows one page at a time. The class-level transaction wraps each public
 * method, and the upload marks it rollback-only on failure so the old rows it deleted are
 * restored.
 */
package com.biz.eisp.act.attachement.service.impl;

import com.biz.eisp.act.attachement.service.TtActAttachmentService;
import com.biz.eisp.act.dao.TtActAttachmentDao;
import com.biz.eisp.attachment.entity.TtActAttachmentEntity;
import com.biz.eisp.attachment.vo.TtActAttachBusVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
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
 * 附件中间表实现类
 *
 */
@Service
@Transactional
public class TtActAttachmentServiceImpl extends BaseServiceImpl<TtActAttachmentEntity>
		implements TtActAttachmentService {
	
	@Autowired
	private TtActAttachmentDao ttActAttachmentDao;
	
	@Autowired
	private KnlDownAttachmentFeign downAttachmentFeign;

	/**
	 * 上传附件
	 */
	@Override
	public AjaxJson saveUploadFile(TtActAttachBusVo vo) {
		
		AjaxJson json = new AjaxJson();
		json.setSuccess(true);
		json.setMsg("上传成功");
		
		//判断是否有上传文件
		boolean ishave = CollectionUtil.listNotEmptyNotSizeZero(vo.getList());
		// With no files in the list, the method reports success and leaves the existing
		// attachments untouched.
		if(!ishave) {//若无上传文件
			return json;
		}
		
		List<TtActAttachmentEntity> list = vo.getList();//获取文件信息
		int num = 0;
		try {
			//重复上传时，先删除该业务已有附件
			TtActAttachmentEntity param = new TtActAttachmentEntity();
			param.setBusinessKey(vo.getBusinessKey());
			List<TtActAttachmentEntity> old = ttActAttachmentDao.select(param);
			// Every existing row for the key is deleted before the insert, so after a re-upload
			// only the new set remains.
			old.forEach(e->{
				ttActAttachmentDao.delete(e);
			});
			//保存上传的新附件
			list.forEach(e->{
				e.setBusinessKey(vo.getBusinessKey());//主表健
				e.setAttachmentType(vo.getAttachmentType());//附件类型
				e.setStatus(ConstantEnum.StatusEnum.NEW.getValue());//附件状态 新增
			});
			num = ttActAttachmentDao.insertList(list);//保存附件信息(集合)
		}catch(Exception e) {
			e.printStackTrace();
			// Without this the caught exception would let the transaction commit, keeping the
			// deletions of the old rows.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			json.setSuccess(false);
			json.setMsg("保存异常");
		}
		//判断附件是否保存成功(带验证)
		if(num != list.size()) {
			json.setSuccess(false);
			json.setMsg("上传失败");
		}
		return json;
	}

	/**
	 * 删除上传附件
	 */
	@Override
	public AjaxJson removeUploadFile(String id) {
		AjaxJson json = new AjaxJson();
		json.setSuccess(true);
		json.setMsg("删除成功");
		
		TtActAttachmentEntity entity = ttActAttachmentDao.selectByPrimaryKey(id);
		
		// An unknown id is reported as a successful delete.
		if(StringUtil.isEmpty(entity)) {//若无上传文件
			return json;
		}
		int num = 0;
		try {
			num = ttActAttachmentDao.delete(entity);
			downAttachmentFeign.removeDownAttach(id);
		}catch(Exception e) {
			e.printStackTrace();
			json.setSuccess(false);
			json.setMsg("操作异常");
		}
		// Exactly one deleted row is expected. If the row is deleted but the remote call throws,
		// num is 1, so success stays false and the message stays 操作异常.
		if(num != 1) {//如果删除失败或者删除多个
			json.setSuccess(false);
			json.setMsg("删除失败");
		}
		return json;
	}

	@Override
	public PageInfo<TtActAttachmentEntity> findAttachmentList(String businessKey,Page page) {
		Example example = new Example(TtActAttachmentEntity.class);
		Example.Criteria createCriteria = example.createCriteria();
		createCriteria.andEqualTo("businessKey", businessKey);
		createCriteria.andEqualTo("status", ConstantEnum.StatusEnum.NEW.getValue());
		// The query runs inside the helper's lambda so paging applies to it; only NEW rows with
		// this business key are returned.
		return PageAutoHelperUtil.generatePage(()->ttActAttachmentDao.selectByExample(example), page);
	}
}
