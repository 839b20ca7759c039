/*
 * Links selected activities to a temporary relation key as audit-activity rows, and pages those
 * rows through the DAO. saveAuditAct reads a JSON array of activity ids, loads each activity
 * through TtActService, skips ones already linked under the same key, copies the remaining
 * activities into new rows with NEW status and inserts them together at the end.
 */
package com.biz.eisp.audit.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.audit.dao.TtAuditActDao;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.service.TtAuditActService;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtAuditActServiceImpl extends BaseServiceImpl<TtAuditActEntity> implements TtAuditActService {
	
	@Autowired
	private TtAuditActDao ttAuditActDao;
	@Autowired
	private TtActService ttActService;
	
	@Override
	public PageInfo<TtAuditActVo> findTtAuditActPage(TtAuditActVo vo, Page page) {
		// The DAO query is passed as a lambda so generatePage can apply the paging in page.
		return PageAutoHelperUtil.generatePage(() -> ttAuditActDao.findAuditActList(vo), page);
	}
	
	@Override
	public void saveAuditAct(String tempUuid, String acts) {
		// A blank tempUuid aborts before parsing, so no rows are written.
		if(StringUtils.isBlank(tempUuid)){
			throw new RuntimeException("活动数据出错，未找到对应关系！");
		}
		JSONArray jsonArray = JSONArray.parseArray(acts);
		if(jsonArray != null && jsonArray.size()>0){
			List<TtAuditActEntity> list = new ArrayList<>();
			for(int i=0;i<jsonArray.size();i++){
				JSONObject object = jsonArray.getJSONObject(i);
				TtActEntity ttActEntity = ttActService.selectByPrimaryKey(object.getString("id"));
				Example example = new Example(TtAuditActEntity.class);
				Example.Criteria criteria = example.createCriteria();
				criteria.andEqualTo("actCode",ttActEntity.getActCode());
				criteria.andEqualTo("tempUuid",tempUuid);
				// The duplicate check reads only stored rows by actCode and tempUuid, since new
				// rows are inserted only after the loop.
				List<TtAuditActEntity> tempList = ttAuditActDao.selectByExample(example);
				if(!CollectionUtil.listNotEmptyNotSizeZero(tempList)){
					TtAuditActEntity entity = new TtAuditActEntity();
					entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
					entity.setTempUuid(tempUuid);
					entity.setApplyTime(ttActEntity.getApplyTime());
					entity.setActCode(ttActEntity.getActCode());
					entity.setApplyUserBy(ttActEntity.getApplyUserBy());
					entity.setApplyUserName(ttActEntity.getApplyUserName());
					entity.setRemarks(ttActEntity.getRemarks());
					entity.setActName(ttActEntity.getActName());
					list.add(entity);
				}
			}
			// insertList runs only when at least one new row was built, so an all-duplicate
			// selection makes no insert call.
			if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
				this.insertList(list);
			}
		}
	}
	
}
