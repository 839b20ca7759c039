package com.biz.eisp.base.importer.validator;

/**
 * Implementations may keep state between calls, so one instance per thread.
 */
public interface DataValidator {
	/**
	 * 根据子类的实现验证相应的值是否符合要求
	 * 
	 * @param value
	 *            需要验证的值
	 * @throws ValidateException
	 *             验证失败的异常
	 * @return 如果验证成功, 且验证过程中没有进行值转换, 则返回原来的值, 否则返回转换后的值
	 */
	Object validate(String value) throws ValidateException;
}
