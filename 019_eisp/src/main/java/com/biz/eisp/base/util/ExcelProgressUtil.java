/*
 * Records an Excel job's progress in two places: it stores a ProgressVo in Redis under
 * "GLOBAL_EXCEL_" plus the job id via setHours with 1, then pushes the same object through the
 * Feign client.
 */
package com.biz.eisp.base.util;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.vo.ProgressVo;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.api.feign.ExcelFeign;

import org.springframework.stereotype.Component;

@Component
public class ExcelProgressUtil {

    /**
     * Looked up by bean name from the Spring context on first use and then cached, since the
     * static method gets no injection.
     */
    private static RedisService redisService;
    private static ExcelFeign excelFeign;

    /**
     * 推送excel进度到redis 和 前端websocket
     */
    public static void progress(boolean isEnd, String content, String excelUuid, String extendMsg) {
        if(StringUtil.isEmpty(excelUuid)) {
            throw new BusinessException("excel唯一标识不能为空");
        }
        ProgressVo vo = new ProgressVo(isEnd, content, excelUuid,extendMsg);
        String key = "GLOBAL_EXCEL_" + excelUuid;

        // Each step catches and only prints its own exception, so a Redis failure still lets the
        // push run and nothing reaches the caller.
        try {
            // redis
            if(redisService == null) {
                redisService = (RedisService) SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
            }
            redisService.setHours(key, vo, 1L);
        }catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // websocket
            if(excelFeign == null) {
                excelFeign = (ExcelFeign) SpringApplicationContextUtil.getApplicationContext().getBean("excelFeign");
            }
            excelFeign.pushExcelMessage(vo);
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
}
