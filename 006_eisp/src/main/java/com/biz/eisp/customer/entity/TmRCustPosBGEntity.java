/*
 * tk.mybatis entity for the tm_r_cust_pos_bg table. Each row links one customer and one position
 * to a business-group code, and records who created the link, when, and under which organization.
 */
package com.biz.eisp.customer.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 客户职位业务组关联实体
 */
@Data
@EqualsAndHashCode
@ToString
@Table(name="tm_r_cust_pos_bg")
public class TmRCustPosBGEntity implements Serializable{

    /**
     * Fixed serialization version, so that serialized copies stay compatible while the field
     * layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key that tk.mybatis fills through the UUIdGenId generator when the mapper inserts a
     * row.
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    /**
     * 客户id
     */
    private String customerId;
    /**
     * 职位id
     */
    private String positionId;
    /**
     * 业务组code
     */
    private String businessGroup;
    /**
     * 创建日期
     */
    private Date createDate;
    /**
     * 创建人Name
     */
    private String createName;
    /**
     * 所属机构orgId
     */
    private String orgId;
    /**
     * 备用字段1
     */
    @Column(name = "ext_char_1")
    private String extChar1;
    /**
     * 备用字段2
     */
    @Column(name = "ext_char_2")
    private String extChar2;
    /**
     * 备用字段3
     */
    @Column(name = "ext_char_3")
    private String extChar3;
    /**
     * 备用字段4
     */
    @Column(name = "ext_char_4")
    private String extChar4;
}
