package com.biz.eisp.activiti.demo.dao;

import com.biz.eisp.activiti.demo.vo.TaLeaveQueryVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

/**
 * 请假单DAO
 */
@InterfaceDao
public interface TaLeaveDao {
	
    /**
     *请假单列表
     * @param vo
     * @param page
     * @return
     */
    @ResultType(TaLeaveQueryVo.class)
    @Arguments({"vo", "page"})
    List<TaLeaveQueryVo> findLeaveQuery(TaLeaveQueryVo vo, Page page);
    
    /**
     *请假单历史列表
     * @param vo
     * @param page
     * @return
     */
    @ResultType(TaLeaveQueryVo.class)
    @Arguments({"vo", "page"})
    List<TaLeaveQueryVo> findLeaveHisList(TaLeaveQueryVo vo, Page page);
}
