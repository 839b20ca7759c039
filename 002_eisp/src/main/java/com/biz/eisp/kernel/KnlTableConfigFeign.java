/*
 * Declares a Spring Cloud OpenFeign client for the table and form configuration endpoints of
 * crm-base. It reads a table or form configuration from a filter object sent as the request body,
 * saves a list's configuration JSON for a function id, resets a user's table header, and reads a
 * table configuration by id. restSave returns an AjaxJson with no type argument, so callers must
 * cast its data themselves. KnlTableConfigFeignImpl is registered as the fallback, and each of its
 * methods returns doBack().
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.kernel.impl.KnlTableConfigFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service name and kernel path as KnlCodeRuleFeign but sets no qualifier, so callers
 * inject it by its type. With feign.urlip left empty, getKnlTableConfigEntity("7") is sent as a
 * GET to kernel/kernel-api/knlApiTableConfiController/getKnlTableConfigEntity?id=7 on crm-base.
 */
@FeignClient(url = "${feign.urlip:}",name = "crm-base",path = "kernel",fallback = KnlTableConfigFeignImpl.class)
public interface KnlTableConfigFeign {

    /*** 获取表配置对象
     * name @getTableConfigByParam
     * @param tableConfigVo 获取配置实体对象
     * @return
    */
    @PostMapping(value = "/kernel-api/knlApiTableConfiController/getTableConfigByParam",consumes = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson<KnlTableConfigEntity> getTableConfigByParam(@RequestBody KnlTableConfigVo tableConfigVo);

    /*** 获取表单配置对象信息
     * name @getFormConfigByParam
     * @param knlFormConfigVo 配置对象实体类
     * @return
    */
    @PostMapping("/kernel-api/knlApiTableConfiController/getFormConfigByParam")
    public AjaxJson<KnlFormConfigEntity> getFormConfigByParam(@RequestBody KnlFormConfigVo knlFormConfigVo);

    /*** 保存列表的配置项
     * name @saveSelectList
     * @param selectJSON 配置json
     * @param functionId 功能id
     * @return
    */
    @PostMapping("/kernel-api/knlApiTableConfiController/saveSelectList")
    public AjaxJson<String> saveSelectList(@RequestParam("selectJSON") String selectJSON, @RequestParam("functionId") String functionId);

    /*** 重置用户表头
     * name @restSave
     * @param functionId 功能id
     * @param userName 用户
     * @return
    */
    @GetMapping("/kernel-api/knlApiTableConfiController/restSave")
    public AjaxJson restSave(@RequestParam("functionId") String functionId, @RequestParam("userName") String userName);

    /*** 根据id，获取表对象
     * name @getKnlTableConfigEntity
     * @param id 主键
     * @return
    */
    @GetMapping("/kernel-api/knlApiTableConfiController/getKnlTableConfigEntity")
    public AjaxJson<KnlTableConfigEntity> getKnlTableConfigEntity(@RequestParam("id") String id);
}
