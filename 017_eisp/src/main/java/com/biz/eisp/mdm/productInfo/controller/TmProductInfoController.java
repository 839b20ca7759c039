/*
 * Spring MVC controller at /tmProductInfoController that picks its handler from a named request
 * parameter and serves the product info (物料清单) screens. View handlers set request attributes and
 * return JSP paths, and JSON handlers return AjaxJson, DataGrid, ValidForm or lists. The grid and
 * the Excel export both call findProductInfoMainGrid: the grid passes an EuPage built from the
 * request, and the export passes null. addOrUpdate checks that the product code and AI code are
 * unique before it hands off to saveOrUpdateProductInfo. The attachment handlers tie files to a
 * record through businessKey.
 */
package com.biz.eisp.mdm.productInfo.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.service.TbAttachmentService;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.vo.TbAttachmentVo;
import com.biz.eisp.base.core.entity.TbAttachmentEntity;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.mdm.product.service.TmProductService;
import com.biz.eisp.mdm.product.vo.TmProductVo;
import com.biz.eisp.mdm.productInfo.service.TmProductInfoMainExtendService;
import com.biz.eisp.mdm.productInfo.service.TmProductInfoService;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title: TmProductInfoController
 * @Description: 物料清单
 */
@Controller
@RequestMapping("/tmProductInfoController")
public class TmProductInfoController extends BaseController {
	@Autowired
	private TmProductInfoService tmProductInfoService;
	@Autowired
	private TmProductService tmProductService;
	@Autowired
	private TbAttachmentService tbAttachmentService;
	/**
	 * With required=false this field is null when no extension bean exists, so each use checks for
	 * null first.
	 */
	@Autowired(required=false)
	private TmProductInfoMainExtendService tmProductInfoMainExtendService;//主表页面扩展

	/**
	 * 导出
	 */
	@RequestMapping(params = "exportXls")
	public void exportXls(HttpServletRequest req, TmProductInfoVo tmProductInfoVo, HttpServletResponse response) {
		// The page argument is null here, unlike the grid handler, which builds an EuPage from the
		// request.
		List<TmProductInfoVo> icons = tmProductInfoService.findProductInfoMainGrid(tmProductInfoVo, null);
		doExportXls(response, req, icons, TmProductInfoVo.class, "物料清单");
	}

	/**
	 * 跳转到 物料清单 页面
	 */
	@RequestMapping(params = "goProductInfoList")
	public ModelAndView goProductInfoList(HttpServletRequest request,HttpServletResponse response) {
		// The page receives this table name so it can show the extension fields for product info.
		request.setAttribute("extendTableName", Globals.TABLE_PRODUCT_INFO);
		if(tmProductInfoMainExtendService!=null){
			request.setAttribute("includeJsp", tmProductInfoMainExtendService.includeJsp());
		}
		return new ModelAndView("com/biz/eisp/mdm/tmProductInfo/tmProductInfoMain");
	}

	/**
	 * 跳转到 上传图片 页面
	 */
	@RequestMapping(params = "goUploadProductPic")
	public ModelAndView goUploadProductPic(String id,String extendService,String attachmentType,HttpServletRequest request) {
		// Loads the attachments already stored for this business id and attachment type, so the
		// upload page can list them.
		List<TbAttachmentVo> voList = tbAttachmentService.findTbAttachmentList(id,attachmentType);
		request.setAttribute("voList", voList);
		request.setAttribute("businessKey", id);
		request.setAttribute("attachmentType", attachmentType);
		request.setAttribute("extendService",extendService);
		// When the request gives no extend filter, it defaults to "*.*".
		String extend = request.getParameter("extend");
		if (StringUtil.isEmpty(extend)) {
			extend = "*.*";
		}
		request.setAttribute("extend", extend);
		return new ModelAndView("com/biz/eisp/mdm/tmProductInfo/uploadProductPic");
	}

	/**
	 * 物料清单 主表 列表查询
	 * @param req
	 * @param tmProductInfoVo
	 * @param response
	 * @return
	 */
	@RequestMapping(params = "findProductInfoMainGrid")
	@ResponseBody
	public DataGrid findProductInfoMainGrid(HttpServletRequest req, TmProductInfoVo tmProductInfoVo, HttpServletResponse response) {
		// EuPage reads the paging values from the request, and the service receives it so that
		// DataGrid can pair the rows with the same page state.
		EuPage page = new EuPage(req);
		List<TmProductInfoVo> icons = tmProductInfoService.findProductInfoMainGrid(tmProductInfoVo, page);
		return new DataGrid(icons, page);
	}

	/**
	 * 保存 图片,文件
	 */
	@RequestMapping(params = "saveFiles")
	@ResponseBody
	public AjaxJson saveFiles(HttpServletRequest req, HttpServletResponse response,String fileJson, String businessKey) {
		AjaxJson msg = new AjaxJson();
		// An empty fileJson saves nothing and returns the AjaxJson as it was created.
		if (StringUtil.isNotEmpty(fileJson)) {
			// fastjson parses the array into entities, and each one has its businessKey
			// overwritten with the key from the request before it is saved.
			List<TbAttachmentEntity> fileEntities = JSONArray.parseArray(fileJson, TbAttachmentEntity.class);
			for (TbAttachmentEntity fileEntity : fileEntities) {
				fileEntity.setBusinessKey(businessKey);
				tbAttachmentService.save(fileEntity);
			}
		}
		return msg;
	}

	/**
	 * 删除 文件
	 */
	@ResponseBody
	@RequestMapping(params = "deletefile")
	public AjaxJson deletefile(String id) {
		AjaxJson j = new AjaxJson();
		try {
			// The lookup and delete share one try, so any exception, including one from a bad id,
			// is printed and reported as 删除失败.
			TbAttachmentEntity tbAttachmentEntity = tbAttachmentService.get(TbAttachmentEntity.class, id);
			tbAttachmentService.delete(tbAttachmentEntity);
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("删除失败");
		}
		return j;
	}

	/**
	 * 保存更新物料清单
	 * 
	 * @param tmProductInfoVo
	 * @return
	 */
	@RequestMapping(params = "addOrUpdate")
	@ResponseBody
	public AjaxJson addOrUpdateIcon(TmProductInfoVo tmProductInfoVo, HttpServletRequest req, HttpServletResponse response) {
		AjaxJson msg = new AjaxJson();
		// A non-empty id means an edit; an empty id means a new record.
		if (StringUtil.isNotEmpty(tmProductInfoVo.getId())) {
			// Loads the stored record so its current product code can be compared with the
			// submitted one.
			TmProductInfoVo productInfoVo = tmProductInfoService.getProductInfoById(tmProductInfoVo.getId());
			//产品编码修改时，需判断新的产品编码是否已存在
			if (StringUtil.isNotEmpty(productInfoVo.getProductInfoCode())) {
				// The duplicate search runs only when the code changed. For example, stored A1
				// with submitted A1 skips it, while submitted B2 searches for B2, and any hit
				// rejects the edit.
				if (!productInfoVo.getProductInfoCode().equals(tmProductInfoVo.getProductInfoCode())) {
					TmProductInfoVo vo2 = new TmProductInfoVo();
					vo2.setProductInfoCode(tmProductInfoVo.getProductInfoCode());
					List<TmProductInfoVo> list2 = tmProductInfoService.getTmProductInfoList(vo2);
					if (CollectionUtil.listNotEmptyNotSizeZero(list2)) {
						msg.setSuccess(false);
						msg.setMsg("产品编码已存在");
						return msg;
					}
				}
			} else {
				// When the stored record has no code, any record that already has the submitted
				// code rejects the edit.
				TmProductInfoVo vo2 = new TmProductInfoVo();
				vo2.setProductInfoCode(tmProductInfoVo.getProductInfoCode());
				List<TmProductInfoVo> list2 = tmProductInfoService.getTmProductInfoList(vo2);
				if (CollectionUtil.listNotEmptyNotSizeZero(list2)) {
					msg.setSuccess(false);
					msg.setMsg("产品编码已存在");
					return msg;
				}
			}
			//修改时,AI编码唯一性验证(排除自身)
			if (StringUtil.isNotEmpty(tmProductInfoVo.getAiCode())) {
				// The id <> ? clause leaves out the record being edited, so keeping its own AI
				// code passes.
				long count = tmProductInfoService.getCountForJdbcParam("select count(1) from  tm_product_info where id <> ? and ai_code = ? ", tmProductInfoVo.getId(), tmProductInfoVo.getAiCode());
				if(count>0){
					msg.setSuccess(false);
					msg.setMsg("AI编码已存在");
					return msg;
				}
			}
			// The string the service returns becomes the message shown to the caller.
			String result = tmProductInfoService.saveOrUpdateProductInfo(tmProductInfoVo);
			msg.setMsg(result);
		} else {
			//新增时,AI编码为唯一性验证
			if (StringUtil.isNotEmpty(tmProductInfoVo.getAiCode())) {
				// On add, any row with the same AI code rejects the save; this check comes before
				// the product-code check, the reverse of the edit path.
				long count = tmProductInfoService.getCountForJdbcParam("select count(1) from  tm_product_info where  ai_code = ? ", tmProductInfoVo.getAiCode());
				if(count>0){
					msg.setSuccess(false);
					msg.setMsg("AI编码已存在");
					return msg;
				}
			}
			// A fresh vo with only the code set serves as the filter, so any record with that code
			// counts as a duplicate.
			TmProductInfoVo vo2 = new TmProductInfoVo();
			vo2.setProductInfoCode(tmProductInfoVo.getProductInfoCode());
			List<TmProductInfoVo> list2 = tmProductInfoService.getTmProductInfoList(vo2);
			if (CollectionUtil.listNotEmptyNotSizeZero(list2)) {
				msg.setSuccess(false);
				msg.setMsg("产品编码已存在");
				return msg;
			}
			String result = tmProductInfoService.saveOrUpdateProductInfo(tmProductInfoVo);
			msg.setMsg(result);
		}
		return msg;
	}

	/**
	 * 物料清单新增保存更新页面
	 * @param ic
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "goSaveOrUpdateForm")
	public ModelAndView goSaveOrUpdateForm(TmProductInfoVo ic, HttpServletRequest request, HttpServletResponse response) {
		// Only an edit preloads the record as vo, so an add shows an empty form.
		if (StringUtil.isNotEmpty(ic.getId())) {
			TmProductInfoVo vo = tmProductInfoService.getProductInfoById(ic.getId());
			request.setAttribute("vo", vo);
		}
		// optype passes through to the form unchanged.
		String optype = request.getParameter("optype");
		request.setAttribute("optype", optype);
		request.setAttribute("extendTableName", Globals.TABLE_PRODUCT_INFO);
		if(tmProductInfoMainExtendService!=null){
			request.setAttribute("includeJsp", tmProductInfoMainExtendService.includeJsp());
        }
		return new ModelAndView("com/biz/eisp/mdm/tmProductInfo/tmProductInfoForm");
	}

	/**
	 * 删除 物料清单
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "delProductInfo")
	@ResponseBody
	public AjaxJson delProductInfo(String ids) {
		// The format of ids and the delete rules are set by the service.
		AjaxJson j = tmProductInfoService.delProductInfo(ids);
		return j;
	}

	/**
	 * Clients reach this handler through the goTmProductMain parameter, not the method name.
	 */
	@RequestMapping(params = "goTmProductMain")
	public ModelAndView goTmProductLevelMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/mdm/tmProductInfo/tmSelectProductMain");
	}

	@RequestMapping(params = "findTmProductList")
	@ResponseBody
	public List<TmProductVo> findTmProductList(HttpServletRequest request, TmProductVo productVo) {
		// Returns the product list from the product service directly as JSON.
		List<TmProductVo> voList = tmProductService.findTmProductList(productVo);
		return voList;
	}

	/**
	 * 验证 产品编码 唯一性
	 */
	@RequestMapping(params = "validateProductInfoCode")
	@ResponseBody
	public ValidForm validateProductInfoCode(HttpServletRequest request, TmProductInfoVo vo) {
		// 参数
		String param = OConvertUtils.getString(request.getParameter("param"));
		// The ValidForm as first built is the answer when no duplicate is found, and also when an
		// exception is caught, because errors are only printed.
		ValidForm validForm = new ValidForm();
		try {
			// Only the code is overwritten, so any other fields bound from the request stay in vo
			// and narrow the search.
			vo.setProductInfoCode(param);
			List<TmProductInfoVo> list = tmProductInfoService.getTmProductInfoList(vo);
			if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
				validForm.setStatus("n");
				validForm.setInfo("产品编码已存在");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return validForm;
	}

	/**
	 * 启用禁用 物料清单
	 * @param tmProductInfoVo
	 * @return
	 */
	@RequestMapping(params = "startOrStop")
	@ResponseBody
	public AjaxJson startOrStop(TmProductInfoVo tmProductInfoVo) {
		AjaxJson json = new AjaxJson();
		try {
			// Any failure is printed and then rethrown as a BusinessException with a generic
			// message, so the caller never sees the original cause.
			json = tmProductInfoService.startOrStop(tmProductInfoVo);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("操作失败，请稍后再试");
		}
	}
	
}
