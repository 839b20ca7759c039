/*
 * Carries a store's name, phone and address as plain strings, with Lombok @Data generating the
 * accessors.
 */
package com.biz.eisp.grpc.vo;

import lombok.Data;

@Data
public class AiTerminalResultVo {
    /** 门店名称 */
    private String terminalName;
    /** 门店电话 */
    private String terminalTel;
    /** 门店地址 */
    private String terminalAddress;
}
