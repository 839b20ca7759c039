/*
 * Contract for saving the files carried by one HTTP request and returning the resulting picture
 * records.
 */
package com.biz.eisp.picture;

import com.biz.eisp.picture.vo.TsPictureVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface UploadService {
    List<TsPictureVo> saveMoreFile(HttpServletRequest request);
}
