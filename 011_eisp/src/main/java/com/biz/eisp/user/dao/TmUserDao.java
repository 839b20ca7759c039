/*
 * Declares the user queries on top of the generic mapper for TmUserEntity, whose inherited
 * lookup-by-example, single-row select and selective update the service also calls. Each @Param
 * name is the key under which that argument reaches its mapping statement.
 */
package com.biz.eisp.user.dao;

import com.biz.eisp.actuser.vo.MdmActIdUserVo;
import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.user.TmUserDataVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.user.entity.TmUserEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TmUserDao extends CommonMapper<TmUserEntity> {

	/**
	 * 根据职位获取员工信息
	 * @param tmUserQueryVo
	 * @return
	 */
	public List<TmUserVo> getTmUserByPosition(TmUserQueryVo tmUserQueryVo);
	
	/**
	 * 获取所有员工
	 * @param tmUserQueryVo
	 * @return
	 */
	public List<TmUserVo> getAllUserAndPositionList(TmUserQueryVo tmUserQueryVo);
	
	/**
	 * 分页查询获取mdmActIdUser信息
	 * @param voInfo
	 * @return
	 */
	public List<MdmActIdUserVo> findMdmActIdUserPageListByVoUseuser(MdmActIdUserVo voInfo);

	/**
	 * With two arguments, each is bound by name: the filter object as "vo" and the organization
	 * code list as "orgs".
	 */
	public List<TmUserVo> getDownUserByCon(@Param("vo")TmUserVo user,@Param("orgs") List<String> orgs);

	public List<TmUserQueryVo> getOwnUserinfo(@Param("id") String id);
	
	public List<TmUserVo> findAllUserDetail(TmUserQueryVo vo);

    public List<TmUserEntity> findUserByPositons(@Param("items") List<String> items);

	/**
	 * 查询职位信息,组织信息,用户信息
	 * @param posId
	 * @param posCode
	 * @return
	 */
	public TmUserEntity findPositionUserByIdOrCode(@Param("posId") String posId, @Param("posCode") String posCode);

	/**
	 * The list is bound as "codes", not under its Java name posCodes.
	 */
	public List<TmUserDataVo> findPositionUserByCodes(@Param("codes") List<String> posCodes);

	public List<TmUserVo> findUserCustomer(@Param("userId") String userId);

}
