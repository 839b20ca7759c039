/*
 * Exposes product master data and product prices as JSON endpoints, returning AjaxJson or DataGrid
 * wrappers around TmWareInfoService results. Most handlers read a request body or query
 * parameters, call one service method and put the result into obj, objList, list or pageInfo.
 * Standard-price lookup and the no-standard-price and no-cost-price ware lists use an optional
 * extension bean when one is injected, and otherwise fall back to the service. The two priced
 * paging endpoints work in three steps: fetch a ware list and a price list, page the remaining
 * wares with the listed codes passed as notCodes, then copy prices onto the page by ware code.
 * Terminal prices come only from their optional extension.
 */
package com.biz.eisp.ware.controller;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.customer.service.CustomerService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.service.GetWareStandPriceCommonExtend;
import com.biz.eisp.ware.service.TmWareInfoNoCostPriceWareExtend;
import com.biz.eisp.ware.service.TmWareInfoNoStandPriceWareExtend;
import com.biz.eisp.ware.service.TmWareInfoService;
import com.biz.eisp.ware.service.TmWareTerminalPriceExpand;
import com.biz.eisp.ware.vo.TmWareInfoPriceVo;
import com.biz.eisp.ware.vo.TmWareInfoVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import jodd.util.StringUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品信息controller
 *
 */
@SuppressWarnings("unchecked")
@Api(tags="MDM-商品",description = "CRM-MDM MDM商品信息")
@RestController
@RequestMapping("/mdmApi/tmWareInfoApiController")
public class TmWareInfoApiController {

    /**
     * Handles every query and write that no injected extension takes over.
     */
    @Autowired
    private TmWareInfoService tmWareInfoService;

    /**
     * Optional because required is false. When absent, findWareInfoStandPriceByPage asks the
     * service for the ware list and prices instead.
     */
    @Autowired(required = false)
    private TmWareInfoNoStandPriceWareExtend tmWareInfoNoStandPriceWareExtend;

    /**
     * Optional. When present, findWareInfoCostPriceByPage also copies custCode and startTime into
     * the query object before calling it.
     */
    @Autowired(required = false)
    private TmWareInfoNoCostPriceWareExtend tmWareInfoNoCostPriceWareExtend;

    /**
     * Optional. When present it fully replaces tmWareInfoService.getStandPriceReturnVos in
     * getWareStandPriceCommon.
     */
    @Autowired(required = false)
    private GetWareStandPriceCommonExtend getWareStandPriceCommonExtend;

    /**
     * Used only to resolve a customer's price group from its code in getWareStandPriceCommon.
     */
    @Autowired
    private CustomerService customerService;

    /**
     * 获取终端特价
     */
    @Autowired(required = false)
    private TmWareTerminalPriceExpand tmWareTerminalPriceExpand;

    /**
     * 根据条件分页查询商品信息
     * @param param
     * @return
     */
    @ApiOperation(value = "根据条件分页查询商品信息",notes = "根据条件分页查询商品信息，{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回值在PageInfo",httpMethod = "POST")
    @PostMapping("findTmWareInfoPage")
    public AjaxJson<TmWareInfoEntity> findTmWareInfoPage(@RequestBody Map<String, Object> param){
        AjaxJson<TmWareInfoEntity> ajaxJson = new AjaxJson<TmWareInfoEntity>();
        // Page reads its paging values from the same body map, the "page" and "rows" keys named in
        // the API notes.
        Page page = new Page(param);
        PageInfo<TmWareInfoEntity> pageInfo = tmWareInfoService.findTmWareInfoPageNew(param, page);
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    /**
     * 根据分类编码查询
     * @return
     */
    @ApiOperation("根据分类编码分页查询")
    @PostMapping("findTmWareInfoPageByCode")
    public DataGrid findTmWareInfoPageByCode(HttpServletRequest request, TmWareInfoVo tmWareInfoVo, @RequestParam(value = "code", required = false) String code)
    {
        // An empty or null code short-circuits to an empty first page with total 0, so the service
        // is never called without a category code.
        PageInfo<TmWareInfoEntity> pageInfo = null;
        if(StringUtils.isEmpty(code)){
            pageInfo = new PageInfo<>();
            pageInfo.setPageNum(1);
            pageInfo.setTotal(0);
            return new DataGrid(pageInfo);
        }
        // Here paging comes from the servlet request parameters, not from a body map.
        Page page = new EuPage(request);
        pageInfo = tmWareInfoService.findTmWareInfoPageByCode(tmWareInfoVo, code, page);
        return new DataGrid(pageInfo);
    }

    /**
     * 根据条件查询商品信息
     * @return
     */
    @ApiOperation(value = "根据条件查询商品信息",notes = "根据条件查询商品信息,返回值在objList",httpMethod = "POST")
    @GetMapping("findTmWareInfoList")
    public AjaxJson<TmWareInfoEntity> findTmWareInfoList(@RequestBody TmWareInfoVo vo){
        AjaxJson<TmWareInfoEntity> ajaxJson = new AjaxJson<TmWareInfoEntity>();
        // The whole filtered list is returned without paging, in objList.
        List<TmWareInfoEntity> list = tmWareInfoService.findTmWareInfoList(vo);
        ajaxJson.setObjList(list);
        return ajaxJson;
    }

    /**
     * 根据id查询商品信息
     * @return
     */
    @ApiOperation(value = "根据id查询商品信息",notes = "根据id查询商品信息,返回值在obj",httpMethod = "POST")
    @GetMapping("getTmWareInfoEntityById")
    public AjaxJson<TmWareInfoEntity> getTmWareInfoEntityById(@RequestParam(value = "id", required = false) String id){
        AjaxJson<TmWareInfoEntity> ajaxJson = new AjaxJson<TmWareInfoEntity>();
        // The id may be absent because required is false, so the service receives null in that
        // case.
        TmWareInfoEntity entity = tmWareInfoService.getTmWareInfoEntityById(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    /**
     * 根据id或者编码查询商品信息
     * @return
     */
    @ApiOperation(value = "根据id或者编码查询商品信息",notes = "根据id查询商品信息,返回值在obj",httpMethod = "POST")
    @GetMapping("getTmWareInfoEntityByIdOrCode")
    public AjaxJson<TmWareInfoEntity> getTmWareInfoEntityByIdOrCode(@RequestParam(value = "id", required = false) String id
                                                                  , @RequestParam(value = "code", required = false) String code){
        AjaxJson<TmWareInfoEntity> ajaxJson = new AjaxJson<TmWareInfoEntity>();
        // Either parameter may be null, and both are passed through unchanged. The service decides
        // which one is used for the match.
        TmWareInfoEntity entity = tmWareInfoService.getTmWareInfoEntityByIdOrCode(id, code);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    /**
     * 新增商品信息
     * @return
     */
    @ApiOperation(value="新增商品信息",notes = "新增商品信息",httpMethod = "POST")
    @GetMapping("saveTmWareInfo")
    public AjaxJson saveTmWareInfo(@RequestBody TmWareInfoVo vo){
        AjaxJson ajaxJson = new AjaxJson();
        // The response carries no data. A failure inside save can reach the client only as an
        // exception.
        tmWareInfoService.save(vo);
        return ajaxJson;
    }

    /**
     * 修改商品信息
     * @param vo
     * @return
     */
    @ApiOperation(value="修改商品信息",notes = "修改商品信息",httpMethod = "POST")
    @GetMapping("updateTmWareInfo")
    public AjaxJson updateTmWareInfo(@RequestBody TmWareInfoVo vo){
        AjaxJson ajaxJson = new AjaxJson();
        tmWareInfoService.update(vo);
        return ajaxJson;
    }

    /**
     * 删除商品信息
     * @param ids
     * @return
     */
    @ApiOperation(value="删除商品信息",notes = "删除商品信息",httpMethod = "POST")
    @GetMapping("deleteTmWareInfo")
    public AjaxJson deleteTmWareInfo(@RequestParam("ids") String ids){
        AjaxJson ajaxJson = new AjaxJson();
        // ids arrives as a single string. The success flag mirrors the service's boolean instead
        // of keeping the wrapper's default.
        boolean rs = tmWareInfoService.delete(ids);
        ajaxJson.setSuccess(rs);
        return ajaxJson;
    }

    @ApiOperation(value="保存商品信息及其关联信息",notes = "保存商品信息及其关联信息",httpMethod = "POST")
    @PostMapping(value = "saveWareProduct")
    public  AjaxJson saveWareProduct(@RequestBody TmWareInfoVo vo){
        AjaxJson ajaxJson = new AjaxJson();
        // The service builds the whole response, so this replaces the empty wrapper created above.
        ajaxJson =tmWareInfoService.saveWareProduct(vo);
        return ajaxJson;
    }

    /**
     * 获取标准价格
     *
     */
    @ApiOperation(value = "取商品标准价格",notes = "公用获取商品标准价格,返回数据 在objList",httpMethod = "POST")
    @PostMapping("getWareStandPriceCommon")
    public AjaxJson<PriceWareReturnVo> getWareStandPriceCommon(@RequestBody PriceParamVo priceParamVo) {
        AjaxJson<PriceWareReturnVo> ajaxJson = new AjaxJson<PriceWareReturnVo>();
        List<String> strings = priceParamVo.getProductCodes();
        // Validation stops at the first missing input. These checks set errMsg only and do not
        // call setSuccess, unlike the cost and customer price endpoints.
        if( StringUtil.isEmpty(priceParamVo.getPriceType()) ){
            ajaxJson.setErrMsg("价格类型不得为空");
            return  ajaxJson;
        }
        if (!CollectionUtil.listNotEmptyNotSizeZero(strings)) {
            ajaxJson.setErrMsg("商品编码不得为空");
            return ajaxJson;
        }
        //通过客户编码获取组别数据
        if(!StringUtils.isEmpty(priceParamVo.getCustCode()) && StringUtils.isEmpty(priceParamVo.getPriceGroup())){
            // The price group is derived only when a custCode is given and no priceGroup was sent.
            // If the customer is not found, priceGroup stays empty. The request object itself is
            // modified before it is passed on.
            TmCustomerVo tmCustomerVo = customerService.getCustomerByIdOrCode(null,priceParamVo.getCustCode());
            if(null != tmCustomerVo){
                priceParamVo.setPriceGroup(tmCustomerVo.getPriceGroup());
            }
        }

        List<PriceWareReturnVo> priceReturnVos = new ArrayList<PriceWareReturnVo>();
        //执行扩展代码
        if(getWareStandPriceCommonExtend != null ){
            // The extension receives the possibly enriched priceParamVo and decides the price
            // rules on its own.
            priceReturnVos =  getWareStandPriceCommonExtend.getStandPriceReturnVos(priceParamVo);
        }else{
            priceReturnVos =  tmWareInfoService.getStandPriceReturnVos(priceParamVo);
        }
        ajaxJson.setList(priceReturnVos);
        return ajaxJson;
    }

    /**
     * 获取标准价格
     *
     */
    @ApiOperation(value = "取商品标准价格指针对产品+客户维度",notes = "获取产品+客户维度商品标准价格,返回数据 在objList",httpMethod = "POST")
    @PostMapping("getCustWareStandPriceCommon")
    public AjaxJson<PriceWareReturnVo> getCustWareStandPriceCommon(@RequestBody PriceParamVo priceParamVo) {
        AjaxJson<PriceWareReturnVo> ajaxJson = new AjaxJson<PriceWareReturnVo>();
        List<String> strings = priceParamVo.getProductCodes();
        // Both priceType and productCodes are required here. A failure sets success to false and
        // writes the text into msg.
        if (StringUtil.isEmpty(priceParamVo.getPriceType())) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("价格类型不得为空");
            return ajaxJson;
        }
        if (!CollectionUtil.listNotEmptyNotSizeZero(strings)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("商品编码不得为空");
            return ajaxJson;
        }
        // Unlike getWareStandPriceCommon, no customer lookup or extension is involved; the service
        // gets the request as sent.
        List<PriceWareReturnVo> priceReturnVos = tmWareInfoService.getCustStandPriceReturnVos(priceParamVo);
        ajaxJson.setList(priceReturnVos);
        return ajaxJson;
    }

    /**
     * 获取成本价
     *
     */
    @ApiOperation(value = "取商品成本价",notes = "公用获取商品成本价,返回数据 在objList",httpMethod = "POST")
    @PostMapping("getWareCostPriceCommon")
    public AjaxJson<PriceWareReturnVo> getWareCostPriceCommon(@RequestBody PriceParamVo priceParamVo) {
        AjaxJson<PriceWareReturnVo> ajaxJson = new AjaxJson<PriceWareReturnVo>();
        List<String> strings = priceParamVo.getProductCodes();
        // Only productCodes is checked; priceType is not required for cost prices.
        if (!CollectionUtil.listNotEmptyNotSizeZero(strings)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("商品编码不得为空");
            return ajaxJson;
        }
        List<PriceWareReturnVo> priceReturnVos = tmWareInfoService.getCostPriceReturnVos(priceParamVo);
        ajaxJson.setList(priceReturnVos);
        return ajaxJson;
    }

    /**
     * 查询带标准价商品列表
     *
     */
    @ApiOperation(value = "查询带标准价商品列表",notes = "查询带标准价商品列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo",httpMethod = "POST")
    @PostMapping("findWareInfoStandPriceByPage")
    public AjaxJson<TmWareInfoEntity> findWareInfoStandPriceByPage(@RequestBody Map<String, Object> param){
        AjaxJson<TmWareInfoEntity> ajaxJson = new AjaxJson<TmWareInfoEntity>();
        // The page is built from param before enableStatus is added to the map further down.
        Page page = new Page(param);
        //设置查询公共价格的参数
        //默认公共标准价
        String priceType=param.containsKey("priceType")&&param.get("priceType")!=null?param.get("priceType").toString():"type1";
        String priceGroup=param.containsKey("priceGroup")&&param.get("priceGroup")!=null?param.get("priceGroup").toString():"";
        String custCode=param.containsKey("custCode")&&param.get("custCode")!=null?param.get("custCode").toString():"";
        String priceDate=param.containsKey("priceDate")&&param.get("priceDate")!=null?param.get("priceDate").toString():"";
        TmWareInfoVo tmWareInfoVo = new TmWareInfoVo();
        tmWareInfoVo.setPriceType(priceType);
        tmWareInfoVo.setPriceGroup(priceGroup);
        tmWareInfoVo.setCustCode(custCode);
        tmWareInfoVo.setPriceDate(priceDate);

        // Starts empty and is handed to the ware-list call below. Prices appear on the page only
        // if that call adds entries to it; otherwise every standPrice is set to null.
        List<PriceWareReturnVo> priceReturnVos = new ArrayList<PriceWareReturnVo>();
        List<TmWareInfoEntity> list = new ArrayList<TmWareInfoEntity>();
        if(tmWareInfoNoStandPriceWareExtend != null ){
            list = tmWareInfoNoStandPriceWareExtend.getAllNoStandPriceWare(tmWareInfoVo,priceReturnVos);
        }else{
            list = tmWareInfoService.getAllNoStandPriceWare(tmWareInfoVo,priceReturnVos);
        }
        // Guards the stream below against a null list from either source.
        list = list == null ?  new ArrayList<TmWareInfoEntity>() : list;
        // Collectors.toMap throws IllegalStateException if two entries share a ware code, and
        // NullPointerException if an entry has a null price amount.
        Map<String, BigDecimal> priceMap = priceReturnVos.stream().collect(Collectors.toMap(PriceWareReturnVo::getWareCode, PriceWareReturnVo::getPriceAmount));
        List<String> notCodes = list.stream().map(TmWareInfoEntity::getWareCode).collect(Collectors.toList());
        // Overwrites any enableStatus the caller sent, so only wares with the NEW status value are
        // paged.
        param.put("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());
        PageInfo<TmWareInfoEntity> tmFunctionEntities = tmWareInfoService.findWareInfoPriceByPage(param, page, notCodes);
        // Wares with no entry in the price map get a null standPrice. For example, if the map
        // holds only W1→10, a page of W1 and W2 gets 10 and null.
        tmFunctionEntities.getList().forEach(item -> item.setStandPrice(priceMap.get(item.getWareCode())));
        ajaxJson.setPageInfo(tmFunctionEntities);
        return ajaxJson;
    }
    /**
     * 查询带成本价商品列表
     *
     */
    @ApiOperation(value = "查询带成本价商品列表",notes = "查询带成本价商品列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo",httpMethod = "POST")
    @PostMapping("findWareInfoCostPriceByPage")
    public AjaxJson<TmWareInfoEntity> findWareInfoCostPriceByPage(@RequestBody Map<String, Object> param){
        AjaxJson<TmWareInfoEntity> ajaxJson = new AjaxJson<TmWareInfoEntity>();
        Page page = new Page(param);
        // Without the extension this query object stays empty, so the service receives no filters
        // from param.
        TmWareInfoVo tmWareInfoVo = new TmWareInfoVo();
        List<PriceWareReturnVo> priceReturnVos = new ArrayList<PriceWareReturnVo>();
        List<TmWareInfoEntity> list;

        if(tmWareInfoNoCostPriceWareExtend != null ){
            // String.valueOf turns an absent key into the text "null", not null or an empty
            // string.
            tmWareInfoVo.setCustCode(String.valueOf(param.get("custCode")));
            tmWareInfoVo.setStartTime(String.valueOf(param.get("startTime")));
            list = tmWareInfoNoCostPriceWareExtend.getAllNoCostPriceWare(tmWareInfoVo,priceReturnVos);
        }else{
            list = tmWareInfoService.getAllNoCostPriceWare(tmWareInfoVo,priceReturnVos);
        }

        list = list == null ?  new ArrayList<TmWareInfoEntity>() : list;
        // The same duplicate-key and null-amount rules as in the standard-price variant apply
        // here.
        Map<String, BigDecimal> priceMap = priceReturnVos.stream().collect(Collectors.toMap(PriceWareReturnVo::getWareCode, PriceWareReturnVo::getPriceAmount));
        List<String> notCodes = list.stream().map(TmWareInfoEntity::getWareCode).collect(Collectors.toList());
        param.put("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());
        PageInfo<TmWareInfoEntity> tmFunctionEntities = tmWareInfoService.findWareInfoPriceByPage(param, page, notCodes);
        // The same merge step as for standard prices, but it fills costPrice.
        tmFunctionEntities.getList().forEach(item -> item.setCostPrice(priceMap.get(item.getWareCode())));
        ajaxJson.setPageInfo(tmFunctionEntities);
        return ajaxJson;
    }

    /**
     * 分页查询商品数据
     * @return
     */
    @ApiOperation(value = "分页查询商品数据",notes = "分页查询商品数据包含价格",httpMethod = "POST")
    @PostMapping("findWarePriceList")
    public AjaxJson<TmWareInfoVo> findWarePriceList(@RequestBody TmWareInfoPriceVo tmWareInfoPriceVo){
        AjaxJson<TmWareInfoVo> ajaxJson = new AjaxJson<TmWareInfoVo>();
        // Paging and filters all come inside tmWareInfoPriceVo, so no Page object is built here.
        PageInfo<TmWareInfoVo> tmWareInfoVoPageInfo = tmWareInfoService.findWarePriceList(tmWareInfoPriceVo);
        ajaxJson.setPageInfo(tmWareInfoVoPageInfo);
        return ajaxJson;
    }

    /**
     * 分页自定义范围查询商品数据
     * @return
     */
    @ApiOperation(value = "分页自定义范围查询商品数据",notes = "分页自定义范围查询商品数据",httpMethod = "POST")
    @PostMapping("findWarePriceSelfList")
    public AjaxJson<TmWareInfoVo> findWarePriceSelfList(@RequestBody TmWareInfoPriceVo tmWareInfoPriceVo){
        AjaxJson<TmWareInfoVo> ajaxJson = new AjaxJson<TmWareInfoVo>();
        // Same shape as findWarePriceList. Which range is queried is decided by the service's
        // findWarePriceSelfList.
        PageInfo<TmWareInfoVo> tmWareInfoVoPageInfo = tmWareInfoService.findWarePriceSelfList(tmWareInfoPriceVo);
        ajaxJson.setPageInfo(tmWareInfoVoPageInfo);
        return ajaxJson;
    }

    /**
     * 修改商品状态是启用还是停用
     * @param tmWareInfoVo
     * @return
     */
    @ApiOperation(value = "修改商品状态是启用还是停用",notes = "修改商品状态是启用还是停用",httpMethod = "POST")
    @PostMapping("startOrStop")
    public AjaxJson startOrStop(@RequestBody TmWareInfoVo tmWareInfoVo){
        AjaxJson json = new AjaxJson();
        try{
            // The service builds the response. Any exception is printed to stderr and replaced by
            // a BusinessException with a fixed message.
            json = tmWareInfoService.startOrStop(tmWareInfoVo);
        }catch(Exception e){
            e.printStackTrace();
            throw new BusinessException("操作失败，请稍后再试");
        }
        return json;
    }

    /**
     * 根据条件分页查询商品信息
     * @param request
     * @param tmWareInfoVo
     * @return
     */
    @RequestMapping("findTmWareInfoListPage")
    public DataGrid findTmWareInfoListPage(HttpServletRequest request, TmWareInfoVo tmWareInfoVo){
        // Bound to all HTTP methods through @RequestMapping. Filters come from form or query
        // fields, not from a JSON body.
        Page page = new EuPage(request);
        Map<String, Object> param=new HashMap();
        // Copies the bound value object's properties into the map that the service filters on.
        MyBeanUtils.copyBean2Map(param, tmWareInfoVo);
        PageInfo<TmWareInfoVo> wareInfoPage = tmWareInfoService.findTmWareInfoPage(param, page);
        return new DataGrid(wareInfoPage);
    }

    /**
     * 获取终端特价
     * @param priceParamVo
     * @return
     */
    @PostMapping("getTerminalPrice")
    public AjaxJson<PriceWareReturnVo> getTerminalPrice(@RequestBody PriceParamVo priceParamVo) {

        // Only productCodes is validated before the extension is called.
        List<String> strings = priceParamVo.getProductCodes();
        AjaxJson<PriceWareReturnVo> ajaxJson = new AjaxJson<>();

        if (!CollectionUtil.listNotEmptyNotSizeZero(strings)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("商品编码不得为空");
            return ajaxJson;
        }

        // Without a TmWareTerminalPriceExpand bean, this empty list is returned as a normal
        // response rather than an error.
        List<PriceWareReturnVo> priceReturnVos = new ArrayList<>();

        //执行扩展代码
        if (Objects.nonNull(tmWareTerminalPriceExpand)) {

            priceReturnVos = tmWareTerminalPriceExpand.getTerminalPrice(priceParamVo);
        }

        ajaxJson.setList(priceReturnVos);
        return ajaxJson;
    }
}
