/*
 * Implements the user service over the user and position mappers and the Redis service. Lookups
 * build filters from a query object or from a parameter map whose values are converted to strings.
 * They then call the mapper directly or hand it to PageAutoHelperUtil.generatePage with a Page.
 * Password change checks its inputs in a fixed order and reports the first failure in an AjaxJson.
 * Sign-out deletes a Redis key prefixed with LOGIN_SUCCESS_. Because the class is @Transactional,
 * each public method runs in a transaction.
 */
package com.biz.eisp.user.service.impl;

import com.biz.eisp.actuser.vo.MdmActIdUserVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.base.utils.Md5EncryptionAndDecryption;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.dao.PositionDao;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.user.dao.TmUserDao;
import com.biz.eisp.user.entity.TmUserEntity;
import com.biz.eisp.user.service.UserService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class UserServiceImpl implements UserService {
	
	@Autowired
	private TmUserDao tmUserDao;
	@Autowired
	private PositionDao positionDao;
	    @Autowired
	    RedisService redisService;

	@Override
	public TmUserVo getTmUser(TmUserQueryVo tmUserQueryVo) {
		// Returned as an empty object by the position branch when no row matches.
		TmUserVo tmUserVo = new TmUserVo();
		if (tmUserQueryVo == null) {
			return null;
		}
		//是否查用户
		boolean userFlag = false;
		Example example = new Example(TmUserEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Id and username combine with AND; if either is set, the lookup goes by the user table
		// and the query's other fields are ignored.
		if (StringUtil.isNotEmpty(tmUserQueryVo.getId())) {
			criteria.andEqualTo("id", tmUserQueryVo.getId());
			userFlag = true;
		}
		if(StringUtil.isNotEmpty(tmUserQueryVo.getUsername())){
			criteria.andEqualTo("username", tmUserQueryVo.getUsername());
			userFlag = true;
		}
		if (userFlag) {
			List<TmUserEntity> userRoleList = tmUserDao.selectByExample(example);
			if (CollectionUtil.listNotEmptyNotSizeZero(userRoleList)) {
				// Only the first match is used; properties with the same names are copied from the
				// entity to the vo.
				BeanUtils.copyProperties(userRoleList.get(0), tmUserVo);
				// the user's main position, listed first
				List<TmUserQueryVo> posList = tmUserDao.getOwnUserinfo(tmUserVo.getId());
				if (CollectionUtil.listNotEmptyNotSizeZero(posList)) {
					TmUserQueryVo mainPos = posList.get(0);
					tmUserVo.setPosId(mainPos.getPosId());
					tmUserVo.setPosCode(mainPos.getPosCode());
					tmUserVo.setPosName(mainPos.getPosName());
				}
				return tmUserVo;
			}
			// An unmatched id or username gives null, unlike the position path, which gives an
			// empty TmUserVo.
			return null;
		} else {
			// Used when neither id nor username is set; the whole query object is passed through.
			List<TmUserVo> tmUserVos = tmUserDao.getTmUserByPosition(tmUserQueryVo);
			if (CollectionUtil.listNotEmptyNotSizeZero(tmUserVos)) {
				tmUserVo  =tmUserVos.get(0);
			}
		}
		return tmUserVo;
	}


	@Override
	public List<TmUserVo> getAllUserList(TmUserQueryVo tmUserVo) {

		// A null filter gives null, not an empty list.
		if (tmUserVo == null) {
			return null;
		}
		List<TmUserVo> tmUserEntities = tmUserDao.findAllUserDetail(tmUserVo);

		return tmUserEntities;
	}


	/**
	 * 获取所有系统用户列表/查询系统用户(包含职位)
	 * @param param
	 * @param page
	 * @return
	 */
	@Override
	public PageInfo<TmUserVo> getAllUserAndPositionList(Map<String, Object> param, Page page) {
		TmUserQueryVo tmUserQueryVo = new TmUserQueryVo()   ;
		tmUserQueryVo.setUsername(OConvertUtils.getString(param.get("username"))) ;
		// realName takes precedence; fullName is read only when realName is empty.
		tmUserQueryVo.setRealName(OConvertUtils.getString(StringUtil.isNotEmpty(param.get("realName")) ? param.get("realName") : param.get("fullName"))) ;
		tmUserQueryVo.setPosId(OConvertUtils.getString(param.get("posId"))) ;
		tmUserQueryVo.setPosCode(OConvertUtils.getString(param.get("posCode"))) ;
		tmUserQueryVo.setPosName(OConvertUtils.getString(param.get("posName"))) ;
		tmUserQueryVo.setOrgCode(OConvertUtils.getString(param.get("orgCode"))) ;
		tmUserQueryVo.setOrgName(OConvertUtils.getString(param.get("orgName"))) ;
		tmUserQueryVo.setUserType(OConvertUtils.getString(param.get("userType"))) ;
		// The query goes in as a lambda, so generatePage controls when it runs under the Page
		// settings.
		return PageAutoHelperUtil.generatePage(() -> tmUserDao.getAllUserAndPositionList(tmUserQueryVo), page);
	}

	
	@Override
	public PageInfo<MdmActIdUserVo> findMdmActIdUserPageListByVoUseuser(MdmActIdUserVo voInfo, Page page) {
		return PageAutoHelperUtil.generatePage(() ->  tmUserDao.findMdmActIdUserPageListByVoUseuser(voInfo), page);
	}


	@Override
	public PageInfo<TmUserVo> getDownUserByCon(Map<String, Object> param) {
		String userId=OConvertUtils.getString(param.get("userId"));
		// Subordinates are found through the organizations of the user's positions.
		List<TmPositionVo> pos=positionDao.getOrgPosByUserId(userId);
		List<String> orgs=null;
		if(CollectionUtil.listNotEmptyNotSizeZero(pos)){
			orgs=pos.stream().map(TmPositionVo::getOrgCode).collect(Collectors.toList());
		}else{
			// A user with no positions gets an exception rather than an empty page.
			throw new BusinessException("无下级人员");
		}
		Page page=new EuPage();
		// Paging is read as strings from the "page" and "rows" entries.
		page.setPage(OConvertUtils.getString(param.get("page")));
		page.setRows(OConvertUtils.getString(param.get("rows")));
		// This copy is effectively final, so the lambda can capture it.
		List<String> finalOrgs = orgs;
		TmUserVo user=new TmUserVo();
		user.setPosCode(OConvertUtils.getString(param.get("posCode")));
		user.setPosName(OConvertUtils.getString(param.get("posName")));
		// The map keys userName and fullName fill username and fullname.
		user.setUsername(OConvertUtils.getString(param.get("userName")));
		user.setFullname(OConvertUtils.getString(param.get("fullName")));
		return PageAutoHelperUtil.generatePage(() ->  tmUserDao.getDownUserByCon(user,finalOrgs),page);
	}


	@Override
	public List<TmUserQueryVo> getOwnUserinfo() {
		// Needs a logged-in user; that user's id selects the rows.
		UserRedis userService=UserUtils.getUser();
		return tmUserDao.getOwnUserinfo(userService.getId());
	}
	
	
	@Override
	public AjaxJson changeUserPassword(String username, String oldPas, String newPas) {
		AjaxJson ajaxJson = new AjaxJson();
		// The checks run in this order: username, old password, new password, account exists, old
		// password matches, new password differs. The first that fails sets success to false and a
		// message.
		if (StringUtil.isEmpty(username)) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("账号必传");

			return ajaxJson;
		}
		if (StringUtil.isEmpty(oldPas)) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("原始密码必传");

			return ajaxJson;
		}
		if (StringUtil.isEmpty(newPas)) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("新密码必传");

			return ajaxJson;
		}
		// The old password is encoded the same way as the stored one, so the two can be compared
		// as strings.
		String password = Md5EncryptionAndDecryption.encryPwd(oldPas);
		TmUserEntity tmUserEntity = new TmUserEntity();
		tmUserEntity.setUsername(username);
		TmUserEntity entity = tmUserDao.selectOne(tmUserEntity);
		if (entity == null) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("账号不存在");
			return ajaxJson;
		}
		if (!StringUtil.equals(password, entity.getPassword())) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("原密码不一致,请重新输入原密码");
			return ajaxJson;
		}
		String newpassword = Md5EncryptionAndDecryption.encryPwd(newPas);
		// The stored value equals the encoded new password only when the new password encodes the
		// same as the old one.
		if (StringUtil.equals(entity.getPassword(), newpassword)) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("不能设置相同的密码");
			return ajaxJson;
		}

		// Only the password changes on the loaded entity before the selective update by primary
		// key.
		entity.setPassword(newpassword);
		tmUserDao.updateByPrimaryKeySelective(entity);

		return ajaxJson;
	}


    @Override
    public AjaxJson signOut() {
        AjaxJson ajaxJson = new AjaxJson();
        // 退出登录时 清缓存 删用户token
        String key = AppcenterUtil.getUserKey();
        // With no user key, or with no stored login entry, nothing is deleted and the same empty
        // result is returned.
        if (StringUtil.isNotEmpty(key)) {
            if (redisService.hasKey("LOGIN_SUCCESS_" + key)) {
                redisService.del("LOGIN_SUCCESS_" + key);
            }
        }
        return ajaxJson;
    }


	@Override
	public PageInfo<TmUserVo> findAllUserDetailPage(TmUserQueryVo tmUserVo, Page page) {
		// A null filter gives null instead of a page.
		if (tmUserVo == null) {
			return null;
		}
		// The full list is loaded here, before paging, so the lambda only returns rows already
		// fetched.
		List<TmUserVo> tmUserEntities = tmUserDao.findAllUserDetail(tmUserVo);

		return PageAutoHelperUtil.generatePage(() -> tmUserEntities, page);

	}

    @Override
    public List<TmUserEntity> findUserByPositons(List<String> positions) {
        // A null or empty position list skips the query and gives a new empty list.
        if (CollectionUtil.listNotEmptyNotSizeZero(positions)){
            return tmUserDao.findUserByPositons(positions);
        }
        return new ArrayList<>();
    }

}
