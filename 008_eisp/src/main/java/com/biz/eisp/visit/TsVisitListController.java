/*
 * Serves the mobile route-visit screens: listing today's visit notes, temporary-route candidate
 * outlets, subordinate users, visit history, and adding a temporary route. Most handlers first
 * resolve the caller from UserUtils, ask the position Feign client for that user's positions, and
 * pass the resulting position ids with paging values to VisitNoteService or the MDM customer Feign
 * client. Every response is a Result whose success flag and message report failures. The
 * controller keeps no mutable state of its own beyond the injected collaborators, so handlers need
 * no call order.
 */
package com.biz.eisp.visit;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.utils.Result;
import com.biz.eisp.visitnote.entity.VisitInfoEntity;
import com.biz.eisp.visitnote.entity.VisitNoteEntity;
import com.biz.eisp.visitnote.service.VisitInfoService;
import com.biz.eisp.visitnote.service.VisitNoteService;
import com.biz.eisp.visitnote.vo.PageVo;
import com.biz.eisp.visitnote.vo.TsVisitApiQueryVo;
import com.biz.eisp.visitnote.vo.TsVisitClientApiVo;
import com.biz.eisp.visitnote.vo.TsVisitHisApiVo;
import com.biz.eisp.visitnote.vo.VisitNoteVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

@Api(tags = "线路拜访")
@RestController
@RequestMapping("/sfaApi/tsVisitListController")
public class TsVisitListController {

    /**
     * Used by three handlers to turn a user id into position ids, which scope every visit and
     * customer query here.
     */
    @Autowired
    private TmPositionFeign tmPositionFeign;

    @Autowired
    private VisitNoteService visitNoteService;

    @Autowired
    private MdmApiFeign mdmApiFeign;

    @Autowired
    private TmUserFeign tmUserFeign;

    @Autowired
    private VisitInfoService visitInfoService;
	/**
	 * 方法描述：根据查询条件获取线路拜访记录
	 */
	@PostMapping(value = "getVisitNoteByCon")
    @ApiOperation( value = "分页查询线路列表", notes = "userId 传参数时表示查询协议人员对应的线路，分页查询线路列表,page和rows要传",httpMethod = "POST" )
    public Result getVisitNoteByCon(@RequestBody TsVisitApiQueryVo vo) {


        Result<PageInfo<VisitNoteVo>> result=new Result<>();
        try {
            // A supplied userId means the caller is looking at another person's route as an
            // assistant; a blank one falls back to the logged-in user.
            String userId=vo.getUserId();
            // Stays empty for the caller's own route, so the equals check further down is false
            // and no assist status is added.
            String visitType="";
            if(StringUtils.isBlank(userId)){
                UserRedis user= UserUtils.getUser();
                if(user==null){
                    result.setSuccess(false);
                    result.setMsg("用户信息错误");
                    return result;
                }
                userId=user.getId();
            }else{
                visitType=SfaConstantEnum.VisitType.assit_type.getVal();
            }
            // The first argument is passed empty and only the user id filters positions;
            // ApiResultUtil.listResult unwraps the Feign response into a plain list.
            List<TmPositionVo> pos= ApiResultUtil.listResult(tmPositionFeign.getUserPositons("",userId));
            // A null or empty position list ends the request as a failure with no data, since
            // visit notes are looked up by position.
            if(CollectionUtil.listNotEmptyNotSizeZero(pos)) {
                List<String> ps = pos.stream().map(TmPositionVo::getId).collect(Collectors.toList());
                Page page_=new EuPage();
                page_.setPage(vo.getPage());
                page_.setRows(vo.getRows());
                //根据职位信息获取信息
                PageInfo<VisitNoteVo> pageInfo = visitNoteService.getVisitInfo(vo, ps, DateUtils.getDateStrByFormat(new Date(), "yyyy-MM-dd"), vo.getClientName(), page_);
                if(visitType.equals( SfaConstantEnum.VisitType.assit_type.getVal())){
                    checkVisitAssit(pageInfo);
                }
                result.setObj(pageInfo);
            }else {
                result.setSuccess(false);
                result.setMsg("未配置职位，查询失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("查询失败");
        }
        return result;
    }

    /**
     * For each row, visitStatus defaults to "0" and is replaced by the visitAction of the first
     * matching assist-type record whose action is in or out. One query runs per row, so a page of
     * 20 notes costs 20 lookups. No ordering is set on the Example, so when both in and out
     * records exist, the status comes from whichever the query returns first.
     */
    private void checkVisitAssit(PageInfo<VisitNoteVo> pageInfo){
        if(pageInfo!=null&& CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())){
            pageInfo.getList().forEach(item->{
                item.setVisitStatus("0");
                Example example=new Example(VisitInfoEntity.class);
                Example.Criteria criteria=example.createCriteria();
                // Matching on both visitId and clientId ties the record to this exact note and
                // outlet.
                criteria.andEqualTo("visitId",item.getId());
                criteria.andEqualTo("clientId",item.getClientId());
                criteria.andEqualTo("visitType", SfaConstantEnum.VisitType.assit_type.getVal());
                List<String> vacts=new ArrayList<>();
                vacts.add(SfaConstantEnum.VisitAction.in.getVal());
                vacts.add(SfaConstantEnum.VisitAction.out.getVal());
                criteria.andIn("visitAction",vacts);
                List<VisitInfoEntity> list=  visitInfoService.selectExample(example);
                if(CollectionUtil.listNotEmptyNotSizeZero(list)){
                    item.setVisitStatus(list.get(0).getVisitAction());
                }
            });
        }
    }

    /**
     * 方法描述：根据用户职位及条件分页查询客户
     */
    @PostMapping(value = "getVisitClientList")
    @ApiOperation(value = "分页查询临时线路网点", notes = "分页查询临时线路网点,page和rows要传", httpMethod = "POST")
    public Result<PageInfo<VisitNoteVo>> getVisitClientList(@RequestBody TsVisitClientApiVo apiVo) {

        // Unlike getVisitNoteByCon, this handler has no try/catch, so exceptions from the Feign
        // calls or the service propagate out of the method.
        Result<PageInfo<VisitNoteVo>> result = new Result<PageInfo<VisitNoteVo>>();
        UserRedis user = UserUtils.getUser();
        if (user == null || StringUtils.isBlank(user.getId())) {
            result.setMsg("用户信息为空，查询失败");
            result.setSuccess(false);
            return result;
        }
        // Stays null when no positions are found, so the failure response carries a null obj.
        PageInfo pageInfo = null;
        List<TmPositionVo> pos = ApiResultUtil.listResult(tmPositionFeign.getUserPositons("", user.getId()));
        if (CollectionUtil.listNotEmptyNotSizeZero(pos)) {
            List<String> ps = pos.stream().map(TmPositionVo::getId).collect(Collectors.toList());
            Map<String, Object> param = new HashMap<>();
            param.put("page", apiVo.getPage());
            param.put("rows", apiVo.getRows());
            param.put("customerName", apiVo.getClientName());
            // Position ids are sent as one comma-joined string; for example, ids P1 and P2 become
            // "P1,P2".
            param.put("posId", StringUtils.join(ps, ","));
            pageInfo = ApiResultUtil.pageInfoResult(mdmApiFeign.getCustomerByPosIdPage(param));
            if (pageInfo != null) {
                List<TmCustomerResultVo> resultVos = pageInfo.getList();
                if (CollectionUtil.listNotEmptyNotSizeZero(resultVos)) {
                    // Only a non-empty page is handed to the service, which replaces the raw
                    // customer list. Paging totals from the MDM response are kept.
                    pageInfo.setList(visitNoteService.getCheckCustomerVisit(resultVos, apiVo));
                }
            }
        } else {
            result.setSuccess(false);
            result.setMsg("未配置职位，查询失败");
        }

        result.setObj(pageInfo);
        return result;
    }

    /**
     * 方法描述：手机端添加拜访线路(临时线路)
     */
    @GetMapping(value = "addLineTemp")
    @ApiImplicitParams({
            @ApiImplicitParam( name = "clientId", value = "网点id", required = true, dataType = "String", paramType = "query" ),
            @ApiImplicitParam( name = "clientType", value = "网点类型", required = true, dataType = "String", paramType = "query" )
    })
    @ApiOperation( value = "手机端添加拜访线路(临时线路)", notes = "手机端添加拜访线路(临时线路)",httpMethod = "GET" )
    public  Result<VisitNoteEntity> addLineTemp(@RequestParam(value = "clientId") String clientId,
                                                @RequestParam(value = "clientType") String clientType){

        Result<VisitNoteEntity> result=new Result<VisitNoteEntity>();
        try{

            // Creates the temporary route note for one outlet; the service decides whether the
            // outlet may be added.
            VisitNoteEntity entity= visitNoteService.addLIneTemp(clientId,clientType);

            result.setObj(entity);

        } catch (BusinessException e) {
            result.setMsg(e.getMessage());
            result.setSuccess(false);
        }catch (Exception e){
            e.printStackTrace();
            result.setMsg("添加临时线路失败！");
            result.setSuccess(false);
        }

        return result;
    }

    /**
     * 方法描述：查下级人员及岗位
     */

    @PostMapping(value = "getDownUserByCon")
    @ApiOperation( value = "查下级人员及岗位", notes = "查下级人员及岗位,page和rows要传",httpMethod = "POST" )
    public  Result getDownUserByCon(@RequestBody PageVo pageVo){

        Result<PageInfo<TmUserVo>> result = new Result<PageInfo<TmUserVo>>();

        UserRedis user = UserUtils.getUser();

        // A session without a user id is rejected before any remote call, so the Feign query never
        // runs for an anonymous caller.
        if(user == null || StringUtils.isBlank(user.getId())) {
            result.setSuccess(false);
            result.setMsg("用户无权限");
            return result;
        }

        // The user Feign endpoint reads userId, page and rows from this map; only the session
        // user's id is sent, so a caller can list only their own subordinates.
        Map<String,Object> map = new HashMap<String,Object>();
        map.put( "userId",user.getId());
        map.put("page", pageVo.getPage());
        map.put("rows", pageVo.getRows());
        // No try/catch surrounds this call, so a Feign failure propagates instead of becoming a
        // failure Result.
        result.setObj(ApiResultUtil.pageInfoResult(tmUserFeign.getDownUserByCon(map)));

        return result;

    }


    @PostMapping( value = "findHistoryVisit")
    @ApiOperation( value = "分页查询历史拜访线路网点", notes = "分页查询历史临时线路网点,page和rows要传",httpMethod = "POST" )
    public Result findHistoryVisit(@RequestBody TsVisitHisApiVo vo){
        Result<PageInfo<VisitNoteVo>> result=new Result<>();

        UserRedis user=UserUtils.getUser();
        // Only a null session is rejected here. The user id itself is not checked for blankness,
        // unlike getVisitClientList and getDownUserByCon.
        if(user==null){
            result.setSuccess(false);
            result.setMsg("用户信息错误");
            return result;
        }
        String userId=user.getId();
        // History is always scoped to the logged-in user's positions; unlike getVisitNoteByCon,
        // there is no assist mode and no visit-status marking.
        List<TmPositionVo> pos= ApiResultUtil.listResult(tmPositionFeign.getUserPositons("",userId));
        if(CollectionUtil.listNotEmptyNotSizeZero(pos)) {
            List<String> ps = pos.stream().map(TmPositionVo::getId).collect(Collectors.toList());
            Page page_=new EuPage();
            page_.setPage(vo.getPage());
            page_.setRows(vo.getRows());
            //根据职位信息获取信息
            PageInfo<VisitNoteVo> pageInfo = visitNoteService.getVisitHisInfo(ps,vo,page_);
            result.setObj(pageInfo);
        }else {
            // As in the other list handlers, a user with no positions gets a failure message and
            // no page.
            result.setSuccess(false);
            result.setMsg("未配置职位，查询失败");
        }
        return  result;
    }



}
