/*
 * Abstract base for upload requests that holds a request id, an authorization key and a service
 * id. Subclass constructors pass these up through super. Lombok supplies the ak and serviceId
 * accessors, while requestID has its own hand-written pair.
 */
package com.biz.eisp.worktrack.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public abstract class BaseRequest {
    /**
     * 请求id
     */
    private long requestID;
    /**
     * ak，用户授权码
     */
    @Getter
    @Setter
    private String ak;
    /**
     * 服务id
     */
    @Getter
    @Setter
    private long serviceId;

    public long getRequestID() {
        return requestID;
    }

    public void setRequestID(long requestID) {
        this.requestID = requestID;
    }

    /**
     * Sets all three fields. The no-argument constructor instead leaves requestID and serviceId at
     * 0 and ak null.
     */
    public BaseRequest(long requestID, String ak, long serviceId) {
        this.requestID = requestID;
        this.ak = ak;
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        return "BaseRequest [requestID=" + requestID + ", ak=" + ak + ", serviceId=" + serviceId + "]";
    }
}
