/*
 * Runs AI identification for a batch of requests on a Spring @Async thread, so the caller does not
 * wait for it. Each request's serviceKey picks one ActIdentifyAbstractService bean. The request
 * reaches identify only when that bean exists and appId and modelName are non-blank; otherwise it
 * is skipped without notice.
 */
package com.biz.eisp.ai.display.service.impl;

import com.biz.eisp.ai.display.service.TsAiRestAsyncService;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.grpc.parse.service.ActIdentifyAbstractService;
import com.biz.eisp.grpc.vo.AiAsyncVo;
import com.biz.eisp.thread.ThreadLocalUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class TsAiRestAsyncServiceImpl implements TsAiRestAsyncService {

    /**
     * Spring fills this map with every ActIdentifyAbstractService bean keyed by bean name, so
     * serviceKey must match a bean name.
     */
    @Resource
    private Map<String, ActIdentifyAbstractService> actIdentifyMap;

    @Override
    @Async
    public void dealAIRest(List<AiAsyncVo> vos, String token) {
        if (CollectionUtil.listNotEmptyNotSizeZero(vos)) {
            //异步线程中放入登录令牌
            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
            map.put("loginUserToken", token);
            ThreadLocalUtil.stObj(map);
            vos.forEach(item -> {
                if (StringUtils.isNotBlank(item.getServiceKey())) {
                    ActIdentifyAbstractService actIdentifyAbstractService = actIdentifyMap.get(item.getServiceKey());
                    if (actIdentifyAbstractService != null && StringUtils.isNotBlank(item.getAppId()) &&
                            StringUtils.isNotBlank(item.getModelName())) {
                        actIdentifyAbstractService.identify(item.getPicList(),item.getBusinessId(), item.getAppId(),  item.getModelName());
                    }
                }
            });
        }
    }
}
