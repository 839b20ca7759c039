/*
 * Serves Excel template downloads and Excel imports for subclasses. Each endpoint takes a
 * BaseRowModel subclass by name from the request. The template endpoint writes a workbook with
 * that model's layout and no data rows. An import validates its parameters, attaches the current
 * user, and reports progress keyed by the request's excel UUID. doBusiness then reads the rows
 * into that model and passes them to the subclass's checkImportList hook, and to doImportList only
 * when checking succeeds.
 */
package com.biz.eisp.base;

import com.alibaba.excel.metadata.BaseRowModel;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.util.ExcelProgressUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.base.vo.TemplateVo;
import com.biz.eisp.excel.ExcelUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Component
public abstract class ImpExpController {



    private final static Logger log = LoggerFactory.getLogger(ImpExpController.class);



    @Autowired
    private ThreadPoolTaskExecutor taskPoolExecutor;


    /**
     * 模板生成
     *
     * @param templateVo
     * @param response
     */
    @RequestMapping(value = "/excelImportTemplate")
    public void excelImportTemplate(TemplateVo templateVo, HttpServletResponse response) {
        try {
            // An empty class path is rejected before any reflection, but the catch below replaces
            // this message with the generic failure text.
            if (StringUtil.isEmpty(templateVo.getClassPath())) {
                throw new BusinessException("参数错误");
            }
            Class classVo = loadRowModelClass(templateVo.getClassPath());

            // This needs a public no-argument constructor; the instance only supplies the column
            // layout, since an empty row list is written.
            Object obj = classVo.newInstance();

            ExcelUtil.writeExcel(response, new ArrayList<>(), templateVo.getTitle(), templateVo.getSheetName(),
                    (BaseRowModel) obj);
        } catch (Exception e) {
            // Every failure, including a bad parameter or a class that is not a row model, reaches
            // the caller as the same template-failure exception.
            log.error(e.getMessage());
            throw new BusinessException("模板生成失败");

        }

    }

    /**
     * 导入Excel
     *
     * @param excelDate 参数
     * @return
     */
    @RequestMapping(value = "doImport", method = RequestMethod.POST)
    @ResponseBody
    public AjaxJson doImport(HttpServletRequest request, HttpServletResponse response
            , ExcelDate excelDate, MultipartFile excel) {
        AjaxJson ajaxJson = new AjaxJson();
        try {
            // The UUID keys every progress message and the class path selects the row model, so
            // both are required; this early return sends no progress message.
            if (StringUtil.isEmpty(excelDate.getExcelUuid())
                    || StringUtil.isEmpty(excelDate.getClassPath())
            ) {

                ajaxJson.setErrMsg("参数错误");
                return ajaxJson;
            }
            // The user is stored on excelDate, which is handed on to both subclass hooks.
            excelDate.setUserRedis(UserUtils.getUser());
            ExcelProgressUtil.progress(false, "开始处理excel", excelDate.getExcelUuid(), null);
            ajaxJson = doBusiness(request, response, excelDate, excel);
        } catch (Exception e) {
            log.error(e.getMessage());
            // The first argument is true on each closing progress message and false on each
            // intermediate one, so this marks the import as ended.
            ExcelProgressUtil.progress(true, "EXCEL导入出现异常，异常代码2001", excelDate.getExcelUuid(), null);
            e.printStackTrace();
            ajaxJson.setErrMsg("EXCEL导入出现异常，异常代码2001");
        }
        return ajaxJson;
    }

    protected AjaxJson doBusiness(HttpServletRequest request, HttpServletResponse response
            , ExcelDate excelDate, MultipartFile excel) {
        AjaxJson ajaxJson = new AjaxJson();
        try {

            //读取数据
            Class classVo = loadRowModelClass(excelDate.getClassPath());
            // Each sheet row is mapped onto an instance of the named row model.
            List list = ExcelUtil.readExcel(excel, classVo);

            //2.校验数据
            ExcelProgressUtil.progress(false, "正在校验数据", excelDate.getExcelUuid(), null);
            ajaxJson = checkImportList(list, excelDate);
            // When checking fails, nothing is saved: progress is closed, and success is set back
            // to true while keeping the rest of what checkImportList returned.
            if (!ajaxJson.isSuccess()) {
                ExcelProgressUtil.progress(true, "EXCEL导入结束", excelDate.getExcelUuid(), null);
                ajaxJson.setSuccess(true);
                return ajaxJson;
            }
            //3.导入保存数据
            ExcelProgressUtil.progress(false, "开始处理数据", excelDate.getExcelUuid(), null);
            AjaxJson importResult = doImportList(list, excelDate);
            // A null result from doImportList keeps the check result as the response.
            if (importResult != null) {
                ajaxJson = importResult;
            }
            ExcelProgressUtil.progress(true, ajaxJson.isSuccess() ? "EXCEL导入结束" : "EXCEL导入出现异常",
                    excelDate.getExcelUuid(), null);
        } catch (BusinessException e1) {
            // A BusinessException's own message goes to both progress and the caller; any other
            // exception gets a generic text.
            log.error(e1.getMessage());
            ExcelProgressUtil.progress(true, e1.getMessage(), excelDate.getExcelUuid(), null);
            ajaxJson.setErrMsg(e1.getMessage());
        } catch (Exception e) {
            log.error(e.getMessage());
            ExcelProgressUtil.progress(true, "EXCEL导入出现异常", excelDate.getExcelUuid(), null);
            ajaxJson.setErrMsg("EXCEL导入出现异常");
        }
        return ajaxJson;
    }


    /**
     * Subclass hook that validates the read rows; a result whose isSuccess is false stops the
     * import before saving.
     */
    protected abstract AjaxJson checkImportList(List list, ExcelDate excelDate);

    private static Class loadRowModelClass(String className) throws ClassNotFoundException {
        // Passing false loads the class without running its static initializers, using this
        // class's loader.
        Class classVo = Class.forName(className, false, ImpExpController.class.getClassLoader());
        // Only BaseRowModel subclasses pass, so the template cast and the row read always receive
        // a row model.
        if (!BaseRowModel.class.isAssignableFrom(classVo)) {
            throw new BusinessException("参数错误");
        }
        return classVo;
    }


    /**
     * 直接导入数据
     *
     * @param list
     * @param eclDate
     */
    protected abstract AjaxJson doImportList(List list, ExcelDate eclDate);

}
