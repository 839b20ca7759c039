/*
 * Holds an input-file descriptor and free-form extra arguments, which fastjson writes under the
 * snake_case keys input_file and extend_args.
 */
package com.biz.eisp.grpc.vo;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class AiDoCvBodyVo {
    /** 文件 */
    @JSONField(name = "input_file")
    private AiDoCvInputFileVo inputFile;

    /** 扩展参数 */
    @JSONField(name = "extend_args")
    private JSONObject extendArgs;
}
