package com.biz.eisp.utils;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Reply of the mobile (sfaApi) endpoints: the app-facing Result plus a result code
 * (Constant.resultCode values).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Result<T> extends com.biz.eisp.actcheck.vo.Result<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Holds a Constant.resultCode value as text, next to the fields of the parent Result.
     */
    private String code;
}
