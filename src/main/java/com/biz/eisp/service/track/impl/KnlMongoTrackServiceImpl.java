/*
 * Validates an uploaded track point and fills in the user fields from the logged-in user. It then
 * stamps the point with the day, a full timestamp and epoch milliseconds, and inserts it into the
 * collection mapped to the entity class. Province, city, area and address are copied as given and
 * may be null.
 */
package com.biz.eisp.service.track.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.service.track.KnlMongoTrackService;
import com.biz.eisp.worktrack.entity.KnlMongoTrackEntity;
import com.biz.eisp.worktrack.vo.AddTerminalPointVo;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * Saves track points into the knl_mongo_track collection.
 */
@Service("knlMongoTrackService")
public class KnlMongoTrackServiceImpl implements KnlMongoTrackService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public void save(AddTerminalPointVo vo) {
        // Only the coordinates are required, and a null point fails the same check as missing
        // coordinates.
        if (vo == null || vo.getLatitude() == null || vo.getLongitude() == null) {
            throw new BusinessException("经纬度不能为空");
        }
        UserRedis user = UserUtils.getUser();
        // Without a logged-in user the save stops with a BusinessException before anything is
        // written.
        if (user == null) {
            throw new BusinessException("用户未登录");
        }
        // One LocalDateTime feeds dateStr and createDate so the two always agree; dateStr is the
        // day value that day queries on points match against.
        LocalDateTime now = LocalDateTime.now();
        KnlMongoTrackEntity entity = new KnlMongoTrackEntity();
        entity.setUserId(user.getId());
        entity.setUserName(user.getUsername());
        entity.setRealName(user.getRealname());
        entity.setPosCode(user.getPosCode());
        entity.setProvince(vo.getProvince());
        entity.setCity(vo.getCity());
        entity.setArea(vo.getArea());
        entity.setAddress(vo.getAddress());
        entity.setLatitude(vo.getLatitude());
        entity.setLongitude(vo.getLongitude());
        entity.setDateStr(now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        entity.setCreateDate(now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // locTime comes from a separate clock read, so it is upload time in milliseconds and can
        // differ from createDate by a few milliseconds.
        entity.setLocTime(System.currentTimeMillis());
        mongoTemplate.insert(entity);
    }
}
