package com.biz.eisp.grpc.vo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * The JSON request of the AI service's do_cv call: the application (model family) and its body.
 */
@Data
public class AiDoCvVo {
    /** 应用id */
    @JSONField(name = "app_id")
    private String appId;

    /** 请求体 */
    private AiDoCvBodyVo body;
}
