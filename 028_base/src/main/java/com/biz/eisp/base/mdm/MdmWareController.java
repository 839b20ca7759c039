/*
 * Exposes product (ware) queries and maintenance as REST endpoints that all delegate to
 * TmWareInfoFeign. The paged queries read paging from the request through EuPage and copy filters
 * into a parameter map. They turn the reply into a DataGrid, fall back to an empty grid when page
 * info is missing, and return an AjaxJson with an error message when the reply is null. Save,
 * delete, shelf toggle and standard-price lookup pass their input through unchanged, while the
 * per-customer price lookup calls the standard-price service once per customer and merges the
 * results.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.TmWareInfoFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.price.CustPriceParamVo;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 产品查询
 */
@Api(value="产品查询",tags="产品查询")
@RequestMapping("/mdmWareController")
@RestController
public class MdmWareController {

    @Autowired
    private TmWareInfoFeign tmWareInfoFeign;

    /**
     * 描述: 根据条件查询产品信息
     */
    @RequestMapping(value = "findTmWarePage")
    @ResponseBody
    public Object findTmWarePage(HttpServletRequest request, TmWareInfoVo vo){
        // Page and rows come from the request through EuPage and are always sent, unlike the
        // filters below, which are added only when non-empty.
        Page page = new EuPage(request);
        Map<String,Object> param=new HashMap<String,Object>();
        param.put("page",page.getPage());
        param.put("rows",page.getRows());
          //产品编号
          if(StringUtil.isNotEmpty(vo.getWareCode())){
              param.put("wareCode",vo.getWareCode());
          }
          //产品名称
          if(StringUtil.isNotEmpty(vo.getWareName())){
              param.put("wareName",vo.getWareName());
          }
          //产品条码
          if(StringUtil.isNotEmpty(vo.getBarCode())){
              param.put("barCode",vo.getBarCode());
          }
          //上架状态
          if(StringUtil.isNotEmpty(vo.getShelfStatus())){
              param.put("shelfStatus",vo.getShelfStatus());
          }
          //返利状态
          if(StringUtil.isNotEmpty(vo.getRebateStatus())){
              param.put("rebateStatus",vo.getRebateStatus());
          }
          if(StringUtil.isNotEmpty(vo.getWarePriority())){
              param.put("warePriority",vo.getWarePriority());
          }
          //品牌
          if(StringUtil.isNotEmpty(vo.getBrand())){
              param.put("brand",vo.getBrand());
          }
          //大类
          if(StringUtil.isNotEmpty(vo.getCategory())){
              param.put("category",vo.getCategory());
          }
          //启用状态
          if(StringUtil.isNotEmpty(vo.getEnableStatus())){
              param.put("enableStatus",vo.getEnableStatus());
          }
          //渠道
          if(StringUtil.isNotEmpty(vo.getBudgetCode())){
              param.put("budgetCode",vo.getBudgetCode());
          }
          //产品层级code
          if(StringUtil.isNotEmpty(vo.getProductLevelCode())){
              param.put("productLevelCode",vo.getProductLevelCode());
          }
          //产品层级名称
          if(StringUtil.isNotEmpty(vo.getProductLevelName())){
              param.put("productLevelName",vo.getProductLevelName());
          }

          //判断产品是商品还是营销物料
          if(StringUtil.isNotEmpty(vo.getIsMarketMateriel())){
              param.put("isMarketMateriel",vo.getIsMarketMateriel());
          }

          //判断是查询历史的产品还是当前的产品
        if(vo.getTimeFlag()!=null && vo.getTimeFlag()==0){
            // timeFlag is forwarded only when it is exactly 0; null or any other value leaves the
            // key out.
            param.put("timeFlag",vo.getTimeFlag());
        }
        //日期条件判断
        if (!StringUtils.isEmpty(vo.getStartTime())) {
            param.put("startTime", vo.getStartTime());
            // A start time overrides the history switch: with timeFlag 0 and startTime set, the
            // map ends up with startTime and no timeFlag.
            param.remove("timeFlag");
        }

        //客户code
        if(StringUtil.isNotEmpty(vo.getCustCode())){
            param.put("custCode",vo.getCustCode());
        }

        //查询类型
        if(StringUtil.isNotEmpty(vo.getSelectType())){
            param.put("selectType",vo.getSelectType());
        }
        if(StringUtil.isNotEmpty(vo.getExtChar10())){
            param.put("extChar10",vo.getExtChar10());
        }

        // The map holds only the keys set above, so an empty form sends just page and rows.
        AjaxJson<TmWareInfoEntity> ajaxJson = tmWareInfoFeign.findTmWareInfoPage(param);
        if(null != ajaxJson) {
            if(null != ajaxJson.getPageInfo()) {
                return new DataGrid(ajaxJson.getPageInfo());
            } else {
                // A reply without page info becomes an empty grid on the requested page rather
                // than an error.
                return new DataGrid(new ArrayList(),page);
            }
        }
        // A null reply is replaced by a fresh AjaxJson carrying the error message, which is why
        // the return type is Object: it lets the method return either shape.
        ajaxJson = new AjaxJson<>();
        ajaxJson.setErrMsg("接口请求数据失败！");
        return ajaxJson;
    }

    /**
     * 新增产品
     */
    @RequestMapping(value = "saveWareProduct")
    @ResponseBody
    public AjaxJson saveWareProduct(@RequestBody TmWareInfoVo vo){
        // The JSON body is bound to the VO and passed on as is, and the remote reply is returned
        // unchanged.
        AjaxJson ajaxJson = tmWareInfoFeign.saveWareProduct(vo);
        return ajaxJson;
    }
    /**
     * 描述: 删除产品(一个或者多个方式删除)
     */
    @RequestMapping(value = "deleteWareProduct")
    @ResponseBody
    public AjaxJson deleteWareProduct(@RequestParam("ids") String ids){
        // The ids string is forwarded untouched, so how many ids it holds is left to the remote
        // side.
        AjaxJson ajaxJson = tmWareInfoFeign.deleteTmWareInfo(ids);
        return ajaxJson;
    }

     /**
     * 描述: 产品管理查看标准价
     */
    @RequestMapping(value = "findWareInfoStandPriceByPage")
    @ResponseBody
    public Object findWareInfoStandPriceByPage(HttpServletRequest request,TmWareInfoVo tmWareInfoVo,String budgetCode){
          Map<String,Object> param=new HashMap<String,Object>();
          Page page = new EuPage(request);
          param.put("page",page.getPage());
          param.put("rows",page.getRows());
          // Unlike findTmWarePage, every filter is put even when empty, so missing fields reach
          // the remote side as null values.
          param.put("wareCode",tmWareInfoVo.getWareCode());
          param.put("wareName",tmWareInfoVo.getWareName());
          param.put("page",page.getPage());
          param.put("priceType",tmWareInfoVo.getPriceType());
          param.put("priceGroup",tmWareInfoVo.getPriceGroup());
          param.put("custCode",tmWareInfoVo.getCustCode());
          param.put("priceDate",tmWareInfoVo.getPriceDate());
          // The channel code comes from its own request parameter, not from the VO.
          param.put("budgetCode",budgetCode);
          AjaxJson<TmWareInfoVo> ajaxJson = tmWareInfoFeign.findWareInfoStandPriceByPage(param);
          if(null != ajaxJson) {
              if(null != ajaxJson.getPageInfo()) {
                  return new DataGrid(ajaxJson.getPageInfo());
              } else {
                  return new DataGrid(new ArrayList(),page);
              }
          }
          ajaxJson = new AjaxJson<>();
          ajaxJson.setErrMsg("接口请求数据失败！");
          return ajaxJson;
          }

    /**
     * 描述: 产品管理查看成本价
     */
    @RequestMapping(value = "findWareInfoCostPriceByPage")
    @ResponseBody
    public Object findWareInfoCostPriceByPage(HttpServletRequest request,TmWareInfoVo tmWareInfoVo){
        Map<String,Object> param=new HashMap<String,Object>();
        Page page = new EuPage(request);
        param.put("page",page.getPage());
        param.put("rows",page.getRows());
        param.put("wareCode",tmWareInfoVo.getWareCode());
        param.put("wareName",tmWareInfoVo.getWareName());
        param.put("extChar10",tmWareInfoVo.getExtChar10());
        param.put("page",page.getPage());
        param.put("custCode",tmWareInfoVo.getCustCode());
        // Here startTime is sent as a plain filter, with no timeFlag handling around it.
        param.put("startTime",tmWareInfoVo.getStartTime());
        AjaxJson<TmWareInfoVo> ajaxJson = tmWareInfoFeign.findWareInfoCostPriceByPage(param);
        if(null != ajaxJson) {
            if(null != ajaxJson.getPageInfo()) {
                return new DataGrid(ajaxJson.getPageInfo());
            } else {
                return new DataGrid(new ArrayList(),page);
            }
        }
        ajaxJson = new AjaxJson<>();
        ajaxJson.setErrMsg("接口请求数据失败！");
        return ajaxJson;
    }

    /**
     * 描述: 上下架
     */
    @RequestMapping(value = "startOrStop")
    @ResponseBody
    public AjaxJson startOrStop(TmWareInfoVo tmWareInfoVo){
        // The VO is bound from form parameters, not a JSON body, and passed through; the reply is
        // returned as is.
        AjaxJson json = tmWareInfoFeign.startOrStop(tmWareInfoVo);
        return json;
    }


    @ApiOperation(value="取商品标准价格")
    @RequestMapping(value = "getWareStandPriceCommon")
    @ResponseBody
    public AjaxJson<PriceWareReturnVo> getWareStandPriceCommon(@RequestBody PriceParamVo priceParamVo){
        // The price parameters arrive as a JSON body and go straight to the remote call, whose
        // reply is returned unchanged.
        AjaxJson<PriceWareReturnVo> ajaxJson = tmWareInfoFeign.getWareStandPriceCommon(priceParamVo);
        return ajaxJson;
    }

    @RequestMapping(value = "getCustWareStandPriceCommon")
    @ResponseBody
    public AjaxJson<PriceWareReturnVo> getCustWareStandPriceCommon(@RequestBody CustPriceParamVo custPriceParamVo) {
        // Builds one merged reply: rows from every customer that has a price, plus a message
        // listing the customer codes that had none.
        AjaxJson<PriceWareReturnVo> ajaxJson = new AjaxJson<>();
        List<PriceWareReturnVo> priceWareReturnVos =new ArrayList<>();
        StringBuffer  sb = new StringBuffer();
          // Set once any customer returns no rows; the message is attached only then.
          boolean falg = false;
          sb.append("客户编码为");
          // Makes one remote call per customer, in list order, each for the single ware code and
          // the price date shared by the whole request.
          for (TmCustomerEntity customer:custPriceParamVo.getCustList()) {
              PriceParamVo priceParamVo = new PriceParamVo();
              priceParamVo.setCustCode(customer.getCustomerCode());
              priceParamVo.setPriceDate(custPriceParamVo.getPriceDate());
              List<String> strings = new ArrayList<>();
              strings.add(custPriceParamVo.getWareCode());
              priceParamVo.setProductCodes(strings);
              List<PriceWareReturnVo> returnVos = tmWareInfoFeign.getWareStandPriceCommon(priceParamVo).getObjList();
              // Each returned row is stamped with the customer's code and name, so rows from
              // different customers can be told apart in the merged list.
              if(CollectionUtil.listNotEmptyNotSizeZero(returnVos)){
                  returnVos.forEach(e->{
                      e.setCustomerCode(customer.getCustomerCode());
                      e.setCustomerName(customer.getCustomerName());
                      priceWareReturnVos.add(e);
                  });
              }else {
                  // Each code is appended with a trailing comma. Example: C1 has prices and C2 has
                  // none, so the rows for C1 are returned and the message reads
                  // 客户编码为C2,的客户在当前价格维度下无数据可选.
                  sb.append(customer.getCustomerCode()+",");
                  falg = true;
              }
          }
          sb.append("的客户在当前价格维度下无数据可选");
          if(falg){
              ajaxJson.setMsg(sb.toString());
          }
          // The row list is always set, even when empty; an empty customer list yields an empty
          // list and no message.
          ajaxJson.setObjList(priceWareReturnVos);
        return ajaxJson;
    }
  
}
