/*
 * Holds form field and table column configurations and uses their dictionary codes to replace
 * stored codes with display text in entity properties. A caller first gets the distinct dictionary
 * codes from takeDictTypeKeys and loads a code-to-text map for each. It then passes those maps to
 * convertDict, which rewrites properties of the form entity and of every table row through
 * BeanCopyUtils get and set calls.
 */
package com.biz.eisp.configure.vo;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.tk.utils.BeanCopyUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;

import org.springframework.util.CollectionUtils;

/**
 * @Package com.biz.eisp.configure.vo
 */
@ApiModel(value = "表单和列表表头配置")
@Data
public class FormTableVo implements Serializable {

    @ApiModelProperty(value = "表单")
    private List<KnlFormConfigVo> formConfig;
    @ApiModelProperty(value = "列表表头")
    private List<KnlTableConfigVo> tableConfig;


    /**
     * Returns the distinct dictionary codes across form fields and table columns. A null config or
     * empty lists give an empty set, and blank codes are skipped.
     */
    public static Set<String> takeDictTypeKeys(FormTableVo config) {

        Set<String> dictTypeKeys = new HashSet<>();
        if (null == config) {
            return dictTypeKeys;
        }
        List<KnlFormConfigVo> formConfig = config.getFormConfig();
        List<KnlTableConfigVo> tableConfig = config.getTableConfig();
        if (!CollectionUtil.listEmpty(formConfig)) {
            formConfig.stream().forEach(v -> {
                if (StringUtil.isNotBlank(v.getDictionary())) {
                    dictTypeKeys.add(v.getDictionary());
                }
            });
        }
        if (!CollectionUtil.listEmpty(tableConfig)) {
            tableConfig.stream().forEach(v -> {
                if (StringUtil.isNotBlank(v.getDictionary())) {
                    dictTypeKeys.add(v.getDictionary());
                }
            });
        }
        return dictTypeKeys;
    }

    /**
     * 根据输入的字典集合转换表单和列表表头代码为名称
     *
     * @param dict           字典key=字典code，value=map（key=value, value=text）
     * @param config         配置
     * @param formEntity     表单实体
     * @param tableRowsEntityList 列表行实体
     */
    public static <FormEntity, TableRowsEntity>
    void convertDict(Map<String, Map<String, String>> dict, FormTableVo config, FormEntity formEntity, List<TableRowsEntity> tableRowsEntityList) {

        // Unlike takeDictTypeKeys there is no null check here, so config must be non-null. An
        // empty dict, a null form entity or an empty row list just skips that part.
        List<KnlFormConfigVo> formConfig = config.getFormConfig();
        List<KnlTableConfigVo> tableConfig = config.getTableConfig();
        // 字典集合
        if (!CollectionUtils.isEmpty(dict)) {
            // 表单转换
            if (!CollectionUtil.listEmpty(formConfig) && null != formEntity) {
                convertDictForm(dict, formConfig, formEntity);
            }
            // 列表行转换
            if (!CollectionUtil.listEmpty(tableConfig) && !CollectionUtil.listEmpty(tableRowsEntityList)) {
                convertDictTableRows(dict, tableConfig, tableRowsEntityList);
            }
        }
    }

    /**
     * The list here holds table column configs, and the property name comes from getField, whereas
     * form conversion uses getFieldCode.
     */
    private static <TableRowsEntity> void convertDictTableRows(Map<String, Map<String, String>> dict, List<KnlTableConfigVo> formConfig, List<TableRowsEntity> tableRowsEntityList) {
        // Configs are applied in order, so if two columns name the same field the second one looks
        // up the already-converted text.
        formConfig.stream().forEach(v -> {
            if (StringUtil.isNotBlank(v.getDictionary()) && StringUtil.isNotBlank(v.getField())) {
                Map<String, String> dictData = dict.get(v.getDictionary());
                if (!CollectionUtils.isEmpty(dictData) && !CollectionUtils.isEmpty(tableRowsEntityList)) {
                    tableRowsEntityList.stream().forEach(rowsEntity -> {
                        // Each row's current value is used as the key. For example, dictionary
                        // {"1":"Enabled"} turns status "1" into "Enabled". A value absent from a
                        // standard Map makes get return null, so that property is overwritten with
                        // null.
                        BeanCopyUtils.setProperty(rowsEntity,
                                v.getField(),
                                dictData.get(BeanCopyUtils.getProperty(rowsEntity, v.getField())));
                    });
                }
            }
        });

    }

    private static <FormEntity> void convertDictForm(Map<String, Map<String, String>> dict, List<KnlFormConfigVo> formConfig, FormEntity formEntity) {
        formConfig.stream().forEach(v -> {
            if (StringUtil.isNotBlank(v.getDictionary()) && StringUtil.isNotBlank(v.getFieldCode())) {
                Map<String, String> dictData = dict.get(v.getDictionary());
                if (!CollectionUtils.isEmpty(dictData)) {
                    // Does the same replacement as for table rows, applied once to the single form
                    // entity and keyed by fieldCode.
                    BeanCopyUtils.setProperty(formEntity,
                            v.getFieldCode(),
                            dictData.get(BeanCopyUtils.getProperty(formEntity, v.getFieldCode())));
                }
            }
        });
    }

}
