/*
 * Exposes JSON endpoints for two parallel sets of login-home page configuration: the web login
 * page and the SFA app login page. Each set offers fetch-by-id, a paged grid list, save-or-update,
 * delete, start, stop and a front-end view, and the web set also has a QR code list. All of them
 * delegate to the one injected service. Most handlers catch any exception and answer with a failed
 * response carrying a fixed message, whereas the two grid handlers rethrow as BusinessException.
 * For delete, start, stop and view, the service builds the response, so on success its status and
 * message come from the service.
 */
package com.biz.eisp.base.signinLogin.controller;

import com.biz.eisp.actcheck.vo.Result;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.signinLogin.service.KnlSigninLoginService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.signinLogin.entity.KnlSfaappLoginEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginQrcodeEntity;
import com.biz.eisp.signinLogin.vo.KnlSfaappLoginVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/knlSigninLoginController")
public class KnlSigninLoginController {

    @Autowired
    private KnlSigninLoginService knlSigninLoginService;

    /**
     * 获取登录首页页面
     * @param id
     * @return
     */
    @GetMapping("getKnlSigninLoginById")
    @ResponseBody
    public AjaxJson<KnlSigninLoginVo> getKnlSigninLoginById(@RequestParam("id") String id) {
        // The service returns a vo, not an entity, and it is placed in obj as is; a null result
        // still yields a response.
        AjaxJson<KnlSigninLoginVo> ajaxJson = new AjaxJson<>();
        KnlSigninLoginVo entity = knlSigninLoginService.getKnlSigninLoginById(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    /**
     * 获取登录页面二维码列表
     * @param otherId
     * @return
     */
    @GetMapping("getKnlSigninLoginQrcodeListByOtherId")
    @ResponseBody
    public AjaxJson<KnlSigninLoginQrcodeEntity> getKnlSigninLoginQrcodeListByOtherId(@RequestParam("otherId") String otherId){
        AjaxJson<KnlSigninLoginQrcodeEntity> ajaxJson = new AjaxJson<>();
        // The list goes into objList rather than obj, so clients read the QR codes from that
        // field; otherId is passed straight through.
        List<KnlSigninLoginQrcodeEntity> entityList = knlSigninLoginService.getKnlSigninLoginQrcodeListByOtherId(otherId);
        ajaxJson.setObjList(entityList);
        return ajaxJson;
    }

    /**
     * 登录首页页面配置元素列表 datagrid请求数据
     *
     * @param knlSigninLogin
     * @param request
     * @return
     */
    @RequestMapping("findKnlSigninLoginPage")
    @ResponseBody
    public DataGrid findKnlSigninLoginPage(KnlSigninLoginEntity knlSigninLogin, HttpServletRequest request) {
        Page page = new EuPage(request);
        // pageInfo stays null only if the call throws, and then the catch leaves the method, so
        // the DataGrid is never built from null.
        PageInfo<KnlSigninLoginEntity> pageInfo = null;
        try {
            pageInfo = knlSigninLoginService.findKnlSigninLoginPage(knlSigninLogin, page);
        } catch (Exception e) {
            // The failure surfaces as a BusinessException carrying only this fixed text; the
            // caught exception is not attached to it.
            throw new BusinessException("获取登录首页配置");
        }
        return new DataGrid(pageInfo);
    }

    /**
     * 登录首页页面配置元素新增修改方法
     *
     * @param knlSigninLoginVo
     * @param request
     * @return
     */
    @RequestMapping("saveOrUpdateSigninLogin")
    @ResponseBody
    public AjaxJson saveOrUpdateSigninLogin(KnlSigninLoginVo knlSigninLoginVo, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        // The message starts as the success text and is replaced only in the catch, so the single
        // setMsg after the try covers both outcomes.
        String message = "添加登录首页配置成功";

        try {
            knlSigninLoginService.saveOrUpdateSigninLogin(knlSigninLoginVo);
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            message = "添加登录首页配置失败";
        }

        j.setMsg(message);
        return j;
    }

    /**
     * 登录首页页面配置元素批量删除
     *
     * @param ids
     * @param request
     * @return
     */
    @RequestMapping(value = "/deleteKnlSigninLogin")
    @ResponseBody
    public AjaxJson deleteKnlSigninLogin(String ids, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        try {
            // On success the service's own AjaxJson replaces the local one; the local instance is
            // used only on the failure path in the catch.
            j = knlSigninLoginService.deleteKnlSigninLogin(ids);
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("删除失败");
            e.printStackTrace();
        }

        return j;
    }

    /**
     * 登录首页页面配置元素启用方法
     *
     * @param ids
     * @param request
     * @return
     */
    @RequestMapping(value = "/startSigninLogin")
    @ResponseBody
    public AjaxJson startSigninLogin(String ids, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        try {
            // Same pattern as delete: the service's response is returned as is, and an exception
            // yields a failed one with a fixed message.
            j = knlSigninLoginService.startSigninLogin(ids);
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("启用失败");
            e.printStackTrace();
        }

        return j;
    }

    /**
     * 登录首页页面配置元素停用方法
     *
     * @param ids
     * @param request
     * @return
     */
    @RequestMapping(value = "/stopSigninLogin")
    @ResponseBody
    public AjaxJson stopSigninLogin(String ids, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        try {
            // Mirrors start; only the failure message differs.
            j = knlSigninLoginService.stopSigninLogin(ids);
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("停用失败");
            e.printStackTrace();
        }

        return j;
    }

    /**
     * 登录前端页面配置元素查看方法
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/findSigninLogin")
    @ResponseBody
    public AjaxJson findSigninLogin(HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        try {
            // No filter is passed, so the service alone decides which configuration is returned to
            // the front end.
            j = knlSigninLoginService.findSigninLogin();
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("查看失败");
            e.printStackTrace();
        }

        return j;
    }

    /**
     * SFA登录首页页面配置元素列表 datagrid请求数据
     *
     * @param knlSfaappLogin
     * @param request
     * @return
     */
    @RequestMapping("findKnlSfaappLoginPage")
    @ResponseBody
    public DataGrid findKnlSfaappLoginPage(KnlSfaappLoginEntity knlSfaappLogin, HttpServletRequest request) {
        Page page = new EuPage(request);
        PageInfo<KnlSfaappLoginEntity> pageInfo = null;
        try {
            // Same handling as the web login grid: an exception becomes a BusinessException with a
            // fixed message and no cause.
            pageInfo = knlSigninLoginService.findKnlSfaappLoginPage(knlSfaappLogin, page);
        } catch (Exception e) {
            throw new BusinessException("获取SFA登录首页配置");
        }
        return new DataGrid(pageInfo);
    }

    /**
     * 获取SFA登录首页页面
     * @param id
     * @return
     */
    @GetMapping("getKnlSfaappLoginById")
    @ResponseBody
    public AjaxJson<KnlSfaappLoginVo> getKnlSfaappLoginById(@RequestParam("id") String id) {
        AjaxJson<KnlSfaappLoginVo> ajaxJson = new AjaxJson<>();
        // Returns the SFA vo from the service in obj, in the same way as getKnlSigninLoginById.
        KnlSfaappLoginVo entity = knlSigninLoginService.getKnlSfaappLoginById(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    /**
     * SFA登录首页页面配置元素新增修改方法
     *
     * @param knlSfaappLoginVo
     * @param request
     * @return
     */
    @RequestMapping("saveOrUpdateSfaappLogin")
    @ResponseBody
    public AjaxJson saveOrUpdateSfaappLogin(KnlSfaappLoginVo knlSfaappLoginVo, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        // As with saveOrUpdateSigninLogin, the message defaults to success and an exception sets
        // the failure.
        String message = "添加SFA登录首页配置成功";

        try {
            knlSigninLoginService.saveOrUpdateSfaappLogin(knlSfaappLoginVo);
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            message = "添加SFA登录首页配置失败";
        }

        j.setMsg(message);
        return j;
    }
    /**
     * SFA登录首页页面配置元素批量删除
     *
     * @param ids
     * @param request
     * @return
     */
    @RequestMapping(value = "/deleteKnlSfaappLogin")
    @ResponseBody
    public AjaxJson deleteKnlSfaappLogin(String ids, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        try {
            // The SFA delete, start and stop handlers follow the web ones: the service's response
            // on success, a fixed failure message on exception.
            j = knlSigninLoginService.deleteKnlSfaappLogin(ids);
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("删除失败");
            e.printStackTrace();
        }

        return j;
    }

    /**
     * SFA登录首页页面配置元素启用方法
     *
     * @param ids
     * @param request
     * @return
     */
    @RequestMapping(value = "/startSfaappLogin")
    @ResponseBody
    public AjaxJson startSfaappLogin(String ids, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        try {
            // On success the status and message are whatever the service set on its returned
            // AjaxJson.
            j = knlSigninLoginService.startSfaappLogin(ids);
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("启用失败");
            e.printStackTrace();
        }

        return j;
    }

    /**
     * SFA登录首页页面配置元素停用方法
     *
     * @param ids
     * @param request
     * @return
     */
    @RequestMapping(value = "/stopSfaappLogin")
    @ResponseBody
    public AjaxJson stopSfaappLogin(String ids, HttpServletRequest request) {
        AjaxJson j = new AjaxJson();
        try {
            // The ids string is passed unchanged, so how it is split into individual records is
            // left to the service.
            j = knlSigninLoginService.stopSfaappLogin(ids);
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("停用失败");
            e.printStackTrace();
        }

        return j;
    }

    /**
     * SFA登录前端页面配置元素查看方法
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/findSfaappLogin")
    @ResponseBody
    public Result findSfaappLogin(HttpServletRequest request) {
        // This handler answers with a Result rather than an AjaxJson but follows the same pattern:
        // the service's Result on success, and a failed one with a fixed message on exception.
        Result j = new Result();
        try {
            j = knlSigninLoginService.findSfaappLogin();
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg("查看失败");
            e.printStackTrace();
        }

        return j;
    }
}
