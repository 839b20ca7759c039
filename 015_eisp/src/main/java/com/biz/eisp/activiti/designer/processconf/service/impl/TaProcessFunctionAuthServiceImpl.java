/*
 * Keeps records that link processes to menu functions per organization, and lists the processes
 * available for a function within an organization scope. Search builds optional LIKE filters over
 * the records. Save and get convert between VO and entity with the two transformer functions. The
 * organization scope comes from TmOrgFeign, which resolves the current user's position to an
 * organization and then to an organization list that the DAO query receives.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessFunctionAuthDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessFunctionAuthEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessFunctionAuthService;
import com.biz.eisp.activiti.designer.processconf.transformer.TaProcessFunctionAuthEntityToTaProcessFunctionAuthVo;
import com.biz.eisp.activiti.designer.processconf.transformer.TaProcessFunctionAuthVoToTaProcessFunctionAuthEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 工作流挂载菜单授权 serverImpl
 */
@Service("taProcessFunctionAuthService")
@Transactional
public class TaProcessFunctionAuthServiceImpl implements TaProcessFunctionAuthService {
	@Autowired
	private TaProcessFunctionAuthDao taProcessFunctionAuthDao;
	@Autowired
	private TmOrgFeign tmOrgFeign;

	@Override
	public PageInfo<TaProcessFunctionAuthVo> findTaProcessFunctionAuthVoList(TaProcessFunctionAuthVo vo, Page page) {
		// Each non-empty field adds a contains-match that is ANDed with the others. For example,
		// functionName "ord" and orgCode "01" give functionName LIKE '%ord%' AND orgCode LIKE
		// '%01%'. With no fields set, every row is listed.
		Example example = new Example(TaProcessFunctionAuthEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if (StringUtil.isNotEmpty(vo.getFunctionName())) {
			criteria.andLike("functionName", "%" + vo.getFunctionName() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getOrgCode())) {
			criteria.andLike("orgCode", "%" + vo.getOrgCode() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getOrgName())) {
			criteria.andLike("orgName", "%" + vo.getOrgName() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getProcessCode())) {
			criteria.andLike("processCode", "%" + vo.getProcessCode() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getProcessName())) {
			criteria.andLike("processName", "%" + vo.getProcessName() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getCreateName())) {
			criteria.andLike("createName", "%" + vo.getCreateName() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getUpdateName())) {
			criteria.andLike("updateName", "%" + vo.getUpdateName() + "%");
		}

		PageInfo<TaProcessFunctionAuthVo> list = PageAutoHelperUtil
				.generatePage(() -> taProcessFunctionAuthDao.selectByExample(example), page);
		return list;
	}

	@Override
	public void saveTaProcessFunctionAuth(TaProcessFunctionAuthVo vo) {
		// The VO is converted before the id check, so whether to insert or update is decided on
		// the converted entity's id: blank means insert.
		TaProcessFunctionAuthEntity entity = new TaProcessFunctionAuthVoToTaProcessFunctionAuthEntity().apply(vo);

		if (StringUtil.isEmpty(entity.getId())) {
			taProcessFunctionAuthDao.insertSelective(entity);
		} else {
			taProcessFunctionAuthDao.updateByPrimaryKeySelective(entity);
		}
	}

	@Override
	public void deleteTaProcessFunctionAuthVo(String id) {
		this.taProcessFunctionAuthDao.deleteByPrimaryKey(id);
	}

	@Override
	public TaProcessFunctionAuthVo getTaProcessFunctionAuthVo(String id) {
		// The entity goes straight to the transformer, whatever it returns for a missing id.
		TaProcessFunctionAuthEntity entity = taProcessFunctionAuthDao.selectByPrimaryKey(id);
		return new TaProcessFunctionAuthEntityToTaProcessFunctionAuthVo().apply(entity);
	}

	@Override
	public List<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(String functionId) {
		// The chain runs from the logged-in user's position id to the organization from
		// getOrgByPos, then to the organization list that getOrgList returns for that
		// organization's id, and that list filters the DAO query.
		String posId = UserUtils.getUser().getPosId();
		AjaxJson<TmOrgVo> ajaxJson = tmOrgFeign.getOrgByPos(posId, null);
		TmOrgVo tmOrgVo = ajaxJson.getObj();

		List<TmOrgVo> orgVos = tmOrgFeign.getOrgList(tmOrgVo.getId(), null).getObjList();
		return taProcessFunctionAuthDao.findTaProcessListByFunctionId(functionId, orgVos);
	}

	@Override
	public List<TaProcessFunctionAuthVo> findTaProcessListByFunctionIdAndOrgCode(String functionId, String orgCode) {
		// A blank orgCode falls back to the current user's position scope; otherwise the
		// organization list is fetched by code with a null id.
		if (StringUtil.isBlank(orgCode)) {
			return this.findTaProcessListByFunctionId(functionId);
		}
		List<TmOrgVo> orgVos = tmOrgFeign.getOrgList(null, orgCode).getObjList();
		return taProcessFunctionAuthDao.findTaProcessListByFunctionId(functionId, orgVos);
	}
}
