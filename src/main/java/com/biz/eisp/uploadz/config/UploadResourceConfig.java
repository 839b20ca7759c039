package com.biz.eisp.uploadz.config;

import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Serves the stored uploads (upload.base-path) at upload.url-path, the address UploadService
 * gives out.
 */
@Configuration
public class UploadResourceConfig implements WebMvcConfigurer {

    @Value("${upload.base-path}")
    private String basePath;

    @Value("${upload.url-path:/upload}")
    private String urlPath;

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        String path = urlPath.endsWith("/") ? urlPath : urlPath + "/";
        // A relative upload.base-path resolves against the working folder, the same way
        // UploadServiceImpl resolves it, so stored and served files stay in one place.
        String location = Paths.get(basePath).toAbsolutePath().normalize().toUri().toString();
        // Spring reads a location without a trailing "/" as a file, not a folder.
        String base = location.endsWith("/") ? location : location + "/";
        // the field app's pictures (picture.TsPicUploadServiceImpl, read back by PictureDealUtil) lie
        // under img/ with the same address form, so that folder is looked in second
        registry.addResourceHandler(path + "**")
                .addResourceLocations(base, base + "img/");
    }
}
