package com.biz.eisp.base.utils;

import java.io.StringWriter;
import java.util.Map;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateExceptionHandler;

/**
 * Renders the freemarker templates of the JSP tags. Template paths are classpath paths, such as
 * "com/biz/eisp/base/common/tag/ftl/Form.ftl".
 */
public class FreemarkerParseUtils {

    /**
     * One shared configuration that caches loaded templates; it is set up once here and only read
     * afterwards.
     */
    private static final Configuration CONFIGURATION = new Configuration(Configuration.VERSION_2_3_31);

    static {
        // The empty base path makes template names plain classpath paths.
        CONFIGURATION.setClassLoaderForTemplateLoading(FreemarkerParseUtils.class.getClassLoader(), "");
        CONFIGURATION.setDefaultEncoding("UTF-8");
        // Rethrowing makes a template error fail the call instead of writing error text into the
        // page.
        CONFIGURATION.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        // Numbers render without grouping and with at most six decimals: 12345.5 stays 12345.5,
        // not 12,345.5.
        CONFIGURATION.setNumberFormat("0.######");
    }

    /**
     * Renders the template at templatePath with the given data and returns the text.
     */
    public String parseTemplate(String templatePath, Map<String, Object> data) {
        try {
            Template template = CONFIGURATION.getTemplate(templatePath, "UTF-8");
            StringWriter writer = new StringWriter();
            template.process(data, writer);
            return writer.toString();
        } catch (Exception e) {
            throw new IllegalStateException("rendering " + templatePath + " failed: " + e.getMessage(), e);
        }
    }
}
