package com.biz.eisp.parameter.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_parameter_manage参数项维护: system parameters looked up by parameterCode;
 * when parameterValue is empty callers fall back to defaultValue.
 */
@Table(name = "knl_parameter_manage")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlParameterManageEntity extends BaseEntity implements Serializable {

    /**
     * A row with an empty parameterValue still answers, through defaultValue; a code with no row
     * has neither.
     */
    private static final long serialVersionUID = 1L;

    //参数编码
    private String parameterCode;

    //参数名称
    private String parameterName;

    //参数值
    private String parameterValue;

    //默认值
    private String defaultValue;

    //参数描述
    private String parameterDesc;
}
