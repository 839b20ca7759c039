/*
 * Writes multipart uploads under the upload root in a folder named by the current day and builds
 * the address each one is served at, and sends stored files or given bytes back to the client.
 * Both upload methods collect every part through files(), name each through newName(), write it
 * through saveFile() and prefix the stored path with getCouldDownloadPath(); saveAppFile also
 * copies the picture parameters of the request onto each result. saveFile and viewOrDownloadFile
 * both resolve against the normalized absolute root and refuse any path that leaves it.
 */
package com.biz.eisp.uploadz.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UploadFile;
import com.biz.eisp.uploadz.service.UploadService;
import com.biz.eisp.uploadz.vo.ResultFileVo;
import com.biz.eisp.uploadz.vo.TsPictureVo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

/**
 * Stores uploaded files under the upload.base-path folder, one sub folder a day (yyyy-MM-dd), and
 * names the address they are served at (upload.url-path, see UploadResourceConfig).
 */
@Service
public class UploadServiceImpl implements UploadService {

    private static final Logger log = LoggerFactory.getLogger(UploadServiceImpl.class);

    /**
     * A relative value is resolved against the working directory by toAbsolutePath in saveFile and
     * viewOrDownloadFile.
     */
    @Value("${upload.base-path}")
    private String basePath;

    @Value("${upload.url-path:/upload}")
    private String urlPath;

    @Override
    public List<ResultFileVo> saveMoreFile(HttpServletRequest request) {
        List<ResultFileVo> result = new ArrayList<>();
        // Taken once per request, so every file of one request lands in the same day folder even
        // across midnight.
        String folder = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String downloadPath = getCouldDownloadPath();
        for (MultipartFile file : files(request)) {
            String extend = extend(file.getOriginalFilename());
            String realPath = saveFile(file, folder, newName(extend));
            ResultFileVo vo = new ResultFileVo();
            vo.setFileName(file.getOriginalFilename());
            vo.setExtend(extend);
            vo.setRealPath(realPath);
            vo.setUrlPath(downloadPath + "/" + realPath);
            result.add(vo);
        }
        return result;
    }

    @Override
    public List<TsPictureVo> saveAppFile(HttpServletRequest request) {
        List<TsPictureVo> result = new ArrayList<>();
        Date now = new Date();
        String folder = new SimpleDateFormat("yyyy-MM-dd").format(now);
        // Formatted from the same instant as the folder, so psTime and the day folder agree.
        String psTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
        String downloadPath = getCouldDownloadPath();
        // Read once and set on every picture of the request.
        String businessId = request.getParameter("businessId");
        for (MultipartFile file : files(request)) {
            String extend = extend(file.getOriginalFilename());
            String name = newName(extend);
            String realPath = saveFile(file, folder, name);
            TsPictureVo vo = new TsPictureVo();
            vo.setFileName(file.getOriginalFilename());
            vo.setExtend(extend);
            // the bare name: FilePathUtil finds the day folder again from its millis part
            vo.setImgPath(name);
            vo.setImgUrl(downloadPath + "/" + realPath);
            vo.setPsTime(psTime);
            vo.setImgType(request.getParameter("imgType"));
            vo.setImgTypeRemark(request.getParameter("imgTypeRemark"));
            vo.setImgRemarks(request.getParameter("imgRemarks"));
            // Only an all-digit value is set; blank or non-numeric input leaves businessId null
            // instead of failing.
            if (StringUtil.isNotEmpty(businessId) && businessId.trim().matches("\\d+")) {
                vo.setBusinessId(Integer.valueOf(businessId.trim()));
            }
            result.add(vo);
        }
        return result;
    }

    /**
     * Stores the file as path/fileName under the upload root (a new name when fileName is empty)
     * and returns that path relative to the root, with / as separator.
     */
    @Override
    public String saveFile(MultipartFile file, String path, String fileName) {
        // A missing part or one with no bytes fails before any folder is created.
        if (file == null || file.isEmpty()) {
            throw new BusinessException("上传文件不能为空");
        }
        if (StringUtil.isEmpty(fileName)) {
            fileName = newName(extend(file.getOriginalFilename()));
        }
        Path root = Paths.get(basePath).toAbsolutePath().normalize();
        // normalize collapses "..", so path "a" with fileName "../../x" becomes a sibling of the
        // root, fails startsWith and is rejected; a name such as "." that resolves to the root
        // itself is rejected too.
        Path target = root.resolve(StringUtil.isEmpty(path) ? "" : path).resolve(fileName).normalize();
        if (!target.startsWith(root) || target.equals(root)) {
            throw new BusinessException("文件路径不在上传目录内:" + path + "/" + fileName);
        }
        try {
            // Creates the day folder on its first upload and does nothing when it already exists.
            Files.createDirectories(target.getParent());
            file.transferTo(target.toFile());
        } catch (IOException e) {
            log.error("保存文件失败", e);
            throw new BusinessException("保存文件失败:" + file.getOriginalFilename());
        }
        // Separators become '/' on every platform, so the result can be appended to the download
        // address as it is.
        return root.relativize(target).toString().replace(File.separatorChar, '/');
    }

    /**
     * The address the stored files are served at: the upload URL path under this program's
     * address when a request is in progress, else the URL path alone.
     */
    @Override
    public String getCouldDownloadPath() {
        // A trailing slash is cut so the "/" joins in the upload methods don't double it:
        // "/upload/" becomes "/upload".
        String path = urlPath.endsWith("/") ? urlPath.substring(0, urlPath.length() - 1) : urlPath;
        // Only a thread serving a servlet request has a current context path; elsewhere just the
        // relative path is returned.
        if (RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes) {
            return ServletUriComponentsBuilder.fromCurrentContextPath().path(path).build().toUriString();
        }
        return path;
    }

    /**
     * Sends the stored file (or the given bytes) inline when view is set, else as an attachment.
     */
    @Override
    public HttpServletResponse viewOrDownloadFile(UploadFile uploadFile) {
        HttpServletResponse response = uploadFile.getResponse();
        try {
            byte[] content = uploadFile.getContent();
            // Bytes already set on uploadFile are sent as they are; only without them is the file
            // read from disk.
            if (content == null) {
                Path root = Paths.get(basePath).toAbsolutePath().normalize();
                Path file = root.resolve(uploadFile.getRealPath()).normalize();
                // The same containment check as saveFile, plus the target must be an existing
                // regular file, not a folder.
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    throw new BusinessException("文件不存在:" + uploadFile.getRealPath());
                }
                content = Files.readAllBytes(file);
            }
            // With titleField "报告" and extend "pdf" the name is "报告.pdf"; without a title it is
            // the last segment of realPath.
            String name = StringUtil.isEmpty(uploadFile.getTitleField())
                    ? new File(String.valueOf(uploadFile.getRealPath())).getName()
                    : uploadFile.getTitleField() + (StringUtil.isEmpty(uploadFile.getExtend()) ? "" : "." + uploadFile.getExtend());
            response.setContentType(uploadFile.isView() ? "application/octet-stream;charset=UTF-8" : "application/x-msdownload;charset=UTF-8");
            response.setHeader("Content-Disposition", (uploadFile.isView() ? "inline" : "attachment") + ";filename="
                    + URLEncoder.encode(name, StandardCharsets.UTF_8.name()));
            response.setContentLength(content.length);
            OutputStream out = response.getOutputStream();
            out.write(content);
            out.flush();
        } catch (IOException e) {
            log.error("下载文件失败", e);
            throw new BusinessException("下载文件失败:" + uploadFile.getRealPath());
        }
        return response;
    }

    /** The uploaded files of a multipart request, all parts. */
    private static List<MultipartFile> files(HttpServletRequest request) {
        // A non-multipart request and a multipart one with no file parts give the same error.
        if (!(request instanceof MultipartHttpServletRequest)) {
            throw new BusinessException("请求中没有上传文件");
        }
        List<MultipartFile> files = new ArrayList<>();
        ((MultipartHttpServletRequest) request).getMultiFileMap().values().forEach(files::addAll);
        if (files.isEmpty()) {
            throw new BusinessException("请求中没有上传文件");
        }
        return files;
    }

    private static String extend(String originalName) {
        // "a.tar.gz" gives "gz"; "name." gives ""; a name with no dot or a null name gives "".
        if (originalName == null || !originalName.contains(".")) {
            return "";
        }
        return originalName.substring(originalName.lastIndexOf('.') + 1);
    }

    /** A new file name: upload time in millis between two parts, as the picture paths expect (x_millis_y). */
    private static String newName(String extend) {
        // The 32 hex digits of the UUID are split 8 and 24 around the current millis, giving
        // "xxxxxxxx_millis_yyyy…" as the picture paths expect.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        return uuid.substring(0, 8) + "_" + System.currentTimeMillis() + "_" + uuid.substring(8)
                + (StringUtil.isEmpty(extend) || isMarkupOrScript(extend) ? "" : "." + extend);
    }

    /** Whether the extension is one a browser would render or run when the stored file is served. */
    public static boolean isMarkupOrScript(String extend) {
        // Trimmed and case-insensitive: "HTML", "svgz", "php5" and " jsp " all match, "jpg" and
        // "pdf" do not.
        return extend.trim().matches("(?i)s?html?|xhtml|svgz?|xml|xsl|xslt|js|mjs|jspx?|php\\d?|aspx?|swf|hta|mht|mhtml");
    }
}
