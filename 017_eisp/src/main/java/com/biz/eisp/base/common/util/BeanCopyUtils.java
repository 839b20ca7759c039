/*
 * Static helpers for moving data between beans. Spring BeanUtils builds typed copies, singly or
 * for a whole list, and throws BusinessException on failure. Commons BeanUtils reads or writes one
 * named property and only logs failures at warn level.
 */
package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.exception.BusinessException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.util.CollectionUtils;

/**
 *
 * @Description BEAN拷贝的工具类
 *
 */
public class BeanCopyUtils {
	
	private static final Logger log = LoggerFactory.getLogger(BeanCopyUtils.class);

    private BeanCopyUtils(){}

    /**
     * The result is always a new list, empty for a null or empty input. Each element is copied
     * into a fresh toBeanClass instance, so the target needs an accessible no-argument
     * constructor. A null element aborts the whole copy with BusinessException.
     */
    public static <T> List<T> copyToBeanList(List<?> objects,Class<T> toBeanClass){
        List<T> list = new ArrayList<>();

        if (CollectionUtils.isEmpty(objects)){
            return list;
        }
        objects.stream().forEach(item -> {
            if (null == item ){
                throw new BusinessException("数据实体拷贝异常，数据源不能为空，请重试。");
            }
            T t ;
            try {
                t = toBeanClass.newInstance();
                // The third argument limits copying to properties declared by toBeanClass.
                BeanUtils.copyProperties(item,t,toBeanClass);
            } catch (InstantiationException | IllegalAccessException | BeansException e) {
                throw new BusinessException("目标类型构造失败，请重试。",e);
            }

            list.add(t);

        });
        return list;
    }

    /**
     * Returns null for a null source instead of an empty instance. Construction or copy failures
     * are wrapped in BusinessException.
     */
    public static <T> T copyToBean(Object object,Class<T> toBeanClass){
        if (null == object){
            return null;
        }
        try {
            T t = toBeanClass.newInstance();
            BeanUtils.copyProperties(object,t,toBeanClass);
            return t;
        } catch (InstantiationException | IllegalAccessException | BeansException e) {
            throw new BusinessException("目标类型构造失败，请重试。",e);
        }


    }
    
    //设置Bean数据
    public static void setProperty(Object bean,String name, Object value){
    	// A null value is treated as "nothing to set", so this method cannot clear a property to
    	// null.
    	if (null == bean || StringUtil.isBlank(name) || null == value ){
			return;
		}
    	try {
			org.apache.commons.beanutils.BeanUtils.setProperty(bean,name,value);
		} catch (IllegalAccessException | InvocationTargetException e) {
			log.warn("注入BEAN数据失败",e);			
		}
    	return;    	
    }
    
    //获取Bean数据
    public static String getProperty(Object bean,String name){
    	if (null == bean || StringUtil.isBlank(name) ){
			return null;
		}
    	try {
			return org.apache.commons.beanutils.BeanUtils.getProperty(bean,name);
		} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
			log.warn("获取BEAN数据失败",e);			
		}
    	return null;    	
    }

}
