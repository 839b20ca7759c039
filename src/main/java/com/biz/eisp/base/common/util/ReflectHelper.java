package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.exception.BusinessException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.springframework.beans.BeanUtils;

/**
 * Reads bean properties of one object by name through their getters.
 */
public class ReflectHelper {

    private final Object obj;

    public ReflectHelper(Object obj) {
        this.obj = obj;
    }

    /**
     * Value of the named property (getXxx or isXxx getter). A null object, a blank name or a
     * property without getter gives null.
     */
    public Object getMethodValue(String property) {
        if (obj == null || StringUtil.isBlank(property)) {
            return null;
        }
        // Follows JavaBeans naming: "name" maps to getName(), or to isName() for a primitive
        // boolean.
        PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(obj.getClass(), property);
        if (pd == null || pd.getReadMethod() == null) {
            return null;
        }
        Method readMethod = pd.getReadMethod();
        try {
            readMethod.setAccessible(true);
            return readMethod.invoke(obj);
        } catch (ReflectiveOperationException e) {
            // A missing getter gives null, but a getter that throws, or one that cannot be called,
            // raises an exception.
            throw new BusinessException("读取属性" + property + "失败", e);
        }
    }
}
