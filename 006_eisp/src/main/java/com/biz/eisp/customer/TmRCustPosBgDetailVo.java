/*
 * Plain data holder, with Lombok-generated accessors, equality and toString, pairing a business
 * type (name and code) with a business-group detail entry.
 */
package com.biz.eisp.customer;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TmRCustPosBgDetailVo {

    /**
     * Identifier of the detail row; it is set by whoever builds this object.
     */
    private String id;
    /**
     * 业务类型名称
     */
    private String typeName;
    /**
     *业务类型code
     */
    private String typeCode;
    /**
     * 业务组code
     */
    private String businessGroup;
    /**
     * 业务组名称
     */
    private String detailName;
    /**
     * 业务组code
     */
    private String detailCode;
}
