/*
 * Carries the options for a batch update of withholding results by condition: the withholding
 * types to process plus three Integer switches. Bean Validation checks these constraints only when
 * the object is validated.
 */
package com.biz.eisp.pay.withholding.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 按照条件批量更新预提的接口参数
 */
@ApiModel(value = "按照条件批量更新预提的接口参数")
public class WithholdingByParamReq extends BaseVo {

    @Getter
    @Setter
    @ApiModelProperty(value = "预提类型")
    @NotEmpty(message = "请选择预提类型")
    private ArrayList<String> types;

    @Getter
    @Setter
    @ApiModelProperty(value = "是否忽略手动预提结果(0忽略，1不忽略)")
    @NotNull(message = "请确定是否忽略手动预提结果")
    private Integer manualIgnoreFlag;

    @Getter
    @Setter
    @ApiModelProperty(value = "是否忽略已经修改过预提金额的结果(0忽略，1不忽略)")
    @NotNull(message = "请确定是否忽略已经修改过预提金额的结果")
    private Integer updatedIgnoreFlag;

    /**
     * 0 deletes existing results and reinserts them, and 1 keeps them and modifies them in place.
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "是否删除现有结果,如果不删除则修改，如果删除则重新插入(0删除，1不删除)")
    @NotNull(message = "请确定是否删除现有结果")
    private Integer deleteFlag;

    @Override
    public String toString() {
        return "WithholdingByParamReq(" +
                "types=" + getTypes() +
                ", manualIgnoreFlag=" + getManualIgnoreFlag() +
                ", updatedIgnoreFlag=" + getUpdatedIgnoreFlag() +
                ", deleteFlag=" + getDeleteFlag() +
                ")";
    }
}
