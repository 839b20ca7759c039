/*
 * Holds the same five fields as KnlParameterManageEntity in a serializable Lombok data object,
 * whose equals and hashCode also take in the fields inherited from BaseVo.
 */
package com.biz.eisp.parameter.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 参数项维护 (form / query object of KnlParameterManageEntity).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlParameterManageVo extends BaseVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String parameterCode;

    private String parameterName;

    private String parameterValue;

    private String defaultValue;

    private String parameterDesc;
}
