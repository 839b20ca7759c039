package com.biz.eisp.picture;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.picture.vo.TsPictureVo;
import com.biz.eisp.uploadz.service.impl.UploadServiceImpl;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * Saves the pictures of an app upload under upload.base-path/img/yyyy-MM-dd/ (a unique name
 * followed by the original one) and answers one
 * TsPictureVo a file, its imgUrl under upload.url-path (the form PictureDealUtil reads back).
 * The optional request parameters imgType, imgTypeRemark, businessId, imgRemarks and extend are
 * copied onto every picture.
 */
@Service("tsPicUploadService")
public class TsPicUploadServiceImpl implements UploadService {

    /**
     * upload.base-path has no default, so startup fails without it. urlPath falls back to /upload.
     */
    @Value("${upload.base-path}")
    private String basePath;

    @Value("${upload.url-path:/upload}")
    private String urlPath;

    @Override
    public List<TsPictureVo> saveMoreFile(HttpServletRequest request) {
        // A request without multipart content has no files, so it is refused with the same message
        // as an upload of only empty parts.
        if (!(request instanceof MultipartHttpServletRequest)) {
            throw new BusinessException("请选择上传的文件");
        }
        MultipartHttpServletRequest multipart = (MultipartHttpServletRequest) request;
        // One timestamp feeds both the day folder and psTime, so a picture never lands in a folder
        // dated differently from its psTime.
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(now);
        String psTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
        File dir = new File(new File(basePath, "img"), day);
        // mkdirs also returns false when the folder already exists, so exists() is checked first
        // to tell that case apart from a failure.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new BusinessException("文件夹创建失败!");
        }
        String businessId = request.getParameter("businessId");
        List<TsPictureVo> list = new ArrayList<>();
        // Files of every form field are taken, whatever the field is named.
        for (List<MultipartFile> files : multipart.getMultiFileMap().values()) {
            for (MultipartFile file : files) {
                // Empty parts, such as a file input left blank, are skipped rather than saved as
                // zero-byte files.
                if (file.isEmpty()) {
                    continue;
                }
                String original = StringUtils.defaultString(file.getOriginalFilename());
                // ext keeps only ASCII letters and digits, so it cannot carry a path separator.
                // For example, "photo.J P*G" gives "JPG", which is lower-cased below.
                String ext = StringUtils.substringAfterLast(original, ".").replaceAll("[^A-Za-z0-9]", "");
                // a unique name that keeps the original one readable (letters, digits, . _ - only)
                String base = StringUtils.left(StringUtils.substringBeforeLast(original, ".")
                        .replaceAll("[^\\p{L}\\p{N}._-]", ""), 60);
                // For example, "my photo.png" becomes 32 hex characters, then "_myphoto.png". The
                // space is dropped and base is cut to 60 characters. A name without a dot gets no
                // extension.
                String name = UUID.randomUUID().toString().replace("-", "") + (base.isEmpty() ? "" : "_" + base)
                        + (ext.isEmpty() ? "" : "." + ext.toLowerCase());
                // a name ending in a markup or script extension loses it, so the served file is
                // not rendered or run by the browser
                while (UploadServiceImpl.isMarkupOrScript(StringUtils.substringAfterLast(name, "."))) {
                    // This is a loop because base may keep dots. "a.html.js" loses each markup or
                    // script ending in turn.
                    name = StringUtils.substringBeforeLast(name, ".");
                }
                File target = new File(dir, name);
                try {
                    // A failed write ends the whole request with a BusinessException. Pictures
                    // written before it remain in the folder.
                    file.transferTo(target);
                } catch (IOException e) {
                    throw new BusinessException("图片上传失败！" + e.getMessage());
                }
                TsPictureVo vo = new TsPictureVo();
                // fileName keeps the name as sent, while the stored name is the sanitised one.
                vo.setFileName(original);
                vo.setImgPath(target.getAbsolutePath());
                // A trailing slash on urlPath is dropped, so "/upload" and "/upload/" both give
                // "/upload/<day>/<name>". Unlike the disk path, the URL has no img segment.
                vo.setImgUrl(StringUtils.removeEnd(urlPath, "/") + "/" + day + "/" + name);
                vo.setPsTime(psTime);
                vo.setImgType(request.getParameter("imgType"));
                vo.setImgTypeRemark(request.getParameter("imgTypeRemark"));
                vo.setImgRemarks(request.getParameter("imgRemarks"));
                vo.setExtend(request.getParameter("extend"));
                // businessId is set only when it is all digits; otherwise it stays null. Digits
                // beyond int range make Integer.valueOf throw NumberFormatException.
                if (StringUtils.isNumeric(businessId) && !businessId.isEmpty()) {
                    vo.setBusinessId(Integer.valueOf(businessId));
                }
                list.add(vo);
            }
        }
        // The upload is refused when every part was empty, so callers always get at least one
        // picture.
        if (list.isEmpty()) {
            throw new BusinessException("请选择上传的文件");
        }
        return list;
    }
}
