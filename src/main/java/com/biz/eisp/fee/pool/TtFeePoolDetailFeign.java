package com.biz.eisp.fee.pool;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.vo.TtFeePoolDetailApiListReq;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Paged fee pool details on crm-tpm under the "tpm" prefix, served by ttFeePoolDetailApiController.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttFeePoolDetailFeign", name = "crm-tpm", path = "tpm", contextId = "ttFeePoolDetailFeign")
public interface TtFeePoolDetailFeign {

    /**
     * A page of fee pool details as pageNum/pageSize in the request say.
     */
    @PostMapping(value = "/ttFeePoolDetail/api/list", consumes = "application/json", produces = "application/json")
    PageInfo<TtFeePoolDetailEntity> list(@RequestBody TtFeePoolDetailApiListReq ttFeePoolDetailApiListReq);
}
