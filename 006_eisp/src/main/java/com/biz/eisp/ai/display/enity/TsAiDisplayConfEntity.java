/*
 * Maps one row of ts_ai_display_conf; shared columns come from BaseTsEntity, and Lombok @Data
 * supplies the accessors.
 */
package com.biz.eisp.ai.display.enity;

import com.biz.eisp.common.BaseTsEntity;
import lombok.Data;

import javax.persistence.Table;

@Data
@Table(name = "ts_ai_display_conf")
public class TsAiDisplayConfEntity extends BaseTsEntity {
    private String displayCode;//"编码"
    private String displayName;//"陈列名称"
    private String displayDesc;//"陈列描述"
    /**
     * Both dates are plain strings, so no format or begin-before-end order is enforced here.
     */
    private String beginDate;//"起始时间"
    private String endDate;//"结束时间"
    private String execObj;//"执行对象"
    private String productType;//"产品类型"
    private String displayScene;//"陈列场景"
    private String haveProm;//"是否帮促销员"
}
