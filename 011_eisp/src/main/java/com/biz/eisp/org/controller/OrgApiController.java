/*
 * REST endpoints under /mdmApi/orgApiController that serve organization master data to other
 * services. Each handler builds a new AjaxJson, calls OrgService, and places the result in obj,
 * objList or pageInfo. The user-based handlers first use PositionService to turn a user id or
 * login name into positions. They then go from position to org id to org records or codes. One
 * handler also writes a per-org-code entry through RedisService, and the handlers share no state
 * apart from the injected services.
 */
package com.biz.eisp.org.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.OrgRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.Globals;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.tree.TreeGrid;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p> 描述：组织接口 </p>
 */
@Api(tags = "MDM-组织", description = "CRM-MDM MDM组织信息")
@RestController
@RequestMapping("/mdmApi/orgApiController")
public class OrgApiController {

    /**
     * Spring-injected, and every handler below calls it for the actual organization lookups.
     */
    @Autowired
    private OrgService orgService;
    /**
     * Used only by the three user-based handlers, to resolve a user id or login name into the main
     * position or all positions.
     */
    @Autowired
    private PositionService positionService;
    /**
     * Used only by getOrgByRedis, which writes to the cache and never reads from it.
     */
    @Autowired
    private RedisService redisService;

    /**
     * Both parameters are optional and are passed straight through, so OrgService.getOrgByPos
     * decides which one is used. Whatever it returns, including null, goes into obj.
     */
    @ApiOperation(value = "根据岗位得到组织", notes = "根据岗位id或者岗位编码得到组织，返回结果obj", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "posId", value = "职位ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "posCode", value = "职位编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgByPos")
    public AjaxJson<TmOrgVo> getOrgByPos(@RequestParam(value = "posId", required = false) String posId,
                                         @RequestParam(value = "posCode", required = false) String posCode) {
        AjaxJson<TmOrgVo> ajaxJson = new AjaxJson();

        TmOrgVo tmOrgVo = orgService.getOrgByPos(posId, posCode);

        ajaxJson.setObj(tmOrgVo);

        return ajaxJson;
    }

    /**
     * Passes null as the third, name argument of getOrgList, so this is the same query as
     * getOrgListNew with no name filter.
     */
    @ApiOperation(value = "查询组织树", notes = "树状查询指定组织及其下级组织objList", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "组织ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgList")
    public AjaxJson<TmOrgEntity> getOrgList(@RequestParam(value = "orgId", required = false) String orgId, @RequestParam(value = "orgCode", required = false) String orgCode) {
        AjaxJson<TmOrgEntity> ajaxJson = new AjaxJson();

        List<TmOrgEntity> orgEntities = orgService.getOrgList(orgId, orgCode,null);

        ajaxJson.setObjList(orgEntities);

        return ajaxJson;
    }

    /**
     * Like getOrgList, but it also accepts an optional orgName query parameter, which the Swagger
     * parameter list does not declare.
     */
    @ApiOperation(value = "查询组织树", notes = "树状查询指定组织及其下级组织objList", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "组织ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgListNew")
    public AjaxJson<TmOrgEntity> getOrgListNew(@RequestParam(value = "orgId", required = false) String orgId, @RequestParam(value = "orgCode", required = false) String orgCode,@RequestParam(value = "orgName", required = false) String orgName) {
        AjaxJson<TmOrgEntity> ajaxJson = new AjaxJson();

        // orgName goes in as the third argument, next to the id and code filters.
        List<TmOrgEntity> orgEntities = orgService.getOrgList(orgId, orgCode,orgName);

        ajaxJson.setObjList(orgEntities);

        return ajaxJson;
    }

    /**
     * Runs the same downward query as getOrgListDown but returns only each entity's orgCode.
     */
    @ApiOperation(value = "根据组织id或者组织编码，查询当前及其下级所有组织编码集合", notes = "根据组织id或者组织编码，查询当前及其下级所有组织编码集合", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "组织ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgListDownCodes")
    public AjaxJson<String> getOrgListDownCodes(@RequestParam(value = "orgId", required = false) String orgId, @RequestParam(value = "orgCode", required = false) String orgCode) {
        AjaxJson<String> ajaxJson = new AjaxJson();

        List<TmOrgEntity> orgEntities = orgService.getOrgListDown(orgId, orgCode);

        List<String> codes = new ArrayList<>();

        // When the guard fails, codes stays the empty ArrayList created above, so objList is set
        // to an empty list rather than to whatever the service returned.
        if(CollectionUtil.listNotEmptyNotSizeZero(orgEntities)){
            // Keeps the service's order and does not remove duplicates: three entities give three
            // codes.
            codes = orgEntities.stream().map(TmOrgEntity::getOrgCode).collect(Collectors.toList());

        }

        ajaxJson.setObjList(codes);

        return ajaxJson;
    }

    /**
     * Returns the entities from getOrgListDown unchanged, with no empty-check, unlike the
     * codes-only variant.
     */
    @ApiOperation(value = "根据组织id或者组织编码，查询当前及其下级所有组织集合", notes = "根据组织id或者组织编码，查询当前及其下级所有组织集合", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "组织ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgListDown")
    public AjaxJson<TmOrgEntity> getOrgListDown(@RequestParam(value = "orgId", required = false) String orgId, @RequestParam(value = "orgCode", required = false) String orgCode) {
        AjaxJson<TmOrgEntity> ajaxJson = new AjaxJson();

        List<TmOrgEntity> orgEntities = orgService.getOrgListDown(orgId, orgCode);

        ajaxJson.setObjList(orgEntities);

        return ajaxJson;
    }

    /**
     * Looks only at the user's main position, not every position, and returns the code of that
     * position's org.
     */
    @ApiOperation(value = "查询用户当前职位对应的组织编码集合", notes = "查询用户当前职位对应的组织编码集合", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "用户登录账号", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgCodesByUser")
    public AjaxJson<String> getOrgCodesByUser(@RequestParam(value = "userId", required = false) String userId, @RequestParam(value = "userName", required = false) String userName) {
        AjaxJson<String> ajaxJson = new AjaxJson();

        //根据用户，查询当前用户当前职位id
        TmPositionVo positionVo = positionService.getUserMainPositon(userName, userId);

        List<String> codes = new ArrayList<>();

        // With no main position, the response goes back with objList never set, not even to the
        // empty codes list.
        if (positionVo == null) {

            return ajaxJson;
        }

        // The list holds exactly one org id, so the loop below runs once.
        List<String> orgIds = new ArrayList<>();
        //获取组织id
        orgIds.add(positionVo.getOrgId());

        for (String ordId : orgIds) {
            //组装组织信息-根居组织id查询组织信息

            TmOrgVo tmOrgVo = orgService.getOrgByIdOrCode(ordId, null);

            // An org id that resolves to nothing is skipped, so the result can be an empty list.
            if (tmOrgVo != null) {

                codes.add(tmOrgVo.getOrgCode());


            }
        }
        //去重
        codes = codes.stream().distinct().collect(Collectors.toList());

        ajaxJson.setObjList(codes);

        return ajaxJson;
    }

    /**
     * Same user-to-main-position step as getOrgCodesByUser, then expands that org to itself and
     * all its subordinates through getOrgListDown.
     */
    @ApiOperation(value = "查询用户当前职位对应的组织编码 当前及其下级集合", notes = "查询用户当前职位对应的组织编码 当前及其下级集合", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "用户登录账号", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgCodesDownByUser")
    public AjaxJson<String> getOrgCodesDownByUser(@RequestParam(value = "userId", required = false) String userId, @RequestParam(value = "userName", required = false) String userName) {
        AjaxJson<String> ajaxJson = new AjaxJson();

        List<String> codes = new ArrayList<>();

        //根据用户，查询当前用户当前职位
        TmPositionVo positionVo = positionService.getUserMainPositon(userName, userId);

        // No main position means an early return with objList left unset.
        if (positionVo == null) {

            return ajaxJson;
        }

        List<String> orgIds = new ArrayList<>();
        //获取组织id
        orgIds.add(positionVo.getOrgId());

        //查询集合数据
        List<TmOrgEntity> entities = new ArrayList<>();

        for (String ordId : orgIds) {
            // Only the id is given, with the code passed as null, so the lookup is by org id.
            List<TmOrgEntity> entitiesTemp = orgService.getOrgListDown(ordId, null);

            // Empty results from the service add nothing.
            if (CollectionUtil.listNotEmptyNotSizeZero(entitiesTemp)) {
                entities.addAll(entitiesTemp);
            }
        }
        //去重

        codes = entities.stream().map(TmOrgEntity::getOrgCode).distinct().collect(Collectors.toList());

        // The codes are distinct, in first-seen order: entities coded A, B, A give [A, B].
        ajaxJson.setObjList(codes);

        return ajaxJson;
    }


    /**
     * Passes null for both filter arguments of getOrgListAll, so the call is unfiltered.
     */
    @ApiOperation(value = "查询所有组织", notes = "查询所有组织，返回值在objList", httpMethod = "GET")
    @GetMapping("getOrgListAll")
    public AjaxJson<TmOrgEntity> getOrgListAll() {
        AjaxJson<TmOrgEntity> ajaxJson = new AjaxJson();

        List<TmOrgEntity> orgEntities = orgService.getOrgListAll(null, null);

        ajaxJson.setObjList(orgEntities);

        return ajaxJson;
    }

    /**
     * Takes its filter as a JSON body and returns TreeGrid rows built by findTmOrgList.
     */
    @PostMapping("getTmOrgEntityTree")
    public AjaxJson<TreeGrid> getTmOrgEntityTree(@RequestBody TmOrgVo tmOrgVo) {
        AjaxJson<TreeGrid> ajaxJson = new AjaxJson();

        List<TreeGrid> treeGrids = orgService.findTmOrgList(tmOrgVo);

        ajaxJson.setObjList(treeGrids);

        return ajaxJson;
    }

    /**
     * Works in two steps: first resolve the org by id or code, then query its ancestors by the
     * resolved id, so a request with only orgCode still works.
     */
    @ApiOperation(value = "查询当前组织及组织上级", notes = "查询当前组织及组织上级objList", httpMethod = "POST")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "组织ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @PostMapping("getOrgUpById")
    public AjaxJson<TmOrgVo> getOrgUpById(@RequestParam(value = "orgId", required = false) String orgId, @RequestParam(value = "orgCode", required = false) String orgCode) {
        AjaxJson<TmOrgVo> ajaxJson = new AjaxJson();

        TmOrgVo tmOrgVo = orgService.getOrgByIdOrCode(orgId, orgCode);
        // An unknown org returns at once with objList unset.
        if (tmOrgVo == null) {
            return ajaxJson;
        }
        //查询组织及组织上级
        List<TmOrgVo> tmOrgVoList = orgService.getOrgUpById(tmOrgVo.getId());

        ajaxJson.setObjList(tmOrgVoList);

        return ajaxJson;
    }


    /**
     * A single lookup. obj is null when neither the id nor the code matches.
     */
    @ApiOperation(value = "根据组织ID或者组织编码查询组织实体", notes = "根据组织ID或者组织编码查询组织实体obj", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "组织ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgByIdOrCode")
    public AjaxJson<TmOrgVo> getOrgByIdOrCode(@RequestParam(value = "orgId", required = false) String orgId,
                                              @RequestParam(value = "orgCode", required = false) String orgCode) {
        AjaxJson<TmOrgVo> ajaxJson = new AjaxJson();

        // The variable name is plural, but it holds one TmOrgVo.
        TmOrgVo orgEntities = orgService.getOrgByIdOrCode(orgId, orgCode);

        ajaxJson.setObj(orgEntities);

        return ajaxJson;
    }

    /**
     * Despite the name, reads through OrgService rather than Redis, then stores the result in the
     * cache and returns it.
     */
    @ApiOperation(value = "根据组织编码从缓存查询组织信息", notes = "根据组织编码从缓存查询组织信息", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping("getOrgByRedis")
    public AjaxJson<OrgRedis> getOrgByRedis(@RequestParam(value = "orgCode", required = false) String orgCode) {
        AjaxJson<OrgRedis> ajaxJson = new AjaxJson();
        // Only orgcoderule is filled on this object. Other fields keep their defaults.
        OrgRedis orgRedis = new OrgRedis();
        TmOrgVo orgEntities = orgService.getOrgByIdOrCode(null, orgCode);

        // Globals.NO_SENSE is the fallback when the org is missing or its code rule is empty.
        String orgcoderule = Globals.NO_SENSE;

        if(orgEntities!=null){

            // Replaces the fallback only with a non-empty code rule.
            orgcoderule = StringUtil.isNotEmpty(orgEntities.getCodeRule())? orgEntities.getCodeRule():orgcoderule;
        }

        orgRedis.setOrgcoderule(orgcoderule);

        // Writes on every call, including for unknown codes, and overwrites any earlier entry
        // under the same key. A null orgCode becomes the key mdm_org_one_null through string
        // concatenation.
        redisService.setHours("mdm_org_one_" + orgCode, orgRedis, 1L);

        ajaxJson.setObj(orgRedis);

        return ajaxJson;
    }


    /**
     * The body's fields act as query criteria, and every match is returned in objList.
     */
    @ApiOperation(value = "根据组织属性精确查询组织", notes = "根据组织属性精确查询组织", httpMethod = "POST")
    @PostMapping("getOrgByparam")
    public AjaxJson<TmOrgVo> getOrgByparam(@RequestBody TmOrgVo tmOrgVo) {
        AjaxJson<TmOrgVo> ajaxJson = new AjaxJson();

        List<TmOrgVo> tmOrgVos = orgService.getOrgByparam(tmOrgVo);

        ajaxJson.setObjList(tmOrgVos);

        return ajaxJson;
    }

    /**
     * Unlike the main-position handlers, walks every position of the user and collects one org per
     * position through getOrgByPos(positionId, null).
     */
    @ApiOperation(value = "根据用户id或者登录账号获取对应的所有企业组织列表集合", notes = "根据用户id或者登录账号获取对应的所有企业组织列表集合", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "登录账号", required = false, dataType = "String", paramType = "query")})
    @GetMapping("getOrgListByUser")
    public AjaxJson<TmOrgVo> getOrgListByUser(@RequestParam(value = "userId", required = false) String userId, @RequestParam(value = "userName", required = false) String userName) {
        AjaxJson<TmOrgVo> ajaxJson = new AjaxJson();
        List<TmOrgVo> orgVos = new ArrayList<>();
        List<TmPositionVo> positionVos = positionService.getUserPositons(userName, userId);
        // No positions gives an explicitly empty objList, so callers here get a list rather than
        // null.
        if (CollectionUtil.listEmpty(positionVos)) {
            ajaxJson.setObjList(orgVos);
            return ajaxJson;
        }
        for (TmPositionVo vo : positionVos) {
            TmOrgVo tmOrgVo = orgService.getOrgByPos(vo.getId(), null);
            // Positions with no org are dropped.
            if (tmOrgVo != null) {
                orgVos.add(tmOrgVo);
            }
        }
        // Returning here skips the dedupe step when nothing was found.
        if (CollectionUtil.listEmpty(orgVos)) {
            ajaxJson.setObjList(orgVos);
            return ajaxJson;
        }

        // Removes duplicates by org id through a TreeSet keyed on getId. The first occurrence is
        // kept and the result is sorted by id: positions mapping to orgs 20, 10, 20 give [10, 20].
        // Every id must be non-null, because Comparator.comparing cannot order null keys.
        orgVos = orgVos.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(TmOrgVo::getId))), ArrayList::new));
        ajaxJson.setObjList(orgVos);
        return ajaxJson;
    }

    /**
     * Paging values travel inside the same JSON body as the filter fields.
     */
    @ApiOperation(value = "分页查询组织列表", notes = "分页查询组织列表", httpMethod = "POST")
    @PostMapping("findOrgListMainPage")
    public AjaxJson<TmOrgVo> findOrgListMainPage(@RequestBody TmOrgVo tmOrgVo) {
        AjaxJson<TmOrgVo> ajaxJson = new AjaxJson();
        Page page = new Page();

        // Page number and page size are copied from the body into Page before the query runs.
        page.setPage(tmOrgVo.getPage());
        page.setRows(tmOrgVo.getRows());
        ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
        // The paged result goes into pageInfo, not objList.
        PageInfo<TmOrgVo> orgVoPageInfo = orgService.findOrgListMainPage(tmOrgVo, page);
        ajaxJson.setPageInfo(orgVoPageInfo);
        return ajaxJson;

    }
}
