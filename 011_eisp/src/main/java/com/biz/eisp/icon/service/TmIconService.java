/*
 * Contract for fetching icon entities by a list of id strings.
 */
package com.biz.eisp.icon.service;

import com.biz.eisp.mdm.entity.TmIconEntity;

import java.util.List;

public interface TmIconService {
	
	
    List<TmIconEntity> findIconByIds(List<String> ids);
    
}
