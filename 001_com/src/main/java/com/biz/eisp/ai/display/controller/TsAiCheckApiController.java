/*
 * Exposes the AI check endpoints under /aiApi/tsAiCheckApiController as thin POST wrappers that
 * pass their body or parameters to TsAiCheckService, or to TsAiRestService for dealAIRest, and
 * wrap the outcome in AjaxJson. Several handlers catch exceptions and report success=false with a
 * message, so callers must read that flag. saveTsAiCheck, both page queries, delete and
 * deleteByIds catch nothing and let failures propagate.
 */
package com.biz.eisp.ai.display.controller;

import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.ai.display.service.TsAiCheckService;
import com.biz.eisp.ai.display.service.TsAiRestService;
import com.biz.eisp.ai.display.vo.TsAiCheckApiVo;
import com.biz.eisp.ai.display.vo.TsAiCheckVo;
import com.biz.eisp.ai.display.vo.TsAiDetailVo;
import com.biz.eisp.ai.display.vo.TsCheckStatusVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.tools.DictUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "AI-检核", description = "CRM-SFA-AI AI-检核")
@RestController
@RequestMapping("/aiApi/tsAiCheckApiController")
public class TsAiCheckApiController {

	@Autowired
	private TsAiCheckService tsAiCheckService;
	@Autowired
	TsAiRestService tsAiRestService;

	@ApiOperation(value = "提交检核数据", notes = "提交检核数据", httpMethod = "POST")
	@PostMapping("saveCheckData")
	public AjaxJson<TsAiCheckEntity> saveCheckData(@RequestBody TsAiCheckVo vo) {
		AjaxJson<TsAiCheckEntity> ajaxJson = new AjaxJson<TsAiCheckEntity>();
		try {
			// The saved entity returned by the service becomes obj. On any exception the client
			// gets the fixed text 提交失败 instead of the exception message.
			ajaxJson.setObj(tsAiCheckService.saveCheckData(vo));
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setMsg("提交失败");
			ajaxJson.setSuccess(false);
		}

		return ajaxJson;
	}
	
	@ApiOperation(value = "保存AI检查数据", notes = "保存AI检查数据", httpMethod = "POST")
	@PostMapping("saveTsAiCheck")
	public AjaxJson saveTsAiCheck(@RequestBody TsAiCheckEntity entity) {
		AjaxJson ajaxJson = new AjaxJson();
		tsAiCheckService.insertSelective(entity);
		return ajaxJson;
	}

	@PostMapping("findAICheckPage")
	public AjaxJson<TsAiCheckVo> findAICheckPage(@RequestBody TsAiCheckApiVo vo) {
		AjaxJson<TsAiCheckVo> ajaxJson = new AjaxJson<TsAiCheckVo>();
		// The service result goes into pageInfo rather than obj, so clients read both the rows and
		// the paging totals from there.
		ajaxJson.setPageInfo(tsAiCheckService.findAICheckPage(vo));
		return ajaxJson;
	}

	@PostMapping("findAICheckPageForWeb")
	public AjaxJson<TsAiCheckVo> findAICheckPageForWeb(@RequestBody TsAiCheckApiVo vo) {
		AjaxJson<TsAiCheckVo> ajaxJson = new AjaxJson<TsAiCheckVo>();
		ajaxJson.setPageInfo(tsAiCheckService.findAICheckPageForWeb(vo));
		return ajaxJson;
	}

	@PostMapping("getAICheckData")
	public AjaxJson<TsAiCheckVo> getAICheckData(@RequestBody TsAiCheckApiVo vo) {
		AjaxJson<TsAiCheckVo> ajaxJson = new AjaxJson<TsAiCheckVo>();
		try {
			ajaxJson.setObj(tsAiCheckService.getAICheckData(vo));
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("查询失败！");
		}

		return ajaxJson;
	}

	@PostMapping("checkStatus")
	public AjaxJson checkStatus(@RequestBody TsCheckStatusVo vo) {
		AjaxJson j = new AjaxJson();
		try {
			j.setAttributes(tsAiCheckService.checkStatus(vo));
		} catch (BusinessException e) {
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@PostMapping("getAICheckDetail")
	public AjaxJson<TsAiDetailVo> getAICheckDetail(@RequestParam("id") String id) {
		// The method is declared as AjaxJson<TsAiDetailVo> but the object is built raw, so
		// whatever getAICheckDetail returns is set as obj unchecked.
		AjaxJson j = new AjaxJson();
		try {
			j.setObj(tsAiCheckService.getAICheckDetail(id));
		} catch (BusinessException e) {
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@PostMapping("dealAIRest")
	public AjaxJson dealAIRest(@RequestParam("dictCode") String dictCode,@RequestBody List<TsPictureEntity> picList,@RequestParam("id") String id) {
		AjaxJson j = new AjaxJson();
		try {
			// Looks up the entry with code dictCode in the AI project dictionary group.
			// TsAiRestService then gets that entry, the picture list from the body and the record
			// id together.
			KnlDictDataEntity data = DictUtil.getDicData(Constant.aiProject.ai_project_group.getVal(), dictCode);
			tsAiRestService.dealAIRest(data,picList,id);
		} catch (BusinessException e) {
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	

	@PostMapping("delete")
	public AjaxJson<TsAiDetailVo> delete(@RequestParam("id") String id) {
		AjaxJson j = new AjaxJson();
		// The id goes straight to deleteByPrimaryKey, and the default AjaxJson comes back whether
		// or not a row matched.
		tsAiCheckService.deleteByPrimaryKey(id);
		return j;
	}
	
	@PostMapping("deleteByIds")
	public AjaxJson<TsAiDetailVo> deleteByIds(@RequestParam("idsStr") String idsStr) {
		AjaxJson j = new AjaxJson();
		// When StringUtil.isNotEmpty rejects idsStr, nothing is deleted. Otherwise "a,b,c" splits
		// into three ids that are deleted one by one in that order. If one delete throws, the loop
		// stops and the exception propagates after the earlier deletes have already run.
		if (StringUtil.isNotEmpty(idsStr)) {
			String[] ids = idsStr.split(",");
			if (ids != null && ids.length>0) {
				for (String id : ids) {
					tsAiCheckService.deleteByPrimaryKey(id);
				}
			}
		}
		return j;
	}
	
}
