package com.biz.eisp.act.act;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.ActDetailListPartReq;
import com.biz.eisp.act.vo.ActListReq;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Applied but not yet audited activity details on crm-tpm (paged), for estimates and withholding.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttActProductFeign", name = "crm-tpm", path = "tpm", contextId = "ttActProductFeign")
public interface TtActProductFeign {

    /**
     * Details of one activity detail code, a page as pageNum/pageSize say (ttApiActController).
     */
    @PostMapping(value = "/ttApiActController/list", consumes = "application/json", produces = "application/json")
    PageInfo<TtActDetailEntity> list(@RequestBody ActListReq actListReq);

    /**
     * Part of the unaudited details, a page as the request says (ttApiActDetailController).
     */
    @PostMapping(value = "/ttApiActDetailController/listPart", consumes = "application/json", produces = "application/json")
    PageInfo<TtActDetailEntity> listPart(@RequestBody ActDetailListPartReq actDetailListPartReq);
}
