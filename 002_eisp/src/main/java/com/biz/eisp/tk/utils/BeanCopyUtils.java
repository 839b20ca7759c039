/*
 * Static helpers that build target beans and copy matching properties into them with Spring's
 * BeanUtils, plus single-property get and set through Commons BeanUtils. The copy methods create
 * each target through its no-argument constructor and turn construction or copy failures into
 * BusinessException. The property helpers skip the call, or return null, on missing input, and
 * they log access failures instead of throwing.
 */
package com.biz.eisp.tk.utils;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;

/**
 * @Description bean 拷贝工具
 *
 */
public class BeanCopyUtils {

    private static final Logger log = LoggerFactory.getLogger(BeanCopyUtils.class);

    private BeanCopyUtils() {
    }

    /**
     * 将源数据实体集合拷贝到目标数据实体集合
     *
     * @param objects       源数据实体
     * @param toBeanClass 目标类型
     * @param <T>         目标类型
     * @return 目标数据实体集合
     */
    public static <T> List<T> copyToBeanList(List<?> objects, Class<T> toBeanClass) {
        List<T> list = new ArrayList<>();
        // Null or empty input gives a new empty list rather than null.
        if (org.springframework.util.CollectionUtils.isEmpty(objects)) {
            return list;
        }
        objects.stream().forEach(item -> {
            // A null element aborts the whole copy, so the result list holds no null entries.
            if (null == item) {
                throw new BusinessException("数据实体拷贝异常，数据源不能为空，请重试。");
            }
            T t;
            try {
                t = toBeanClass.newInstance();
                // Passing toBeanClass as the editable class limits copying to the properties that
                // class declares or inherits.
                BeanUtils.copyProperties(item, t, toBeanClass);
            } catch (InstantiationException | IllegalAccessException | BeansException e) {
                throw new BusinessException("目标类型构造失败，请重试。", e);
            }
            list.add(t);
        });
        return list;
    }


    /**
     * bean拷贝
     *
     * @param object      源数据实体
     * @param toBeanClass 目标类型
     * @param <T>         目标类型
     * @return 目标数据实体
     */
    public static <T> T copyToBean(Object object, Class<T> toBeanClass) {
        if (null == object) {
            return null;
        }
        try {
            T t = toBeanClass.newInstance();
            BeanUtils.copyProperties(object, t, toBeanClass);
            return t;
        } catch (InstantiationException | IllegalAccessException | BeansException e) {
            throw new BusinessException("目标类型构造失败，请重试。", e);
        }
    }


    /**
     * bean 赋值
     *
     * @param bean  bean
     * @param name  字段
     * @param value 字段具体的值
     */
    public static void setProperty(Object bean, String name, Object value) {
        // A null value is skipped, so this method cannot set a property to null.
        if (null == bean || StringUtil.isBlank(name) || null == value) {
            return;
        }
        try {
            org.apache.commons.beanutils.BeanUtils.setProperty(bean, name, value);
        } catch (IllegalAccessException | InvocationTargetException e) {
            log.warn("注入BEAN数据失败", e);
        }
    }

    /**
     * bean 取值
     *
     * @param bean bean
     * @param name 字段
     */
    public static String getProperty(Object bean, String name) {
        if (null == bean || StringUtil.isBlank(name)) {
            return null;
        }
        try {
            // Commons BeanUtils returns the value converted to a String, so callers compare text
            // rather than the original types.
            return org.apache.commons.beanutils.BeanUtils.getProperty(bean, name);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            log.warn("获取BEAN数据失败", e);
        }
        // Reached only when access fails; a missing getter also ends here and returns null.
        return null;
    }
}
