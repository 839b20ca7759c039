package com.biz.eisp.act.act;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 活动明细Feign调用 (ttApiActDetailController)
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttActDetailFeign", name = "crm-tpm", path = "tpm")
public interface TtActDetailFeign {

    /**
     * 查询要预提的活动明细
     */
    @PostMapping("/ttApiActDetailController/findTtActDetailListForEstimate")
    AjaxJson<TtActDetailVo> findTtActDetailListForEstimate(@RequestBody TtActDetailVo vo);

    /**
     * 根据id查询活动明细
     */
    @GetMapping("/ttApiActDetailController/selectByPrimaryKey")
    AjaxJson<TtActDetailEntity> selectByPrimaryKey(@RequestParam("id") String id);

    /**
     * 根据活动明细编码查询
     */
    @GetMapping("/ttApiActDetailController/findDetailByCodes")
    AjaxJson<TtActDetailEntity> findDetailByCodes(@RequestParam("codes") List<String> codes);

    /**
     * 按条件查询活动明细
     */
    @PostMapping("/ttApiActDetailController/findTtActDetailByQuery")
    AjaxJson<TtActDetailVo> findTtActDetailByQuery(@RequestBody TtActDetailVo vo);
}
