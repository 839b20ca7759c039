package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;

import java.util.function.Function;

import org.springframework.beans.BeanUtils;

/**
 * 流程实体转换为Vo, property by property name; the stored XML bytes become the descriptor. No
 * entity gives no Vo.
 */
public class TaProcessEntityToTaProcessVo implements Function<TaProcessEntity, TaProcessVo> {

	@Override
	public TaProcessVo apply(TaProcessEntity entity) {
		if (entity == null) return null;
		TaProcessVo vo = new TaProcessVo();
		BeanUtils.copyProperties(entity, vo);
		if (entity.getProcessXml() != null) {
			// The bytes are decoded with the JVM's default charset, which must match how the XML
			// was written. Null XML leaves the descriptor null.
			vo.setProcessDescriptor(new String(entity.getProcessXml()));
		}
		return vo;
	}
}
