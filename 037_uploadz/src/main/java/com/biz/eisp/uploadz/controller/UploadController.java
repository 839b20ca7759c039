/*
 * Exposes two POST upload endpoints that pass the raw servlet request to UploadService and wrap
 * what it returns in an AjaxJson envelope. The older endpoint catches and logs failures itself.
 * The batch endpoint returns the service's picture list with no handling of its own.
 */
package com.biz.eisp.uploadz.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.uploadz.service.UploadService;
import com.biz.eisp.uploadz.vo.ResultFileVo;
import com.biz.eisp.uploadz.vo.TsPictureVo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 上传下载服务控制器
 *
 */
@Api(tags = "上传下载服务" , description = "CRM-UPLOAD 上传下载服务")
@Controller
@RequestMapping("/uploadController")
public class UploadController{
    private static final Logger log = LoggerFactory.getLogger(UploadController.class);
    @Autowired
    private UploadService uploadService;
    /**
     * 上传 一个或者多个文件
     */
    @PostMapping("uploadFileold")
    @ResponseBody
    public AjaxJson saveFiles(HttpServletRequest request, HttpServletResponse response) {
        AjaxJson ajaxJson = new AjaxJson();
        // The envelope is marked successful before the service runs, so a failure below changes
        // only what the catch block sets here.
        ajaxJson.setSuccess(true);
        ajaxJson.setMsg("操作成功");
        try {
            List<ResultFileVo> savePaths = uploadService.saveMoreFile(request);
            ajaxJson.setObj(savePaths);
        } catch (Exception e) {
            // The full stack trace goes to the log, while the caller gets only the exception's
            // message.
            log.error("", e);
            ajaxJson.setErrMsg(e.getMessage());
        }
        return ajaxJson;
    }

    /**
     * APP专用文件上传接口
     */
    @RequestMapping(value = "/batch/upload", method = RequestMethod.POST)
    @ResponseBody
    public AjaxJson<TsPictureVo> handleFileUpload(HttpServletRequest request){
        AjaxJson<TsPictureVo> pic = new AjaxJson<>();
        // There is no try/catch, so an exception from saveAppFile leaves this method and is
        // handled by Spring instead of being put in the envelope.
        pic.setObjList(uploadService.saveAppFile(request));
        return pic;
    }

}
