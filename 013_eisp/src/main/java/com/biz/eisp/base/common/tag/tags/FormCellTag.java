/*
 * JSP tag that renders a form's dictionary-attribute fields through the FormCell.ftl FreeMarker
 * template. At the end tag it looks up field configuration for tagKey, first in the Redis hash
 * DICT_CONF_ plus tagKey and then from the remote dictionary client. It then merges in the default
 * columns from DictColumnUtil, fills each field's value and validation URL from the vo request
 * attribute, attaches option lists to dictionary-backed fields, sorts by show order and writes the
 * rendered HTML to the page. When no configuration exists at all, the default columns are rendered
 * alone.
 */
package com.biz.eisp.base.common.tag.tags;

import com.biz.eisp.api.feign.KnlDictFeign;
import com.biz.eisp.base.common.tag.bean.ColumnValue;
import com.biz.eisp.base.common.tag.params.DictColumnUtil;
import com.biz.eisp.base.common.tag.params.DictEnum;
import com.biz.eisp.base.common.tag.params.KnlDictAttributeConfParams;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.utils.FreemarkerParseUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.tools.DictUtil;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * 功能：form 中自定义上formCell
 * 
 */
@Data
public class FormCellTag extends TagSupport {
    /**
     * Placeholders {0}, {1} and {2} are id, dictTypeCode and parentId, filled by MessageFormat;
     * getAjaxUrl returns the same text.
     */
    private final String ajaxUrl = "/kernel/knlDictDataController/validateDataCode?id={0}&dictTypeCode={1}&parentId={2}";
    protected String tagKey;
    /**
     * Tag instances are created by the JSP container rather than Spring, so both clients are
     * looked up from the application context when each instance is built, and the context must
     * already be available by then.
     */
    private RedisService redisService = (RedisService) SpringApplicationContextUtil.getApplicationContext()
            .getBean(RedisService.class);
    private KnlDictFeign knlDictFeign = (KnlDictFeign) SpringApplicationContextUtil.getApplicationContext()
            .getBean(KnlDictFeign.class);

    /**
     * An IOException while writing is printed and swallowed, and the page continues either way.
     */
    public int doEndTag() throws JspTagException {
        try {
            JspWriter out = this.pageContext.getOut();
            out.print(end().toString());
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Tag.EVAL_PAGE;
    }

    /**
     * Returns an empty string when tagKey is blank, so nothing is written to the page.
     */
    public String end() {
        String content = "";
        Map<String, Object> param = new HashMap<>();
        // The vo attribute is expected to be a KnlDictDataEntity; any other type makes the casts
        // below throw ClassCastException.
        Object obj = ((HttpServletRequest) this.pageContext.getRequest()).getAttribute("vo");
        FreemarkerParseUtils freemarkerParseUtils = new FreemarkerParseUtils();
        if (StringUtils.isNotBlank(this.tagKey)) {
            if (obj != null) {
                KnlDictDataEntity dataEntity = (KnlDictDataEntity) obj;
            }
            // The Redis hash maps field codes to attribute configuration; a null or empty result
            // falls back to the remote lookup, which is used for this render only.
            Map<Object, Object> confMap = this.redisService.hmget("DICT_CONF_" + this.tagKey);
            if (confMap == null || confMap.size() == 0) {
                List<KnlDictAttributeConfEntity> dalist = ApiResultUtil
                        .listResult(this.knlDictFeign.getDictAttribute(this.tagKey), true);
                if (CollectionUtil.listNotEmptyNotSizeZero(dalist)) {
                    // Keys are field codes, so if the list holds a duplicate field code, the later
                    // item replaces the earlier one.
                    confMap = new HashMap();
                    Map<Object, Object> finalConfMap1 = confMap;
                    dalist.forEach((item) -> {
                        finalConfMap1.put(item.getFieldCode(), item);
                    });
                }
            }
            List<KnlDictAttributeConfParams> list = new ArrayList();
            if (confMap != null && confMap.size() > 0) {
                // Default columns are added only for field codes the configuration lacks, so
                // configured entries take precedence over the defaults.
                List<KnlDictAttributeConfEntity> columns = DictColumnUtil.atrributeinit();
                if (CollectionUtil.listNotEmptyNotSizeZero(columns)) {
                    Map<Object, Object> finalConfMap = confMap;
                    columns.stream().forEach((item) -> {
                        if (!finalConfMap.containsKey(item.getFieldCode())) {
                            finalConfMap.put(item.getFieldCode(), item);
                        }

                    });
                }


                confMap.forEach((k, v) -> {
                    KnlDictAttributeConfEntity entity = (KnlDictAttributeConfEntity) v;

                    String typeCode;
                    String id;
                    String parentId;
                    Map map;
                    // Without a vo, each field keeps its configured value and gets no validation
                    // URL.
                    if (obj != null) {
                        KnlDictDataEntity vo_ = (KnlDictDataEntity) obj;
                        typeCode = vo_.getDictTypeCode();
                        id = StringUtils.isNotBlank(vo_.getId()) ? vo_.getId() : "";
                        parentId = StringUtils.isNotBlank(vo_.getParentId()) ? vo_.getParentId() : "";
                        map = vo_.getExtendMap();
                        // A value in the vo's extend map overrides the configured val for that
                        // field code.
                        if (map != null && map.size() > 0 && map.containsKey(entity.getFieldCode())) {
                            entity.setVal(map.get(entity.getFieldCode()).toString());
                        }

                        // Only the field whose code equals DictEnum.fcode gets the validation URL;
                        // for example, id 7, type color and a blank parent give
                        // ?id=7&dictTypeCode=color&parentId= at the end of the URL.
                        if (entity.getFieldCode().equals(DictEnum.fcode.getVal())) {
                            entity.setAjaxUrl(
                                    MessageFormat.format(this.getAjaxUrl(), id, typeCode, parentId));
                        }
                    }

                    KnlDictAttributeConfParams e = new KnlDictAttributeConfParams();

                    try {
                        // Copies the non-null properties into the params bean; a copy failure is
                        // printed, and the partly filled bean is still added.
                        MyBeanUtils.copyBeanNotNull2Bean(entity, e);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Only fields tied to a dictionary type get an option list.
                    if (StringUtils.isNotBlank(e.getDataDictType())) {
                        e.setColumnValueList(this.dealDictionary(e.getFieldCode(), e.getDataDictType()));
                    }

                    list.add(e);
                });
                // The map's iteration order is not used; display order comes from showOrder alone.
                Collections.sort(list, Comparator.comparing(KnlDictAttributeConfParams::getShowOrder));
                param.put("param", list);
            } else {
                List<KnlDictAttributeConfEntity> columns = DictColumnUtil.atrributeinit();
                if (CollectionUtil.listNotEmptyNotSizeZero(columns)) {
                    columns.forEach((item) -> {
                        String typeCode;
                        String id;
                        String parentId;
                        Map map;
                        if (obj != null) {
                            KnlDictDataEntity vo_ = (KnlDictDataEntity) obj;
                            typeCode = vo_.getDictTypeCode();
                            id = StringUtils.isNotBlank(vo_.getId()) ? vo_.getId() : "";
                            parentId = StringUtils.isNotBlank(vo_.getParentId()) ? vo_.getParentId() : "";
                            map = vo_.getExtendMap();
                            if (map != null && map.size() > 0 && map.containsKey(item.getFieldCode())) {
                                item.setVal(map.get(item.getFieldCode()).toString());
                            }

                            if (item.getFieldCode().equals(DictEnum.fcode.getVal())) {
                                item.setAjaxUrl(
                                        MessageFormat.format(this.getAjaxUrl(), id, typeCode, parentId));
                            }
                        }

                    });
                }

                param.put("param", columns);
            }

            // Both branches put their list under the key param, which the template reads.
            content = freemarkerParseUtils.parseTemplate("com/biz/eisp/base/common/tag/ftl/FormCell.ftl", param);
        }

        return content;
    }

    /**
     * Builds one option per entry of the dictionary map from DictUtil: text is dictValue, value is
     * dictCode, and name is the field code; a blank type or an empty dictionary gives an empty
     * list.
     */
    private List<ColumnValue> dealDictionary(String fieldCode, String dictionary) {
        List<ColumnValue> columnValueList = new ArrayList();
        if (StringUtils.isBlank(dictionary)) {
            return columnValueList;
        } else {
            Map<Object, Object> map = DictUtil.getDictMap(dictionary);
            if (map != null && map.size() > 0) {
                map.forEach((k, v) -> {
                    KnlDictDataEntity entity = (KnlDictDataEntity) v;
                    this.setColumn(columnValueList, fieldCode, entity.getDictValue(), entity.getDictCode());
                });
            }

            return columnValueList;
        }
    }

    public void setColumn(List<ColumnValue> columnValueList, String name, String text, String value) {
        ColumnValue columnValue = new ColumnValue();
        columnValue.setName(name);
        columnValue.setText(text);
        columnValue.setValue(value);
        columnValueList.add(columnValue);
    }

    public String getAjaxUrl() {
        return "/kernel/knlDictDataController/validateDataCode?id={0}&dictTypeCode={1}&parentId={2}";
    }


    /**
     * JSP containers instantiate tag handlers through this public no-argument constructor.
     */
    public FormCellTag() {
    }


    /**
     * Equality compares ajaxUrl, tagKey and the two client references; TagSupport state such as
     * pageContext is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FormCellTag)) return false;
        final FormCellTag other = (FormCellTag) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$ajaxUrl = this.getAjaxUrl();
        final Object other$ajaxUrl = other.getAjaxUrl();
        if (this$ajaxUrl == null ? other$ajaxUrl != null : !this$ajaxUrl.equals(other$ajaxUrl)) return false;
        final Object this$tagKey = this.getTagKey();
        final Object other$tagKey = other.getTagKey();
        if (this$tagKey == null ? other$tagKey != null : !this$tagKey.equals(other$tagKey)) return false;
        final Object this$redisService = this.getRedisService();
        final Object other$redisService = other.getRedisService();
        if (this$redisService == null ? other$redisService != null : !this$redisService.equals(other$redisService))
            return false;
        final Object this$knlDictFeign = this.getKnlDictFeign();
        final Object other$knlDictFeign = other.getKnlDictFeign();
        if (this$knlDictFeign == null ? other$knlDictFeign != null : !this$knlDictFeign.equals(other$knlDictFeign))
            return false;
        return true;
    }

    /**
     * A subclass can override this to refuse equality with a plain FormCellTag, since equals
     * checks it in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FormCellTag;
    }

    /**
     * Combines the same four values as equals, using multiplier 59 and 43 for null, so equal tags
     * produce equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ajaxUrl = this.getAjaxUrl();
        result = result * PRIME + ($ajaxUrl == null ? 43 : $ajaxUrl.hashCode());
        final Object $tagKey = this.getTagKey();
        result = result * PRIME + ($tagKey == null ? 43 : $tagKey.hashCode());
        final Object $redisService = this.getRedisService();
        result = result * PRIME + ($redisService == null ? 43 : $redisService.hashCode());
        final Object $knlDictFeign = this.getKnlDictFeign();
        result = result * PRIME + ($knlDictFeign == null ? 43 : $knlDictFeign.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FormCellTag(ajaxUrl=" + this.getAjaxUrl() + ", tagKey=" + this.getTagKey() + ", redisService=" + this.getRedisService() + ", knlDictFeign=" + this.getKnlDictFeign() + ")";
    }
}
