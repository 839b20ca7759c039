/*
 * Builds a readable change log between two objects by reflecting over fields marked with the
 * nested ModifyNeedCompare annotation. Each marked field is read from base by its own name and
 * from target by targetFieldName, or by the same name when that is blank. Each differing pair
 * becomes one entry. When a dictionary type is given, codes are replaced by their dictionary
 * values through DictUtil before printing.
 */
package com.biz.eisp.tk.utils;

import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.tools.DictUtil;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 比较工具
 *
 */
public class CompareUtils {

    private CompareUtils() {
    }


    /**
     * 比较两个对象之间的差异，获取到所有标注了注解的关键字段，然后拼接成字符串往外返回 <br/>
     * 暂时不支持值为集合的比较
     *
     * @param base   基准对象
     * @param target 目标对象
     * @return 拼接出来的修改字符串
     */
    public static String compare(Object base, Object target) {
        if (null == target || null == base) {
            return null;
        }
        Class<?> clazz = base.getClass();
        // Only fields declared on base's own class are checked, so annotated fields inherited from
        // a superclass are skipped.
        Field[] fields = clazz.getDeclaredFields();
        StringBuilder sb = new StringBuilder("");
        ModifyNeedCompare needCompare;
        String bizName;
        String fieldName, valFieldName;
        // index is the number of entries written plus one, and it is used only to put a newline
        // before every entry after the first.
        int index = 1;
        for (Field field : fields) {
            needCompare = field.getAnnotation(ModifyNeedCompare.class);
            if (null != needCompare) {
                bizName = needCompare.bizName();
                valFieldName = needCompare.targetFieldName();
                fieldName = field.getName();
                if (StringUtils.isBlank(valFieldName)) {
                    valFieldName = fieldName;
                }
                if (StringUtils.isBlank(bizName)) {
                    bizName = fieldName;
                }
                // Both values come back as strings from BeanCopyUtils.getProperty, so equal text
                // counts as unchanged, and two nulls also count as equal.
                if (!Objects.equals(BeanCopyUtils.getProperty(base, fieldName), BeanCopyUtils.getProperty(target, valFieldName))) {
                    if (index != 1) {
                        sb.append("\n");
                    }
                    String dict = needCompare.dict();
                    Map<Object, Object> dictMap = null;
                    if (StringUtils.isNotBlank(dict)) {
                        dictMap = DictUtil.getDictMap(dict);
                    }
                    Object oldProperty = BeanCopyUtils.getProperty(base, fieldName);
                    Object newProperty = BeanCopyUtils.getProperty(target, valFieldName);
                    // A value whose code is not in the dictionary is printed as the raw property
                    // string.
                    if (null != dictMap && dictMap.containsKey(oldProperty)) {
                        oldProperty = ((KnlDictDataEntity) dictMap.get(oldProperty)).getDictValue();
                    }
                    if (null != dictMap && dictMap.containsKey(newProperty)) {
                        newProperty = ((KnlDictDataEntity) dictMap.get(newProperty)).getDictValue();
                    }
                    // Example: bizName 状态, old value 1 and new value 2 with no dict give
                    // [状态]从[1]改为了[2]; with the newline added above, each later entry starts on its
                    // own line.
                    sb.append("[" + bizName + "]" + "从" + "[" + oldProperty + "]改为了" + "[" + newProperty + "];");
                    index++;
                }
            }
        }
        return sb.toString();
    }

    /**
     * 比较注解
     */
    @Target(ElementType.FIELD)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ModifyNeedCompare {
        /**
         * 字段实际名称，默认取字段名
         *
         * @return 字段实际名称
         */
        String bizName() default "";

        /**
         * {@link com.biz.eisp.dict.entity.KnlDictDataEntity}
         *
         * @return 字典类型编号
         */
        String dict() default "";

        /**
         * 目标对象的字段名称
         *
         * @return 字段名称
         */
        String targetFieldName() default "";
    }
}
