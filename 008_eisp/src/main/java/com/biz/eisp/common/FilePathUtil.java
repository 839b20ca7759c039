/*
 * A Spring component that rewrites a picture entity's bare image file name into a path under a
 * per-day directory and a matching URL, using base and URL prefixes injected from configuration.
 */
package com.biz.eisp.common;

import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.picture.entity.TsPictureEntity;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FilePathUtil {

    @Value("${upload.url-path}")
    private String UPLOAD_URL_PATH;
    @Value("${upload.base-path}")
    private String UPLOAD_BASE_PATH;

    /**
     * Changes the entity in place. Empty names, and names with fewer than three
     * underscore-separated parts, are left untouched. A non-numeric second part makes
     * Long.parseLong throw out of the method. Otherwise the path becomes base + "/" + yyyy-MM-dd +
     * "/" + name, and the URL is the URL prefix directly followed by that path.
     */
    public void getChangePicturePath(TsPictureEntity tsPictureEntity){
        String changeImgpath = null;
        if(StringUtil.isNotEmpty(tsPictureEntity.getImgPath())){
            //文件名第二段为时间戳，用来确定按日期存放的目录
            String[] paths = tsPictureEntity.getImgPath().split("_");
            if(paths != null){
                if(paths.length>=3){
                    String datetimeStr = paths[1];
                    String datetime = DateUtils.format(DateUtils.getDate(Long.parseLong(datetimeStr)),"yyyy-MM-dd");
                    changeImgpath = UPLOAD_BASE_PATH+"/"+datetime+"/"+tsPictureEntity.getImgPath();
                    tsPictureEntity.setImgPath(changeImgpath);
                    tsPictureEntity.setImgUrl(UPLOAD_URL_PATH+""+changeImgpath);
                }
            }
        }
    }
}
