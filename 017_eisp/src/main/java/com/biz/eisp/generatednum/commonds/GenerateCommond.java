package com.biz.eisp.generatednum.commonds;

/**
 * 规则类实现类的父类
 *
 */
public interface GenerateCommond {
	
	/**
	 * 
	 * 功能描述，处理规则
	 *
	 * 参数： @param obj
	 * 参数： @param pr
	 * 参数： @return
	 * 返回值： String
	 *
	 */
	public String processingRule(Object obj , String pr );
	
	/**
	 * 
	 * 功能描述：获取规则key
	 *
	 * 参数： @return
	 * 返回值： String
	 *
	 */
	public String getKeyName();
}
