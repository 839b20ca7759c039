/*
 * Lists file names with a file type that defaults to "url" until set, and fastjson maps both
 * fields to snake_case keys.
 */
package com.biz.eisp.grpc.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

@Data
public class AiDoCvInputFileVo {
    /** 文件名列表 */
    @JSONField(name = "file_names")
    private List<String> fileNames;

    /** 文件类型 */
    @JSONField(name = "file_type")
    private String fileType = "url";
}
