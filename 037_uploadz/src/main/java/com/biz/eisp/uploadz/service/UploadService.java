package com.biz.eisp.uploadz.service;

import com.biz.eisp.base.utils.UploadFile;
import com.biz.eisp.uploadz.vo.ResultFileVo;
import com.biz.eisp.uploadz.vo.TsPictureVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * Upload operations take the raw servlet request, so the implementation reads the multipart parts
 * itself.
 */
public interface UploadService {

    /**
     * 上传 一个或者多个文件
     * @param request
     * @return
     */
    List<ResultFileVo> saveMoreFile(HttpServletRequest request);

    /**
     * APP 上传专用 返回TsPictureVo
     * @param request
     * @return
     */
    List<TsPictureVo> saveAppFile(HttpServletRequest request);

    /**
     * 上传来源文件到指定服务器
     * @param file
     * @param path
     * @param fileName
     * @return
     */
    String saveFile(MultipartFile file, String path, String fileName);

    /**
     * 获取可以外链使用的地址
     * @return
     */
    String getCouldDownloadPath();

	/**
	 * 下载公共方法
	 */
	HttpServletResponse viewOrDownloadFile(UploadFile uploadFile);
}
