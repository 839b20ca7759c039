/*
 * Checks objects against the injected javax.validation Validator and turns any failure into a
 * BusinessException carrying the parameter-exception code. validateCollection hands each element
 * to validate, so both methods fail the same way.
 */
package com.biz.eisp.hibernateValidate;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.pojo.ConstantEnum;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class ValidateUtil {

    @Autowired
    private Validator validator;

    /**
     * 验证某个对象
     *
     * @param obj
     */
    public void validate(Object obj) {
        // A null object is rejected before it reaches the validator.
        if (null == obj) {
            throw new BusinessException(ConstantEnum.SYSEXCEPTION.PARAMEXCEPTION.getCode());
        }
        Set<ConstraintViolation<Object>> constraintViolations = validator.validate(obj);
        // Any constraint violation, whether one or many, ends in the same exception code.
        if (!CollectionUtils.isEmpty(constraintViolations)) {
            StringBuffer message = new StringBuffer();
            for (ConstraintViolation<Object> constraintViolation : constraintViolations) {
                message.append(constraintViolation.getMessage()).append("    ,");
            }
            message.append("参数为：").append(JSON.toJSONString(obj));
            throw new BusinessException(ConstantEnum.SYSEXCEPTION.PARAMEXCEPTION.getCode());
        }
    }

    /**
     * 验证一个集合
     *
     * @param collection
     */
    public void validateCollection(Collection collection) {
        // Null and empty collections both fail, so a caller cannot pass an empty batch.
        if (CollectionUtils.isEmpty(collection)) {
            throw new BusinessException(ConstantEnum.SYSEXCEPTION.PARAMEXCEPTION.getCode());
        }
        Iterator iterator = collection.iterator();
        // Elements are checked in iterator order; the first invalid or null element throws, and
        // the elements after it are not checked.
        while (iterator.hasNext()) {
            validate(iterator.next());
        }
    }
}
