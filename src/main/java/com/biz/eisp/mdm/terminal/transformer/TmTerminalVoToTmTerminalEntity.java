package com.biz.eisp.mdm.terminal.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.customer.vo.TmBusinessGroupVo;
import com.biz.eisp.mdm.terminal.entity.TmTerminalEntity;
import com.biz.eisp.mdm.terminal.service.TmTerminalService;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;
import com.google.common.base.Function;
import java.util.List;

/**
 * Terminal vo to entity: the stored terminal when the vo has an id, else a new one, with the vo's
 * non-null properties copied onto it. When the vo names a business group, that group's detail
 * rows are to be replaced: the group goes on the delete list (an existing terminal) and the
 * terminal's own detail on the add list.
 */
public class TmTerminalVoToTmTerminalEntity implements Function<TmTerminalVo, TmTerminalEntity> {

	/**
	 * The two lists belong to the caller. apply only appends to them, so one instance gathers
	 * group rows across a whole batch of vos.
	 */
	private final TmTerminalService tmTerminalService;
	private final List<TmBusinessGroupVo> addBusinessGroupVoList;
	private final List<TmBusinessGroupVo> deleteBusinessGroupVoList;

	public TmTerminalVoToTmTerminalEntity(TmTerminalService tmTerminalService,
			List<TmBusinessGroupVo> addBusinessGroupVoList, List<TmBusinessGroupVo> deleteBusinessGroupVoList) {
		this.tmTerminalService = tmTerminalService;
		this.addBusinessGroupVoList = addBusinessGroupVoList;
		this.deleteBusinessGroupVoList = deleteBusinessGroupVoList;
	}

	@Override
	public TmTerminalEntity apply(TmTerminalVo input) {
		TmTerminalEntity entity = null;
		// An id that does not resolve is an error, not a reason to create a new terminal.
		if (StringUtil.isNotEmpty(input.getId())) {
			entity = tmTerminalService.get(TmTerminalEntity.class, input.getId());
			if (entity == null) {
				throw new BusinessException("终端不存在:" + input.getId());
			}
		} else {
			entity = new TmTerminalEntity();
		}
		// This is decided before the copy, so an id carried on the vo cannot change it.
		boolean existing = StringUtil.isNotEmpty(entity.getId());
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, entity);
		} catch (Exception e) {
			// The cause is dropped, so callers see only this fixed message.
			throw new BusinessException("转换终端Vo到Po时，出现异常");
		}
		if (StringUtil.isNotEmpty(input.getBusinessGroup())) {
			if (existing) {
				TmBusinessGroupVo old = new TmBusinessGroupVo();
				old.setBusinessGroup(input.getBusinessGroup());
				// The delete entry carries the group code and nothing else.
				deleteBusinessGroupVoList.add(old);
			}
			TmBusinessGroupVo group = new TmBusinessGroupVo();
			group.setBusinessGroup(input.getBusinessGroup());
			group.setTypeCode("terminalCode");
			group.setTypeName("终端");
			// Code and name are read after the copy, so they are the vo's values where the vo gave
			// them.
			group.setDetailCode(entity.getTerminalCode());
			group.setDetailName(entity.getTerminalName());
			addBusinessGroupVoList.add(group);
		}
		return entity;
	}
}
