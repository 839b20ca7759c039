package com.biz.eisp.log.curd;

import java.io.Serializable;

import lombok.Data;

/**
 * One changed property of an updated entity: its name, the value before and the value after.
 */
@Data
public class ModifyObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * oldVal and nowVal are Object, so a field of any type fits.
     */
    private String fieldName;
    private Object oldVal;
    private Object nowVal;
}
