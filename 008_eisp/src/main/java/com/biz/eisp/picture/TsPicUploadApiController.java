/*
 * Exposes one POST endpoint that hands the raw servlet request to UploadService, which reads and
 * stores the uploaded files, then returns the resulting picture records in the Result's object
 * list. Nothing is validated or caught here, so whatever saveMoreFile returns or throws passes
 * straight through.
 */
package com.biz.eisp.picture;

import com.biz.eisp.picture.vo.TsPictureVo;
import com.biz.eisp.utils.Result;

import io.swagger.annotations.Api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "文件上传")
@RestController
@RequestMapping(value = "/sfaApi/tsPicUploadApiController")
public class TsPicUploadApiController {

    @Autowired
    private UploadService uploadService;

    /**
     * 批量上传
     * @param request http请求
     */
    @RequestMapping(value = "/batch/upload", method = RequestMethod.POST)
    @ResponseBody
    public Result<TsPictureVo> handleFileUpload(HttpServletRequest request) {
        Result<TsPictureVo> result = new Result<TsPictureVo>();
        List<TsPictureVo> list = uploadService.saveMoreFile(request);
        // Only objList is filled; success, code and msg stay as the Result constructor left them.
        result.setObjList(list);
        // 返回 JSON
        return result;
    }
}
