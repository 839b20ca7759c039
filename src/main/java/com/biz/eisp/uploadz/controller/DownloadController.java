package com.biz.eisp.uploadz.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.uploadz.service.DownloadService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Downloadable attachment records (knl_down_attachment) of the upload service, as
 * KnlDownAttachmentFeign calls them.
 */
@RestController
@RequestMapping("/downloadController")
public class DownloadController {

    private static final Logger log = LoggerFactory.getLogger(DownloadController.class);

    @Autowired
    private DownloadService downloadService;

    /** Deletes the attachment record with the given id. */
    @GetMapping("removeDownAttach")
    public AjaxJson removeDownAttach(@RequestParam("id") String id) {
        // The reply is always this object; failures show only through errMsg, never as an HTTP
        // error.
        AjaxJson json = new AjaxJson();
        try {
            // the record is looked up first: the service deletes by the loaded record
            if (downloadService.getDownAttachInfo(id) == null) {
                json.setErrMsg("附件不存在:" + id);
            } else if (!Boolean.TRUE.equals(downloadService.removeDownAttach(id))) {
                json.setErrMsg("删除附件失败");
            }
        } catch (Exception e) {
            log.error("删除附件失败", e);
            json.setErrMsg("删除附件失败:" + e.getMessage());
        }
        return json;
    }
}
