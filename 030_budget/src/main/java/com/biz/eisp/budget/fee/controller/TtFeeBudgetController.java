/*
 * Serves the fee budget screens and JSON endpoints of the budget module. The go* methods set
 * request attributes and return view names, loading an existing record through this class's own
 * getEntity when an id is given. The query endpoints wrap a paged service result in a DataGrid.
 * Two of them first turn a product level id into a product code through the master-data Feign
 * client. The batch delete, disable and enable endpoints loop over the posted ids, count failures
 * and build one summary message. The remaining endpoints forward straight to TtFeeBudgetService
 * and wrap its result in AjaxJson.
 */
package com.biz.eisp.budget.fee.controller;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.fee.vo.AdjustAmountVo;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.importFun.ImportFunUrl;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/ttFeeBudgetController")
@Api(tags = "BUDGET-费用预算",description = "BUDGET-费用预算")
public class TtFeeBudgetController {
    private static final Logger log= LoggerFactory.getLogger(TtFeeBudgetController.class);
  @Autowired
  private MdmApiFeign mdmApiFeign;
  
  @Autowired
  private TtFeeBudgetService ttFeeBudgetService;

	/*
	 * 预算费用分配主页面
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.FEEBUDGET, request);
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetMain");
	}
	
	/*
	 * 预算费用分配编辑页面
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,String id,String clickFunctionId) {
		// clickFunctionId is passed to the view for both new and existing records.
		request.setAttribute("clickFunctionId", clickFunctionId);
		if(StringUtil.isNotEmpty(id)){
			// Calls this controller's own getEntity with an empty budgetCode, so only the id
			// identifies the record. updateFlag is set to 1 only on this branch, so the form can
			// tell an edit from a new record.
			TtFeeBudgetEntity ttFeeBudgetEntity=getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttFeeBudgetEntity);
			request.setAttribute("updateFlag", "1");
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetForm");
	}

	
	/*
	 * 预算费用分配修改金额
	 */
	@RequestMapping(value = "goUpdateAmount")
	public ModelAndView goUpdateAmount(HttpServletRequest request,String id) {
		// With no id the amount page opens with no vo attribute set.
		if(StringUtil.isNotEmpty(id)){
			TtFeeBudgetEntity ttFeeBudgetEntity=getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttFeeBudgetEntity);
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetUpdateAmount");
	}

	/*
	 *	预算费用分配转入金额 
	 */
	@RequestMapping(value = "goAdjustAmount")
	public ModelAndView goAdjustAmount(HttpServletRequest request,String id) {
		if(StringUtil.isNotEmpty(id)){
			TtFeeBudgetEntity ttFeeBudgetEntity=getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttFeeBudgetEntity);
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetAdjustAmount");
	}
	
	/**
	 * 特殊区域与预算费用分配绑定查询
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goFeeBudgetBindSpecialAreaMain")
	public ModelAndView goFeeBudgetBindSpecialAreaMain(HttpServletRequest request) {
		// Here clickFunctionId is read straight from the request parameters rather than bound as a
		// method argument.
		request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetBindSpecialAreaMain");
	}

  @GetMapping("getEntity")
  public AjaxJson<TtFeeBudgetEntity> getEntity(@RequestParam(value = "id", required = false) String id,@RequestParam(value = "budgetCode", required = false) String budgetCode){
      AjaxJson<TtFeeBudgetEntity> ajaxJson=new AjaxJson<>();
      // Either id or budgetCode may be absent; both are passed unchanged to the service, which
      // chooses how to look the record up.
      TtFeeBudgetEntity entity=ttFeeBudgetService.getEntity(id,budgetCode);
      ajaxJson.setObj(entity);
      return ajaxJson;
  }
  
  /**
   * @description: 分页查询
   */
  @RequestMapping("getSelectPage")
  @ResponseBody
  public DataGrid getSelectPage(HttpServletRequest request, TtFeeBudgetEntity ttFeeBudgetEntity) {
    // EuPage takes its paging settings from the request parameters.
    Page page = new EuPage(request);
    PageInfo<TtFeeBudgetEntity> pageInfo = ttFeeBudgetService.getMaiList(ttFeeBudgetEntity,page);
    return new DataGrid(pageInfo);
  }

  /**
   * @description: 按专项特例查询费用预算列表
   */
  @RequestMapping("findFeeBudgetBySpecialAreaCodeList")
  @ResponseBody
  public DataGrid findFeeBudgetBySpecialAreaCodeList(HttpServletRequest request, TtFeeBudgetEntity ttFeeBudgetEntity) {
    Page page = new EuPage(request);
    PageInfo<TtFeeBudgetEntity> pageInfo = ttFeeBudgetService.findFeeBudgetBySpecialAreaCodeList(ttFeeBudgetEntity,page);
    return new DataGrid(pageInfo);
  }
  /**
   * @description: 分页查询
   */
  @RequestMapping("getMaiListPage")
  @ResponseBody
  public DataGrid getMaiListPage(HttpServletRequest request, TtFeeBudgetEntity ttFeeBudgetEntity) {
    Page page = new EuPage(request);
    // When a product level id is given, the product code looked up from master data is put in
    // productLevelCode. If no product comes back, productLevelCode keeps whatever value was bound
    // from the request.
    if(StringUtil.isNotEmpty(ttFeeBudgetEntity.getProductLevelId())) {
        //根据产品层级ID查询产品编码
        TmProductVo  tmProductVo= (TmProductVo) mdmApiFeign.getTmProductEntity(ttFeeBudgetEntity.getProductLevelId(), "").getObj();
        if(tmProductVo!=null) {
            ttFeeBudgetEntity.setProductLevelCode(tmProductVo.getProductCode());
        }
    }
    // The clickFunctionId_ parameter, with its trailing underscore, is stored in the thread-local
    // before the service call so it is already in place while getMaiList runs.
    if(StringUtil.isNotBlank(request.getParameter("clickFunctionId_"))){
      ThreadLocalUtil.setVal(request.getParameter("clickFunctionId_"));

    }
    PageInfo<TtFeeBudgetEntity> pageInfo = ttFeeBudgetService.getMaiList(ttFeeBudgetEntity,page);
    return new DataGrid(pageInfo);
  }

    /**
     * @description: 选择器
     */
    @RequestMapping("getMaiListSelect")
    @ResponseBody
    public DataGrid getMaiListSelect(HttpServletRequest request, TtFeeBudgetEntity ttFeeBudgetEntity) {
        Page page = new EuPage(request);
        // Same product-code lookup as getMaiListPage, but no thread-local value is set and the
        // selector query getMaiListSelect is used instead.
        if(StringUtil.isNotEmpty(ttFeeBudgetEntity.getProductLevelId())) {
            //根据产品层级ID查询产品编码
            TmProductVo  tmProductVo= (TmProductVo) mdmApiFeign.getTmProductEntity(ttFeeBudgetEntity.getProductLevelId(), "").getObj();
            if(tmProductVo!=null) {
                ttFeeBudgetEntity.setProductLevelCode(tmProductVo.getProductCode());
            }
        }
        PageInfo<TtFeeBudgetEntity> pageInfo = ttFeeBudgetService.getMaiListSelect(ttFeeBudgetEntity,page);
        return new DataGrid(pageInfo);
    }

    /**
     * @description: 费用调整
     */
    @RequestMapping("updateAmount")
    @ResponseBody
    public AjaxJson updateAmount(HttpServletRequest request, TtFeeBudgetEntity entity) {
      AjaxJson ajaxJson = new AjaxJson();
      ajaxJson = ttFeeBudgetService.updateAmount(entity, ajaxJson);
      return ajaxJson;
    }

  /**
   * @description: 调整金额
   */
  @RequestMapping("adjustAmount")
  @ResponseBody
  public AjaxJson adjustAmount(@RequestBody AdjustAmountVo adjustAmountVo) {
    AjaxJson ajaxJson = new AjaxJson();
    ajaxJson = ttFeeBudgetService.adjustAmount(adjustAmountVo, ajaxJson);
    return ajaxJson;
  }

  /**
   * @description: 新建或者编辑费用预算表
   */
  @RequestMapping("saveOrUpdate")
  @ResponseBody
  public AjaxJson saveOrUpdate(HttpServletRequest request, TtFeeBudgetEntity entity) {
    AjaxJson ajaxJson = new AjaxJson();
    // A non-empty id means an existing record to update; otherwise a new one is saved.
    if(StringUtil.isNotEmpty(entity.getId())){
      ajaxJson = ttFeeBudgetService.update(entity, ajaxJson);
    }else{
      ajaxJson = ttFeeBudgetService.save(entity, ajaxJson);
    }
    return ajaxJson;
  }


  /**
   * 删除费用预算表
   */
  @RequestMapping("delete")
  @ResponseBody
  public AjaxJson delete(HttpServletRequest request, @RequestBody  String[] ids) {
    AjaxJson ajaxJson = new AjaxJson();
    // Failures are counted per id, whether the service reports failure or throws, so one bad id
    // does not stop the rest of the batch.
    int errorCount = 0;
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("待操作数据").append(ids.length).append("条");
    for (String id : ids) {
      try {
       // ajaxJson is replaced on each pass. After the loop it holds only the last id's result, and
       // that result's message is the one appended to the summary.
       ajaxJson = ttFeeBudgetService.delete(id, ajaxJson);
       if(!ajaxJson.isSuccess()){
         errorCount++;
       }
      } catch (Exception e) {
        // The exception is printed and counted, and the loop carries on with the next id.
        errorCount++;
        e.printStackTrace();
      }
    }
    // Example: three ids with one failure give 待操作数据3条，失败1条 followed by a comma and the last
    // result's message. With no failures, or an empty ids array, the reply is just 操作成功.
    stringBuffer.append("，失败").append(errorCount).append("条").append("," + ajaxJson.getMsg());
    if (0 == errorCount) {
      ajaxJson.setSuccessMsg("操作成功");
    } else {
      ajaxJson.setSuccessMsg(stringBuffer.toString());
    }
    return ajaxJson;
  }


  /**
   * @description: 停用费用预算表
   */
  @RequestMapping("disAble")
  @ResponseBody
  public AjaxJson disAble(HttpServletRequest request, @RequestBody  String[] ids) {
    AjaxJson ajaxJson = new AjaxJson();
    int errorCount = 0;
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("待操作数据").append(ids.length).append("条");
    for (String id : ids) {
      try {
       // Same counting and summary scheme as delete, applied to disabling each id.
       ajaxJson = ttFeeBudgetService.disAble(id, ajaxJson);
       if(!ajaxJson.isSuccess()){
         errorCount++;
       }
      } catch (Exception e) {
        errorCount++;
        e.printStackTrace();
      }
    }
    stringBuffer.append("，失败").append(errorCount).append("条").append("," + ajaxJson.getMsg());
    if (0 == errorCount) {
      ajaxJson.setSuccessMsg("操作成功");
    } else {
      ajaxJson.setSuccessMsg(stringBuffer.toString());
    }
    return ajaxJson;
  }

   /**
   * @description: 启用费用预算表
   */
  @RequestMapping("enAble")
  @ResponseBody
  public AjaxJson enAble(HttpServletRequest request, @RequestBody  String[] ids) {
    AjaxJson ajaxJson = new AjaxJson();
    int errorCount = 0;
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("待操作数据").append(ids.length).append("条");
    for (String id : ids) {
      try {
        // Same counting and summary scheme as delete, applied to enabling each id.
        ajaxJson = ttFeeBudgetService.enAble(id, ajaxJson);
        if(!ajaxJson.isSuccess()){
          errorCount++;
        }
      } catch (Exception e) {
        errorCount++;
        e.printStackTrace();
      }
    }
    stringBuffer.append("，失败").append(errorCount).append("条").append("," + ajaxJson.getMsg());
    if (0 == errorCount) {
      ajaxJson.setSuccessMsg("操作成功");
    } else {
      ajaxJson.setSuccessMsg(stringBuffer.toString());
    }
    return ajaxJson;
  }

  /**
   * @description: 费用预算--查看
   */
  @RequestMapping("findFeeBudgetByCode")
  @ResponseBody
  public AjaxJson<TtFeeBudgetEntity> findFeeBudgetByCode(TtFeeBudgetEntity entity) {
    AjaxJson ajaxJson = new AjaxJson();
    // Returns an error message right away instead of calling the service when no entity is bound.
    if(entity==null) {
        ajaxJson.setErrMsg("参数错误");
        return ajaxJson;
    }
    // Both id and budgetCode are passed, so either one can identify the record.
    TtFeeBudgetEntity feeBudgetEntity = ttFeeBudgetService.getEntity(entity.getId(),entity.getBudgetCode());
    ajaxJson.setObj(feeBudgetEntity);
    return ajaxJson;
  }

    /**
     * @description: 预算科目分组
     */
  @RequestMapping("getSubjectsGroupData")
  @ResponseBody
  public AjaxJson getSubjectsGroupData(String dictCode) {
    AjaxJson ajaxJson = new AjaxJson();
    List<String> list = new ArrayList<>();
    // Finds the dictCode entry under the budget_group dictionary, then collects the codes of its
    // child entries.
    KnlDictDataEntity  knlDictDataEntity = DictUtil.getDicData("budget_group",dictCode);
    List<KnlDictDataEntity> dictListByParentId  = null;
    if(knlDictDataEntity!=null){
        dictListByParentId = DictUtil.getDictListByParentId(knlDictDataEntity.getId());
    }
    // An unknown dictCode or an entry with no children yields an empty list, not an error.
    if(CollectionUtil.listNotEmptyNotSizeZero(dictListByParentId)){
      for (KnlDictDataEntity entity:dictListByParentId) {
        // Children without a dict code are skipped.
        if(StringUtil.isNotEmpty(entity.getDictCode())) {
          list.add(entity.getDictCode());
        }
      }
    }
    ajaxJson.setObjList(list);
    return ajaxJson;
  }

  /**
   * 根据code 查询实体
   */
   @GetMapping("getEntityByCodes")
   public AjaxJson<TtFeeBudgetEntity> getEntityByCodes(@RequestParam("codes")List<String> codes){
      AjaxJson<TtFeeBudgetEntity> ajaxJson=new AjaxJson<>();
      // The codes request parameter is bound into a list and passed to the service as it is.
      List<TtFeeBudgetEntity> entities=ttFeeBudgetService.getEntityByCodes(codes);
      ajaxJson.setList(entities);
      return ajaxJson;
  }
    
    /**
     * @description: 关联特例
     */
    @PostMapping("addReloation")
    public AjaxJson addReloation(String budgetCodes,String specialAreaCode ) {
      // budgetCodes arrives as one string; how it is split is left to the service, whose AjaxJson
      // is returned directly.
      AjaxJson ajaxJson=ttFeeBudgetService.addReloation(budgetCodes, specialAreaCode);
      return ajaxJson;
    }
    /**
     * @description: 取消关联特例
     */
    @PostMapping("deleteReloation")
    public AjaxJson deleteReloation(String budgetCodes,String specialAreaCode ) {
        // Mirrors addReloation, removing the link between the given budget codes and the special
        // area code.
        AjaxJson ajaxJson=ttFeeBudgetService.deleteReloation(budgetCodes, specialAreaCode);
      return ajaxJson;
    }

    @ApiOperation(value = "根据指定条件查询费用预算列表", notes = "根据指定条件查询费用预算列表",httpMethod = "POST")
    @PostMapping("getFeeBudgetList")
    public AjaxJson<TtFeeBudgetEntity> getFeeBudgetList(@RequestBody TtFeeBudgetEntity budgetEntity){
        AjaxJson ajaxJson=new AjaxJson();
        // The JSON body acts as the filter, and the full unpaged list is returned in the AjaxJson
        // list.
        List<TtFeeBudgetEntity> feeBudgetEntities=ttFeeBudgetService.getFeeBudgetList(budgetEntity);
        ajaxJson.setList(feeBudgetEntities);
        return ajaxJson;
    }

}
