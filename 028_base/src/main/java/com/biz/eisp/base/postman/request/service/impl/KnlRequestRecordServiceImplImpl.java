/*
 * Stores and queries request-record rows, the kind sendPostHttp inserts, through the record DAO.
 * Lists can be filtered by headId and success flag, save inserts only new rows, and update changes
 * existing ones. The hourly view is delegated entirely to a custom DAO query.
 */
package com.biz.eisp.base.postman.request.service.impl;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.postman.request.dao.KnlRequestRecordDao;
import com.biz.eisp.base.postman.request.service.KnlRequestRecordService;
import com.biz.eisp.postman.request.entity.KnlRequestRecordEntity;
import com.biz.eisp.postman.request.vo.KnlRequestRecordVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 模块名称：postman接口请求记录-请求记录
*/
@Service("knlRequestRecordService")
@Transactional
public class KnlRequestRecordServiceImplImpl extends BaseServiceImpl<KnlRequestRecordEntity>  implements KnlRequestRecordService {
    
    @Autowired
	private KnlRequestRecordDao knlRequestRecordDao;
    
    @Override
    public List<KnlRequestRecordEntity> findKnlRequestRecordList(KnlRequestRecordVo knlRequestRecord) {
		// headId and isSuccess are optional equality filters; when both are blank, every record is
		// returned.
		Example example = new Example(KnlRequestRecordEntity.class);
		Example.Criteria cr = example.createCriteria();
		if(StringUtil.isNotEmpty(knlRequestRecord.getHeadId())){
			cr.andEqualTo("headId",knlRequestRecord.getHeadId());
		}
		if(StringUtil.isNotEmpty(knlRequestRecord.getIsSuccess())){
			cr.andEqualTo("isSuccess",knlRequestRecord.getIsSuccess());
		}
		return knlRequestRecordDao.selectByExample(example);
	}

	@Override
	@EnableModifyLog(name ="新建", serviceclass =KnlRequestRecordServiceImplImpl.class)
	public String save(KnlRequestRecordVo vo) throws Exception {
		KnlRequestRecordEntity entity = new KnlRequestRecordEntity();
		// A vo with an id skips the insert and returns the id of an empty entity.
		if (StringUtils.isBlank(vo.getId())){
			MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
			this.insertSelective(entity);
		}
        return entity.getId();
	}

	@Override
	@EnableModifyLog(name ="编辑", serviceclass = KnlRequestRecordServiceImplImpl.class)
	public String update(KnlRequestRecordVo vo) throws Exception {
		KnlRequestRecordEntity entity = new KnlRequestRecordEntity();
		// The stored record is loaded, then only non-null vo fields are copied over it before the
		// selective update.
		if (StringUtils.isNotBlank(vo.getId())){
			entity = knlRequestRecordDao.selectByPrimaryKey(vo.getId());
			MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
			this.updateByPrimaryKeySelective(entity);
		}
		return entity.getId();
	}

	@Override
	public List<KnlRequestRecordVo> getKnlRequestRecordByHour(KnlRequestRecordVo vo) {
    	// The vo goes to the DAO as is, and the hourly grouping happens in the DAO query.
    	return knlRequestRecordDao.getKnlRequestRecordByHour(vo);
	}

}
