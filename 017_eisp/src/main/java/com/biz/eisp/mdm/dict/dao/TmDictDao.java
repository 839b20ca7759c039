/*
 * Declares dictionary queries for the InterfaceDao mechanism: each method's @Arguments name binds
 * its parameter, @ResultType gives the row type of both list queries, and both of those take a
 * type filter object.
 */
package com.biz.eisp.mdm.dict.dao;

import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.dict.vo.TmDictDataVo;
import com.biz.eisp.mdm.dict.vo.TmDictTypeVo;

import java.util.List;

@InterfaceDao
public interface TmDictDao {
	@ResultType(TmDictDataVo.class)
	@Arguments("vo")
	public List<TmDictDataVo> getDictDataVoList(TmDictTypeVo vo);
	
	@ResultType(TmDictTypeVo.class)
	@Arguments("vo")
	public List<TmDictTypeVo> getDictTypeVoList(TmDictTypeVo vo);
	
	@Arguments("id")
	void delDataVo(String id);
	
	@Arguments("id")
	void delTypeVo(String id);

}
