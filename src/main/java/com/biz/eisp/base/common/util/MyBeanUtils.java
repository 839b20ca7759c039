package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.exception.BusinessException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ClassUtils;
import org.springframework.util.NumberUtils;

/**
 * Bean property copying. Properties are matched by name; a property is copied only when the
 * source has a getter, the target a setter, and the getter's type fits the setter's.
 */
public class MyBeanUtils {

    private MyBeanUtils() {
    }

    /** Copies every matching property, null values included, from source to target. */
    public static void apply(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }

    /**
     * Copies the matching properties of source whose value is not null onto target, so target
     * keeps its own value wherever source has none; a number is converted to the target's number
     * type (a BigDecimal rate of a vo to the Double of its entity). Reflection failures raise a
     * BusinessException.
     */
    public static void copyBeanNotNull2Bean(Object source, Object target) {
        for (PropertyDescriptor targetPd : BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method writeMethod = targetPd.getWriteMethod();
            if (writeMethod == null) {
                continue;
            }
            PropertyDescriptor sourcePd = BeanUtils.getPropertyDescriptor(source.getClass(), targetPd.getName());
            if (sourcePd == null || sourcePd.getReadMethod() == null) {
                continue;
            }
            Method readMethod = sourcePd.getReadMethod();
            Class<?> targetType = ClassUtils.resolvePrimitiveIfNecessary(writeMethod.getParameterTypes()[0]);
            boolean numbers = Number.class.isAssignableFrom(targetType)
                    && Number.class.isAssignableFrom(ClassUtils.resolvePrimitiveIfNecessary(readMethod.getReturnType()));
            if (!numbers && !ClassUtils.isAssignable(targetType, readMethod.getReturnType())) {
                continue;
            }
            try {
                readMethod.setAccessible(true);
                Object value = readMethod.invoke(source);
                if (value != null) {
                    writeMethod.setAccessible(true);
                    writeMethod.invoke(target, numbers
                            ? NumberUtils.convertNumberToTargetClass((Number) value, targetType.asSubclass(Number.class)) : value);
                }
            } catch (ReflectiveOperationException e) {
                throw new BusinessException("复制属性" + targetPd.getName() + "失败", e);
            }
        }
    }

    /** Puts every readable property of the bean (except "class") into the map, keyed by name. */
    public static void copyBean2Map(Map<String, Object> map, Object bean) {
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(bean.getClass())) {
            Method readMethod = pd.getReadMethod();
            if (readMethod == null || "class".equals(pd.getName())) {
                continue;
            }
            try {
                readMethod.setAccessible(true);
                map.put(pd.getName(), readMethod.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new BusinessException("读取属性" + pd.getName() + "失败", e);
            }
        }
    }

    /** Map with each array element as both key and value, in array order. */
    public static Map<String, String> changeStringArrayToMap(String[] array) {
        Map<String, String> map = new LinkedHashMap<>();
        if (array != null) {
            for (String item : array) {
                map.put(item, item);
            }
        }
        return map;
    }
}
