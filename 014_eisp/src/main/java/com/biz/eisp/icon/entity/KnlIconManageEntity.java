/*
 * Maps rows of the knl_icon_manage table to an object that extends BaseEntity and adds six icon
 * fields. Lombok generates the accessors and toString, and its equals/hashCode include the
 * superclass state.
 */
package com.biz.eisp.icon.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Table(name = "knl_icon_manage")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class KnlIconManageEntity extends BaseEntity implements Serializable {

    private String iconName;        // 图片名称
    private String iconPath;        // 图片路径
    private String iconExtendName;  // 图片扩展名
    private String iconStyle;       // 图标样式
    private Integer iconType;       // 图标类型
    private String iconContent;     // 图标内容
}
