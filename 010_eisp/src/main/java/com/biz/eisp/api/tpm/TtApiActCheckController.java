/*
 * Read-only REST endpoints over activity details for the CRM side: a list filtered by client code
 * and type, and a single record by detail id. Unlike the activity-check controller, the caller
 * passes the client code directly, so no id-to-code lookup happens. Both endpoints wrap the
 * service call so that any exception is printed and turned into an AjaxJson marked unsuccessful
 * with the same generic message.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Controller
@Api(tags = "活动检测",description = "CRM-TPM 活动检测")
@RequestMapping("/tpmApi/ttApiActCheckController")
public class TtApiActCheckController {
    @Autowired
    private TtActDetailService ttActDetailService;
    /**
     * 根据活动网点查询 对应的活动明细数据
     */


    @ApiOperation(value = "根据活动网点查询 对应的活动明细数据",notes = "根据活动网点查询 对应的活动明细数据objList",httpMethod = "GET")
    @GetMapping("findActDetailByCon")
    public AjaxJson<TtActDetailVo> findActDetailByCon(@RequestParam("clientCode") String clientCode,
                                                        @RequestParam("clientType") String clientType){
        AjaxJson<TtActDetailVo> result = new AjaxJson<TtActDetailVo>();
        try {
            // The list is set as returned by the service, with no extra filtering or paging on
            // this side.
            List<TtActDetailVo> list = ttActDetailService.findActDetailByCon(clientCode, clientType);
            result.setObjList(list);
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("查询失败");
        }
        return result;
    }

    /**
     * 根据明细id查询活动明细数据
     */

    @ApiOperation(value = "根据活动网点查询 对应的活动明细数据",notes = "根据活动网点查询 对应的活动明细数据obj",httpMethod = "GET")
    @GetMapping("getActDetailById")
    public AjaxJson<TtActDetailEntity> getActDetailById(@RequestParam("detailId") String detailId){
        // The raw cast below lets the service's return value be set as the object payload whatever
        // its declared type.
        AjaxJson<TtActDetailEntity> result = new AjaxJson<TtActDetailEntity>();
        try {
            ((AjaxJson) result).setObj(ttActDetailService.selectByPrimaryKey(detailId));
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("查询失败");
        }
        return result;
    }
}
