package com.biz.eisp.surplus.Service;

/**
 * 码表客户/终端对应岗位
 */
public interface TtCustPostService {

    /**
     * 保存业务单据的码表客户、终端对应岗位信息
     *
     * @param businessCode 业务编码
     * @param customerCode 码表客户编码
     * @param terminalCode 码表终端编码, may be null
     */
    void saveCustTermPost(String businessCode, String customerCode, String terminalCode);
}
