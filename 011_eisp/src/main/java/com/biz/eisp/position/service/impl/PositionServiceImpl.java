/*
 * Serves position lookups for the service layer: single positions by id or code, the positions a
 * user holds, the user holding a position, and filtered or paged position lists. Most reads build
 * tk.mybatis Example criteria against PositionDao and UserPositionDao, and user data comes through
 * UserService or TmUserDao. User-to-position queries run in two steps: the user-position links are
 * read first, then the positions whose ids those links name. findAllPosByUser chains these with
 * getPosChirld, which walks down the position tree one level per query and appends each level to a
 * result list shared across the recursion. Paged methods pass their query to PageAutoHelperUtil as
 * a lambda.
 */
package com.biz.eisp.position.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.ListCopyUtil;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.dao.PositionDao;
import com.biz.eisp.position.dao.UserPositionDao;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.position.entity.TmUserPositionEntity;
import com.biz.eisp.position.service.FindTmPositionAndUserPageExtend;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.user.TmUserDataVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.user.dao.TmUserDao;
import com.biz.eisp.user.entity.TmUserEntity;
import com.biz.eisp.user.service.UserService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.entity.Example.Criteria;

/**
 * 职位服务类
 */
@Service
@Transactional
public class PositionServiceImpl implements PositionService {

	@Autowired
	private UserService userService;
	
	@Autowired
	private PositionDao positionDao;
    /**
     * Optional bean; when it is absent, findTmPositionAndUserPage always uses its own DAO query.
     */
    @Autowired(required = false)
    private FindTmPositionAndUserPageExtend findTmPositionAndUserPageExtend;
    
	@Autowired
	private UserPositionDao userPositionDao;
	@Autowired
	private TmUserDao tmUserDao;
    @Autowired
    private OrgService orgService;
	
	
	@Override
	public TmPositionEntity getTmPosition(String id,String posCode) {
		Example example = new Example(TmPositionEntity.class);
		Criteria criteria = example.createCriteria();
		// The id takes precedence: when both id and posCode are given, posCode is ignored. The
		// example built above is used only on the code branch.
		if(StringUtil.isNotEmpty(id)){
			return  positionDao.selectByPrimaryKey(id);
		}else if(StringUtil.isNotEmpty(posCode)){
			criteria.andEqualTo("positionCode",posCode);
			List<TmPositionEntity> list = positionDao.selectByExample(example);
			if(CollectionUtil.listNotEmptyNotSizeZero(list)){
				// Several positions can share a code in this query, and only the first row
				// returned is used.
				return  list.get(0);
			}
		}
		return null; 
	}
	
    /**
     * 根据职位ID或职位code查找父级信息
     */
	@Override
    public TmPositionEntity getParentByIdOrPosCode(String id,String posCode){
        if(StringUtil.isBlank(id) && StringUtil.isBlank(posCode)){
            return null;
        }
        return positionDao.getParentByIdOrPosCode(id,posCode);
    }
	@Override
	public List<TmPositionVo> getUserPositons(String username,String id) {
		if( StringUtil.isEmpty(username)  && StringUtil.isEmpty(id) ){return null;}
		// Without an id, the user is first resolved by username so that the link query below can
		// filter on the user id.
		if( StringUtil.isEmpty(id) ){
			TmUserQueryVo tmUserQueryVo = new TmUserQueryVo();
			tmUserQueryVo.setUsername(username);
			TmUserVo tmUserVo = userService.getTmUser(tmUserQueryVo);
			 id = tmUserVo.getId();
		}
		Example example =new Example(TmUserPositionEntity.class);
		Criteria criteria = example.createCriteria();
		criteria.andEqualTo("userId",id);
		List<TmUserPositionEntity> listUserPos = userPositionDao.selectByExample(example);
		// No links means null rather than an empty list, and callers such as findAllPosByUser
		// check for both.
		if(CollectionUtil.listEmpty(listUserPos)){return  null;}
		List<String> listId = listUserPos.stream().map(TmUserPositionEntity::getPositionId).collect(Collectors.toList());
		Example examplePos =new Example(TmPositionEntity.class);
		Criteria criteriaPos =examplePos.createCriteria();
		criteriaPos.andIn("id",listId);
		List<TmPositionEntity> tmPositionEntitys = positionDao.selectByExample(examplePos);
		List<TmPositionVo> positionVos=new ArrayList<>();
		// Only the position's own fields are copied, so the returned views carry no user data,
		// unlike getUserMainPositon.
		tmPositionEntitys.forEach(
			 item ->{
				 TmPositionVo tmPositionVo = new TmPositionVo();
				 BeanUtils.copyProperties(item,tmPositionVo);
				 positionVos.add(tmPositionVo);
			 }
		);
		return positionVos;
	}
	/**
	 * 获取用户的第一个主要职位（职位信息）
	 *
	 * @param username 用户名
	 * @param id 用户ID
	 * @return 主要职位及用户信息
	 */
	@Override
	public TmPositionVo getUserMainPositon(String username, String id) {
		if( StringUtil.isEmpty(username)  && StringUtil.isEmpty(id) ){return null;}
		TmUserVo tmUserVo = new TmUserVo();
		// tmUserVo is filled on both branches so that the user id, username and full name can be
		// set on the result below.
		if( StringUtil.isEmpty(id) ){
			TmUserQueryVo tmUserQueryVo = new TmUserQueryVo();
			tmUserQueryVo.setUsername(username);
			tmUserVo = userService.getTmUser(tmUserQueryVo);
			 id = tmUserVo.getId();
		}else{
			TmUserEntity user = tmUserDao.selectByPrimaryKey(id);
			// A copy failure is printed and then ignored, so the result may carry only some of the
			// user fields.
			try {
				MyBeanUtils.copyBeanNotNull2Bean(user, tmUserVo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Example example =new Example(TmUserPositionEntity.class);
		Criteria criteria = example.createCriteria();
		criteria.andEqualTo("userId",id);
		// Only links whose isMain value equals YesNoEnum.ZERO are read, so positions linked to the
		// user under any other flag are left out.
		criteria.andEqualTo("isMain", ConstantEnum.YesNoEnum.ZERO.getValue());
		List<TmUserPositionEntity> listUserPos = userPositionDao.selectByExample(example);
		if(CollectionUtil.listEmpty(listUserPos)){return  null;}
		List<String> listId = listUserPos.stream().map(TmUserPositionEntity::getPositionId).collect(Collectors.toList());
		Example examplePos =new Example(TmPositionEntity.class);
		Criteria criteriaPos =examplePos.createCriteria();
		criteriaPos.andIn("id",listId);
		List<TmPositionEntity> tmPositionEntitys = positionDao.selectByExample(examplePos);
		if(CollectionUtil.listNotEmptyNotSizeZero(tmPositionEntitys)){
			TmPositionVo tmPositionVo = new TmPositionVo();
			// When the user has several such links, only the first position the query returns is
			// used.
			BeanUtils.copyProperties(tmPositionEntitys.get(0),tmPositionVo);
			tmPositionVo.setUserId(tmUserVo.getId());
			tmPositionVo.setUserName(tmUserVo.getUsername());
			tmPositionVo.setFullname(tmUserVo.getFullname());
			return tmPositionVo;
		}
		return null;
	}
	
	@Override
	public PageInfo<TmPositionEntity> findTmPositionPage(Map<String, Object> param, Page page) {
		Example example = new Example(TmPositionEntity.class);
		Criteria criteria = example.createCriteria();
		// A filter is added only when its map value is non-empty, so an empty map lists every
		// position. Code and name match as substrings through the surrounding % wildcards.
		if(StringUtil.isNotEmpty(param.get("id"))){criteria.andEqualTo("id",param.get("id"));};
		if(StringUtil.isNotEmpty(param.get("positionCode"))){criteria.andLike("positionCode","%"+param.get("positionCode").toString()+"%");};
		if(StringUtil.isNotEmpty(param.get("positionName"))){criteria.andLike("positionName","%"+param.get("positionName").toString()+"%");};
		// The query is passed as a lambda, so it runs inside generatePage rather than here.
		return PageAutoHelperUtil.generatePage(() -> positionDao.selectByExample(example), page);
	}
	@Override
	public PageInfo<TmPositionVo> findTmPositionAndUserPage(Map<String, Object> param, Page page) {
        // An extension result wins only when it is non-null. A null result falls through to the
        // default DAO query, so an extension can handle only some requests.
        if(null != findTmPositionAndUserPageExtend){
            PageInfo<TmPositionVo> result = findTmPositionAndUserPageExtend.findTmPositionAndUserPage(param, page);
            if(null != result) return result;
        }
		return PageAutoHelperUtil.generatePage(() -> positionDao.findTmPositionAndUserPage(param), page);
	}
	
	@Override
	public PageInfo<TmPositionVo> findTmPositionAndUserPageForMobile(String nameOrCode, Page page) {
		return PageAutoHelperUtil.generatePage(() -> positionDao.findTmPositionAndUserPageForMobile(nameOrCode), page);
	}
	
	@Override
	public AjaxJson<TmUserVo> findUpPositionUser(String posId) {
		AjaxJson ajaxJson = new AjaxJson();
		if(StringUtil.isEmpty(posId)){ajaxJson.setErrMsg("职位id不能为空");return ajaxJson;}
		TmPositionEntity entity = positionDao.selectByPrimaryKey(posId);
		if(entity == null){ajaxJson.setErrMsg("未找到职位");return ajaxJson;}
		// A position without a parent resolves to its own holder. Otherwise the parent position's
		// holder is returned. As in findPositionUser, a missing position returns an error message.
		if(StringUtil.isEmpty(entity.getParentId())){
			//如果没有上级默认使用当前的
			TmUserQueryVo tmUserQueryVo = new TmUserQueryVo();
			// The holder is looked up by position id through UserService, and posId is set again
			// on the returned user.
			tmUserQueryVo.setPosId(entity.getId());
			TmUserVo tmUserVo = userService.getTmUser(tmUserQueryVo);
			tmUserVo.setPosId(entity.getId());
			ajaxJson.setObj(tmUserVo);
		}else{
			TmUserQueryVo tmUserQueryVo = new TmUserQueryVo();
			tmUserQueryVo.setPosId(entity.getParentId());
			TmUserVo tmUserVo = userService.getTmUser(tmUserQueryVo);
			tmUserVo.setPosId(entity.getParentId());
			ajaxJson.setObj(tmUserVo);
		}
		return ajaxJson;
	}

    @Override
    public AjaxJson<TmUserVo> findPositionUser(String posId) {
        AjaxJson ajaxJson = new AjaxJson();
        if(StringUtil.isEmpty(posId)){ajaxJson.setErrMsg("职位id不能为空");return ajaxJson;}
        TmPositionEntity entity = positionDao.selectByPrimaryKey(posId);
        if(entity == null){ajaxJson.setErrMsg("未找到职位");return ajaxJson;}
        
        TmUserQueryVo tmUserQueryVo = new TmUserQueryVo();
        tmUserQueryVo.setPosId(entity.getId());
        TmUserVo tmUserVo = userService.getTmUser(tmUserQueryVo);
        tmUserVo.setPosId(entity.getId());
        // Unlike findUpPositionUser, the position name is also copied onto the returned user.
        tmUserVo.setPosName(entity.getPositionName());
        ajaxJson.setObj(tmUserVo);
        
        return ajaxJson;
    }
    
    /**
     * 通过职位ID或CODE查询所属的用户信息
     */
    @Override
    public TmUserEntity findPositionUserByIdOrCode(String posId,String posCode){
    	// Both keys blank returns null without a query. Otherwise both are passed on, and how they
    	// combine is left to the DAO.
    	if(StringUtil.isBlank(posId) && StringUtil.isBlank(posCode)){
    		return null;
    	}
    	return tmUserDao.findPositionUserByIdOrCode(posId,posCode);
    }
    
    /**
     * 根据POSCode获取用户集合
     *
     * @param codes 职位 code 集合
     * @return 用户集合
     */
    @Override
    public List<TmUserDataVo> findPositionUserByCodes(List<String> codes) {
        // A null or empty list returns a new empty list and skips the query, so callers can
        // iterate the result without a null check.
        if(CollectionUtils.isEmpty(codes)){
            return Lists.newArrayList();
        }
        
    	return tmUserDao.findPositionUserByCodes(codes);
    }
    
    /**
     * 
     * <p>Discription:[通过职位Code找到对应的用户信息]</p>
     * @param posCodes
     * @return
     * @see com.biz.eisp.position.service.PositionService#getUserAndPositionInfoByPosCodes(java.lang.String)
     */
    @Override
	public TmPositionVo getUserAndPositionInfoByPosCodes(String posCodes) {
		TmPositionVo tmPositionVo = new TmPositionVo();
		// Codes arrive as one comma-separated string, so "P1,P2" becomes the list [P1, P2].
		List<String> posCodeList = StringUtil.stringToStringListBySlipStr(",",posCodes);
		if(CollectionUtil.listNotEmptyNotSizeZero(posCodeList)){
			// The DAO returns a single view whose name fields hold values for all the codes, and
			// the lines below trim one trailing comma from each. Blank input instead returns an
			// empty view, not null.
			tmPositionVo = positionDao.getUserAndPositionInfoByPosCodes(posCodeList);
			// The trimmed positionNames value is stored in positionName, the singular field.
			tmPositionVo.setPositionName(specTheStr(tmPositionVo.getPositionNames()));
			tmPositionVo.setUserNames(specTheStr(tmPositionVo.getUserNames()));
			tmPositionVo.setFullNames(specTheStr(tmPositionVo.getFullNames()));
		}
		return tmPositionVo;
	}
     
    @Override
	public List<TmPositionVo> getUserAndPositionInfoByPosCodesList(String posCodes) {
		// Unlike the method above, each code yields its own view, and the strings are not trimmed.
		List<String> posCodeList = StringUtil.stringToStringListBySlipStr(",",posCodes);
	    return positionDao.getUserAndPositionInfoByPosCodesList(posCodeList);
	}
	
	/**
	 * Removes exactly one trailing comma, so "a,b," becomes "a,b" while "a,b" is returned
	 * unchanged.
	 */
	private String specTheStr(String str){
		int length = str.length();
		String strTemp = str.substring(length-1);
		if(strTemp.equals(",")){
			return str.substring(0,length-1);
		}else{
			return str;
		}
	}
	
	/**
	 * 获取用户的职位及所有下级职位
	 *
	 * @param userId 用户ID
	 * @param userName 用户名
	 * @param type 0为所有职位及下级，1为主要职位及下级，默认为0
	 * @return 职位集合
	 */
	@Override
	public List<TmPositionVo> findAllPosByUser(String userId, String userName,Integer type) {
		List<TmPositionVo> positionVos = new ArrayList<>();
		// A null type is treated as 0. Any value other than 0 or 1 falls through and returns the
		// empty list.
		type = type==null?0:type;
		if(type==0){
			positionVos = this.getUserPositons(userName, userId);
			// getUserPositons may return null, which is turned into an empty list here.
			if(CollectionUtil.listEmpty(positionVos)){return  new ArrayList<>();}
			//查询所有职位的下级职位
			List<String> posId = positionVos.stream().map(TmPositionVo::getId).collect(Collectors.toList());
			// getPosChirld appends descendants to the same list, so the user's own positions come
			// first, followed by each lower level in turn.
			getPosChirld(posId,positionVos);
			return positionVos;
		}else if(type==1){
			TmPositionVo tmPositionVo = this.getUserMainPositon(userName, userId);
			if(tmPositionVo==null){
				return   positionVos;
			}
			List<String> ids = new ArrayList<>();
			ids.add(tmPositionVo.getId());
			positionVos.add(tmPositionVo);
			getPosChirld(ids,positionVos);
			return  positionVos;
		}
		return  positionVos;
	}

	/**
	 * 通过机构ID或编码获取所有下级机构关联的职位
	 * @param orgId 机构ID
	 * @param orgCode 机构编码
	 * @return 职位集合
	 */
	@Override
	public List<TmPositionEntity> findPosListByOrgDown(String orgId,String orgCode){

		List<TmOrgEntity> orgEntities = orgService.getOrgListDown(orgId, orgCode);
		if(CollectionUtil.listNotEmptyNotSizeZero(orgEntities)){
			// distinct keeps each organization id once in the IN list.
			List<String> orgIds = orgEntities.stream().map(TmOrgEntity::getId).distinct().collect(Collectors.toList());
			Example example =new Example(TmPositionEntity.class);
			Criteria criteria = example.createCriteria();
			criteria.andIn("orgId",orgIds);
			return positionDao.selectByExample(example);
		}

		// Null, not an empty list, when orgService finds no organizations.
		return null;
	}

	@Override
	public PageInfo findPositionListMainPage(TmPositionVo vo, Page page) {
		return PageAutoHelperUtil.generatePage(() -> positionDao.findPositionListMainPage(vo), page);
	}

	/**
	 * Breadth-first descent: each call loads all direct children of the given ids with one IN
	 * query, appends them, then recurses on the children's ids. For example, ids [A] with children
	 * B and C, where B has child D, add B and C in one call and D in the next. The walk stops at
	 * the first empty level.
	 */
	public void getPosChirld(List<String> posIds, List<TmPositionVo> positionVos){
		if(CollectionUtil.listEmpty(posIds)){return;}
		Example example =new Example(TmPositionEntity.class);
		Criteria criteria = example.createCriteria();
		criteria.andIn("parentId",posIds);
		List<TmPositionEntity> entities = positionDao.selectByExample(example);
		if(CollectionUtil.listEmpty(entities)){return;}
		// Entities are converted to views before appending, so the shared list holds TmPositionVo
		// items only.
		List<TmPositionVo> positionChirlds = ListCopyUtil.batchTransform(TmPositionVo.class,entities);
		positionVos.addAll(positionChirlds);
		List<String> parentIds = entities.stream().map(TmPositionEntity::getId).collect(Collectors.toList());
		getPosChirld(parentIds,positionVos);
	}

	/**
	 * 根据职位Id或code获取职位信息
	 */
	@Override
	public List<TmPositionEntity> getPositionList(List<String> posIds,List<String> posCodes) {
		// Empty result when both lists are empty, which avoids a query with no conditions.
		if(CollectionUtil.listEmpty(posIds) && CollectionUtil.listEmpty(posCodes)){return new ArrayList<>();}

		Example example =new Example(TmPositionEntity.class);
		Criteria criteria = example.createCriteria();
		if(CollectionUtil.listNotEmptyNotSizeZero(posIds)){
			// orIn joins the two IN conditions with OR, so a position matches if its id is in
			// posIds or its code is in posCodes.
			criteria.orIn("id",posIds);
		}
        if(CollectionUtil.listNotEmptyNotSizeZero(posCodes)){
			criteria.orIn("positionCode",posCodes);
		}
		return positionDao.selectByExample(example);
	}
}
