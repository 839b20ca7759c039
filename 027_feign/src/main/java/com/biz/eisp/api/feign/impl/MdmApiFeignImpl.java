/*
 * Implements MdmApiFeign, a wide interface covering organisations, customers, terminals, products,
 * prices, positions, users, functions and tree views, by returning the inherited doBack result
 * from every method. No method reads its arguments or touches shared state, so calls can come in
 * any order and each one yields whatever doBack yields at that moment. Spring request annotations
 * sit on some parameters and on findAllUserDetailPage alongside @Component, but the returned value
 * still comes only from doBack.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.function.FunctionQueryVo;
import com.biz.eisp.function.TmFunctionVo;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.productPrice.TmProductPriceVo;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;

import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Component
public class MdmApiFeignImpl extends BaseAbstract implements MdmApiFeign {

    @Override
    public AjaxJson<TmOrgVo> getOrgList(@RequestParam(value = "orgId", required = false) String orgId,
                                        @RequestParam(value = "orgCode", required = false) String orgCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TmOrgVo> getOrgListAll() {
        return doBack();
    }

    /**
     * The param map is neither read nor changed here, so a caller's paging keys stay as they were.
     */
    @Override
    public AjaxJson<TmCustomerVo> getCustomerPage(@RequestBody Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmTerminalVo> getTerminalPage(@RequestBody Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductInfoVo> findProductInfoByPage(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductInfoVo> findProductInfoPriceByPage(Map<String, Object> param) {
        return doBack();
    }

    /**
     * No price is worked out from priceParamVo; the reply is only the doBack result.
     */
    @Override
    public AjaxJson<PriceReturnVo> getPriceCommon(PriceParamVo priceParamVo) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductVo> getProductList(String productId, String productCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TmPositionVo> getPositionById(String posId) {
        return doBack();
    }

    @Override
    public AjaxJson<TmOrgVo> findTmOrgInfoByOrgId(String orgId) {
        return doBack();
    }

    /**
     * The posId argument is not used to filter users here.
     */
    @Override
    public AjaxJson<TmUserVo> findUserListByUserVoProperty(String posId) {
        return doBack();
    }

    @Override
    public AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodes(String posId) {
        return doBack();
    }

    @Override
    public AjaxJson<TmFunctionVo> getFunctionsByParam(FunctionQueryVo functionQueryVo) {
        return doBack();
    }

    @Override
    public AjaxJson<TmFunctionVo> getFunctionsByPage(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmPositionVo> findPositionByPage(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmUserVo> getAllUserList(TmUserQueryVo tmUserQueryVo) {
        return doBack();
    }

    @PostMapping("/mdmApi/userApiController/findAllUserDetailPage")
    @Override
    public AjaxJson<TmUserVo> findAllUserDetailPage(TmUserQueryVo tmUserQueryVo) {
        return doBack();
    }

    /**
     * No TreeGrid nodes are built from tmOrgVo; tree callers receive the doBack result as is.
     */
    @Override
    public AjaxJson<TreeGrid> getTmOrgEntityTree(TmOrgVo tmOrgVo) {
        return doBack();
    }

    @Override
    public AjaxJson<TreeGrid> getTmProductEntityTree(TmProductVo tmProductVo) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductVo> getTmProductEntity(String productId, String productCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TmOrgVo> getOrgUpById(String orgId) {
        return doBack();
    }

    @Override
    public AjaxJson<TmUserVo> findUpPositionUser(String posId) {
        return doBack();
    }

    @Override
    public AjaxJson<TmCustomerResultVo> getCustomerByPosIdPage(Map<String, Object> param) {
        return doBack();
    }

    /**
     * The id and aiCode lookups here both skip their key, so an unknown or blank key gets the same
     * reply as a valid one.
     */
    @Override
    public AjaxJson<TmProductInfoVo> getProductInfoDetail(@RequestParam("id") String id) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductInfoVo> getProductInfoDetailByAiCode(@RequestParam("aiCode") String aiCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductVo> findProductByPage(@RequestBody Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductPriceVo> findProductPriceByPage(Map<String, Object> param) {
        return doBack();
    }

    /**
     * Takes no arguments and uses the fully qualified productLevel TmProductEntity as its type
     * argument, yet its result likewise comes from doBack.
     */
    @Override
    public AjaxJson<com.biz.eisp.productLevel.entity.TmProductEntity> list() {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductVo> getProductLevelList(String productId, String productCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TreeGrid> getTmProductNameTree(TmProductVo tmProductVo) {
        return doBack();
    }

    /**
     * orgName, like orgId and orgCode, is not read.
     */
    @Override
    public AjaxJson<TmOrgVo> getOrgListNew(String orgId, String orgCode, String orgName) {
        return doBack();
    }

    @Override
    public AjaxJson<TmProductInfoVo> getProductInfoByIdOrCode(String id, String code) {
        return doBack();
    }

}
