/*
 * Opens the pages for templates, template parts and template configurations, plus an editor
 * dialog. The three form handlers share one pattern. When the bound VO has a non-empty id, they
 * load the record through PayTemplateFeign and expose it under their own attribute name:
 * "template", "templatePart" or "templateConfig". A blank id sets no attribute. The main and
 * editor handlers choose their view from the "type" request parameter.
 */
package com.biz.eisp.pay.template;

import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateVo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tdTemplateController")
public class TdTemplateController {

    @Autowired
    private PayTemplateFeign payTemplateFeign;

    @RequestMapping("goTdTemplateMain")
    public ModelAndView goTdTemplateMain(HttpServletRequest request){
        String type = request.getParameter("type");
        // Only type=choose opens the chooser view; an absent or any other type falls through to
        // the normal main page.
        if (StringUtil.isNotEmpty(type) && "choose".equals(type)) {
            return new ModelAndView("com/biz/eisp/pay/template/tdTemplateMainChoose");
        }
        return new ModelAndView("com/biz/eisp/pay/template/tdTemplateMain");
    }

    @RequestMapping("goTdTemplatePartMain")
    public ModelAndView goTdTemplatePartMain(HttpServletRequest request){
        String type = request.getParameter("type");
        if (StringUtil.isNotEmpty(type) && "choose".equals(type)) {
            return new ModelAndView("com/biz/eisp/pay/template/tdTemplatePartChoose");
        }
        // The id parameter is forwarded only on the normal path; the chooser view gets no id.
        request.setAttribute("id",request.getParameter("id"));
        return new ModelAndView("com/biz/eisp/pay/template/tdTemplatePartMain");
    }

    @RequestMapping("goTdTemplateConfigMain")
    public ModelAndView goTdTemplateConfigMain(HttpServletRequest request){
        return new ModelAndView("com/biz/eisp/pay/template/tdTemplateConfigMain");
    }

    @RequestMapping("goTdTemplateForm")
    public ModelAndView goTdTemplateForm(TdTemplateVo tdTemplateVo,HttpServletRequest request){

        // A blank id means a new template, and no "template" attribute is set.
        if(StringUtil.isNotEmpty(tdTemplateVo.getId())){
            TdTemplateVo vo = ApiResultUtil.objResult(payTemplateFeign.findTdTemplateById(tdTemplateVo.getId()),true);
            request.setAttribute("template",vo);
        }
        return new ModelAndView("com/biz/eisp/pay/template/tdTemplateForm");
    }
    
    @RequestMapping("goTdTemplatePartForm")
    public ModelAndView goTdTemplatePartForm(TdTemplatePartVo tdTemplatePartVo,HttpServletRequest request){
        // Same lookup pattern as the template form, stored as "templatePart".
        if(StringUtil.isNotEmpty(tdTemplatePartVo.getId())){
            TdTemplatePartVo vo = ApiResultUtil.objResult(payTemplateFeign.findTdTemplatePartById(tdTemplatePartVo.getId()),true);
            request.setAttribute("templatePart",vo);
        }
        return new ModelAndView("com/biz/eisp/pay/template/tdTemplatePartForm");
    }

    @RequestMapping("goTdTemplateConfigForm")
    public ModelAndView goTdTemplateConfigForm(TdTemplateConfigVo tdTemplateConfigVo,HttpServletRequest request){
        // Same lookup pattern again, stored as "templateConfig".
        if(StringUtil.isNotEmpty(tdTemplateConfigVo.getId())){
            TdTemplateConfigVo vo = ApiResultUtil.objResult(payTemplateFeign.findTdTemplateConfigById(tdTemplateConfigVo.getId()),true);
            request.setAttribute("templateConfig",vo);
        }
        return new ModelAndView("com/biz/eisp/pay/template/tdTemplateConfigForm");
    }

    @RequestMapping("goEditorForm")
    public ModelAndView goJsonEditorForm(HttpServletRequest request){
        // The type value picks the editor: type=html opens the HTML editor and type=javascript the
        // JavaScript editor.
        String type = request.getParameter("type");
        if (StringUtil.isNotEmpty(type) && "json".equals(type)) {
            return new ModelAndView("com/biz/eisp/pay/template/tdJsonEditorForm");
        } else if(StringUtil.isNotEmpty(type) && "html".equals(type)){
            return new ModelAndView("com/biz/eisp/pay/template/tdHtmlEditorForm");
        } else if(StringUtil.isNotEmpty(type) && "javascript".equals(type)){
            return new ModelAndView("com/biz/eisp/pay/template/tdJavascriptEditorForm");
        } else {
            // An absent or unknown type, such as "css", falls back to the JSON editor, the same
            // view as type=json.
            return new ModelAndView("com/biz/eisp/pay/template/tdJsonEditorForm");
        }
    }
}
