/*
 * Serves activity data to other modules and to embedded list pages: lookups by id, code or detail
 * code, paged grids, the business data shown in DingTalk approvals, and the audit material of a
 * detail. Several methods only return view names for pages whose grids are fed by the find methods
 * here. The detail grid combines three sources: activity codes held in a temporary audit table
 * keyed by tempUuid, a paged detail query limited to those codes, and the cost-type fine entity of
 * each detail's subclass, which decides whether a row is kept. These handlers have no try/catch,
 * so failures propagate to the caller.
 */
package com.biz.eisp.act.api.controller;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActFineEntity;
import com.biz.eisp.act.service.DingtalkActBusDataService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActFineService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActListReq;
import com.biz.eisp.act.vo.DingtalkActBusDataResp;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.audit.TtAuditActFeign;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

@Api(value = "活动接口" ,tags="活动接口")
@RequestMapping("ttApiActController")
@RestController
public class TtApiActController {

    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TtCostTypeFeign ttCostTypeFeign;
    @Autowired
    private TtAuditActFeign ttAuditActFeign;
    @Autowired
    private TtActFineService ttActFineService;
    @Autowired
    private DingtalkActBusDataService dingtalkActBusDataService;

    @GetMapping("selectByPrimaryKey")
    public AjaxJson<TtActEntity> selectByPrimaryKey(@RequestParam("id") String id) {
        AjaxJson<TtActEntity> ajaxJson = new AjaxJson<>();

        // An unknown id is not treated as an error. The AjaxJson is returned with a null obj.
        TtActEntity entity = ttActService.selectByPrimaryKey(id);

        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    @ApiOperation("查询钉钉审批业务数据")
    @GetMapping("loadActForDingtalkBusData")
    public   AjaxJson<DingtalkActBusDataResp> loadActForDingtalkBusData(@RequestParam("businessObjId") String businessObjId,
                                                                        @RequestParam("funid") String funid,
                                                                        @RequestParam("bizType") String bizType){
        AjaxJson<DingtalkActBusDataResp> ajaxJson = new AjaxJson<>();
        DingtalkActBusDataResp resp = dingtalkActBusDataService.loadActForDingtalkBusData(businessObjId, funid,bizType);
        ajaxJson.setObj(resp);
        return ajaxJson;
    }

    @GetMapping("getTtActVoByActCode")
    public  AjaxJson<TtActEntity> getTtActVoByActCode(@RequestParam("actCode") String actCode) {
        AjaxJson<TtActEntity> ajaxJson = new AjaxJson<>();
        TtActEntity entity = ttActService.getTtActVoByActCode(actCode);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }
    @GetMapping("getActEntitys")
    public  AjaxJson<TtActEntity> getActEntitys(@RequestParam("codes") List<String> codes) {
        AjaxJson<TtActEntity> ajaxJson = new AjaxJson<>();

        // Spring binds codes from repeated or comma-separated request parameters into the list.
        List<TtActEntity> entitys = ttActService.getActEntitys(codes);

        ajaxJson.setObjList(entitys);
        return ajaxJson;
    }

    /**
     * 跳转到活动主页
     * @return
     */
    @RequestMapping("goApiActMain")
    public ModelAndView goApiActMain() {
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActListMain");
    }

    /**
     * 跳转到明细主页
     * @return
     */
    @RequestMapping("goApiActDetailMain")
    public ModelAndView goApiActDetailMain(HttpServletRequest request ,String tempUuid) {
        // The temp id is put on the request so the rendered view can read it.
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActDetailListMain");
    }

    /**
     * datagrid 查询活动
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("findTtActPage")
    @ResponseBody
    public DataGrid findTtActPage(HttpServletRequest request,TtActVo vo){
        Page page = new EuPage(request);
        PageInfo<TtActVo> info = null;
        // The status filter is forced to the PASS value, overriding whatever the caller set in vo,
        // so this grid lists only activities with that status.
        vo.setBpmStatus(ConstantEnum.bpmStatus.PASS.getValue());
        info = ttActService.findTtActPage(vo, page);
        return new DataGrid(info);
    }

    @RequestMapping("findTtActDetailPage")
    public List<TtActDetailVo> findTtActDetailPage(HttpServletRequest request, TtActDetailVo vo) {
        Page page = new EuPage(request);
        PageInfo<TtActDetailVo> info = null;
        List<TtActDetailVo> ttActDetailVos = new ArrayList<>();
        //查询临时表中活动
        List<TtAuditActEntity> actEntities = ApiResultUtil.listResult(ttAuditActFeign.getActCodeByTempId(vo.getTempUuid()),true);
        List<String> actCodes = new ArrayList<>();
        // The single "_" entry ensures the service always gets a non-empty code list. The stream
        // result replaces the list rather than adding to it, so "_" is absent whenever real codes
        // were found.
        actCodes.add("_");
        if(CollectionUtil.listNotEmptyNotSizeZero(actEntities)) {
            actCodes = actEntities.stream().map(TtAuditActEntity::getActCode).collect(Collectors.toList());
        }
        // The returned PageInfo must not be null, since its list is read directly below.
        info = ttActDetailService.findTtActDetailByActsPage(vo, page,actCodes);
        if(CollectionUtil.listNotEmptyNotSizeZero(info.getList())){
            info.getList().forEach(item->{
                // Each row makes its own Feign call to fetch the cost-type fine entity by subclass
                // code, passing null as the first argument. The payload is cast straight from
                // getObj.
                TtCostTypeFineEntity ttCostTypeFineEntity = (TtCostTypeFineEntity) ttCostTypeFeign.getFineEntity(null,item.getActSubclassCode()).getObj();
                //只保留活动方式为DDFY或HFFY的明细，并设置是否多次核销
                if(ttCostTypeFineEntity != null && StringUtil.isNotEmpty(ttCostTypeFineEntity.getActMethodCode()) && (StringUtils.equals(ttCostTypeFineEntity.getActMethodCode(),ConstantEnum.ActMethodEnum.DDFY.getValue())||StringUtils.equals(ttCostTypeFineEntity.getActMethodCode(),ConstantEnum.ActMethodEnum.HFFY.getValue()))) {
                    // A null or empty flag defaults to "0". For example, an entity with
                    // isMultipleAudit "" yields "0", while "1" is copied as is.
                    String isMultipleAudit = StringUtil.isEmpty(ttCostTypeFineEntity.getIsMultipleAudit()) ? "0" : ttCostTypeFineEntity.getIsMultipleAudit();
                    item.setIsMultipleAudit(isMultipleAudit);
                    ttActDetailVos.add(item);
                }
            });

        }
        // Only kept rows are returned, so the list can be shorter than the page size. The page
        // totals in info are not passed back to the grid.
        return ttActDetailVos;
    }

    @RequestMapping("goApiActAdvanceMain")
    public ModelAndView goApiActAdvanceMain() {
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActAdvanceListMain");
    }

    /**
     * 分页查询预扣活动列表
     */
    @RequestMapping("findTtActAdvanceList")
    public DataGrid findTtActAdvanceList(HttpServletRequest request, TtActVo vo) {
        Page page = new EuPage(request);
        // Unlike findTtActPage, no status filter is forced here, and vo's filters reach the
        // service as given.
        PageInfo<TtActVo> ttActVos = ttActService.findTtActListForAdvance(vo,page);
        return new DataGrid(ttActVos);
    }

    @GetMapping("getActEntitysByDetailCode")
    public  AjaxJson<TtActEntity> getActEntitysByDetailCode(@RequestParam("codes") List<String> codes) {
        AjaxJson<TtActEntity> ajaxJson = new AjaxJson<>();

        List<TtActEntity> entities = ttActService.getActEntitysByDetailCode(codes);

        // The result goes into the list field via setList, not objList as in getActEntitys, so
        // callers must read that field instead.
        ajaxJson.setList(entities);
        return ajaxJson;
    }

    @PostMapping("saveOrUpdateActFine")
    AjaxJson<TtActFineEntity> saveOrUpdateActFine(@RequestBody TtActFineEntity actfine) {
        AjaxJson<TtActFineEntity> ajaxJson = new AjaxJson<>();
        //设置明细的fine字段
        TtActDetailEntity detailEntity = ttActDetailService.selectByPrimaryKey(actfine.getId());
        detailEntity.setFineStr(actfine.getAuditMaterial());
        // Selective update writes only non-null fields, so the detail's other columns keep their
        // stored values.
        ttActDetailService.updateByPrimaryKeySelective(detailEntity);
        // The incoming id held the detail's key, not a fine-row key. Clearing it means
        // insertSelective does not write the detail's id into the new fine row.
        actfine.setId(null);
        ttActFineService.insertSelective(actfine);
        ajaxJson.setObj(actfine);
        return ajaxJson;
    }

    @GetMapping("findActFineList")
    AjaxJson<TtActFineEntity> findActFineList(@RequestParam("actCode") String actCode,@RequestParam("actSubCode") String actSubCode ){
        AjaxJson<TtActFineEntity> ajaxJson = new AjaxJson<>();
        Example example = new Example(TtActFineEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Both criteria are ANDed. The actSubCode parameter is matched against the actSubclassCode
        // property.
        criteria.andEqualTo("actCode",actCode);
        criteria.andEqualTo("actSubclassCode",actSubCode);
        List<TtActFineEntity> list = ttActFineService.selectExample(example);
        ajaxJson.setObjList(list);
        return ajaxJson;
    }
    
    @ApiOperation("查询已申请未核销明细（分页）")
    @RequestMapping( value ="list" , method = RequestMethod.POST, consumes = "application/json", produces = "application/json")
    public PageInfo<TtActDetailEntity> list(@RequestBody ActListReq actListReq){
    	// Paging and filtering are left to the service, and the PageInfo is returned as the body
    	// without an AjaxJson wrapper.
    	return ttActService.list(actListReq);
    };
}
