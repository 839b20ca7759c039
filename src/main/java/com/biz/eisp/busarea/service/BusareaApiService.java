package com.biz.eisp.busarea.service;

import com.biz.eisp.busarea.TmBusinessAreaVo;

import java.util.List;

/**
 * Business areas (sales regions) of mdm.
 */
public interface BusareaApiService {

	/** areas matching each filter given (id, code, level), ordered by code */
	List<TmBusinessAreaVo> getBusareaList(String id, String code, String areaLevel);
}
