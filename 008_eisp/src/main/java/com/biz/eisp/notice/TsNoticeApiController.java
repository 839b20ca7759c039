/*
 * Exposes notice endpoints that forward to the kernel notice Feign client. The AjaxJson reply is
 * rewrapped as a Result. Success becomes code 200, failure becomes code 201, and the message and
 * payload are copied across.
 */
package com.biz.eisp.notice;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.kernel.KnlNoticeFeign;
import com.biz.eisp.notice.entity.KnlNoticeEntity;
import com.biz.eisp.notice.service.TsNoticeService;
import com.biz.eisp.params.Constant;
import com.biz.eisp.utils.Result;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sfaApi/tsNoticeApiController")
@Api(tags = "公告信息")
public class TsNoticeApiController {

	@Autowired
	TsNoticeService tsNoticeService;

    @Autowired
    KnlNoticeFeign knlNoticeFeign;


    @PostMapping("getKnlNoticeByPage")
    @ApiOperation(value = "获取公告列表", notes = "map里面放查询条件，key=noticeTitle(查询公告标题),无筛选条件传空Map" +
            " 例如{}，不能直接传null", httpMethod = "POST")
    public Result<PageInfo<KnlNoticeEntity>> getKnlNoticeByPage(@RequestBody Map<String, Object> param) {

        // The map is passed through unchanged. An empty map means no filter, and the endpoint
        // notes require {} rather than null.
        AjaxJson<KnlNoticeEntity> ajaxJson = knlNoticeFeign.getKnlNoticeByPage(param);
        Result<PageInfo<KnlNoticeEntity>> result = new Result<PageInfo<KnlNoticeEntity>>();
        result.setSuccess(ajaxJson.isSuccess());
        // The code only mirrors the remote success flag. For example, a remote failure still
        // returns a normal response, but with success false and code 201.
        if (ajaxJson.isSuccess()) {
            result.setCode(Constant.resultCode.code_200.getValue());
        } else {
            result.setCode(Constant.resultCode.code_201.getValue());
        }
        result.setMsg(ajaxJson.getMsg());
        // Only the page info is taken from the reply, not its object field.
        result.setObj(ajaxJson.getPageInfo());
        return result;
    }

    @PostMapping("getKnlNoticeByParamObj")
    @ApiOperation(value = "获取公告详情", notes = "id必传", httpMethod = "POST")
    public Result<KnlNoticeEntity> getKnlNoticeByParamObj(String id){
        Result<KnlNoticeEntity> result = new Result<KnlNoticeEntity>();
        // An empty or missing id is rejected here with code 201, and the remote service is never
        // called.
        if (StringUtil.isEmpty(id)){
            result.setCode(Constant.resultCode.code_201.getValue());
            result.setMsg("id不能为空");
            result.setSuccess(false);
        }else{
            AjaxJson<KnlNoticeEntity> ajaxJson = knlNoticeFeign.getKnlNoticeByParamObj(id);
            result.setSuccess(ajaxJson.isSuccess());
            if (ajaxJson.isSuccess()) {
                result.setCode(Constant.resultCode.code_200.getValue());
            } else {
                result.setCode(Constant.resultCode.code_201.getValue());
            }
            result.setMsg(ajaxJson.getMsg());
            // For details, the single object is copied rather than page info.
            result.setObj(ajaxJson.getObj());
        }
        return result;
    }

}
