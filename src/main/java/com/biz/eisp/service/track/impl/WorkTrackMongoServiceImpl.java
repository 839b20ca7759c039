/*
 * Stores work track points and answers per-user questions about them: a day's points ordered by
 * locTime, each user's latest point with today's count and distance, and point counts per user for
 * a day. findLastOfUsers and distance both go through findPoints and distanceOf, so distances are
 * measured the same way everywhere. Queries use the collection mapped to the entity class.
 */
package com.biz.eisp.service.track.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.service.track.WorkTrackMongoService;
import com.biz.eisp.utils.GpsUtil;
import com.biz.eisp.worktrack.entity.TrackPointMongoEntity;
import com.biz.eisp.worktrack.track.BasePoint;
import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;
import com.biz.eisp.worktrack.vo.CountUserVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.aggregation.Aggregation;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

/**
 * Work track points in the track_point collection.
 */
@Service("workTrackMongoService")
public class WorkTrackMongoServiceImpl implements WorkTrackMongoService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public void savePoint(TrackPointMongoEntity entity) {
        // A blank user id is rejected the same way as missing coordinates.
        if (entity == null || StringUtils.isBlank(entity.getUserId())
                || entity.getLatitude() == null || entity.getLongitude() == null) {
            throw new BusinessException("用户和经纬度不能为空");
        }
        // createDate is filled first because dateStr is derived from it. A point given a
        // createDate but no dateStr is filed under that createDate's day.
        if (entity.getCreateDate() == null) {
            entity.setCreateDate(new Date());
        }
        if (StringUtils.isBlank(entity.getDateStr())) {
            entity.setDateStr(new SimpleDateFormat("yyyy-MM-dd").format(entity.getCreateDate()));
        }
        mongoTemplate.insert(entity);
    }

    @Override
    public List<TrackPointMongoEntity> findPoints(String userId, String dateStr) {
        // dateStr is matched as exact text, so the argument must have the stored yyyy-MM-dd form.
        Query query = new Query(Criteria.where("userId").is(userId).and("dateStr").is(dateStr))
                .with(Sort.by(Sort.Direction.ASC, "locTime"));
        return mongoTemplate.find(query, TrackPointMongoEntity.class);
    }

    @Override
    public List<TrackTerminalLastVo> findLastOfUsers(List<String> userIds) {
        // "Today" is the server's local date, computed once so every user is counted against the
        // same day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<TrackTerminalLastVo> list = new ArrayList<>();
        for (String userId : userIds) {
            // The latest point is taken across all days, but the count and distance cover only
            // today. A user last seen yesterday therefore shows that location with 0 points and 0
            // km.
            Query last = new Query(Criteria.where("userId").is(userId))
                    .with(Sort.by(Sort.Direction.DESC, "locTime")).limit(1);
            TrackPointMongoEntity p = mongoTemplate.findOne(last, TrackPointMongoEntity.class);
            // Users without any point are left out, so the result can be shorter than userIds.
            if (p == null) {
                continue;
            }
            TrackTerminalLastVo vo = new TrackTerminalLastVo();
            vo.setEntity_name(userId);
            vo.setEntity_desc(p.getFullName());
            vo.setPosition_name(p.getPositionName());
            vo.setModify_time(p.getDateStr() + " " + p.getTimeStr());
            BasePoint location = new BasePoint();
            location.setLatitude(p.getLatitude());
            location.setLongitude(p.getLongitude());
            location.setLoc_time(p.getLocTime());
            location.setCoord_type(p.getLocType());
            location.setProvince(p.getProvince());
            location.setCity(p.getCity());
            location.setArea(p.getArea());
            location.setAddress(p.getAddress());
            location.setCreate_time(p.getDateStr() + " " + p.getTimeStr());
            vo.setLatest_location(location);
            // Each user costs two queries, one for the latest point and one for today's points.
            List<TrackPointMongoEntity> todays = findPoints(userId, today);
            vo.setPointNum(todays.size());
            vo.setDistance(distanceOf(todays));
            list.add(vo);
        }
        return list;
    }

    @Override
    public double distance(String userId, String dateStr) {
        return distanceOf(findPoints(userId, dateStr));
    }

    private static double distanceOf(List<TrackPointMongoEntity> points) {
        double metres = 0;
        // With fewer than two points the loop never runs and the distance is 0. For points A, B
        // and C it adds AB and BC.
        for (int i = 1; i < points.size(); i++) {
            TrackPointMongoEntity a = points.get(i - 1);
            TrackPointMongoEntity b = points.get(i);
            metres += GpsUtil.GetDistance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
        // The segment sum is treated as metres and divided by 1000, so a total of 2500 becomes 2.5
        // km.
        return metres / 1000;
    }

    @Override
    public List<CountUserVo> countByUser(String dateStr) {
        // The pipeline keeps the day's points, groups them by userId counting each group, then
        // projects the count and exposes the group key as userId.
        Aggregation agg = Aggregation.newAggregation(
                Aggregation.match(Criteria.where("dateStr").is(dateStr)),
                Aggregation.group("userId").count().as("count"),
                Aggregation.project("count").and("userId").previousOperation());
        // Results map onto CountUserVo by field name, and the groups come back in no particular
        // order.
        return mongoTemplate.aggregate(agg, TrackPointMongoEntity.class, CountUserVo.class).getMappedResults();
    }
}
