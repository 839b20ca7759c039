/*
 * CRUD service for coding rules. Each save and update also writes the rule and its counter into
 * Redis under the keys that KnlCodingInitServiceImpl uses. The class-level transaction wraps every
 * public method. The list and page queries share one DAO query. resetCurrentValue changes only the
 * database row.
 */
package com.biz.eisp.base.code.service.impl;

import com.biz.eisp.base.code.dao.KnlCodingRulesDao;
import com.biz.eisp.base.code.service.KnlCodingRulesService;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.code.vo.KnlCodingRulesVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("knlCodingRulesService")
@Transactional
public class KnlCodingRulesServiceImplImpl extends BaseServiceImpl<KnlCodingRulesEntity> implements KnlCodingRulesService {

	@Autowired
	private KnlCodingRulesDao knlCodingRulesDao;
	@Autowired
	private RedisService redisService;


	@Override
	public List<KnlCodingRulesVo> findKnlCodingRulesList(KnlCodingRulesVo vo) {
		return knlCodingRulesDao.findKnlCodingRulesList(vo);
	}

	
	@Override
	public PageInfo<KnlCodingRulesVo> findKnlCodingRulesPage(KnlCodingRulesVo vo, Page page) {
		// The query is passed as a lambda so that PageAutoHelperUtil runs it under the given page
		// settings.
		return PageAutoHelperUtil.generatePage(() -> knlCodingRulesDao.findKnlCodingRulesList(vo), page);
	}

	@Override
	public KnlCodingRulesEntity getKnlCodingRulesEntity(String id) {
		return knlCodingRulesDao.selectByPrimaryKey(id);
	}

	@Override
	@EnableModifyLog(name="新建", serviceclass=KnlCodingRulesServiceImplImpl.class)
	public void save(KnlCodingRulesVo vo) throws Exception {
		KnlCodingRulesEntity entity = new KnlCodingRulesEntity();
		//新增
		if(StringUtils.isBlank(vo.getId())){
			// Only non-null VO fields are copied, so blank properties keep the entity's defaults
			// before the selective insert.
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
			insertSelective(entity);
		}
		// The cache keys are built from the rule code, so this write must follow the copy that
		// fills the code in.
		redisService.setDays("CODE_RULE_" + entity.getCodingRuleCode(), entity, 3650L);
        // 已经被使用的编号
        redisService.incr("CODE_RULE_INIT_" + entity.getCodingRuleCode(), entity.getInitialValue().intValue());
	}

	@Override
	@EnableModifyLog(name="编辑", serviceclass=KnlCodingRulesServiceImplImpl.class)
	public void update(KnlCodingRulesVo vo) throws Exception {
		KnlCodingRulesEntity entity = new KnlCodingRulesEntity();
			if(StringUtils.isNotBlank(vo.getId())){
				entity = knlCodingRulesDao.selectByPrimaryKey(vo.getId());
				// The code is captured before it is overwritten, so the old Redis keys can still
				// be found if the rule is renamed.
				String oldCode = entity.getCodingRuleCode();
				// A null current value in the request keeps the stored one. The other fields below
				// are copied as sent.
				entity.setCurrentValue(vo.getCurrentValue() == null ? entity.getCurrentValue() : vo.getCurrentValue());
				entity.setCodeLength(vo.getCodeLength());
				entity.setCodingRuleCode(vo.getCodingRuleCode());
				entity.setDateStr(vo.getDateStr());
				entity.setInitialValue(vo.getInitialValue());
				entity.setPrefix(vo.getPrefix());
				entity.setRuleDescription(vo.getRuleDescription());
				// Selective update skips null fields, so a null copied above leaves that column
				// unchanged in the database; the row is read again so that Redis gets what is stored.
				updateByPrimaryKeySelective(entity);
				entity = knlCodingRulesDao.selectByPrimaryKey(vo.getId());
				// a renamed rule keeps no keys under its old code
				if (!StringUtils.equals(oldCode, entity.getCodingRuleCode())) {
					redisService.del("CODE_RULE_" + oldCode, "CODE_RULE_INIT_" + oldCode);
				}

			}
		// On every update the counter key receives the initial value as its increment again, as it
		// does on save.
		redisService.setDays("CODE_RULE_" + entity.getCodingRuleCode(), entity, 3650L);
        // 已经被使用的编号
        redisService.incr("CODE_RULE_INIT_" + entity.getCodingRuleCode(), entity.getInitialValue().intValue());
	}


	/**
	 * Returns the rows that carry the given rule code. When the VO has an id, that row is
	 * excluded, so a rule being edited does not clash with itself.
	 */
	@Override
	public List<KnlCodingRulesEntity> getKnlCodingRulesEntity(KnlCodingRulesVo vo){
		Example inexample = new Example(KnlCodingRulesEntity.class);
		Example.Criteria criteria = inexample.createCriteria();
		criteria.andEqualTo("codingRuleCode",vo.getCodingRuleCode());
		if (StringUtils.isNotBlank(vo.getId())){
			criteria.andNotEqualTo("id",vo.getId());
		}
		return knlCodingRulesDao.selectByExample(inexample);
	}

	@Override
	public boolean updateCodeRuleByCode(KnlCodingRulesVo vo) {
		return knlCodingRulesDao.updateCodeRuleByCode(vo);
	}

    @Override
    public boolean resetCurrentValue(KnlCodingRulesVo vo) {
		// Only the id and currentValue are set, so the selective update writes zero to that single
		// column. The Redis copy of the rule is not touched.
		KnlCodingRulesEntity entity = new KnlCodingRulesEntity();
		entity.setId(vo.getId());
		entity.setCurrentValue(0);
        int i = knlCodingRulesDao.updateByPrimaryKeySelective(entity);
		// Returns true only when at least one row matched the id.
		if(i > 0){
			return true;
		}else{
			return false;
		}
    }
}
