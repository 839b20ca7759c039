/*
 * Caches the active organization list in Redis under a key built from a version token.
 * getVsersionKey reads the token from a fixed key and creates a random one if it is absent.
 * setAllOrgByRedis loads organizations through OrgService, copies each into a RedisOrgVo and
 * stores the list under the versioned key. getAllOrgByRedis reads that key back and returns null
 * when nothing is cached. Calling setVsersionKey makes a new token, so later reads look under a
 * new key and miss until the list is stored again.
 */
package com.biz.eisp.org.redis.service;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.org.redis.vo.RedisOrgVo;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.service.RedisService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能说明：组织redis service
 */
@Service
public class OrgRedisService {
    @Autowired
    private RedisService redisService;
    @Autowired
    private OrgService orgService;
    
    /**
     * redis string 类型存储
     */
    
    public String getVsersionKey() {
        Object o = redisService.get("mdm_global_org_version");
        if (o == null) {
            return setVsersionKey();
        }
        return o.toString();
    }
    
    public String setVsersionKey() {
        // A UUID with its dashes removed gives a 32-character hex token, which is kept for 365
        // days.
        String version = UUID.randomUUID().toString().replaceAll("-",
                "");
        redisService.setDays("mdm_global_org_version",
                version, 365L);
        return version;
    }
    
    /*
     * 获取所有组织
     */
    
    public List<RedisOrgVo> getAllOrgByRedis() {
        String version = getVsersionKey();
        String key = "mdm_global_org_" + version;
        Object o = redisService.get(key);
        if (o == null) {
            return null;
        }
        // Unchecked cast that assumes the stored value is the list written by setAllOrgByRedis.
        return (List<RedisOrgVo>) o;
    }
    
    public List<RedisOrgVo> setAllOrgByRedis() {
        List<TmOrgEntity> tmOrgEntities = orgService.getOrgListAll(ConstantEnum.StatusEnum.NEW.getValue()
                , ConstantEnum.StatusEnum.NEW.getValue());
        List<RedisOrgVo> redisOrgVos = new ArrayList<>();
        for (TmOrgEntity item : tmOrgEntities) {
            RedisOrgVo redisOrgVo = new RedisOrgVo();
            BeanUtils.copyProperties(item, redisOrgVo);
            redisOrgVos.add(redisOrgVo);
        }
        String version = getVsersionKey();
        // 86400 seconds times 30 is 2,592,000 seconds, which is 30 days.
        redisService.setSeconds("mdm_global_org_" + version,
                redisOrgVos, 86400L * 30);
        return redisOrgVos;
    }
}
