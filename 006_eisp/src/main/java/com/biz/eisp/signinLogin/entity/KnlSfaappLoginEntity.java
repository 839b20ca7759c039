package com.biz.eisp.signinLogin.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 *
 * @Title:KnlSfaappLoginEntity.java
 * @description 登录/Home界面特殊化定制
 */
@Data
@Table(name ="KNL_SFAAPP_LOGIN")
public class KnlSfaappLoginEntity implements Serializable{

    /**
     * ID
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建人
     */
    private String createName;

    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 修改人
     */
    private String updateBy;

    /**
     * 修改人
     */
    private String updateName;

    /**
     * 修改时间
     */
    private String updateDate;

    /**
     * 岗位编码
     */
    private String positionCode;

    /**
     * 岗位名称
     */
    private String positionName;

    /**
     * 状态
     */
    private String status;

    /**
     * 模版名称
     */
    private String templateName;

    /**
     * logo路径(物理路径)
     */
    private String logoReal;

    /**
     * logo路径(虚拟路径)
     */
    private String logoVurl;

    /**
     * logo访问路径
     */
    private String logoUrl;

    /**
     * logo名称
     */
    private String logoName;

    /**
     * logo扩展名
     */
    private String logoExtend;

    /**
     * 操作说明路径(物理路径)
     */
    private String mlamReal;

    /**
     * 操作说明路径(虚拟路径)
     */
    private String mlamVurl;

    /**
     * 操作说明访问路径
     */
    private String mlamUrl;

    /**
     * 操作说明名称
     */
    private String mlamName;

    /**
     * 操作扩展名
     */
    private String mlamExtend;

    /**
     * 登录界面说明
     */
    private String loginDes;

    /**
     * Home界面说明
     */
    private String homeDes;

}
