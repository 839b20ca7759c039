/*
 * Holds one row of the tm_user table as a plain data object: account name, personal details,
 * password, status flags, twenty text and three numeric extension columns, account validity dates
 * and create and update audit fields. A tk.mybatis mapper reads and writes it through the
 * accessors Lombok generates. It is Serializable, so instances can be written with Java
 * serialization.
 */
package com.biz.eisp.user.entity;

import com.biz.eisp.tk.utils.UUIdGenId;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

import tk.mybatis.mapper.annotation.KeySql;

@Table(name = "tm_user")
@Data
public class TmUserEntity implements Serializable {

    /**
     * id

     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    /**
     * 帐号

     */
    private String username;

    /**
     * 姓名

     */
    private String fullname;

    /**
     * 密码

     */
    private String password;
    /**
     * 性别

     */
    private String sex;
    /**
     * 邮箱

     */
    private String email;
    /**
     * 手机

     */
    private String mobilephone;
    /**
     * 头像

     */
    private String headstring;
    /**
     * 帐号启用状态

     */
    private String enableStatus;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 是否是系统管理员

     */
    private String isSystem;

    /**
     * 是否第一次登陆

     */
    private Integer hasFirstTime;

    /**
     * 扩展字段
     */
    @Column(name="ext_char_1")
    private String extChar1;
    /**
     * Each extension column carries an explicit name because the mapper's camel-case style turns
     * extChar2 into ext_char2, with no underscore before the digit. The same holds for extChar1
     * above.
     */
    @Column(name="ext_char_2")
    private String extChar2;
    @Column(name="ext_char_3")
    private String extChar3;
    @Column(name="ext_char_4")
    private String extChar4;
    @Column(name="ext_char_5")
    private String extChar5;
    @Column(name="ext_char_6")
    private String extChar6;
    @Column(name="ext_char_7")
    private String extChar7;
    @Column(name="ext_char_8")
    private String extChar8;
    @Column(name="ext_char_9")
    private String extChar9;
    @Column(name="ext_char_10")
    private String extChar10;
    @Column(name="ext_char_11")
    private String extChar11;
    @Column(name="ext_char_12")
    private String extChar12;
    @Column(name="ext_char_13")
    private String extChar13;
    @Column(name="ext_char_14")
    private String extChar14;
    @Column(name="ext_char_15")
    private String extChar15;
    @Column(name="ext_char_16")
    private String extChar16;
    @Column(name="ext_char_17")
    private String extChar17;
    @Column(name="ext_char_18")
    private String extChar18;
    @Column(name="ext_char_19")
    private String extChar19;
    @Column(name="ext_char_20")
    private String extChar20;
    /**
     * Numeric extension columns use BigDecimal, so decimal values keep their exact scale when read
     * and written.
     */
    @Column(name="ext_number_1")
    private BigDecimal extNumber1;
    @Column(name="ext_number_2")
    private BigDecimal extNumber2;
    @Column(name="ext_number_3")
    private BigDecimal extNumber3;

    /**
     * 账号开始使用日期

     */
    private String beginDate;
    /**
     * 账号结束使用日期

     */
    private String endDate;
    /**
     * 创建人

     */
    private String createName;
    /**
     * 创建时间

     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createDate;
    /**
     * 修改人

     */
    private String updateName;
    /**
     * 修改时间

     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateDate;

}
