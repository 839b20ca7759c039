/*
 * Request that carries a single track point on top of the base fields. The constructor forwards
 * the id, key and service id to BaseRequest and stores the point.
 */
package com.biz.eisp.worktrack.track;

import com.biz.eisp.worktrack.model.BaseRequest;
import com.biz.eisp.worktrack.model.TrackPoint;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 轨迹上传请求类
 */
@Data
@NoArgsConstructor
public class AddPointRequest extends BaseRequest {
    private TrackPoint trackPoint;

    public AddPointRequest(long requestID, String ak, long serviceId, String entityName, TrackPoint trackPoint) {
        super(requestID, ak, serviceId);
        this.trackPoint = trackPoint;
    }

    @Override
    public String toString() {
        // Prints only the track point, so the inherited request id, key and service id never
        // appear in this output.
        return "AddPointRequest [ trackPoint=" + trackPoint + "]";
    }

}
