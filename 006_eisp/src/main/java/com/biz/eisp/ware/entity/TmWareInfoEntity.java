/*
 * Holds one product record mapped to the tm_ware_info table, with Lombok generating accessors,
 * toString, and equals/hashCode that also include the fields inherited from BaseEntity. Most
 * fields carry a ModifyNeedCompare marker with a display label and, for coded values such as
 * enable_status, is_no, sale_unit, meter_unit or compose_type, the dictionary that names those
 * codes. The ten extension fields and beginTime carry the marker without any label. standPrice,
 * costPrice and img are marked Transient, so they are left out of the table mapping and only
 * travel with the object. Status-like flags and beginTime/endTime are kept as plain strings rather
 * than typed values.
 */
package com.biz.eisp.ware.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.tk.utils.CompareUtils.ModifyNeedCompare;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 商品实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tm_ware_info")
public class TmWareInfoEntity extends BaseEntity implements Serializable {
    /**
     * 状态（启用状态）
     * */
    @ModifyNeedCompare(bizName = "状态", dict = "enable_status")
    private String enableStatus;
    /**
     * 商品编码
     * */
    @ModifyNeedCompare(bizName = "商品编码")
    private String wareCode;
    /**
     * 商品名称
     * */
    @ModifyNeedCompare(bizName = "商品名称")
    private String wareName;
    /**
     * 物料描述
     * */
    @ModifyNeedCompare(bizName = "物料描述")
    private String materielDesc;
    /**
     * 条码编码
     * */
    @ModifyNeedCompare(bizName = "条码编码")
    private String barCode;
    /**
     * 是否上架
     * */
    @ModifyNeedCompare(bizName = "是否上架", dict = "is_no")
    private String shelfStatus;
    /**
     * 返利标记
     * */
    @ModifyNeedCompare(bizName = "返利标记", dict = "is_no")
    private String rebateStatus;
    /**
     * 商品优先级
     * */
    @ModifyNeedCompare(bizName = "商品优先级")
    private String warePriority;
    /**
     * 是否市场物料
     * */
    @ModifyNeedCompare(bizName = "是否市场物料", dict = "is_no")
    private String isMarketMateriel;
    /**
     * 品牌
     * */
    @ModifyNeedCompare(bizName = "品牌")
    private String brand;
    /**
     * 品类
     * */
    @ModifyNeedCompare(bizName = "品类")
    private String category;
    /**
     * 销售单位
     * */
    @ModifyNeedCompare(bizName = "销售单位", dict = "sale_unit")
    private String saleUnit;
    /**
     * 计量单位
     * */
    @ModifyNeedCompare(bizName = "计量单位", dict = "meter_unit")
    private String meterUnit;
    /**
     * 规格
     * */
    @ModifyNeedCompare(bizName = "规格")
    private String specification;
    /**
     * 删除标记
     * */
    @ModifyNeedCompare(bizName = "删除标记")
    private String deleteStatus;
    /**
     * 产品层级编码
     * */
    @ModifyNeedCompare(bizName = "产品层级编码")
    private String productLevelCode;
    /**
     * 产品层级名称
     * */
    @ModifyNeedCompare(bizName = "产品层级名称")
    private String productLevelName;
    /**
     * 标准价
     * */
    @Transient
    private BigDecimal standPrice;
    /**
     * 成本价
     * */
    @Transient
    private BigDecimal costPrice;
    /**
     * Unlike standPrice and costPrice just above it, this price has no Transient marker, so under
     * the javax.persistence defaults it is treated as a mapped column of tm_ware_info. It also has
     * no ModifyNeedCompare marker, unlike the fields around it. Adding Transient would drop it
     * from the table mapping.
     */
    private BigDecimal scopePrice;
    /**
     * 是否组合礼包
     * */
    @ModifyNeedCompare(bizName = "是否组合礼包", dict = "is_no")
    private String isPortfolio;
    /**
     * 组合类型
     * */
    @ModifyNeedCompare(bizName = "组合类型", dict = "compose_type")
    private String composeType;
    /**
     * 扩展字段1
     * */
    @ModifyNeedCompare
    private String extChar1;
    /**
     * 扩展字段2
     * */
    @ModifyNeedCompare
    private String extChar2;
    /**
     * 扩展字段3
     * */
    @ModifyNeedCompare
    private String extChar3;
    /**
     * 扩展字段4
     * */
    @ModifyNeedCompare
    private String extChar4;
    /**
     * 扩展字段5
     * */
    @ModifyNeedCompare
    private String extChar5;
    /**
     * 扩展字段6
     * */
    @ModifyNeedCompare
    private String extChar6;
    /**
     * 扩展字段7
     * */
    @ModifyNeedCompare
    private String extChar7;
    /**
     * 扩展字段8
     * */
    @ModifyNeedCompare
    private String extChar8;
    /**
     * 扩展字段9
     * */
    @ModifyNeedCompare
    private String extChar9;
    /**
     * 扩展字段10
     * */
    @ModifyNeedCompare
    private String extChar10;
    /**
     * 开始时间
     * */
    @ModifyNeedCompare
    private String beginTime;
    /**
     * 结束时间
     * */
    @ModifyNeedCompare(bizName = "结束时间")
    private String endTime;

    /**
     * 图片地址
     */
    @Transient
    private String img;

}
