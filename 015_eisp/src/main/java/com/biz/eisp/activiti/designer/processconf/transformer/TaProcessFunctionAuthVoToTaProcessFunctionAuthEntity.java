/*
 * Turns a function-auth form into an entity. A row with the form's id is loaded and overwritten;
 * without an id, a new entity is made. Before the copy, the org code and name are looked up
 * through the org Feign client and written onto the form. The DAO and the client are fetched from
 * the Spring context when the transformer is constructed, so it can only be created once the
 * context is available.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessFunctionAuthDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessFunctionAuthEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.org.TmOrgVo;
import com.google.common.base.Function;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * 流程功能权限 vo 转实体，并补全组织编码和名称
 *
 */
public class TaProcessFunctionAuthVoToTaProcessFunctionAuthEntity implements Function<TaProcessFunctionAuthVo, TaProcessFunctionAuthEntity>{
   
	private TaProcessFunctionAuthDao taProcessFunctionAuthDao =SpringApplicationContextUtil.getApplicationContext().getBean(TaProcessFunctionAuthDao.class);
	private TmOrgFeign tmOrgFeign=SpringApplicationContextUtil.getApplicationContext().getBean(TmOrgFeign.class);
	@Override
	public TaProcessFunctionAuthEntity apply(TaProcessFunctionAuthVo vo) {
		TaProcessFunctionAuthEntity entity = null;
		if(StringUtils.isNotBlank(vo.getId())){
			entity = taProcessFunctionAuthDao.selectByPrimaryKey(vo.getId());
		}else{
			entity  = new TaProcessFunctionAuthEntity();
		}
		if (StringUtils.isNotBlank(vo.getOrgId())) {
			// The org id goes in as the id-or-code argument with null for the other one; when no
			// org comes back, the form keeps whatever org code and name it already had.
			TmOrgVo orgEntity= tmOrgFeign.getOrgByIdOrCode(vo.getOrgId(),null).getObj();
			if(orgEntity!=null){
				vo.setOrgCode(orgEntity.getOrgCode());
				vo.setOrgName(orgEntity.getOrgName());
			}
		}
		BeanUtils.copyProperties(vo, entity);
		// copyProperties also copies the form's id, so a blank id such as an empty string is set
		// back to null on the returned entity.
		if (StringUtils.isBlank(vo.getId())) {
			entity.setId(null);
		}		
		return entity;
	}

}
