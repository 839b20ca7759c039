package com.biz.eisp.actcheck.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Reply of the app-facing endpoints: success flag (true by default), message, and one object or
 * a list.
 */
@Data
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to true, so a reply built without setting it reports success.
     */
    private boolean success = true;

    private String msg;

    private T obj;

    private List<T> objList;
}
