/*
 * Serves notice queries over HTTP POST: a paged list limited to the caller's organizations, a
 * paged list driven by a JSON map, and a single notice by id. The first endpoint asks the org
 * service for the current user's organizations and passes their codes to the notice service. It
 * then fills each row's display type from the notice_type dictionary. Results come back wrapped in
 * DataGrid or AjaxJson.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.dict.service.KnlDictDataService;
import com.biz.eisp.base.notice.service.KnlNoticeService;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.notice.entity.KnlNoticeEntity;
import com.biz.eisp.notice.vo.KnlNoticeVo;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

 @Api(tags = "KERNEL基础功能", description = "CRM-BASE KERNEL公告管理")
@RestController
@RequestMapping("/kernel-api/knlApiNoticeController")
public class KnlApiNoticeController{
	@Autowired
	private KnlNoticeService knlNoticeService;
	@Autowired
	private KnlDictDataService knlDictDataService;
	
	@Autowired
	private TmOrgFeign tmOrgFeign;
	
	/**
	 * 根据条件查询公告列表
	 */
    @ApiOperation(value="根据条件查询公告列表", notes = "根据条件查询公告列表,返回值在objList"
    									 ,httpMethod = "POST")
    @PostMapping(value = "getKnlNoticeList")
	public DataGrid getKnlNoticeList(KnlNoticeVo vo, String page, String rows){
		// Reads the logged-in user, whose id selects the organizations the notices may belong to.
		UserRedis userRedis = UserUtils.getUser();
		List<TmOrgVo> tmOrgVos = tmOrgFeign.getOrgListByUser(userRedis.getId(), null).getObjList();
		// A null list from the org service is treated as no organizations, so the stream below
		// still runs and the filter holds only ALL_ORG.
		tmOrgVos = tmOrgVos==null ? new ArrayList<TmOrgVo>() : tmOrgVos;
		// distinct drops repeated org codes, so two orgs both coded A yield a single A in the
		// filter.
		List<String> orgCodeList = tmOrgVos.stream().map(TmOrgVo::getOrgCode).distinct().collect(Collectors.toList());
		//公司数据
		orgCodeList.add("ALL_ORG");
		// page and rows arrive as raw request strings and are handed to Page unchanged.
		Page pageObj = new Page(page,rows);
		PageInfo<KnlNoticeVo> knlNoticeVos=knlNoticeService.findKnlNoticeList(vo,orgCodeList,pageObj);
		// 公告类型显示值
		Example example = new Example(KnlDictDataEntity.class);
		Example.Criteria criteria_ = example.createCriteria();
		criteria_.andEqualTo("dictTypeCode", "notice_type");
		List<KnlDictDataEntity> dataEntities = knlDictDataService.selectExample(example);
		// Each notice is compared with every dictionary entry. When several entries share its type
		// code, the last one wins. A notice with no matching entry keeps its type label unset.
		for(KnlNoticeVo noticeVo:knlNoticeVos.getList()){
			for(KnlDictDataEntity knlDictDataEntity:dataEntities){
				if(knlDictDataEntity.getDictCode().equals(noticeVo.getNoticeType())){
					noticeVo.setNoticeTypeStr(knlDictDataEntity.getDictValue());
				}
			}
		}
		return  new DataGrid(knlNoticeVos);
	}

    @ApiOperation(value = "根据条件查询公告列表", notes = "查询公告管理列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"}," +
            "返回分页数据 在pageInfo"
            ,httpMethod = "POST")
	@PostMapping(value = "getKnlNoticeByPage")
	public AjaxJson<KnlNoticeEntity> getKnlNoticeByPage(@RequestBody Map<String, Object> param){
		AjaxJson<KnlNoticeEntity> ajaxJson = new AjaxJson<KnlNoticeEntity>();
		// The same map supplies both the paging values and the filters handed to the service.
		Page page = new Page(param);
		PageInfo<KnlNoticeEntity> knlNoticeEntityPageInfo = knlNoticeService.getKnlNoticePage(param, page);
		ajaxJson.setPageInfo(knlNoticeEntityPageInfo);
		return ajaxJson;
	}

	/**
	 * 公告详情
	 */
    @ApiOperation(value="公告详情", notes = "查询公告详情,返回值在obj"
		,httpMethod = "POST")
	@PostMapping(value = "getKnlNoticeByParamObj")
	public  AjaxJson<KnlNoticeEntity> getKnlNoticeByParamObj(@RequestParam("id") String id){
		AjaxJson<KnlNoticeEntity> ajaxJson = new AjaxJson<KnlNoticeEntity>();
		KnlNoticeEntity entity = knlNoticeService.getKnlNoticeEntity(id);
		// A missing id yields success false with a no-data message instead of a null obj.
		if(entity != null){
			ajaxJson.setObj(entity);
		} else{
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("没有查询到数据！");
		}
		return ajaxJson;
	}
	
}
