/*
 * Lets a client poll the progress of an Excel job by its sid: the controller reads the progress
 * object that another part of the system stored in Redis and returns it.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ProgressVo;
import com.biz.eisp.service.RedisService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @path: com.biz.eisp.api.controller.CirculateController
 * @description:进度查询
 */
@RestController
@RequestMapping("/websocketApi/circulateController")
public class CirculateController {

    @Autowired
    private RedisService redisService;

    @RequestMapping(value = "/circulateMessage/{sid}", method = {RequestMethod.POST})
    public AjaxJson circulateMessage(@PathVariable("sid") String sid) {
        AjaxJson ajaxJson = new AjaxJson();
        // For example, sid "abc" gives the key "GLOBAL_EXCEL_abc".
        String key = "GLOBAL_EXCEL_" + sid;
        Object object = redisService.get(key);
        // Stays null when the key is absent, so the response then carries a null obj instead of an
        // error.
        ProgressVo vo = null;
        if (object != null) {
            vo = (ProgressVo) object;
        }
        ajaxJson.setObj(vo);
        return ajaxJson;
    }
}
