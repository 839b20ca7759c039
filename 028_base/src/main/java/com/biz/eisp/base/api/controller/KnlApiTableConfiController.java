/*
 * Serves list-column and form settings per function, and lets a user save or reset a personal
 * column layout. Column settings live in one table. Rows with a null userName are the shared
 * defaults, and rows carrying a userName are that user's copy. Reads prefer the user's rows and
 * fall back to the defaults, while saving rebuilds the user's rows from the defaults plus the
 * submitted selection. After reading or saving, the rows are handed to the init services for
 * syncing.
 */
package com.biz.eisp.base.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.configure.service.KnlFormConfigService;
import com.biz.eisp.base.configure.service.KnlFormInitService;
import com.biz.eisp.base.configure.service.KnlTableConfigService;
import com.biz.eisp.base.configure.service.KnlTableInitService;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
import com.biz.eisp.configure.vo.KnlTableConfigVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

 @Api(tags = "KERNEL基础功能", description = "CRM-BASE KERNEL基础功能")
@RestController
@RequestMapping("/kernel-api/knlApiTableConfiController")
public class KnlApiTableConfiController {

    @Autowired
    private KnlTableConfigService knlTableConfigService;
    @Autowired
    private KnlFormConfigService knlFormConfigService;
    @Autowired
    private KnlTableInitService knlTableInitService;
    @Autowired
    private KnlFormInitService knlFormInitService;

    @ApiOperation(value="根据条件查询表单配置", notes = "根据条件查询表单配置,返回值在objList"
			,httpMethod = "POST")
    @PostMapping(value = "getTableConfigByParam")
    public AjaxJson<KnlTableConfigEntity> getTableConfigByParam(@RequestBody KnlTableConfigVo tableConfigVo){
    	AjaxJson<KnlTableConfigEntity> ajaxJson = new AjaxJson<KnlTableConfigEntity>();
        Example example =new Example(KnlTableConfigEntity.class);
        Example.Criteria criteria =example.createCriteria();
        // Rows are sorted by showOrder ascending, which is the column order returned to the
        // caller.
        example.orderBy("showOrder").asc();
        // A blank userName restricts the query to the shared default rows only.
        if (StringUtils.isNotBlank(tableConfigVo.getUserName())){
            criteria.andEqualTo("userName",tableConfigVo.getUserName());
        }else{
            criteria.andIsNull("userName");
        }
        // functionId is required. Without it the method returns success false and runs no query.
        if (StringUtils.isBlank(tableConfigVo.getFunctionId())){
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("查找目标,配置对象不能为空！");
			return ajaxJson;
        }else{
            criteria.andEqualTo("functionId",tableConfigVo.getFunctionId());
        }

        List<KnlTableConfigEntity> configVos = knlTableConfigService.selectExample(example);
        // When the user has no personal rows, the defaults for the function are loaded instead. If
        // userName was blank, the first query already asked for defaults, so this repeats it.
        if (!CollectionUtil.listNotEmptyNotSizeZero(configVos)){
            Example exampleFirst =new Example(KnlTableConfigEntity.class);
            Example.Criteria criteriaFirst =exampleFirst.createCriteria();
            criteriaFirst.andEqualTo("functionId",tableConfigVo.getFunctionId());
            criteriaFirst.andIsNull("userName");
            exampleFirst.orderBy("showOrder").asc();
            configVos = knlTableConfigService.selectExample(exampleFirst);
        }
        // Rows are synced through the init service only when the request asks for it through
        // isInit.
        if(tableConfigVo.getIsInit()){
		    knlTableInitService.initSync(configVos,tableConfigVo.getUserName());
        }
		ajaxJson.setObjList(configVos);
		return ajaxJson;
    }

	@ApiOperation(value="根据条件查询表单Form配置", notes = "根据条件查询表单Form配置,返回值在objList"
			,httpMethod = "POST")
	@PostMapping(value = "getFormConfigByParam")
	public AjaxJson<KnlFormConfigEntity> getFormConfigByParam(@RequestBody KnlFormConfigVo knlFormConfigVo){
		AjaxJson<KnlFormConfigEntity> ajaxJson = new AjaxJson<KnlFormConfigEntity>();
		Example example = new Example(KnlFormConfigEntity.class);
		Example.Criteria criteria = example.createCriteria();
		example.orderBy("showOrder").asc();
		// Form settings have no per-user rows, so only functionId filters them, and every fetched
		// list is passed to the init service.
		if (StringUtils.isBlank(knlFormConfigVo.getFunctionId())){
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("查找目标,配置对象不能为空！");
			return ajaxJson;
		}else{
			criteria.andEqualTo("functionId",knlFormConfigVo.getFunctionId());
		}
		List<KnlFormConfigEntity> configVos = knlFormConfigService.selectExample(example);
		knlFormInitService.initSync(configVos);
		ajaxJson.setObjList(configVos);
		return ajaxJson;
	}

    @ApiOperation(value="保存个性化设置", notes = "保存个性化设置,返回值在boolean"
			,httpMethod = "POST")
    @PostMapping(value = "saveSelectList")
    public AjaxJson<String> saveSelectList(@RequestParam("selectJSON") String selectJSON,@RequestParam("functionId") String functionId){
        AjaxJson<String> ajaxJson = new AjaxJson<String>();
        // selectJSON is an array of objects, each with a field name and a query flag. A query
        // value of the string true marks the column searchable.
        JSONArray array =JSONArray.parseArray(selectJSON);
        String userName =UserUtils.getUser().getUsername();
        // Without a logged-in user name, nothing is read or written.
        if(StringUtils.isEmpty(userName)){
            ajaxJson.setErrMsg("参数错误");
            return ajaxJson;
        }
        Map<String,KnlTableConfigEntity> inSet =new HashMap<>();
        // Counts display positions and advances only for entries with a non-blank field, so the
        // order follows the array with the gaps closed. For example, a (query true), then a blank
        // field, then b gives a position 0 and searchable, and b position 1 and not searchable.
        AtomicInteger showOrder = new AtomicInteger(0);
        if (array!=null&&array.size()>0){
            for (int i=0;i<array.size();i++){
                JSONObject object =array.getJSONObject(i);
                String field =object.getString("field");
                String query =object.getString("query");
                KnlTableConfigEntity knlTableConfigEntity =new KnlTableConfigEntity();
                knlTableConfigEntity.setField(field);
                if (StringUtils.equals(query,"true")){
                    knlTableConfigEntity.setIsSearch("1");
                }else{
                    knlTableConfigEntity.setIsSearch("0");
                }
                if (StringUtils.isNotBlank(field)){
                    knlTableConfigEntity.setShowOrder(showOrder.get());
                    showOrder.getAndIncrement();
                    // A repeated field overwrites the earlier entry and keeps the later position
                    // number, which leaves a gap in the sequence.
                    inSet.put(field,knlTableConfigEntity);
                }
            }
        }
        // An empty or missing selection changes nothing, so the user's existing layout is kept.
        if (inSet !=null&&inSet.size()>0){

            // The user's old rows are deleted before the defaults are read and copied, so the user
            // ends up with a single fresh set. If the function has no defaults, the old rows are
            // still removed and nothing replaces them.
            Example exampleSelf =new Example(KnlTableConfigEntity.class);
            Example.Criteria criteriaSelf =exampleSelf.createCriteria();
            criteriaSelf.andEqualTo("functionId",functionId);
            criteriaSelf.andEqualTo("userName",userName);
            knlTableConfigService.deleteByExample(exampleSelf);//清空此人的设置项目
            Example example =new Example(KnlTableConfigEntity.class);
            Example.Criteria criteria =example.createCriteria();
            criteria.andEqualTo("functionId",functionId);
            criteria.andIsNull("userName");
            List<KnlTableConfigEntity> entities=knlTableConfigService.selectExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(entities)){
                // Every default row becomes a user row. Selected fields are shown with the
                // submitted search flag and position, and all others are hidden and keep the
                // default position. Selected fields that have no default row are dropped.
                entities.forEach(item ->{
                    if (inSet.containsKey(item.getField())){
                        item.setIsHide("0");
                        item.setIsSearch(inSet.get(item.getField()).getIsSearch());
                        item.setShowOrder(inSet.get(item.getField()).getShowOrder());
                    }else{
                        item.setIsHide("1");
                    }
                    // Clearing the id and audit columns makes insertList create new rows rather
                    // than carry over the defaults' keys and metadata.
                    item.setId(null);
                    item.setUserName(userName);
                    item.setCreateName(userName);
                    item.setCreateDate(null);
                    item.setUpdateBy(null);
                    item.setUpdateDate(null);
                    item.setPositionCode(null);
                    item.setPositionName(null);
                });
                knlTableConfigService.insertList(entities);
                //更新缓存
                knlTableInitService.initSync(entities,userName);
            }
        }

        return ajaxJson;
    }

    @GetMapping(value = "restSave")
    public AjaxJson restSave(@RequestParam("functionId") String functionId,@RequestParam("userName") String userName){
        AjaxJson ajaxJson =new AjaxJson();
        // Both parameters must be non-empty, and the reset itself is done by the service.
        if (StringUtils.isEmpty(functionId)||StringUtils.isEmpty(userName)){
            ajaxJson.setErrMsg("参数错误");
            return ajaxJson;
        }
        knlTableConfigService.restSave(functionId,userName);
        return ajaxJson;
    }

	@GetMapping(value = "getKnlTableConfigEntity")
	public AjaxJson<KnlTableConfigEntity> getKnlTableConfigEntity(@RequestParam("id") String id){
        AjaxJson<KnlTableConfigEntity> ajaxJson =new AjaxJson<KnlTableConfigEntity>();
        // Looks the entry up by primary key, and an unknown id leaves obj null.
        KnlTableConfigEntity entity = knlTableConfigService.getKnlTableConfigEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }
}
