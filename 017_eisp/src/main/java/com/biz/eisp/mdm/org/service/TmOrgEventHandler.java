/*
 * Handles a spreadsheet import of organizations. validate checks each row's configured import
 * columns, rejects a name or code already used by a record whose enableStatus is Globals.ZERO, and
 * replaces a parent organization code in the row with that parent's id. endRow saves the bound
 * TmOrgVo through tmOrgService and records failures by row number. end runs once to update the
 * leaf column on the org table.
 */
package com.biz.eisp.mdm.org.service;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.importer.ImpEventHandler;
import com.biz.eisp.base.importer.validator.ValidateException;
import com.biz.eisp.base.importer.validator.ValidatorFactory;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.mdm.org.vo.TmOrgVo;

import java.util.List;
import java.util.Map;

public class TmOrgEventHandler extends ImpEventHandler<TmOrgVo>{
	/**
	 * Looked up from the application context when the handler is constructed, so the context must
	 * already be started.
	 */
	private TmOrgService tmOrgService= (TmOrgService) ApplicationContextUtils
			.getContext().getBean("tmOrgService");
	
	@Override
	public void endRow(Map<String, Object> row, TmOrgVo bean) throws ValidateException {
		try {
			// Any exception is turned into a row-numbered error, and the method returns before
			// counting the row.
			tmOrgService.saveOrUpdateOrg(bean, null);
		} catch (Exception e) {
			addError("第" + getRowNumber() + "行遇到错误:" + e.getMessage());
			e.printStackTrace();
			return;
		}
		// The success count rises only when the save above succeeded, so it counts saved rows.
		setSuccNum(getSuccNum() + 1);
	}
	/**
	 * 处理是否叶子节点
	 */
	@Override
	public void end(){
		tmOrgService.updateIsLeafColumn(Globals.TABLE_ORG);
	}

	@Override
	public void validate(Map<String, Object> row)throws ValidateException {
		// Import column configs are keyed by the upper-cased table name.
		List<TmMdmTableConfigEntity> list=DynamicConfigUtil.allTableConfigImpColumn.get(tableName.toUpperCase());
		//行验证
		for (TmMdmTableConfigEntity tableConfig : list) {
			Object fieldValue=row.get(tableConfig.getField());
			String errorMsg = ValidatorFactory.validateDynamicImplData(tableConfig, fieldValue, row);
			if(StringUtil.isNotEmpty(errorMsg)) addError("第" + getRowNumber() + "行:" + errorMsg);
			
			//行数据
			if(StringUtil.equals("orgName", tableConfig.getField())){
				String hql="from TmOrgEntity where enableStatus = ? and  orgName=?";
				List<?> count1 = tmOrgService.findByHql(hql,Globals.ZERO,fieldValue);
				if(count1!=null&&count1.size()>0){
					addError("第" + getRowNumber() + "行:"+"组织名称["+fieldValue+"]已存在");
				}
			}
			if(StringUtil.equals("orgCode", tableConfig.getField())){
				String hql="from TmOrgEntity where  enableStatus = ? and orgCode=?";
				List<?> count1 = tmOrgService.findByHql(hql,Globals.ZERO,fieldValue);
				if(count1!=null&&count1.size()>0){
					addError("第" + getRowNumber() + "行:"+"组织编码["+fieldValue+"]已存在");
				}
			}
			if(StringUtil.equals("parentId", tableConfig.getField())){
				//验证上级组织编码是否存在
				String superOrgCodeHql="from TmOrgEntity where orgCode=? and enableStatus=?";
				// A blank parent cell is skipped. When the code is found, the cell is overwritten
				// with the parent's id, so later steps see an id, not a code.
				if(fieldValue!=null&&StringUtil.isNotBlank(fieldValue.toString())){
					TmOrgEntity orgEntity=tmOrgService.getUniqueByHql(TmOrgEntity.class, superOrgCodeHql, fieldValue, Globals.ZERO);
					if(StringUtil.isEmpty(orgEntity)){
						addError("第" + getRowNumber() + "行,:"+"上级组织编码["+fieldValue+"]不存在");
					}else{
						row.put(tableConfig.getField(), orgEntity.getId());
					}
				}
			}
		}
		
	}
	
	
}
