/*
 * Maps each import function key to a display name and a fallback configuration string, and decides
 * for each request whether the import button is shown. importFunUrlAndIsDisplay reads the
 * isDisplay field of the dictionary entry whose code is the constant's value, under type
 * import_fun_url. Only when that field equals the YesNo ONE code does it load the entry's data
 * value, falling back to the constant's defaultValue if that value is empty, and store it as
 * importUploadUrl. It always sets isDisplay on the request, forcing it to the ZERO code otherwise,
 * so a page can rely on that attribute.
 */
package com.biz.eisp.importFun;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.tools.DictUtil;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

/**
 * 导入功能
 */

public class ImportFunUrl {

    /**
     * Dictionary type under which every import function's entry is looked up; the entry's own code
     * is the constant's value.
     */
    public final static String importUrlDictTypeCode = "import_fun_url";
    /**
     * Field of that dictionary entry whose value switches the import button on.
     */
    public final static String fieldCodeIsDisplay = "isDisplay";

    /**
     * Values are compared with Objects.equals, so case matters: TtActQuotaMain and actQuotaDetail
     * must be passed with exactly the spelling written here.
     */
    public enum importUrlEnum {

        /***********************   终端系统-基础档案导入   **********************/

        TERMINALMAIN("terminalMain", "终端信息",
                "{downUrl:'', uploadUrl:'',title:'终端信息',sheetName:'terminalMain',classPath:''}"),

        /**
         * Like TERMINALMAIN, this default has empty URLs. Among the constants, only FISCALCONFIG's
         * default names real download and upload paths and an Excel class, while the rest hold
         * impName and gridName pairs.
         */
        CUSTOMERMAIN("customerMain", "客户信息",
                "{downUrl:'', uploadUrl:'',title:'客户信息',sheetName:'customerMain',classPath:''}"),

        /**********************   费用管控   **********************************/

        //财年配置
        //导入类：com.biz.eisp.budget.config.vo.TtFiscalConfigExcelVo
        FISCALCONFIG("fiscalConfig", "财年配置",
                "{downUrl:'/budget/ttFiscalConfigController/excelImportTemplate', uploadUrl:'/budget/ttFiscalConfigController/doImport',title:'财务年度',sheetName:'sheetname',classPath:'com.biz.eisp.budget.config.vo.TtFiscalConfigExcelVo'}"),

        //预算科目
        BUDGETSUBJECTS("budgetSubjects", "预算科目",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //活动大类
        CATEGORIES("categories", "活动大类",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //活动细类
        CATEGORIESFINE("categoriesFine", "活动细类",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //收入预算
        INCOMEBUDGET("incomeBudget", "收入预算",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //费用预算
        FEEBUDGET("feeBudget", "费用预算",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //销售计划
        SALESPLANS("salesPlans", "销售计划",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //定额活动明细导入
        ACTQUOTADETAIL("actQuotaDetail", "定额活动新增明细导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //定额活动整体导入
        TTACTQUOTAMAIN("TtActQuotaMain", "定额活动整体导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //返利活动整体导入
        TTACTREBATEMAIN("TtActRebateMain", "返利活动整体导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //返利活动明细导入
        ACTREBATEDETAIL("actRebateDetail", "返利活动新增明细导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //价格活动整体导入
        TTACTPRICEMAIN("ttActPriceMain", "价格活动整体导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        TTACTPRICEFORM("ttActPriceForm", "价格活动明细导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //实物费用整体导入
        TTACTPHYSICALMAIN("TtActPhysicalMain", "实物费用整体导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        PROJECTACTMAIN("projectActMain", "项目活动整体导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        PROJECTACTFORM("projectActForm", "项目活动明细导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //部门活动明细导入
        ACTDEPARTDETAIL("actDepartDetail", "部门活动新增明细导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //实物费用
        TTACTPHYSICALFORM("TtActPhysicalForm", "实物费用新增明细导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //部门领用新增明细导入
        ACTDEPARTUSEDETAIL("actDepartUse", "部门领用新增明细导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        /*****************  系统管理-组织架构管理  *****************************/
        SPECIALAREAMAIN("specialAreaMain", "权限拓展",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),


        /*****************  客户物料信息维护   *****************************/
        CUSTMATNRMAIN("custMatnrMain", "客户物料",
                "{impName:'custMatnrMain', gridName:'customerMaterial'}"),

        //实物费用报表
        ACTPHYSICALREPORTMAIN("actPhysicalReportMain", "实物费用报表",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        //部门领用报表
        ACTDEPARTCOSTREPORTMAIN("actDepartCostReportMain", "部门领用报表",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        /****************  终端关系批量删除  ********************************/
        TERMINAL_POSITION_DELETE("terminalPositionDelete", "终端-职位关系删除导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}"),

        TERMINAL_CUSTOMER_DELETE("terminalCustomerDelete", "终端-客户关系删除导入",
                "{impName:'tmAdministrativeArea', gridName:'tbaList'}")
        ;
        /**
         * Key used both as the dictionary entry code and for lookups by getName and
         * getStatusEnumValue.
         */
        private String value;
        private String name;
        /**
         * Fallback import configuration used when the dictionary entry yields no URL.
         */
        private String defaultValue;

        importUrlEnum(String value, String name,String defaultValue) {
            this.value = value;
            this.name = name;
            this.defaultValue= defaultValue;
        }

        /**
         * Linear scan over all constants that returns the matching display name. It returns null
         * when nothing matches, including for a null argument, since every constant has a non-null
         * value.
         */
        public static String getName(String value) {
            for (importUrlEnum type : importUrlEnum.values()) {
                if (Objects.equals(value, type.getValue())) {
                    return type.getName();
                }
            }
            return null;
        }

        /**
         * Same scan as getName but returns the constant itself or null; a null result must be
         * checked before it reaches importFunUrlAndIsDisplay, which dereferences its argument.
         */
        public static importUrlEnum getStatusEnumValue(String value) {
            for (importUrlEnum type : importUrlEnum.values()) {
                if (Objects.equals(type.getValue(), value)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Returns the first constant in declaration order whose default string matches exactly.
         * Most constants share one impName/gridName string, so a lookup with it yields
         * BUDGETSUBJECTS, never FEEBUDGET.
         */
        public static importUrlEnum getStatusEnumByDefaultValue(String defaultValue) {
            for (importUrlEnum type : importUrlEnum.values()) {
                if (Objects.equals(type.getDefaultValue(), defaultValue)) {
                    return type;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }
        public String getName() {
            return name;
        }
        public String getDefaultValue() {
            return defaultValue;
        }

    }

    /**
     * importUrl must be non-null because its value selects the dictionary entry; the attributes
     * set here are what the view reads.
     */
    public static void importFunUrlAndIsDisplay(importUrlEnum importUrl, HttpServletRequest request ){
        // 1.是否展示导入按钮
        String isDisplay = DictUtil.gettDictDataFieldCodeVal(importUrlDictTypeCode, importUrl.getValue(), fieldCodeIsDisplay);
        // The emptiness check runs before the comparison; a null or empty field counts as hidden,
        // as does any value other than the ONE code.
        if (StringUtil.isNotEmpty(isDisplay)
                && ConstantEnum.YesNoEnum.ONE.getValue().equals(isDisplay)) {
            // 2.获取导入功能跳转url
            String importUploadUrl = DictUtil.getDictDataVal(importUrlDictTypeCode,importUrl.getValue());
            // An empty dictionary value, for example an entry that sets only the display flag,
            // falls back to the constant's defaultValue, which is non-empty for every constant.
            if(StringUtil.isEmpty(importUploadUrl)){
                importUploadUrl = importUrl.defaultValue;
            }
            request.setAttribute("importUploadUrl",importUploadUrl);
        } else {
            // Normalises every hidden case, including null, to the ZERO code; importUploadUrl is
            // not set on this path, so the page sees no URL attribute.
            isDisplay = ConstantEnum.YesNoEnum.ZERO.getValue();
        }

        // Runs on both branches, so isDisplay holds either the ONE code or the ZERO code.
        request.setAttribute("isDisplay",isDisplay);
    }
}
