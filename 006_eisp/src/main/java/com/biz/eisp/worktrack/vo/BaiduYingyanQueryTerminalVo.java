/*
 * Query options for listing entities, with paging, an output coordinate type, a track-status
 * filter and a description filter.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "查询用户集合")
public class BaiduYingyanQueryTerminalVo {
    @ApiModelProperty(value = "坐标类型 (默认值：bd09ll ,bd09ll：百度经纬度坐标 gcj02：国测局加密坐标 )")
    private String coord_type_output;
    @ApiModelProperty(value = "分页索引( 默认值为1。page_index与page_size一起计算从第几条结果返回，代表返回第几页。)")
    private int page_index;
    @ApiModelProperty(value = "分页大小(默认值为100。page_size与page_index一起计算从第几条结果返回，代表返回结果中每页有几条记录)")
    private int page_size;
    @ApiModelProperty(value = "轨迹状态：  1 轨迹异常 ; 2 报轨迹不全 ;3  轨迹正常 ; 4 未开通定位")
    private String trackStatus;
    @ApiModelProperty(value = "用户名名称")
    private String entity_desc;
}
