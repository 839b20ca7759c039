/*
 * Maintains proxy-approval rows that pair an agent user with the represented user and that user's
 * position, both taken from the current session. Rows are created either from a filled vo or in
 * bulk from comma-separated user ids resolved through TmUserFeign and TmPositionFeign. Searches,
 * the time update and the bulk add all filter rows with tk.mybatis Example criteria.
 * getAgencyApprovalByPoscodes returns the rows whose agent position is in a given set and whose
 * time window covers a date. Every method runs in the class-level Spring transaction.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaAgencyApprovalDao;
import com.biz.eisp.activiti.runtime.entity.TaAgencyApprovalEntity;
import com.biz.eisp.activiti.runtime.service.TaAgencyApprovalService;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalVo;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.util.ResourceService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @discription 被代理用户service实现类
 */
@Service("taAgencyApprovalService")
@Transactional
public class TaAgencyApprovalServiceImpl  implements TaAgencyApprovalService {

	@Autowired
	private TaAgencyApprovalDao taAgencyApprovalDao;
	
	@Autowired
	private TmUserFeign tmUserFeign;
	@Autowired
	private ResourceService resource;
	@Autowired
	private TmPositionFeign tmPositionFeign;
	/**
	 * 找到被代理用户
	 * @param vo
	 */

	@Override
	public List<TaAgencyApprovalEntity> findTaAgencyApprovalList(TaAgencyApprovalVo vo) {
		// Optional exact-match filters; a null or empty value drops that condition, so an empty vo
		// returns every row.
		Example example = new Example(TaAgencyApprovalEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if(StringUtil.isNotEmpty(vo.getUserId()))
			criteria.andEqualTo("userId",vo.getUserId());
		if(StringUtil.isNotEmpty(vo.getUsername()))
			criteria.andEqualTo("username",vo.getUsername());
		if(StringUtil.isNotEmpty(vo.getFullname())){
			criteria.andEqualTo("fullname",vo.getFullname());
		}
		if(StringUtil.isNotEmpty(vo.getRepresentedUserName())){
			criteria.andEqualTo("representedUserName",vo.getRepresentedUserName());
		}
		return taAgencyApprovalDao.selectByExample(example);
	}

	/**
	 * Uses the same optional filters as findTaAgencyApprovalList, but runs the query through
	 * PageAutoHelperUtil so only the requested page is returned.
	 */
	@Override
	public PageInfo<TaAgencyApprovalEntity> findTaAgencyApprovalPageList(TaAgencyApprovalVo vo, Page page) {
		Example example = new Example(TaAgencyApprovalEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if(StringUtil.isNotEmpty(vo.getUserId()))
			criteria.andEqualTo("userId",vo.getUserId());
		if(StringUtil.isNotEmpty(vo.getUsername()))
			criteria.andEqualTo("username",vo.getUsername());
		if(StringUtil.isNotEmpty(vo.getFullname())){
			criteria.andEqualTo("fullname",vo.getFullname());
		}
		if(StringUtil.isNotEmpty(vo.getRepresentedUserName())){
			criteria.andEqualTo("representedUserName",vo.getRepresentedUserName());
		}
		return PageAutoHelperUtil.generatePage(()->taAgencyApprovalDao.selectByExample(example),page);
	}

	/**
	 * Inserts only when vo has no id; a vo that carries an id is ignored here. Non-null vo fields
	 * are copied first, then the represented user and position fields are overwritten from the
	 * current session, so caller values for them never persist.
	 */
	@Override
	public void save(TaAgencyApprovalVo vo) throws Exception {
		TaAgencyApprovalEntity entity = new TaAgencyApprovalEntity();
		if(StringUtils.isBlank(vo.getId())) {
			MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
			TmPositionVo positionEntity=resource.getCurrPosition();
			entity.setRepresentedUserName(resource.getUserVo().getUsername());
			entity.setRepresentedPositionCode(positionEntity.getPositionCode());
			entity.setRepresentedPositionName(positionEntity.getPositionName());
			taAgencyApprovalDao.insertSelective(entity);
		}
	}

	/**
	 * Loads the stored row and copies only non-null vo fields onto it, so fields left null in vo
	 * keep their stored values; a blank id updates nothing.
	 */
	@Override
	public void update(TaAgencyApprovalVo vo) throws Exception {
		TaAgencyApprovalEntity entity =null;
		if(StringUtils.isNotBlank(vo.getId())) {
			entity = taAgencyApprovalDao.selectByPrimaryKey(vo.getId());
			MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
			taAgencyApprovalDao.updateByPrimaryKeySelective(entity);

		}	
	}

	/**
	 * 根据id删除代理审批
	 * @param id
	 * @return
	 */
	@Override
	public boolean delete(String id) {
		// Returns true only when a row with this primary key was actually removed.
		int i = taAgencyApprovalDao.deleteByPrimaryKey(id);
		if(i>0){
			return true;
		}
		return false;
	}

	/**
	 * Processes the comma-separated ids in order and stops at the first failure, returning that
	 * item's result. For "a,b,c" where b already has a row, a is inserted, b returns the duplicate
	 * message and c is never tried. Because failure is returned rather than thrown, a's insert
	 * still commits.
	 */
	@Override
	public AjaxJson addAgencyApproval(String userIds, String beginTime, String endTime) {
		AjaxJson ajaxJson = new AjaxJson();
		String[] userIdArr = userIds.split(",");
		for(String userId : userIdArr){
			ajaxJson = addAgencyApprovalItem(userId, beginTime, endTime);
			if(!ajaxJson.isSuccess()){
				break;
			}
		}
		return ajaxJson;
	}


	/**
	 *  保存代理审批时间
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	@Override
	public AjaxJson saveAgencyApprovalTime(String beginTime, String endTime) {
		// Applies one begin and end time to every row that the current user represents, then
		// writes them in one batch; a zero update count is reported as failure with a message.
		AjaxJson ajaxJson = new AjaxJson();

		TaAgencyApprovalVo taAgencyApprovalVo = new TaAgencyApprovalVo();
		taAgencyApprovalVo.setRepresentedUserName(resource.getUserVo().getUsername());
		List<TaAgencyApprovalEntity> list = findTaAgencyApprovalList(taAgencyApprovalVo);
		list.forEach(item->{
			item.setBeginTime(beginTime);
			item.setEndTime(endTime);
		});
		int i=taAgencyApprovalDao.updateBatchByPrimaryKeySelective(list);
		if(i>0){
			return ajaxJson;
		}
		ajaxJson.setSuccess(false);
		ajaxJson.setMsg("保存时间失败");
		return ajaxJson;
	}


	/**
	 * Builds the row for one agent user. If the user lookup returns no object, nothing is inserted
	 * and the fresh AjaxJson is returned unchanged. The duplicate check uses userId alone, so an
	 * agent user can appear in only one row regardless of who represents them.
	 */
	private AjaxJson addAgencyApprovalItem(String userId, String beginTime, String endTime) {
		AjaxJson j = new AjaxJson();
		TmUserQueryVo tmUserQueryVo =new TmUserQueryVo();
		tmUserQueryVo.setId(userId);
		AjaxJson<TmUserVo> ajaxJson = tmUserFeign.getTmUser(tmUserQueryVo);
		if(null!=ajaxJson.getObj()){
			TmUserVo tmUserVo = (TmUserVo)ajaxJson.getObj();
			Example example = new Example(TaAgencyApprovalEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andEqualTo("userId",userId);
			List<TaAgencyApprovalEntity> taAgencyApprovalEntityList =taAgencyApprovalDao.selectByExample(example);
			if(CollectionUtil.listNotEmptyNotSizeZero(taAgencyApprovalEntityList)){
				j.setSuccess(false);
				j.setMsg("用户账号为"+tmUserVo.getUsername()+"的用户已经添加代理审批，不能重复添加");
			}else {
				TaAgencyApprovalEntity taAgencyApprovalEntity = new TaAgencyApprovalEntity();
				// The agent position comes from the agent user's main position; when none is
				// returned the agent position fields stay unset and the row is still inserted.
				AjaxJson<TmPositionVo> tmPositionVoAjaxJson = tmPositionFeign.getUserMainPositon(tmUserVo.getUsername(),tmUserVo.getUserId());
				if(StringUtil.isNotEmpty((Object) tmPositionVoAjaxJson.getObj())){
					taAgencyApprovalEntity.setAgentPositionCode(tmPositionVoAjaxJson.getObj().getPositionCode());
					taAgencyApprovalEntity.setAgentPositionName(tmPositionVoAjaxJson.getObj().getPositionName());
				}
				taAgencyApprovalEntity.setUserId(tmUserVo.getId());
				taAgencyApprovalEntity.setFullname(tmUserVo.getFullname());
				taAgencyApprovalEntity.setUsername(tmUserVo.getUsername());
				taAgencyApprovalEntity.setBeginTime(beginTime);
				taAgencyApprovalEntity.setEndTime(endTime);
				// The represented user and position come from the current session, not from the
				// agent user.
				TmPositionVo positionEntity=resource.getCurrPosition();
				taAgencyApprovalEntity.setRepresentedUserName(resource.getUserVo().getUsername());
				taAgencyApprovalEntity.setRepresentedPositionCode(positionEntity.getPositionCode());
				taAgencyApprovalEntity.setRepresentedPositionName(positionEntity.getPositionName());
				taAgencyApprovalDao.insertSelective(taAgencyApprovalEntity);
			}

		}

		return j;
	}

	@Override
	public void deleteAgencyApproval(String ids){
		// Ids are comma-separated; an id with no stored row is skipped without error.
		String[] idArr = ids.split(",");
		for(String id : idArr){
			TaAgencyApprovalEntity entity =this.taAgencyApprovalDao.selectByPrimaryKey(id);
			if(entity != null){
				taAgencyApprovalDao.delete(entity);
			}
		}
	}

	@Override
	public List<TaAgencyApprovalEntity> getAgencyApprovalByPoscodes(List<String> posCodes, String date) {

		Example example = new Example(TaAgencyApprovalEntity.class);
		Example.Criteria criteria = example.createCriteria();

		// Matches rows whose agent position is in posCodes and where beginTime <= date <= endTime,
		// inclusive at both ends; date is compared directly with the stored time values, so it
		// must use the same format.
		criteria.andIn("agentPositionCode",posCodes);

		criteria.andGreaterThanOrEqualTo("endTime",date);
		criteria.andLessThanOrEqualTo("beginTime",date);

		return taAgencyApprovalDao.selectByExample(example);

	}

}
