package com.biz.eisp.base.common.tag.tags;

import com.alibaba.fastjson.annotation.JSONType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A name/code option of a form column. Used as a plain bean (lists of options held by entities,
 * VOs and FormColumn) and as a child tag of FormColumnTag, where each tag adds its option to the
 * enclosing column. Only name and code take part in equality and in JSON.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(value = {"id", "parent", "values"}, ignoreUnknown = true)
@JSONType(ignores = {"id", "parent", "values"})
public class FormTags extends TagSupport {

    // callSuper = false keeps TagSupport's state out of equality. The JSON annotations likewise
    // leave id, parent and values out of output, so only name and code matter.
    private static final long serialVersionUID = 1L;

    /** Text shown for the option. */
    private String name;

    /** Code submitted for the option. */
    private String code;

    /**
     * Adds a copy of this option to the enclosing FormColumnTag (tag handlers may be pooled and
     * reused, so the handler itself is not stored).
     */
    @Override
    public int doEndTag() throws JspException {
        // Outside a FormColumnTag the option is dropped without an error.
        FormColumnTag parent = (FormColumnTag) TagSupport.findAncestorWithClass(this, FormColumnTag.class);
        if (parent != null) {
            // The copy gets only name and code, the fields that take part in equality and JSON.
            FormTags option = new FormTags();
            option.setName(name);
            option.setCode(code);
            parent.getFormTags().add(option);
        }
        // EVAL_PAGE continues with the rest of the page.
        return Tag.EVAL_PAGE;
    }
}
