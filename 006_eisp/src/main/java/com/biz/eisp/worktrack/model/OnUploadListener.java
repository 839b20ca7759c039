package com.biz.eisp.worktrack.model;

import com.biz.eisp.worktrack.track.UploadResponse;

/**
 * A report ends in either onSuccess with its request id or onFailed with the response.
 */
public interface OnUploadListener {
    /**
     * onSuccess:当有上报、且服务端应答成功时，触发此回调
     * 
     * @param requestId
     *            成功上报返回的id
     */
    void onSuccess(long requestId);

    /**
     * onFailed:当有上报、而服务端应答失败，或者发生异常时，触发此回调
     * 
     * @param response
     *            错误信息
     */
    void onFailed(UploadResponse response);
}
