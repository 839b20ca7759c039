/*
 * Stores saved HTTP request definitions with list, page, get, save, update, delete and
 * enable/disable operations through the request DAO, and sends a stored request. sendPostHttp
 * reads headers and form fields from JSON arrays of key/value entries. Any entry with a non-empty
 * extra is first fetched through HttpUtils.sendRequest, and the response (or its error message)
 * becomes the entry's value. It then sends the request through HttpUtils.sendHttpRequest and, when
 * the vo has an id, inserts a request record holding the elapsed milliseconds and a success flag.
 * The class-level @Transactional covers every public method, so that insert runs in the same
 * transaction as the send.
 */
package com.biz.eisp.base.postman.request.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.HttpUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.postman.request.dao.KnlPostRequestDao;
import com.biz.eisp.base.postman.request.dao.KnlRequestRecordDao;
import com.biz.eisp.base.postman.request.service.KnlPostRequestService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.postman.request.entity.KnlPostRequestEntity;
import com.biz.eisp.postman.request.entity.KnlRequestRecordEntity;
import com.biz.eisp.postman.request.vo.KnlPostRequestVo;
import com.biz.eisp.postman.request.vo.KnlRequestRecordVo;
import com.biz.eisp.postman.request.vo.RequestParamVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 模块名称：postman接口请求记录-请求头
*/
@Service("knlPostRequestService")
@Transactional
public class KnlPostRequestServiceImplImpl extends BaseServiceImpl<KnlPostRequestEntity>  implements KnlPostRequestService {
    
    @Autowired
	private KnlPostRequestDao knlPostRequestDao;
    
	@Autowired
	private KnlRequestRecordDao knlRequestRecordDao;

	@Override
    public List<KnlPostRequestEntity> findKnlPostRequestList(KnlPostRequestVo knlPostRequest) {
		// A blank requestType or enableStatus adds no criterion, so an empty vo selects every row.
		Example example = new Example(KnlPostRequestEntity.class);
		Example.Criteria cr = example.createCriteria();
		if(StringUtil.isNotEmpty(knlPostRequest.getRequestType())){
			cr.andEqualTo("requestType",knlPostRequest.getRequestType());
		}
		if(StringUtil.isNotEmpty(knlPostRequest.getEnableStatus())){
			cr.andEqualTo("enableStatus",knlPostRequest.getEnableStatus());
		}
		return knlPostRequestDao.selectByExample(example);
	}
    
    @Override
    public PageInfo<KnlPostRequestVo> findKnlPostRequestPage(KnlPostRequestVo searchVo, Page page) {
    	// The query is passed as a lambda, not its result, so generatePage controls when it runs.
    	return PageAutoHelperUtil.generatePage(()->findKnlPostRequestList(searchVo), page);
    }
    
    @Override
	public KnlPostRequestEntity getKnlPostRequestEntity(String id){
		return knlPostRequestDao.selectByPrimaryKey(id);
	}

	@Override
	@EnableModifyLog(name = "新建", serviceclass = KnlPostRequestServiceImplImpl.class)
	public String save(KnlPostRequestVo vo) throws Exception {
		KnlPostRequestEntity entity = new KnlPostRequestEntity();
		// A new record starts with status NEW; the copy that follows may overwrite it if the vo
		// carries a status.
		entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		// A vo that already has an id is not inserted, and the id of the fresh, unsaved entity is
		// returned.
		if (StringUtils.isBlank(vo.getId())){
			MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
			this.insertSelective(entity);
		}
        return entity.getId();
	}

	@Override
	@EnableModifyLog(name ="编辑", serviceclass = KnlPostRequestServiceImplImpl.class)
	public String update(KnlPostRequestVo vo) throws Exception {
		KnlPostRequestEntity entity = new KnlPostRequestEntity();
		// The stored row is loaded first and only non-null vo fields are copied onto it; with a
		// blank id nothing is written.
		if (StringUtils.isNotBlank(vo.getId())){
			entity = knlPostRequestDao.selectByPrimaryKey(vo.getId());
			MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
			this.updateByPrimaryKeySelective(entity);
		}
		return entity.getId();
	}

	@Override
	public List<KnlPostRequestEntity> getKnlPostRequestEntity(KnlPostRequestVo vo) throws Exception {
		Example inexample = new Example(KnlPostRequestEntity.class);
		Example.Criteria criteria = inexample.createCriteria();
		// Returns every row except the given id; a blank id returns all rows.
		if(StringUtils.isNotBlank(vo.getId())){
			criteria.andNotEqualTo("id",vo.getId());
		}
		return knlPostRequestDao.selectByExample(inexample);
	}

	@Override
	@EnableModifyLog(name ="删除", serviceclass = KnlPostRequestServiceImplImpl.class)
	public boolean delete(String id){
		// The DAO returns the affected row count, so true means at least one row was removed.
		int i = knlPostRequestDao.deleteByPrimaryKey(id);
		if (i>0){
			return true;
		}
		return false;
	}

	@Override
	public AjaxJson sendPostHttp(KnlPostRequestVo vo) throws Exception {
		// The start time is taken before the extra-value fetches, so the recorded duration
		// includes them.
		long startTime = System.currentTimeMillis();
		AjaxJson ajaxJson = new AjaxJson();
		String url = vo.getRequestUrl();
		String params = vo.getParams();
		String headers = vo.getHeaders();
		List<RequestParamVo> requestParamVos = JSONArray.parseArray(headers, RequestParamVo.class);
		// A null parse result becomes an empty list, so the request is sent with no headers.
		if (requestParamVos == null) {
			requestParamVos = new ArrayList<>();
		}
		List<Header> headerList = new ArrayList<>();
		for (RequestParamVo requestParamVo:requestParamVos
			 ) {
			Header header = new Header();
			header.setName(requestParamVo.getKey());
			// On a failed fetch the error message becomes the header value, and the request is
			// still sent.
			if(StringUtil.isNotEmpty(requestParamVo.getExtra())){
				AjaxJson sendResult = HttpUtils.sendRequest(requestParamVo.getExtra(), null, "UTF-8",10000);
				if(sendResult.isSuccess()){
					requestParamVo.setValue(String.valueOf(sendResult.getObj()));
				}else{
					requestParamVo.setValue(sendResult.getMsg());
				}
			}
			header.setValue(requestParamVo.getValue());
			headerList.add(header);
		}
		String body = vo.getBody();
		String extendParams= vo.getExtendParams();
		List<RequestParamVo> paramsVos = new ArrayList<>();
		NameValuePair[] paramsList = null;
		// "x-www-form-urlencoded" builds name/value pairs. "raw" with extendParams replaces the
		// params text with a fetched result. Any other mode sends params unchanged, with
		// paramsList left null.
		if("x-www-form-urlencoded".equals(body)){
			paramsVos= JSONArray.parseArray(params, RequestParamVo.class);
			for (RequestParamVo requestParamVo:paramsVos
					) {
				if(StringUtil.isNotEmpty(requestParamVo.getExtra())){
					AjaxJson sendResult = HttpUtils.sendRequest(requestParamVo.getExtra(), null, "UTF-8",10000);
					if(sendResult.isSuccess()){
						requestParamVo.setValue(String.valueOf(sendResult.getObj()));
					}else{
						requestParamVo.setValue(sendResult.getMsg());
					}
				}
			}
			// Pairs keep list order; for example, two entries give a NameValuePair array of length
			// 2.
			int size = paramsVos.size();
			paramsList = new NameValuePair[size];
			for (int i=0;i<size;i++){
				NameValuePair nameValuePair = new NameValuePair();
				nameValuePair.setName(paramsVos.get(i).getKey());
				nameValuePair.setValue(paramsVos.get(i).getValue());
				paramsList[i] = nameValuePair;
			}
		}else if("raw".equals(vo.getBody())&& StringUtil.isNotEmpty(vo.getExtendParams())){
			// The fetched text overwrites vo.params, and that is the value sent below; the
			// caller's vo is changed.
			AjaxJson sendResult = HttpUtils.sendRequest(vo.getExtendParams(), null, "UTF-8",10000);
			if(sendResult.isSuccess()){
				vo.setParams(String.valueOf(sendResult.getObj()));
			}else{
				vo.setParams(sendResult.getMsg());
			}
		}
		// The body mode goes in with both the params text and the pairs array, which is null
		// outside form mode.
		ajaxJson = HttpUtils.sendHttpRequest(url,headerList,vo.getParams(),paramsList,body,"UTF-8",10000);
		/**保存记录  */
		long endTime = System.currentTimeMillis();
		// Only requests with a non-blank id get a record.
		if (StringUtils.isNotBlank(vo.getId())){
			KnlRequestRecordVo knlRequestRecordVo = new KnlRequestRecordVo();
			KnlRequestRecordEntity entity = new KnlRequestRecordEntity();
			// For example, a start of 1000 ms and an end of 1250 ms store "250".
			long requestTime = endTime-startTime;
			knlRequestRecordVo.setRequestTime(String.valueOf(requestTime));
			knlRequestRecordVo.setHeadId(vo.getId());
			knlRequestRecordVo.setCreateDate(DateUtils.dateNowStrHms());
			// Success is stored as "1" or "0", and the message is kept only on failure.
			if (ajaxJson.isSuccess()){
				knlRequestRecordVo.setIsSuccess("1");
			}else{
				knlRequestRecordVo.setIsSuccess("0");
				knlRequestRecordVo.setFaildMsg(ajaxJson.getMsg());
			}
			MyBeanUtils.copyBeanNotNull2Bean(knlRequestRecordVo,entity);
			knlRequestRecordDao.insertSelective(entity);
		}
		return ajaxJson;
	}

	@Override
	public AjaxJson startOrStop(KnlPostRequestVo knlPostRequestVo) {
		AjaxJson ajaxJson = new AjaxJson();
		KnlPostRequestEntity knlPostRequestEntity = knlPostRequestDao.selectByPrimaryKey(knlPostRequestVo.getId());
		// A missing row raises BusinessException instead of returning a failure result.
		if(StringUtil.isNotEmpty(knlPostRequestEntity)){
			// If the status is already the requested one, nothing is written. The message calls
			// Globals.ZERO "启用" and any other value "停用".
			if(knlPostRequestEntity.getEnableStatus().toString().equals(knlPostRequestVo.getEnableStatus().toString())){
				ajaxJson.setSuccess(false);
				String fg=Globals.ZERO.equals(knlPostRequestVo.getEnableStatus())?"启用":"停用";
				ajaxJson.setMsg("该数据状态已经为"+fg+"，无需再次操作");
			}else{
				// Only a real change is written, and the result keeps AjaxJson's default values.
				knlPostRequestEntity.setEnableStatus(knlPostRequestVo.getEnableStatus());
				knlPostRequestDao.updateByPrimaryKeySelective(knlPostRequestEntity);
			}

		}else{
			throw  new BusinessException("未找到该纪录");
		}
		return  ajaxJson;
	}

}
