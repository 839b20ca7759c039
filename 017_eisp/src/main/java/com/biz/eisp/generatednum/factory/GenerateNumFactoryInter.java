package com.biz.eisp.generatednum.factory;

/**
 * 功能描述 ： 生成编码工厂接口
 *
 */
public interface GenerateNumFactoryInter {
	//生成编号
	public abstract String generateNum(Object o , String key);
}
