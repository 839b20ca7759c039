/*
 * Fans a batch of arguments out to the shared Spring task pool, wrapping each one in an
 * ExecuteUtil that calls the named service bean. executeThread submits the tasks and returns at
 * once. callThread submits every entry first, then blocks on each future and maps each input key
 * to its task's result. The pool bean is looked up on first use and cached in a static field.
 */
package com.biz.eisp.task.util;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.config.SpringApplicationContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 多线程工具类
 * 
 * 
 */
public class ThreadUtil {

	/**
	 * Cached pool bean; it stays null until the first initPool call.
	 */
	private static ThreadPoolTaskExecutor taskPoolExecutor;
	

	/**
	 * 
	 * 无返回值调用
	 * 
	 * @param objects
	 *            参数集合
	 * @param fromName
	 *            线程来自
	 * @param serviceName
	 *            接口bean名称
	 * @param <T>
	 *
	 */
	public static <T> void executeThread(List<T> objects,String fromName,String serviceName) {
		
		if(objects==null) {
			
			return;
		}
		
		initPool();

		for(Object object:objects) {
			
			ExecuteUtil executeUtil=new ExecuteUtil(object,fromName,serviceName);
			// The returned future is dropped, so the caller never sees results or failures.
			taskPoolExecutor.submit(executeUtil);
		}
		
 	}

	/**
	 * 有返回值调用
	 * 
	 * 
	 * @param mapObject
	 *            参数集合
	 * @param fromName
	 *            线程来自
	 * @param serviceName
	 *            接口bean名称
	 * @return
	 *
	 *         返回参数格式：key 参数集合中的key 值，value 表示线程执行返回值。
	 */
	public static Map<String, AjaxJson> callThread(Map<String, Object> mapObject, String fromName, String serviceName) {
		
		Map<String, AjaxJson> map = new HashMap<String, AjaxJson>();

		if (mapObject == null || mapObject.isEmpty()) {

			return map;
		}

		initPool();
		
		Map<String, Future<AjaxJson>> mapReturn=new HashMap<String, Future<AjaxJson>>();

		// 传参，执行服务
		for (Map.Entry<String, Object> mapTemp : mapObject.entrySet()) {
			
			String key=mapTemp.getKey();

			ExecuteUtil executeUtil = new ExecuteUtil(mapTemp.getValue(), fromName, serviceName);
			
			// All tasks are submitted before any get is called; waiting inside this loop would run
			// them one after another.
			Future<AjaxJson> future=taskPoolExecutor.submit(executeUtil);
			
			mapReturn.put(key, future);
			
		}
		
		//组装返回值
		for(Map.Entry<String, Future<AjaxJson>> tempMap:mapReturn.entrySet()) {
			
			try {
				
				map.put(tempMap.getKey(), tempMap.getValue().get());
				
			} catch (Exception e) {
				
				// A future that fails or is interrupted still yields an entry for its key, marked
				// as failed and holding the exception.
				AjaxJson ajaxJson=new AjaxJson();
				
				ajaxJson.setErrMsg("处理失败");
				
				ajaxJson.setObj(e);
				
				map.put(tempMap.getKey(), ajaxJson);
				
				e.printStackTrace();
			}
		}

		return map;
	}
	
	
	/**
	 * 初始化线程池
	 *
	 */
	private static void initPool() {

		if (taskPoolExecutor == null) {

			taskPoolExecutor = (ThreadPoolTaskExecutor) SpringApplicationContextUtil.getApplicationContext()
					.getBean("taskPoolExecutor");
		}
	}
	
	
	
	
}
