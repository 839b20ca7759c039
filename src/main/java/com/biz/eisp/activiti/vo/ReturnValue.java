package com.biz.eisp.activiti.vo;

import java.io.Serializable;

/**
 * Named by the mobile workflow RPC interface; nothing reads or writes its members yet.
 */
public class ReturnValue implements Serializable {

    /**
     * Fixed version id; keep it unchanged when fields are added.
     */
    private static final long serialVersionUID = 1L;
}
