package com.biz.eisp.act.plans.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 销售计划管理--页面及查询对象; fields are copied onto TtSalesPlansEntity by name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TtSalesPlansVo extends BaseVo implements Serializable {

    /**
     * Fixed serialization id; keep it when adding fields. Fields are copied onto the entity by
     * name, so a renamed field is silently left out.
     */
    private static final long serialVersionUID = 1L;

    // 启用状态
    private String enableStatus;
    // 计划年
    private String spYear;
    // 计划月
    private String spMonth;
    // 计划类型
    private String spType;
    // 组织编码
    private String orgCode;
    // 组织名称
    private String orgName;
    // 渠道编码
    private String channelCode;
    // 渠道名称
    private String channelName;
    // 客户编码
    private String customerCode;
    // 客户名称
    private String customerName;
    // 产品分类编码
    private String productLevelCode;
    // 产品分类名称
    private String productLevelName;
    // 产品编码
    private String productCode;
    // 产品名称
    private String productName;
    // 金额
    private String amount;
    // 货币类型
    private String currencyTypes;
    // 扩展字段
    private String extChar1;
    /**
     * extChar2 to extChar5 are further extension fields under the same note as extChar1.
     */
    private String extChar2;
    private String extChar3;
    private String extChar4;
    private String extChar5;
}
