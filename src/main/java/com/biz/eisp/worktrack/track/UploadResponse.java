package com.biz.eisp.worktrack.track;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 轨迹上传应答: status 0 is success (see StatusCodes), message explains a failure.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UploadResponse {

    //状态码
    private int status;

    //响应信息
    private String message;
}
