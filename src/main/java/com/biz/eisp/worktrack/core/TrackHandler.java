/*
 * Builds the point_list for the track service's track/addpoints call from an AddPointsRequest and
 * turns the service's JSON answer into an UploadResponse. The base URL is read from the Spring
 * Environment on every call. The form body goes through YingYanUtil.yingYanReq, which answers
 * error JSON instead of throwing. Either failure, bad encoding or an unreadable answer, comes back
 * as a PARSE_FAILED response, so callers only ever check the status.
 */
package com.biz.eisp.worktrack.core;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.worktrack.model.StatusCodes;
import com.biz.eisp.worktrack.model.TrackPoint;
import com.biz.eisp.worktrack.track.AddPointsRequest;
import com.biz.eisp.worktrack.track.UploadResponse;
import com.biz.eisp.worktrack.util.YingYanUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.core.env.Environment;

/**
 * Uploads track points to the track service (track/addpoints under track.baidu-yingyan-url).
 */
public class TrackHandler {

    /** Sends the points of the request as point_list and answers the service's status. */
    public static UploadResponse addPoints(AddPointsRequest request) {
        // If track.baidu-yingyan-url is not set, getProperty gives null and string concatenation
        // turns the target into "nulltrack/addpoints"; the value must end with a slash for the
        // path to join.
        String baseUrl = SpringApplicationContextUtil.getApplicationContext().getBean(Environment.class)
                .getProperty("track.baidu-yingyan-url");
        JSONArray list = new JSONArray();
        // A null point list is not an error: the service is sent an empty point_list "[]".
        if (request.getTrackPoints() != null) {
            for (TrackPoint p : request.getTrackPoints()) {
                JSONObject o = new JSONObject();
                o.put("entity_name", p.getEntityName());
                // A point without a location is sent with no latitude or longitude keys at all,
                // not with null values.
                if (p.getLocation() != null) {
                    o.put("latitude", p.getLocation().getLatitude());
                    o.put("longitude", p.getLocation().getLongitude());
                }
                o.put("loc_time", p.getLocTime());
                if (p.getCoordType() != null) {
                    o.put("coord_type_input", p.getCoordType().getValue());
                }
                // The custom columns are merged last, so a column named like a fixed key (for
                // example loc_time) replaces the value set above.
                if (p.getColumns() != null) {
                    o.putAll(p.getColumns());
                }
                list.add(o);
            }
        }
        String param;
        try {
            // String.valueOf sends a null ak as the text "null", and service_id is appended
            // unencoded. yingYanReq encodes the string again, but it leaves '%' as it is, so these
            // values are not double-encoded.
            param = "ak=" + URLEncoder.encode(String.valueOf(request.getAk()), StandardCharsets.UTF_8.name())
                    + "&service_id=" + request.getServiceId()
                    + "&point_list=" + URLEncoder.encode(list.toJSONString(), StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            return new UploadResponse(StatusCodes.PARSE_FAILED, e.getMessage());
        }
        // Network and HTTP errors come back as JSON with the IO_EXCEPTION status, so they pass
        // through the parse below as an ordinary UploadResponse.
        String answer = YingYanUtil.yingYanReq(baseUrl + "track/addpoints", param, "POST");
        try {
            // fastjson's getIntValue gives 0 for a missing status key; a null or non-JSON answer
            // throws and is caught below.
            JSONObject json = JSONObject.parseObject(answer);
            return new UploadResponse(json.getIntValue("status"), json.getString("message"));
        } catch (Exception e) {
            return new UploadResponse(StatusCodes.PARSE_FAILED, StatusCodes.MSG_PARSE_FAILED);
        }
    }
}
