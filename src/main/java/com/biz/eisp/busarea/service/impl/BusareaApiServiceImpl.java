/*
 * Builds one tk.mybatis Example over tm_business_area. It ANDs an equality condition for each
 * non-empty filter and sorts ascending by businessAreaCode. Each entity is then mapped to
 * TmBusinessAreaVo: code and name come from businessAreaCode and businessAreaName, and the Integer
 * level becomes text.
 */
package com.biz.eisp.busarea.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.busarea.TmBusinessAreaVo;
import com.biz.eisp.busarea.dao.TmBusinessAreaDao;
import com.biz.eisp.busarea.entity.TmBusinessAreaEntity;
import com.biz.eisp.busarea.service.BusareaApiService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class BusareaApiServiceImpl implements BusareaApiService {

	@Autowired
	private TmBusinessAreaDao tmBusinessAreaDao;

	@Override
	public List<TmBusinessAreaVo> getBusareaList(String id, String code, String areaLevel) {
		Example example = new Example(TmBusinessAreaEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if (StringUtil.isNotEmpty(id)) {
			criteria.andEqualTo("id", id);
		}
		if (StringUtil.isNotEmpty(code)) {
			criteria.andEqualTo("businessAreaCode", code);
		}
		if (StringUtil.isNotEmpty(areaLevel)) {
			// The level is trimmed and parsed, so " 2 " matches level 2. A non-numeric level makes
			// Integer.valueOf throw NumberFormatException, and the request fails.
			criteria.andEqualTo("areaLevel", Integer.valueOf(areaLevel.trim()));
		}
		example.orderBy("businessAreaCode").asc();
		return tmBusinessAreaDao.selectByExample(example).stream().map(entity -> {
			TmBusinessAreaVo vo = new TmBusinessAreaVo();
			vo.setId(entity.getId());
			vo.setCode(entity.getBusinessAreaCode());
			vo.setName(entity.getBusinessAreaName());
			// A null level stays null instead of becoming the text "null".
			vo.setAreaLevel(entity.getAreaLevel() == null ? null : entity.getAreaLevel().toString());
			vo.setLatitude(entity.getLatitude());
			vo.setLongitude(entity.getLongitude());
			return vo;
		}).collect(Collectors.toList());
	}
}
