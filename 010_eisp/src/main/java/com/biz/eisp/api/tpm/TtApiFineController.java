/*
 * Serves the fine cost type lookup pages and their JSON data. The page methods copy request
 * parameters into request attributes and return a view path, so each view can pass those values
 * back to the data endpoints. getActFineList goes from a budget code to its fee budget, then its
 * budget subject, then that subject's cost type categories, and finally the fine cost types of
 * each category. The two datagrid endpoints hand filtering and paging to the service and wrap the
 * resulting PageInfo in a DataGrid.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

/**
 * @Title: Controller
 * @Description: 品项1维知识库
 */
@RequestMapping("/ttApiFineController")
@Controller
public class TtApiFineController {

    /**
     * Supplies the fine cost type queries used by all three data endpoints.
     */
    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;
    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;
    @Autowired
    private TtBudgetSubjectsService ttBudgetSubjectsService;
    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;

    /**
     * 品项(品项一维库)知识库明细
     */
    @RequestMapping(value = "goApiFineMain")
    public ModelAndView goApiFineMain() {
        // Returns only the view name; no model data is added.
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiFineListMain");
    }
    /**
     * 价格明细(品项一维库)知识库明细
     */
    @RequestMapping(value = "goApiPriceFineMain")
    public ModelAndView goApiPriceFineMain() {
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiFinePriceListMain");
    }

    /**
     * 活动费用调用明细
     */
    @RequestMapping(value = "goApiActFineMain")
    public ModelAndView goApiPriceFineMain(HttpServletRequest request, String tableType,String budgetCode) {
        // This overload of goApiPriceFineMain has its own mapping; a parameter missing from the
        // request is stored as a null attribute.
        request.setAttribute("tableType", tableType);
        request.setAttribute("budgetCode", budgetCode);
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineListMain");
    }

    /**
     * 活动费用调用明细(明细多选)
     */
    @RequestMapping(value = "goApiActFinesMain")
    public ModelAndView goApiActFinesMain(HttpServletRequest request,String budgetCodes) {
        request.setAttribute("budgetCodes", budgetCodes);
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineListMains");
    }

    /**
     * 费用预算调用-明细控制
     */
    @RequestMapping(value = "goApiActFinesByCategMain")
    public ModelAndView goApiActFinesByCategMain(HttpServletRequest request,String  categoriesCode) {
        request.setAttribute("categoriesCode", categoriesCode);
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineByCategListMains");
    }

    /**
     * 按预算编码查询其预算科目下各费用大类的活动细类
     */
    @RequestMapping(value = "getActFineList")
    @ResponseBody
    public List<TtCostTypeFineEntity> getActFineList(HttpServletRequest request, TtCostTypeFineEntity ttCostTypeFineEntity,String budgetCode){
        // The fee budget is looked up by budget code alone, with the first argument null; an
        // unknown code leaves the result list empty.
        TtFeeBudgetEntity entity=ttFeeBudgetService.getEntity(null,budgetCode);
        List<TtCostTypeFineEntity> entities=new ArrayList<>();
        if(entity!=null){
            // The budget subject is found through the subject code stored on the fee budget.
            TtBudgetSubjectsEntity ttBudgetSubjectsEntity= ttBudgetSubjectsService.getEntity(null,entity.getBudgetSubjectsCode());
        Example example = new Example(TtCostTypeCategoriesEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // With an empty subject code no criterion is added, so the category query has no filter.
        if (StringUtil.isNotEmpty(ttBudgetSubjectsEntity.getBudgetSubjectsCode())) {
            criteria.andEqualTo("budgetSubjectsCode", ttBudgetSubjectsEntity.getBudgetSubjectsCode());
        }
        List<TtCostTypeCategoriesEntity> ttCostTypeCategoriesEntities=ttCostTypeCategoriesService.selectExample(example);
        // Runs one fine query per category and appends the results in category order.
        ttCostTypeCategoriesEntities.forEach(item->{
            Example example1 = new Example(TtCostTypeFineEntity.class);
            Example.Criteria criteria1 = example1.createCriteria();
            // The ACT_PRICE table type also restricts to the SDFY activity method, on top of the
            // tableType match below.
            if(ConstantEnum.TableTypeEnum.ACT_PRICE.getValue().equals(ttCostTypeFineEntity.getTableType())){
                criteria1.andEqualTo("actMethodCode",ConstantEnum.ActMethodEnum.SDFY.getValue());
            }
            if (StringUtil.isNotEmpty(ttCostTypeFineEntity.getTableType())){
                // Substring match: a row matches when its tableType contains the requested value
                // anywhere.
                criteria1.andLike("tableType","%"+ttCostTypeFineEntity.getTableType()+"%");
            }
            if (StringUtil.isNotEmpty(ttCostTypeFineEntity.getCategoriesStatus())) {
                criteria1.andEqualTo("categoriesStatus", ttCostTypeFineEntity.getCategoriesStatus());
            }
            // Restricts the fine types to the current category; an empty category code leaves this
            // query unrestricted by category.
            if (StringUtil.isNotEmpty(item.getCategoriesCode())) {
                criteria1.andEqualTo("categoriesCode", item.getCategoriesCode());
            }
            List<TtCostTypeFineEntity> ttCostTypeFineEntities=ttCostTypeFineService.selectExample(example1);
            ttCostTypeFineEntities.forEach(detail->{
                entities.add(detail);
            });
        });
        }
        return entities;
    }

    /**
     * datagrid查询
     */
    @RequestMapping(value = "getActFinesList")
    @ResponseBody
    public DataGrid getActFinesList(HttpServletRequest request, TtCostTypeFineEntity ttCostTypeFineEntity,String budgetCodes){
        // Paging parameters for the service query come from the request.
        Page page = new EuPage(request);
        // Comma-separated codes, e.g. "B1,B2" becomes ["B1","B2"], copied into a new ArrayList
        // before being passed on.
        String[] codesArr = budgetCodes.split(",");
        PageInfo<TtCostTypeFineEntity> pageInfo=ttCostTypeFineService.getActFinesList(ttCostTypeFineEntity,new ArrayList<String>(Arrays.asList(codesArr)),page);
        return new DataGrid(pageInfo);
    }
    /**
     * datagrid查询   -明细控制
     */
    @RequestMapping(value = "getActFinesListByCatge")
    @ResponseBody
    public DataGrid getActFinesListByCatge(HttpServletRequest request, TtCostTypeFineEntity ttCostTypeFineEntity){
        Page page = new EuPage(request);
        // Unlike getActFinesList, no budget codes are passed; the entity's own fields drive the
        // filtering.
        PageInfo<TtCostTypeFineEntity> pageInfo=ttCostTypeFineService.getActFinesListByCatge(ttCostTypeFineEntity,page);
        return new DataGrid(pageInfo);
    }
}
