/*
 * Flattens a link between a process and a business object into one VO. It copies the link's own id
 * and business name, five fields of the linked business object and three fields of the linked
 * process, so callers can show all of them in one row.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.google.common.base.Function;

public class TaProcessBusinessObjConfigEntityToVo implements Function<TaProcessBusinessObjConfigEntity, TaProcessBusinessObjConfigVo>{

	@Override
	public TaProcessBusinessObjConfigVo apply(TaProcessBusinessObjConfigEntity input) {
		TaProcessBusinessObjConfigVo vo = new TaProcessBusinessObjConfigVo();
		// The process is read once into a local, while the business object getter is called again
		// for each of its five fields.
		TaProcessEntity taProcessEntity = input.getTaProcessEntity();
		vo.setId(input.getId());
		vo.setBusinessName(input.getBusinessName());
		// Both links must be set. A null business object or a null process makes its getter chain
		// throw NullPointerException before the VO is returned.
		vo.setBusinessObjId(input.getTaBusinessObjEntity().getId());
		vo.setTableTitle(input.getTaBusinessObjEntity().getTableTitle());
		vo.setEntityName(input.getTaBusinessObjEntity().getEntityName());
		vo.setTableName(input.getTaBusinessObjEntity().getTableName());
		vo.setEntityKey(input.getTaBusinessObjEntity().getEntityKey());
		vo.setProcessId(taProcessEntity.getId());
		vo.setProcessName(taProcessEntity.getProcessName());
		vo.setProcessKey(taProcessEntity.getProcessKey());
		return vo;
	}

}
