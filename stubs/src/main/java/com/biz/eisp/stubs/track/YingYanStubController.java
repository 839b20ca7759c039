/*
 * Entities and points live only in this process's maps, so they are lost when it restarts, and
 * neither ak nor service_id is ever checked. The Yingyan service, by contrast, keeps tracks on its
 * servers and rejects requests whose ak is invalid.
 */
package com.biz.eisp.stubs.track;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.utils.GpsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the Baidu Yingyan track service (API v3) that TsWorkTrackServiceImpl, YingYanUtil
 * and TrackHandler call at track.baidu-yingyan-url: entity/add, entity/update, entity/delete,
 * entity/list, entity/districtsearch, track/addpoints and track/gettrack. Entities and their
 * points are kept in memory while the program runs; answers are computed from them in the
 * service's JSON shape (status 0 on success).
 */
@RestController
@RequestMapping("/stubs/yingyan/api/v3")
public class YingYanStubController {

    /** entity_name -> its attributes (entity_desc and custom columns). */
    private final Map<String, Map<String, String>> entities = new ConcurrentHashMap<>();
    /** entity_name -> its points, in upload order. */
    private final Map<String, List<JSONObject>> points = new ConcurrentHashMap<>();
    private final Map<String, Long> created = new ConcurrentHashMap<>();

    @RequestMapping("entity/add")
    public JSONObject entityAdd(@RequestParam Map<String, String> params) {
        String name = params.get("entity_name");
        if (isBlank(name)) {
            return status(2, "entity_name不能为空");
        }
        if (entities.containsKey(name)) {
            return status(3005, "entity已存在");
        }
        entities.put(name, attributes(params));
        created.put(name, System.currentTimeMillis());
        return status(0, "成功");
    }

    @RequestMapping("entity/update")
    public JSONObject entityUpdate(@RequestParam Map<String, String> params) {
        String name = params.get("entity_name");
        Map<String, String> attrs = name == null ? null : entities.get(name);
        if (attrs == null) {
            return status(3003, "entity不存在");
        }
        attrs.putAll(attributes(params));
        return status(0, "成功");
    }

    @RequestMapping("entity/delete")
    public JSONObject entityDelete(@RequestParam("entity_name") String name) {
        if (entities.remove(name) == null) {
            return status(3003, "entity不存在");
        }
        points.remove(name);
        created.remove(name);
        return status(0, "成功");
    }

    @RequestMapping("entity/list")
    public JSONObject entityList(@RequestParam(value = "page_index", defaultValue = "1") int pageIndex,
                                 @RequestParam(value = "page_size", defaultValue = "100") int pageSize) {
        List<JSONObject> all = new ArrayList<>();
        for (String name : entities.keySet()) {
            all.add(entity(name));
        }
        return page(all, pageIndex, pageSize);
    }

    /** The entities whose last point's province, city, area or address holds the keyword. */
    @RequestMapping("entity/districtsearch")
    public JSONObject districtSearch(@RequestParam("keyword") String keyword,
                                     @RequestParam(value = "page_index", defaultValue = "1") int pageIndex,
                                     @RequestParam(value = "page_size", defaultValue = "100") int pageSize) {
        List<JSONObject> found = new ArrayList<>();
        for (String name : entities.keySet()) {
            JSONObject last = last(name);
            if (last == null || isBlank(keyword)) {
                continue;
            }
            String where = last.getString("province") + "|" + last.getString("city") + "|"
                    + last.getString("area") + "|" + last.getString("address");
            if (where.contains(keyword)) {
                found.add(entity(name));
            }
        }
        return page(found, pageIndex, pageSize);
    }

    /** Adds the points of point_list (a JSON array); unknown entities are added on the way. */
    @RequestMapping("track/addpoints")
    public JSONObject addPoints(@RequestParam("point_list") String pointList) {
        JSONArray list;
        try {
            list = JSONArray.parseArray(pointList);
        } catch (Exception e) {
            return status(2, "point_list格式错误");
        }
        int added = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject p = list.getJSONObject(i);
            String name = p.getString("entity_name");
            if (isBlank(name) || p.get("latitude") == null || p.get("longitude") == null) {
                continue;
            }
            entities.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
            created.putIfAbsent(name, System.currentTimeMillis());
            points.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(p);
            added++;
        }
        if (added == 0) {
            return status(2, "没有有效的轨迹点");
        }
        return status(0, "成功");
    }

    /** The points of an entity between start_time and end_time (seconds), with their distance (m). */
    @RequestMapping("track/gettrack")
    public JSONObject getTrack(@RequestParam("entity_name") String name,
                               @RequestParam(value = "start_time", defaultValue = "0") long start,
                               @RequestParam(value = "end_time", defaultValue = "" + Long.MAX_VALUE) long end) {
        // Missing start_time and end_time default to the whole range, and every matching point
        // comes back in one answer with no paging. The Yingyan service instead requires both
        // times.
        JSONArray out = new JSONArray();
        double distance = 0;
        JSONObject prev = null;
        for (JSONObject p : points.getOrDefault(name, new ArrayList<>())) {
            long t = p.getLongValue("loc_time");
            if (t < start || t > end) {
                continue;
            }
            if (prev != null) {
                distance += GpsUtil.GetDistance(prev.getDoubleValue("latitude"), prev.getDoubleValue("longitude"),
                        p.getDoubleValue("latitude"), p.getDoubleValue("longitude"));
            }
            prev = p;
            out.add(point(p));
        }
        JSONObject o = status(0, "成功");
        o.put("entity_name", name);
        o.put("total", out.size());
        o.put("size", out.size());
        o.put("distance", distance);
        o.put("points", out);
        if (!out.isEmpty()) {
            o.put("start_point", out.get(0));
            o.put("end_point", out.get(out.size() - 1));
        }
        return o;
    }

    private JSONObject entity(String name) {
        Map<String, String> attrs = entities.getOrDefault(name, new LinkedHashMap<>());
        JSONObject o = new JSONObject(new LinkedHashMap<>(attrs));
        o.put("entity_name", name);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        o.put("create_time", f.format(new Date(created.getOrDefault(name, System.currentTimeMillis()))));
        JSONObject last = last(name);
        if (last != null) {
            o.put("modify_time", f.format(new Date(last.getLongValue("loc_time") * 1000)));
            o.put("latest_location", point(last));
        }
        return o;
    }

    private JSONObject last(String name) {
        List<JSONObject> list = points.get(name);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static JSONObject point(JSONObject p) {
        JSONObject o = new JSONObject(new LinkedHashMap<>(p));
        o.remove("entity_name");
        if (o.containsKey("coord_type_input")) {
            o.put("coord_type", o.remove("coord_type_input"));
        }
        o.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(p.getLongValue("loc_time") * 1000)));
        return o;
    }

    private static JSONObject page(List<JSONObject> all, int pageIndex, int pageSize) {
        int size = pageSize <= 0 ? 100 : pageSize;
        int from = Math.max(0, (Math.max(1, pageIndex) - 1) * size);
        JSONObject o = status(0, "成功");
        List<JSONObject> slice = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        o.put("total", all.size());
        o.put("size", slice.size());
        o.put("entities", slice);
        return o;
    }

    /** The request parameters that describe the entity (all but the credentials and its name). */
    private static Map<String, String> attributes(Map<String, String> params) {
        Map<String, String> attrs = new ConcurrentHashMap<>();
        params.forEach((k, v) -> {
            if (!"ak".equals(k) && !"service_id".equals(k) && !"entity_name".equals(k) && v != null) {
                attrs.put(k, v);
            }
        });
        return attrs;
    }

    private static JSONObject status(int status, String message) {
        JSONObject o = new JSONObject();
        o.put("status", status);
        o.put("message", message);
        return o;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
