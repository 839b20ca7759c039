/*
 * Carries one login-page configuration as a serializable value object: audit fields, position,
 * template name, page title, logo file details, contact numbers, record number, company name,
 * carousel delay, bottom text, and homepage and QR-code settings, each kept both as a JSON string
 * and as an entity list.
 */
package com.biz.eisp.signinLogin.vo;

import com.biz.eisp.signinLogin.entity.KnlSigninLoginMlamEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginQrcodeEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so each added
 * field also joins equality.
 */
@Data
public class KnlSigninLoginVo implements Serializable {
    /** id*/
    private String id;
    
    /** 创建人*/
    private String createBy;
    
    /** 创建人名称*/
    private String createName;
    
    /** 创建时间*/
    private String createDate;
    
    /** 更新人*/
    private String updateBy;
    
    /** 更新人名称*/
    private String updateName;
    
    /** 更新时间*/
    private String updateDate;
    
    /** 职位编码*/
    private String positionCode;
    
    /** 职位*/
    private String positionName;
    
    /** 状态*/
    private String status;
    
    /** 模板名称 */
    private String templateName;

    /** 登陆系统的网页标题 */
    private String title;

    /** 登陆系统的网页logo */
    private String logoReal;
    private String logoVurl;
    private String logoUrl;
    private String logoName;
    private String logoExtend;

    /** 热线 */
    private String hotline;

    /** 客服电话 */
    private String csPhone;

    /** 备案号 */
    private String recordNum;

    /** 公司名称 */
    private String companyName;

    /** 登陆UL导航按钮 */
    private String signinBut;

    /** 轮播延时 */
    private Integer swiperDelay;

    /** 首页配置 */
    private String mlamJson;
    /**
     * Entity-list counterpart of mlamJson; no code in this class keeps the two in step.
     */
    private List<KnlSigninLoginMlamEntity> mlamList;

    /** 首页二维码配置 */
    private String qrcodeJson;
    /**
     * Entity-list counterpart of qrcodeJson, likewise set independently of it.
     */
    private List<KnlSigninLoginQrcodeEntity> qrcodeList;

    /** 底部文字信息 */
    private String bottomWord;
}
