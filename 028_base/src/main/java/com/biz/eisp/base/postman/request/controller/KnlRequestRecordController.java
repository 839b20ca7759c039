/*
 * Builds monitoring data from the call records of one scheduled request, chosen by head id.
 * getRequestRecord queries KnlRequestRecordService four times: successes (isSuccess "1"), failures
 * ("0"), all records, and a per-hour grouping. It packs the counts, an hourly array and parallel
 * call-number and time arrays into a RequestMonitorVo inside the AjaxJson.
 */
package com.biz.eisp.base.postman.request.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.postman.request.service.KnlRequestRecordService;
import com.biz.eisp.postman.request.entity.KnlRequestRecordEntity;
import com.biz.eisp.postman.request.vo.KnlRequestRecordVo;
import com.biz.eisp.postman.request.vo.RequestMonitorVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 请求监控Controller
 */
@RestController
@RequestMapping("/knlRequestRecordController")
public class KnlRequestRecordController
{
	
	@Autowired
	private KnlRequestRecordService knlRequestRecordService;
	
	@RequestMapping("goKnlRequestRecordMain")
	public ModelAndView goKnlPostRequestMain(HttpServletRequest request, String id)
	{
		// A non-blank id is passed to the view as the "headId" attribute.
		if (StringUtils.isNotBlank(id))
		{
			request.setAttribute("headId", id);
		}
		return new ModelAndView("com/biz/eisp/kernel/request/requestRecordMain");
	}
	
	/**
	 * 获取定时任务执行接口数据，调用接口成功和接口错误次数，一天执行多少次
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping("getRequestRecord")
	public AjaxJson getRequestRecord(KnlRequestRecordVo vo)
	{
		AjaxJson ajaxJson = new AjaxJson();
		RequestMonitorVo requestMonitorVo = new RequestMonitorVo();
		// 获取接口调用成功的数量
		KnlRequestRecordVo vo1 = new KnlRequestRecordVo();
		vo1.setHeadId(vo.getHeadId());
		vo1.setIsSuccess("1");//成功
		List<KnlRequestRecordEntity> knlRequestRecordEntities1 = knlRequestRecordService
				.findKnlRequestRecordList(vo1);
		// Counts are the sizes of the returned lists, turned into strings; for example, 5
		// successful records give successCount "5".
		requestMonitorVo.setSuccessCount(String.valueOf(knlRequestRecordEntities1
				.size()));
		// 获取接口调用失败的数量
		KnlRequestRecordVo vo2 = new KnlRequestRecordVo();
		vo2.setHeadId(vo.getHeadId());
		vo2.setIsSuccess("0");//失败
		List<KnlRequestRecordEntity> knlRequestRecordEntities2 = knlRequestRecordService
				.findKnlRequestRecordList(vo2);
		requestMonitorVo.setFailedCount(String.valueOf(knlRequestRecordEntities2
				.size()));
		
		int i = 0;
		//1天24小时
		Object[] countArray = new String[24];
		// 获取当前父类接口每小时被调用的数量
		List<KnlRequestRecordVo> knlRequestRecordVos1 = knlRequestRecordService
				.getKnlRequestRecordByHour(vo);
		//获取所有小时
		List<KnlRequestRecordVo> knlRequestRecordVos2 = new ArrayList<KnlRequestRecordVo>();
		// Creates a default entry for each hour from 0 to 23 with count "0", so hours with no
		// calls still get a slot.
		for (i = 0; i < 24; i++)
		{
			KnlRequestRecordVo knlRequestRecordVo = new KnlRequestRecordVo();
			knlRequestRecordVo.setHour(String.valueOf(i));
			knlRequestRecordVo.setCount("0");
			knlRequestRecordVos2.add(knlRequestRecordVo);
		}
		//分组取小时调用的数据
		LinkedHashMap<String, String> map1 = new LinkedHashMap<String, String>();
		// Matching against the defaults works only when the query's hour strings use the same form
		// as String.valueOf, such as "9".
		for (KnlRequestRecordVo knlRequestRecordVo : knlRequestRecordVos1)
		{
			map1.put(knlRequestRecordVo.getHour(), knlRequestRecordVo.getCount());
		}
		//取差集
		LinkedHashMap<String, String> map2 = new LinkedHashMap<String, String>();
		for (KnlRequestRecordVo knlRequestRecordVo : knlRequestRecordVos2)
		{
			map2.put(knlRequestRecordVo.getHour(), knlRequestRecordVo.getCount());
		}
		LinkedHashMap<String, String> map3 = new LinkedHashMap<String, String>();

		// Walks hours 0 to 23 in insertion order. An hour the query returned with a count other
		// than "0" takes that count, and an hour the query lacks gets "0". For example, the row
		// {"3":"7"} gives "7" at hour 3.
		Iterator<String> iter2 = map2.keySet().iterator();
		while (iter2.hasNext())
		{
			String m2Key = iter2.next();
			if (StringUtil.isNotEmpty(map1.get(m2Key)))
			{
				if (!map1.get(m2Key).equals(map2.get(m2Key)))
				{
					map3.put(m2Key, map1.get(m2Key));
				}
			} else
			{
				map3.put(m2Key, map2.get(m2Key));
			}
		}
		
		//取每小时的接口调用数量
		countArray = map3.values().toArray();
		
		requestMonitorVo.setCountArray(countArray);
		
		
		//获取调用接口的次数和时间值
		KnlRequestRecordVo knlRequestRecordVo = new KnlRequestRecordVo();
		knlRequestRecordVo.setHeadId(vo.getHeadId());
		// With no isSuccess filter, this query returns every record for the head id.
		List<KnlRequestRecordEntity> knlRequestRecordEntities = knlRequestRecordService.findKnlRequestRecordList(knlRequestRecordVo);
		int count = knlRequestRecordEntities.size();
		String[] requestCountArray = new String[count]; 
		String[] requestTimeArray = new String[count]; 
		
		int j = 0;
		// Fills two parallel arrays: position j holds call number j+1 and the request time of the
		// j-th record in the order returned. For example, three records give the numbers "1", "2"
		// and "3".
		for(j = 0; j < count; j++){
			requestCountArray[j] = String.valueOf(j+1);
			requestTimeArray[j] = knlRequestRecordEntities.get(j).getRequestTime();
		}
		
		requestMonitorVo.setRequestCountArray(requestCountArray);
		requestMonitorVo.setRequestTimeArray(requestTimeArray);
		
		ajaxJson.setObj(requestMonitorVo);
		
		return ajaxJson;
	}
	
}
