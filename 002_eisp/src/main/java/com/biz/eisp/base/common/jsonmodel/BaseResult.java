/*
 * Wraps one AjaxJson; Lombok @Data generates its getters, setters, equals and hashCode.
 */
package com.biz.eisp.base.common.jsonmodel;

import lombok.Data;

@Data
public class BaseResult<T> {
    private AjaxJson ajaxJson;
}
