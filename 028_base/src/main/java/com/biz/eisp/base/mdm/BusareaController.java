/*
 * A REST endpoint that passes the optional id, code and areaLevel business-area filters unchanged
 * to the remote Feign client. It returns the list from that reply in a fresh AjaxJson.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.BusareaFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.busarea.TmBusinessAreaVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/busareaController")
public class BusareaController {

    @Autowired
    private BusareaFeign busareaFeign;

    @GetMapping("getBusareaList")
    public AjaxJson<TmBusinessAreaVo> getBusareaList(@RequestParam(value = "id", required = false) String id,  @RequestParam(value = "code", required = false) String code, @RequestParam(value = "areaLevel", required = false) String areaLevel){
        AjaxJson<TmBusinessAreaVo> ajaxJson = new AjaxJson<>();
        // Only objList is taken from the remote reply. Its message, success flag and other content
        // are not carried into the response.
        List<TmBusinessAreaVo> list = busareaFeign.getBusareaList(id, code, areaLevel).getObjList();
        ajaxJson.setObjList(list);
        return ajaxJson;
    }
}
