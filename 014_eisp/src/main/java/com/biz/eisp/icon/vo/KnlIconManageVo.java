/*
 * Carries icon data to views, with the same six fields as the entity plus a derived image URL;
 * Lombok generates the other accessors.
 */
package com.biz.eisp.icon.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper=true)
public class KnlIconManageVo extends BaseVo implements Serializable {

    private String iconName;        // 图片名称
    private String iconPath;        // 图片路径
    private String iconExtendName;  // 图片扩展名
    private String iconStyle;       // 图标样式
    private Integer iconType;       // 图标类型
    private String iconContent;     // 图标内容

    // 图标的URL路径
    private String iconSrc;
    /**
     * Written by hand, so Lombok generates no getter for iconSrc, and the stored iconSrc is
     * ignored: iconPath "a.png" yields "/kernel/a.png", and a null iconPath yields "/kernel/null".
     */
    public String getIconSrc() {
        return "/kernel/" + iconPath;
    }
}
