/*
 * Serves the template, template part and template config screens over HTTP, and renders a
 * FreeMarker preview of a template. List handlers turn request parameters into an EuPage and
 * return a DataGrid, while save, delete and status handlers return an AjaxJson. Saves for
 * templates and configs first convert the posted Vo to an entity through a transformer, then pass
 * it to TdTemplateService. The preview loads a template entity, sorts its parts by display order
 * and merges them into the template file named by the entity.
 */
package com.biz.eisp.template.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.template.entity.TdTemplateConfigEntity;
import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateVo;
import com.biz.eisp.template.service.TdTemplateService;
import com.biz.eisp.template.transformer.TdTemplateConfigVoToEntity;
import com.biz.eisp.template.transformer.TdTemplateVoToEntity;
import com.github.pagehelper.PageInfo;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/tdTemplateController")
public class TdTemplateController {

    @Autowired
    private TdTemplateService tdTemplateService;

    @RequestMapping("findTdTemplateList")
    @ResponseBody
    public DataGrid findTdTemplateList(TdTemplateVo tdTemplateVo, HttpServletRequest request, HttpServletResponse response) {
        // The PageInfo starts empty so an exception in paging or the query yields an empty grid
        // instead of an error response.
        Page page=null;
        PageInfo<TdTemplateVo> pageInfo=new PageInfo();
        try {
            page = new EuPage(request);
            pageInfo= tdTemplateService.findTdTemplateList(tdTemplateVo,page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DataGrid(pageInfo);
    }

    @RequestMapping("findTdTemplatePartList")
    @ResponseBody
    public DataGrid findTdTemplatePartList(TdTemplatePartVo tdTemplatePartVo, HttpServletRequest request, HttpServletResponse response) {
        Page page=null;
        PageInfo<TdTemplatePartVo> pageInfo=new PageInfo();
        try {
            page = new EuPage(request);
            pageInfo= tdTemplateService.findTdTemplatePartList(tdTemplatePartVo,page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DataGrid(pageInfo);
    }

    @RequestMapping("findTdTemplateConfigList")
    @ResponseBody
    public DataGrid findTdTemplateConfigList(TdTemplateConfigVo tdTemplateConfigVo, HttpServletRequest request, HttpServletResponse response) {
        Page page=null;
        PageInfo<TdTemplateConfigVo> pageInfo=new PageInfo();
        try {
            page = new EuPage(request);
            pageInfo= tdTemplateService.findTdTemplateConfigList(tdTemplateConfigVo,page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DataGrid(pageInfo);
    }

    @RequestMapping("saveTdTemplate")
    @ResponseBody
    public AjaxJson saveTdTemplate(TdTemplateVo tdTemplateVo, HttpServletRequest request) {
        AjaxJson ajaxJson=new AjaxJson();

        try {

            // Conversion runs inside the try, so a bad Vo is reported through the same failure
            // message as a failed save.
            TdTemplateEntity entity = new TdTemplateVoToEntity().apply(tdTemplateVo);
            // On success the AjaxJson is returned as constructed, with no message set.
            tdTemplateService.saveTdTemplate(entity);


        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }

        return ajaxJson;
    }

    @RequestMapping("saveTdTemplatePart")
    @ResponseBody
    public AjaxJson saveTdTemplatePart(TdTemplatePartVo tdTemplatePartVo, HttpServletRequest request) {
        AjaxJson ajaxJson=new AjaxJson();
        try {

            tdTemplateService.saveTdTemplatePart(tdTemplatePartVo);


        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }

        return ajaxJson;
    }

    /**
     * 模板启动或者停用
     * @param id
     * @param status
     * @param request
     * @return
     */
    @RequestMapping("/startOrstopPart")
    @ResponseBody
    public AjaxJson startVisitGroup(String id, String status, HttpServletRequest request){
        AjaxJson j=new AjaxJson();
        try {
            // The service builds the response for the status change, and the local object is only
            // used when it throws.
            j =  tdTemplateService.startVisitGroup(id,status);
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("操作失败");
            e.printStackTrace();
        }
        return j;
    }
    @RequestMapping("saveTdTemplateConfig")
    @ResponseBody
    public AjaxJson saveTdTemplateConfig(TdTemplateConfigVo tdTemplateConfigVo, HttpServletRequest request) {
        AjaxJson ajaxJson=new AjaxJson();



        try {

            // This converter is given the service instance, while TdTemplateVoToEntity is built
            // with no arguments.
            TdTemplateConfigEntity entity = new TdTemplateConfigVoToEntity( tdTemplateService).apply(tdTemplateConfigVo);


            tdTemplateService.saveTdTemplateConfig(entity);


        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }

        return ajaxJson;
    }

    /**
     * 预览页面 商城首页
     */
    @RequestMapping("previewPage")
    public void viewIndexPage(String id,HttpServletResponse response,HttpServletRequest request){

        Map<String,Object> param=new HashMap<String, Object>();

        //基本信息
        Map<String,Object> textMap=new HashMap<String, Object>();
        textMap.put("title", "dms商城");
        // The current user's name is shown on the preview, and a request with no logged-in user
        // fails here, before the try below.
        String loginName = UserUtils.getUser().getUsername();
        textMap.put("loginName", loginName);
        
        TdTemplateEntity tdTemplateEntity = tdTemplateService.findTdTemplateEntity(id);
        // The list is sorted in place, so the entity's own part list ends up reordered.
        List<TdTemplatePartEntity> tdTemplatePartEntityList = tdTemplateEntity.getTdTemplatePartEntityList();
        //排序
        Collections.sort(tdTemplatePartEntityList, new Comparator<TdTemplatePartEntity>(){
            @Override
            public int compare(TdTemplatePartEntity o1, TdTemplatePartEntity o2) {
                BigDecimal o1BigDecimal = BigDecimal.ZERO;
                if(StringUtil.isNotEmpty(o1.getDisplaySort())){
                    o1BigDecimal = new BigDecimal(o1.getDisplaySort().intValue());
                }
                BigDecimal o2BigDecimal = BigDecimal.ZERO;
                if(StringUtil.isNotEmpty(o2.getDisplaySort())){
                    o2BigDecimal = new BigDecimal(o2.getDisplaySort().intValue());
                }
                return o1BigDecimal.compareTo(o2BigDecimal);
            }
        });
        textMap.put("pageParts", tdTemplatePartEntityList);

        //使用freemarker
        String indexPage ="";
        try {
            // Templates are loaded from the template directory on the classpath, resolved to a
            // file path, so this relies on that resource existing as a real directory.
            String templatePath = this.getClass().getResource("/template").getPath();

			/* 初始化工作,生成Configuration对象    */
            Configuration _tplConfig =new Configuration();
            _tplConfig.setDirectoryForTemplateLoading(new File(templatePath));
            // The pattern "#" makes numbers print without grouping separators, so 1234 renders as
            // 1234, not 1,234.
            _tplConfig.setNumberFormat("#");

            StringWriter swriter=new StringWriter();
            /* 输出文件首页页面 */
            Template mytpl = _tplConfig.getTemplate(tdTemplateEntity.getTplPath(),"utf-8");

            // The template sees textMap under the single key param, so it reads values such as
            // param.pageParts and param.loginName.
            param.put("param", textMap);

            mytpl.process(param, swriter);

            indexPage=swriter.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any template error the exception text becomes the page body, so the preview shows
            // the error instead of failing the request.
            indexPage=e.toString();
        }
        //此处处理响应头
        response.setContentType("text/html");
        // no-store stops the browser from caching a preview, so each reload renders the current
        // parts again.
        response.setHeader("Cache-Control", "no-store");
        try {
            PrintWriter pw=response.getWriter();
            pw.write(indexPage);
            pw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /*按模块类型取模板模块*/
    @RequestMapping("getTemplatePartByType")
    @ResponseBody
    public AjaxJson fetchTemplatePartByType(HttpServletRequest request, HttpServletResponse response) {
        AjaxJson ajaxJson = new AjaxJson();

        // type is read straight from the request rather than bound as a handler argument, and a
        // null or empty value returns the missing-parameter failure without calling the service.
        String type = request.getParameter("type");
        try {
            if (StringUtil.isNotEmpty(type)) {
                List<TdTemplatePartNoShowVo> rows = tdTemplateService.getTemplatePartByType(type);
                ajaxJson.setObj(rows);
            } else {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("缺少参数");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }
        return ajaxJson;
    }

    @RequestMapping("testDataList")
    @ResponseBody
    public AjaxJson testDataList(HttpServletRequest request, HttpServletResponse response){
        AjaxJson dj = new AjaxJson();

        //模拟数据给界面传值
        List<Map> list = new ArrayList<Map>();

        Map map1 = new HashedMap();
        map1.put("name" , "优酸乳");
        map1.put("price" , "100");
        map1.put("url" , "/upload/meijiu.png.png");
        // The id is the current time in milliseconds, so rows built within the same millisecond
        // share an id.
        map1.put("id" ,new Date().getTime());
        map1.put("type", 0);
        list.add(map1);

        Map map2 = new HashedMap();
        map2.put("name" , "优酸乳");
        map2.put("price" , "100");
        map2.put("url" , "/upload/meijiu.png.png");
        map2.put("id" ,new Date().getTime());
        map2.put("type", 0);
        list.add(map2);

        Map map3 = new HashedMap();
        map3.put("name" , "优酸乳");
        map3.put("price" , "100");
        map3.put("url" , "/upload/meijiu.png.png");
        map3.put("id" ,new Date().getTime());
        map3.put("type", 0);
        list.add(map3);

        Map map4 = new HashedMap();
        map4.put("name" , "优酸乳");
        map4.put("price" , "100");
        map4.put("url" , "/upload/meijiu.png.png");
        map4.put("id" ,new Date().getTime());
        map4.put("type", 0);
        list.add(map4);

        Map map5 = new HashedMap();
        map5.put("name" , "优酸乳");
        map5.put("price" , "100");
        map5.put("url" , "/upload/meijiu.png.png");
        map5.put("id" ,new Date().getTime());
        map5.put("type", 0);
        list.add(map5);
        dj.setObj(list);
        dj.setMsg("文件添加成功");
        return dj;
    }

    /**
     * 删除模板
     * @param request
     * @param ids
     * @return
     */
    @ResponseBody
    @RequestMapping("deleteTdTemplate")
    public AjaxJson deleteTdTemplate(HttpServletRequest request,String ids) {
        AjaxJson j=new AjaxJson();
        try {
            // The service signals failure either by returning false or by throwing, and both cases
            // produce the same failure message.
            if (!tdTemplateService.deleteTdTemplate(ids)) {
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }

    /**
     * 删除模板模块
     * @param request
     * @param ids
     * @return
     */
    @ResponseBody
    @RequestMapping("deleteTdTemplatePart")
    public AjaxJson deleteTdTemplatePart(HttpServletRequest request,String ids) {
        AjaxJson j=new AjaxJson();
        try {
            // Same pattern as deleteTdTemplate: a false result and an exception are reported
            // alike.
            if (!tdTemplateService.deleteTdTemplatePart(ids)) {
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }
}
