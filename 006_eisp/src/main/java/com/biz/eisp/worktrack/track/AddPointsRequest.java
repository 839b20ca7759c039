/*
 * Batch request that holds a list of track points, and the constructor stores the list reference
 * as given.
 */
package com.biz.eisp.worktrack.track;

import com.biz.eisp.worktrack.model.BaseRequest;
import com.biz.eisp.worktrack.model.TrackPoint;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public final class AddPointsRequest extends BaseRequest {
    private List<TrackPoint> trackPoints;

    public AddPointsRequest(long requestID, String ak, long serviceId, List<TrackPoint> trackPoints) {
        super(requestID, ak, serviceId);
        this.trackPoints = trackPoints;
    }

    @Override
    public String toString() {
        // The output shows only the point list and leaves out the inherited id, key and service
        // id.
        return "AddPointsRequest [trackPoints=" + trackPoints + "]";
    }
}
