/*
 * Serves the required-materials screens and their JSON endpoints. Page handlers return view names,
 * and goSaveOrUpdate preloads the record to edit by calling this controller's own getEntity. Data
 * endpoints hand requests to TtAuditInfoService and wrap results in AjaxJson or DataGrid replies.
 * getAuditMaterialDict instead filters the audit_material dictionary in memory by substring. The
 * import hooks inherited from ImpExpController are overridden to return a new, empty reply.
 */
package com.biz.eisp.budget.auditinfo.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.budget.auditinfo.service.TtAuditInfoService;
import com.biz.eisp.budget.auditinfo.vo.AuditInfoRespVo;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 必传资料Controller
 * 文件名称:	TtAuditInfoController.java
 *
 *
 */
@RestController
@RequestMapping("/ttAuditInfoController")
public class TtAuditInfoController extends ImpExpController {

	@Autowired
	private TtAuditInfoService ttAuditInfoService;

	/**
	 * 主菜单首页
	 *
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/budget/auditinfo/auditInfoMain");
	}

	/**
	 * 新增修改页面跳转
	 *
	 * @param request
	 * @param clickFunctionId
	 * @return
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
		// A missing load is replaced by an empty string, so the form always receives a non-null
		// load attribute.
		String load = request.getParameter("load");
		if (StringUtil.isEmpty(load)) {
			load = "";
		}
		request.setAttribute("load", load);

		request.setAttribute("clickFunctionId", clickFunctionId);
		// Without an id the form opens for a new record and no vo attribute is set. With an id,
		// the entity is fetched through getEntity, the same method the getEntity endpoint serves.
		if (StringUtil.isNotEmpty(id)) {
			AjaxJson<TtAuditInfoEntity> ajaxJson = getEntity(id);
			// getObj is null if the lookup finds nothing, in which case vo is set to null.
			TtAuditInfoEntity entity = ajaxJson.getObj();
			request.setAttribute("vo", entity);
		}
		return new ModelAndView("com/biz/eisp/budget/auditinfo/auditInfoForm");
	}

	/**
	 * 选择稽核信息字典
	 *
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goSelectDict")
	public ModelAndView goSelectDict(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/budget/auditinfo/auditInfoSelect");
	}

	/**
	 * Method: getEntity
	 *
	 * @param id
	 * @return com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity>
	 */
	@GetMapping("getEntity")
	public AjaxJson<TtAuditInfoEntity> getEntity(@RequestParam("id") String id) {
		AjaxJson<TtAuditInfoEntity> ajaxJson = new AjaxJson<>();
		TtAuditInfoEntity entity = ttAuditInfoService.getEntity(id);
		ajaxJson.setObj(entity);
		return ajaxJson;

	}

	/**
	 * Method: getMaiListPage
	 *
	 * @param request
	 * @param ttAuditInfoEntity
	 * @return com.biz.eisp.base.common.jsonmodel.DataGrid
	 */
	@RequestMapping("getMaiListPage")
	public @ResponseBody DataGrid getMaiListPage(HttpServletRequest request, TtAuditInfoEntity ttAuditInfoEntity) {
		// Paging is read through EuPage, and the request-bound entity goes to getMaiList along
		// with it.
		Page page = new EuPage(request);
		PageInfo<TtAuditInfoEntity> pageInfo = ttAuditInfoService.getMaiList(ttAuditInfoEntity, page);
		return new DataGrid(pageInfo);
	}

	/**
	 * Method: saveOrUpdate
	 *
	 * @param request
	 * @param entity
	 * @return com.biz.eisp.base.common.jsonmodel.AjaxJson
	 */
	@RequestMapping("saveOrUpdate")
	public @ResponseBody
	AjaxJson saveOrUpdate(HttpServletRequest request, TtAuditInfoEntity entity) {
		AjaxJson ajaxJson = new AjaxJson();
		// A non-empty id selects update, otherwise save. The service receives the fresh reply and
		// returns the one that is sent back.
		if (StringUtil.isNotEmpty(entity.getId())) {
			ajaxJson = ttAuditInfoService.update(entity, ajaxJson);
		} else {
			ajaxJson = ttAuditInfoService.save(entity, ajaxJson);
		}
		return ajaxJson;
	}


	/**
	 * 按编码和值模糊筛选必传资料字典
	 */
	@RequestMapping("getAuditMaterialDict")
	public @ResponseBody
	List<KnlDictDataEntity> getAuditMaterialDict(HttpServletRequest request, KnlDictDataEntity knlDictDataEntity) {

		// The whole audit_material dictionary is loaded first and then filtered in memory.
		List<KnlDictDataEntity> knlDictDataEntitys = DictUtil.getDictList("audit_material");
		String dictCode = knlDictDataEntity.getDictCode();
		String dictValue = knlDictDataEntity.getDictValue();

		// With neither filter given, the full dictionary list is returned as is.
		if (StringUtil.isEmpty(dictCode) && StringUtil.isEmpty(dictValue)) {
			return knlDictDataEntitys;
		}
		List<KnlDictDataEntity> result = new ArrayList<>();
		if (CollectionUtil.listNotEmptyNotSizeZero(knlDictDataEntitys)) {

			for (KnlDictDataEntity dictData : knlDictDataEntitys) {
				// An empty filter becomes "", which every string contains (indexOf returns 0), so
				// only the other filter restricts. For example, code "A" with no value keeps each
				// entry whose code contains "A".
				if (StringUtil.isEmpty(dictCode)) {
					dictCode = "";
				}
				if (StringUtil.isEmpty(dictValue)) {
					dictValue = "";
				}
				// Both tests are case-sensitive substring matches, and an entry must pass both to
				// be kept.
				if (dictData.getDictCode().indexOf(dictCode) != -1
						&& dictData.getDictValue().indexOf(dictValue) != -1) {
					result.add(dictData);
				}
			}
		}
		return result;
	}


	/**
	 * 根据ids删除必传资料
	 * @param request
	 * @param ids
	 * @return com.biz.eisp.base.common.jsonmodel.AjaxJson
	 */
	@ResponseBody
	@RequestMapping("delete")
	public AjaxJson deleteTtAct(HttpServletRequest request, String ids) {
		AjaxJson j = new AjaxJson();
		try {
			// A false return and a thrown exception end in the same failure reply. The ids string
			// is passed on as received.
			if (!ttAuditInfoService.delete(ids)) {
				j.setSuccess(false);
				j.setMsg("删除失败");
			}

		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("删除失败");
		}
		return j;
	}


	/**
	 * @param fineCode
	 * @param type
	 * @return com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.budget.auditinfo.vo.AuditInfoRespVo>
	 */
	@GetMapping("getAuditInfoRespVoByFineCode")
	public AjaxJson<AuditInfoRespVo> getAuditInfoRespVoByFineCode(@RequestParam(value = "fineCode",required = false) String fineCode,@RequestParam(value = "type",required = false) String type) {
		AjaxJson<AuditInfoRespVo> j = new AjaxJson<>();
		// Either parameter may be absent, and both reach the service as given, possibly null.
		AuditInfoRespVo auditInfoRespVo = ttAuditInfoService.getAuditInfoRespVoByFineCode(fineCode,type);
		j.setObj(auditInfoRespVo);
		return j;
	}


	/**
	 * Looks up audit info for a required set of fine codes and returns the matches in the reply's
	 * object list, not its single object.
	 */
	@GetMapping("getTtAuditInfoEntitysByFineCodes")
	public AjaxJson<TtAuditInfoEntity> getTtAuditInfoEntitysByFineCodes(@RequestParam(value = "fineCodes",required = true) Set<String> fineCodes) {
		AjaxJson<TtAuditInfoEntity> j = new AjaxJson<>();
		List<TtAuditInfoEntity> entitys = ttAuditInfoService.getTtAuditInfoEntitysByFineCodes(fineCodes);
		j.setObjList(entitys);
		return j;
	}




	/**
	 * Import checking accepts any rows: the list and Excel details are not examined, and a new
	 * reply is returned.
	 */
	@Override
	protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
		return new AjaxJson();
	}

	/**
	 * Import writes nothing here. A new reply is returned without reading the list.
	 */
	@Override
	protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
		return new AjaxJson();
	}
}
