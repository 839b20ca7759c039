/*
 * Exposes position master-data lookups over HTTP under /mdmApi/positionApiController. Each handler
 * takes query parameters or a JSON body and forwards them to PositionService or
 * RoleActivitiService. It wraps what comes back in an AjaxJson, and callers must read the matching
 * field: obj for single records, objList or list for collections, and pageInfo for paged queries.
 * The handlers share only the three injected services and keep no state between requests, so no
 * call order is needed. The one side effect beyond querying is the Redis write in
 * getPositionForRedis.
 */
package com.biz.eisp.position.controller;

import com.biz.eisp.activiti.service.RoleActivitiService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.PositionRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.Globals;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.user.TmUserVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位信息 控制器
 */
@Api(tags = "MDM-职位", description = "CRM-MDM MDM职位信息")
@RestController
@RequestMapping("/mdmApi/positionApiController")
public class PositionApiController {
    /**
     * Backs most endpoints here: single and batch position lookups, paging, user-to-position
     * queries and parent lookups.
     */
    @Autowired
    private PositionService positionService;
    /**
     * Serves the endpoints that resolve positions through a workflow role code (findPosByActRole
     * and the three role-code GET methods).
     */
    @Autowired
    private RoleActivitiService roleActivitiService;
    /**
     * Used only by getPositionForRedis, which writes the looked-up code rule into the cache.
     */
    @Autowired
    private RedisService redisService;


    /**
     * 读取岗位信息ById或者posCode
     *
     * @param posId  岗位ID
     * @param posCode 岗位编码
     */
    @ApiOperation(value = "获取职位信息", notes = "根据职位ID或者职位编码获取职位信息", httpMethod = "GET")
    @ApiImplicitParams({
            // Both parameters are optional, so the service receives whichever one the caller sent,
            // possibly both or neither.
            @ApiImplicitParam(name = "posId", value = "职位ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "posCode", value = "职位编码", required = false, dataType = "String", paramType = "query")
    })
    @GetMapping(value = "getPosition")
    public AjaxJson<TmPositionVo> getPosition(@RequestParam(value = "posId",required = false)String posId,@RequestParam(value = "posCode",required=false)String posCode) {
        AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
        // Either argument may be null; this controller passes them through unchanged and leaves
        // any validation to the service.
        TmPositionEntity tmPositionEntity = positionService.getTmPosition(posId, posCode);
        TmPositionVo tmPositionVo = new TmPositionVo();
        // A missing position leaves obj null, so callers must null-check obj rather than rely on
        // the success flag. The empty Vo built above is then discarded.
        if(tmPositionEntity == null){
            ajaxJson.setObj(null);
        }else{
            // Spring's BeanUtils copies readable properties onto writable properties of the same
            // name and compatible type, so entity fields without a matching Vo property are
            // dropped from the response.
            BeanUtils.copyProperties(tmPositionEntity, tmPositionVo);
            ajaxJson.setObj(tmPositionVo);
        }
        return ajaxJson;
    }

    /**
     * 根据职位编码获取缓存信息
     * @param posCode
     * @return
     */
    @ApiOperation(value = "根据职位编码获取缓存信息", notes = "根据职位编码获取缓存信息", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "posCode", value = "职位编码", required = false, dataType = "String", paramType = "query"),
    })
    @GetMapping(value = "getPositionForRedis")
    public AjaxJson<PositionRedis> getPositionForRedis(@RequestParam(value = "posCode",required = true)String posCode) {
        // The PositionRedis sent back is the same object that gets written to the cache, so the
        // response and the cached value always agree.
        AjaxJson<PositionRedis> ajaxJson = new AjaxJson<>();
        PositionRedis positionRedis = new PositionRedis();
        // Looks up by code only; the id argument is fixed to null.
        TmPositionEntity tmPositionEntity = positionService.getTmPosition(null, posCode);
        // Globals.NO_SENSE is the fallback code rule. It is kept when the position is not found or
        // its codeRule is empty. For example, posCode "P1" whose entity has an empty codeRule
        // yields NO_SENSE.
        String poscoderule = Globals.NO_SENSE;
        if(tmPositionEntity != null){
            poscoderule = StringUtil.isNotEmpty(tmPositionEntity.getCodeRule()) ? tmPositionEntity.getCodeRule() : poscoderule;
        }
        positionRedis.setPoscoderule(poscoderule);
        // The cache write happens on both the found and not-found paths. Keys are "mdm_pos_one_"
        // plus the raw code, so "P1" is stored under "mdm_pos_one_P1", with 1L as the hours
        // argument.
        redisService.setHours("mdm_pos_one_" + posCode, positionRedis, 1L);
        ajaxJson.setObj(positionRedis);
        return ajaxJson;
    }

    /**
     * 批量查询职位信息
     *
     * @param posCodes
     */
    @ApiOperation(value = "获取职位信息", notes = "获取职位信息", httpMethod = "POST")
	@PostMapping(value = "getPositionByCodes")
    public AjaxJson<TmPositionEntity> getPositionByCodes(@RequestBody List<String> posCodes) {
        AjaxJson<TmPositionEntity> ajaxJson = new AjaxJson<>();
        // The body must be a JSON array of strings. Ids are passed as null, so only the code list
        // filters the query.
        List<TmPositionEntity> tmPositionEntitys = positionService.getPositionList(null, posCodes);
        // Results go into the list field, not objList as in getPositionList, so callers of the two
        // batch endpoints read different fields.
        ajaxJson.setList(tmPositionEntitys);
        return ajaxJson;
    }


    /**
     * 查询职位信息列表
     *
     * @param param
     */
    @ApiOperation(value = "查询职位信息列表", notes = "查询职位信息列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo", httpMethod = "POST")
    @PostMapping(value = "findPositionByPage")
    public AjaxJson<TmPositionVo> findPositionByPage(@RequestBody Map<String, Object> param) {
        AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
        // The same map feeds both the Page, which picks up the paging keys such as "page" and
        // "rows" per the API notes, and the service as filter criteria.
        Page page = new Page(param);
        // The result is already a PageInfo, so total count and page metadata reach the caller
        // through pageInfo unchanged.
        PageInfo<TmPositionVo> tmPositionEntitys = positionService.findTmPositionAndUserPage(param, page);
        ajaxJson.setPageInfo(tmPositionEntitys);
        return ajaxJson;
    }

    /**
     * 查询职位信息列表（包括职位的执行人信息）
     *
     * @param param
     */
    @ApiOperation("查询职位信息列表移动端接口")
    @PostMapping(value = "findTmPositionAndUserPageForMobile")
    public AjaxJson<TmPositionVo> findTmPositionAndUserPageForMobile(@RequestBody Map<String, Object> param) {
        AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
        // Paging is read from the body map while the search text is pulled out separately below.
        Page page = new Page(param);
        String nameOrCode = null;
        // A missing or null "nameOrCode" leaves the filter null. A present value must be a JSON
        // string, since the cast below fails on numbers or objects.
        if (null != param.get("nameOrCode")) {
            nameOrCode = (String) param.get("nameOrCode");
        }
        PageInfo<TmPositionVo> tmPositionEntitys = positionService.findTmPositionAndUserPageForMobile(nameOrCode, page);
        ajaxJson.setPageInfo(tmPositionEntitys);
        return ajaxJson;
    }

    /**
     * 获取所传职位的上级职位用户
     */
    @ApiOperation(value = "获取所传职位的上级职位用户", notes = "获取所传职位的上级职位用户", httpMethod = "POST")
    @PostMapping(value = "findUpPositionUser")
    public AjaxJson<TmUserVo> findUpPositionUser(@RequestParam(value = "posId",required = false)String posId) {
        // The service builds the whole AjaxJson, including success flag and message, and the
        // controller returns it unchanged. posId is optional and may arrive null.
        AjaxJson<TmUserVo> ajaxJson = positionService.findUpPositionUser(posId);
        return ajaxJson;
    }

    /**
     * 获取用户所有职位信息（多条）
     *
     * @param userName
     * @param id
     * @return
     */
    @ApiOperation(value = "获取用户所有职位信息", notes = "用户所有职位信息ObjList，不排除停用", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userName", value = "用户账号", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "id", value = "用户ID", required = false, dataType = "String", paramType = "query")
    })
    @GetMapping(value = "getUserPositons")
    public AjaxJson<TmPositionVo> getUserPositons(@RequestParam(value = "userName", required = false) String userName, @RequestParam(value = "id", required = false) String id) {
        AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
        // The result goes into objList. Per the API notes it includes disabled positions; the
        // controller applies no status filter of its own.
        List<TmPositionVo> list = positionService.getUserPositons(userName, id);
        ajaxJson.setObjList(list);
        return ajaxJson;
    }

    /**
     * @Description: 获取用户主职位信息 无缓存
     * @Param: [userName, id]
     * @return: com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.position.TmPositionVo>
     */
    @ApiOperation(value = "获取用户主职位信息", notes = "获取用户主职位信息，无缓存。 返回结果obj", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userName", value = "用户账号", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "id", value = "用户ID", required = false, dataType = "String", paramType = "query")
    })
    @GetMapping(value = "getUserMainPositon")
    public AjaxJson<TmPositionVo> getUserMainPositon(@RequestParam(value = "userName", required = false) String userName, @RequestParam(value = "id", required = false) String id) {
        AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
        // This is the only endpoint here that catches exceptions itself. Any failure inside the
        // service becomes a normal response instead of propagating to the framework.
        try{
            TmPositionVo tmPositionVo = positionService.getUserMainPositon(userName, id);
            ajaxJson.setObj(tmPositionVo);
        }catch (Exception e){
            // On failure the stack trace goes to standard error, success becomes false, and the
            // message is set to the fixed text "查询失败". obj is never set on this path.
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("查询失败");
        }
        return ajaxJson;
    }

    /**
     * @Description: 根据职位编码集获取用户信息和职位信息
     * @Param: [posCodes]
     * @return: com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.position.TmPositionVo>
     */
    @ApiOperation(value = "根据职位编码集获取用户信息和职位信息", notes = "根据职位编码集获取用户信息和职位信息", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "posCodes", value = "职位集", required = true, dataType = "String", paramType = "query"),
    })
    @GetMapping(value = "getUserAndPositionInfoByPosCodes")
    public AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodes(@RequestParam("posCodes") String posCodes){
        AjaxJson<TmPositionVo> json = new AjaxJson<TmPositionVo>();
        // posCodes arrives as one raw string and is not split here; the service decides how to
        // parse it. The single result object is returned in obj.
        json.setObj(positionService.getUserAndPositionInfoByPosCodes(posCodes));
        return json;
    }

    /**
     * @Description: 根据职位编码集获取用户信息和职位信息
     * @Param: [posCodes]
     * @return: com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.position.TmPositionVo>
     */
    @ApiOperation(value = "根据职位编码集获取用户信息和职位信息列表", notes = "根据职位编码集获取用户信息和职位信息", httpMethod = "GET")
    @ApiImplicitParams({
            // Takes the same input as getUserAndPositionInfoByPosCodes but returns the results in
            // list rather than one value in obj.
            @ApiImplicitParam(name = "posCodes", value = "职位集", required = true, dataType = "String", paramType = "query"),
    })
    @GetMapping(value = "getUserAndPositionInfoByPosCodesList")
    public AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodesList(@RequestParam("posCodes") String posCodes){
        AjaxJson<TmPositionVo> json = new AjaxJson<TmPositionVo>();
        json.setList(positionService.getUserAndPositionInfoByPosCodesList(posCodes));
        return json;
    }

    /**
     * 根据流程角色获取职位列表
     *
     * @param param
     */
    @ApiOperation(value = "根据流程角色获取职位列表", notes = "根据流程角色获取职位列表,{\"page\":\"当前页\",\"rows\":\"每页行数\",\"roleCode\":\"角色编码\"},返回分页数据 在pageInfo", httpMethod = "POST")
    @PostMapping(value = "findPosByActRole")
    public AjaxJson<TmPositionVo> findPosByActRole(@RequestBody Map<String, Object> param) {
        AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
        // Paging keys come from the same body map that carries roleCode.
        Page page = new Page(param);
        // "roleCode" must be present in the body. A missing key makes param.get return null, and
        // toString then throws a NullPointerException before any query runs. Non-string values are
        // turned into text by toString.
        String roleCode = param.get("roleCode").toString();
        // Role-to-position resolution is delegated to RoleActivitiService, which returns the
        // PageInfo directly.
        PageInfo<TmPositionVo> pageInfo = roleActivitiService.findPosByActRole(roleCode, page);
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }


    /**
     * @Description: 根据流程角色编码，或者职位编码获取 职位
     * @Param: [roleCode, posId]
     * @return: com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.position.TmPositionVo>
     */
    @ApiOperation(value = "根据流程角色编码，或者职位编码获取 职位 ", notes = "根据流程角色编码，或者职位编码获取 职位", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleCode", value = "流程角色编码", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "posId", value = "职位", required = false, dataType = "String", paramType = "query")
    })
    @GetMapping(value = "getPositionByRoleCodeAndPositionId")
    public AjaxJson<TmPositionVo> getPositionByRoleCodeAndPositionId(@RequestParam(value = "roleCode", required = false) String roleCode, @RequestParam(value = "posId", required = false) String posId) {
        AjaxJson<TmPositionVo> json = new AjaxJson<TmPositionVo>();
        // Both parameters are optional and passed through as sent. The single matching position
        // comes back in obj.
        json.setObj(roleActivitiService.getPositionByRoleCodeAndPositionId(roleCode, posId));
        return json;
    }

    /**
     * @Description: 根据流程角色编码，或者职位编码获取 上级职位列表
     * @Param: [roleCode, posId]
     * @return: com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.position.TmPositionVo>
     */
    @ApiOperation(value = "根据流程角色编码，或者职位编码获取 上级职位列表 ", notes = "根据流程角色编码，或者职位编码获取 上级职位列表", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleCode", value = "流程角色编码", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "posId", value = "职位", required = false, dataType = "String", paramType = "query")
    })
    @GetMapping(value = "findParentPositionByRoleCodeAndPositionId")
    public AjaxJson<TmPositionVo> findParentPositionByRoleCodeAndPositionId(@RequestParam(value = "roleCode", required = false) String roleCode, @RequestParam(value = "posId", required = false) String posId) {
        AjaxJson<TmPositionVo> json = new AjaxJson<TmPositionVo>();
        // Same inputs as getPositionByRoleCodeAndPositionId, but the parent positions come back as
        // a collection in objList.
        json.setObjList(roleActivitiService.findParentPositionByRoleCodeAndPositionId(roleCode, posId));
        return json;
    }

    /**
     * @Description: 根据流程角色编码，组织，类型，获取职位列表
     * @Param: [roleCode, orgId, queryType]
     * @return: com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.position.TmPositionVo>
     */
    @ApiOperation(value = "根据流程角色编码，组织，类型，获取职位列表 ", notes = "根据流程角色编码，组织，类型，获取职位列表", httpMethod = "GET")
    @ApiImplicitParams({
            // queryType may be omitted, in which case null is passed on.
            @ApiImplicitParam(name = "roleCode", value = "流程角色编码", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgId", value = "组织", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "queryType", value = "类型，0：查询当前组织，1：当前组织及其下级，2：当前组织及其上级", required = false, dataType = "Integer", paramType = "query")
    })
    @GetMapping(value = "findPositionByRoleCodeAndOrgId")
    public AjaxJson<TmPositionVo> findPositionByRoleCodeAndOrgId(@RequestParam(value = "roleCode", required = false) String roleCode, @RequestParam(value = "orgId", required = false) String orgId,
                                                                 @RequestParam(value = "queryType", required = false) Integer queryType) {
        AjaxJson<TmPositionVo> json = new AjaxJson<TmPositionVo>();
        json.setObjList(roleActivitiService.findPositionByRoleCodeAndOrgId(roleCode, orgId, queryType));
        return json;
    }

    /***
     * @Description: 根据流程角色编码，获取职位列表及职位对应组织及其下级组织
     * @Param: [roleCode ]
     * @return: com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.position.TmPositionVo>
     */
    @ApiOperation(value = "根据流程角色编码，获取职位列表及职位对应组织及其下级组织 ", notes = "根据流程角色编码，组织，类型，获取职位列表", httpMethod = "GET")
    @ApiImplicitParams({
            // The Swagger entry marks roleCode optional, but the RequestParam below has Spring's
            // default required=true, so a request without it is rejected before the method runs.
            @ApiImplicitParam(name = "roleCode", value = "流程角色编码", required = false, dataType = "String", paramType = "query")})
    @GetMapping(value = "findPositionAndOrgByRoleCode")
    public AjaxJson<TmPositionVo> findPositionAndOrgByRoleCode(@RequestParam(value = "roleCode") String roleCode) {
        AjaxJson<TmPositionVo> json = new AjaxJson<TmPositionVo>();
        // Returns the positions for the role together with their orgs and subordinate orgs, all in
        // objList.
        json.setObjList(roleActivitiService.findPositionAndOrgByRoleCode(roleCode));
        return json;
    }


    @ApiOperation(value = " 根据用户id或者用户登录账号查询职位下级集合 ", notes = "根据用户id或者用户登录账号查询职位下级集合", httpMethod = "GET")
    @ApiImplicitParams({
            // The user is identified by either userId or userName; both are forwarded and the
            // service chooses which to use.
            @ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "登录账号", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1：只查询主职位及其下级，0：查询所有，默认为 0", required = false, dataType = "Integer", paramType = "query")
    })
    @GetMapping(value = "findAllPosByUser")
    public AjaxJson<TmPositionVo> findAllPosByUser(@RequestParam(value = "userId", required = false) String userId,
                                                   @RequestParam(value = "userName", required = false) String userName,
                                                   @RequestParam(value = "type", required = false) Integer type){
        AjaxJson<TmPositionVo> json = new AjaxJson<TmPositionVo>();
        // Returns full position objects in objList. findAllPosCodeByUser reuses this same service
        // call and keeps only the codes.
        json.setObjList(positionService.findAllPosByUser(userId,userName,type));
        return json;
    }


    @ApiOperation(value = " 根据用户id或者用户登录账号查询职位下级 职位编码集合 ", notes = "根据用户id或者用户登录账号查询职位下级 职位编码集合", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "登录账号", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1：只查询主职位及其下级，0：查询所有，默认为 0", required = false, dataType = "Integer", paramType = "query")
    })
    @GetMapping(value = "findAllPosCodeByUser")
    public AjaxJson<String> findAllPosCodeByUser(@RequestParam(value = "userId", required = false) String userId,
                                                 @RequestParam(value = "userName", required = false) String userName,
                                                 @RequestParam(value = "type", required = false) Integer type){
        AjaxJson<String> json = new AjaxJson<>();
        // Starting with an empty list means a user with no positions gets an empty objList rather
        // than null.
        List<String> codes = new ArrayList<>();
        List<TmPositionVo> positionVos = positionService.findAllPosByUser(userId,userName,type);
        if (CollectionUtil.listNotEmptyNotSizeZero(positionVos)){
            // distinct keeps the first occurrence of each code in the service's order. For
            // example, positions coded A, B, A give [A, B]. A position with a null code adds a
            // single null entry.
            codes = positionVos.stream().map(TmPositionVo::getPositionCode).distinct().collect(Collectors.toList());
        }
        json.setObjList(codes);
        return json;
    }

    @ApiOperation(value = " 根据组织编码或者组织id查询当前组织及其下级所有岗位列表", notes = "根据组织编码或者组织id查询当前组织及其下级所有岗位列表", httpMethod = "GET")
    @ApiImplicitParams({
            // Either orgId or orgCode selects the starting org; the service returns that org's
            // positions plus those of every org below it.
            @ApiImplicitParam(name = "orgId", value = "组织ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "orgCode", value = "组织编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping(value = "findPosListByOrgDown")
    public AjaxJson<TmPositionEntity> findPosListByOrgDown(@RequestParam(value = "orgId", required = false) String orgId,
                                                   @RequestParam(value = "orgCode", required = false) String orgCode){
        AjaxJson<TmPositionEntity> ajaxJson = new AjaxJson<>();
        List<TmPositionEntity> tmPositionEntities = positionService.findPosListByOrgDown(orgId,orgCode);
        // Results are in list, not objList, matching getPositionByCodes.
        ajaxJson.setList(tmPositionEntities);
        return ajaxJson;
    }


    /**
     * Filters come from the JSON body as a TmPositionVo, while page and rows are required query
     * parameters. Unlike the map-based paging endpoints, page and rows are not read from the body.
     */
    @PostMapping(value = "findPositionListMainPage")
    AjaxJson<TmPositionVo> findPositionListMainPage(@RequestBody TmPositionVo vo,@RequestParam("page")String page,@RequestParam("rows")String rows){

        // The Page is filled through its setters with the raw strings. Any conversion or
        // defaulting of page and rows happens inside Page and is not visible here.
        Page p = new Page();
        p.setPage(page);
        p.setRows(rows);
        AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
        // The raw PageInfo type is passed on as returned; the controller does not check the
        // element type.
        PageInfo pageInfo = positionService.findPositionListMainPage(vo,p);
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;

    }


    @ApiOperation(value = " 根据职位编码或者ID，获取上级职位信息", notes = "根据职位编码或者ID，获取上级职位信息", httpMethod = "GET")
    @ApiImplicitParams({
            // Either the position id or the position code selects the child whose parent is looked
            // up.
            @ApiImplicitParam(name = "id", value = "职位ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "posCode", value = "职位编码", required = false, dataType = "String", paramType = "query")

    })
    @GetMapping(value = "getParentByIdOrPosCode")
    public AjaxJson<TmPositionEntity> getParentByIdOrPosCode(@RequestParam(value = "id", required = false) String id,
                                                   @RequestParam(value = "posCode", required = false) String posCode){
        AjaxJson<TmPositionEntity> ajaxJson = new AjaxJson<>();
        // A position with no parent, or an unknown id or code, results in whatever the service
        // returns, which may be null in obj.
        TmPositionEntity tmPosition = positionService.getParentByIdOrPosCode(id,posCode);
        ajaxJson.setObj(tmPosition);
        return ajaxJson;
    }


    /**
     * 读取岗位信息List
     *
     */
    @ApiOperation(value = "根据职位ID集合或者职位编码集合获取职位列表", notes = "根据职位ID集合或者职位编码集合获取职位信息,{\"ids\":\"客户组织ID集合\",\"custOrgCodes\":\"客户组织编码集合\"},返回分页数据 在objList", httpMethod = "GET")
    @GetMapping(value = "getPositionList")
    public AjaxJson<TmPositionEntity> getPositionList(@RequestParam(value = "posIds",required = false)List<String> posIds,@RequestParam(value = "posCodes",required=false)List<String> posCodes) {
        AjaxJson<TmPositionEntity> ajaxJson = new AjaxJson<>();
        // The same service method backs getPositionByCodes. Here both ids and codes can be
        // supplied, and the result goes into objList instead of list.
        List<TmPositionEntity> result = positionService.getPositionList(posIds, posCodes);
        ajaxJson.setObjList(result);
        return ajaxJson;
    }


}
