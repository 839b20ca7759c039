package com.biz.eisp.custOrg.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class TmCustomerOrgVo {


    private String id;//id    主键
    private String customerOrgName;//名称
    private String custOrgCode;//编码
    private String parentId;//父节点id
    private Integer parentLevel;//父节点级别
    private String parentName;//父节点
    private String parentCode;//父节点编码
    private String custOrgDesc;//描述
    private String custOrgLevel;//级别
    private String custOrgType;//类型
    private String headString;//树形结构
    /**
     * A new instance defaults to status "009" unless a caller sets otherwise.
     */
    private String enableStatus = "009";//状态
    private Date createDate;//创建日期
    private String createName;//创建人
    private Date updateDate;//修改日期
    private String updateName;//修改人
    private String extChar1;//扩展字段1
    private String extChar2;//扩展字段2
    private String extChar3;//扩展字段3
    private String extChar4;//扩展字段4
    private String extChar5;//扩展字段5
    private Integer extNumber1;//扩展数字段1
    private Integer extNumber2;//扩展数字段2
    private Integer extNumber3;//扩展数字段3
    private String text;


    /**
     * The _begin/_end fields hold date-range bounds, not stored columns.
     */
    private Date createDate_begin;
    private Date createDate_end;
    private Date updateDate_begin;
    private Date updateDate_end;


    /**
     * Starts as an empty list, never null, so callers can add children directly.
     */
    private List<TmCustomerOrgVo> tmOrgList = new ArrayList<TmCustomerOrgVo>();
}
