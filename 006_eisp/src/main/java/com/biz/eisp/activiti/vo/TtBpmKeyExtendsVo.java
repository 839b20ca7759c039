/*
 * Serializable carrier that links a business id to a list of extension keys and the page path that
 * opens that record.
 */
package com.biz.eisp.activiti.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TtBpmKeyExtendsVo implements Serializable {
    //业务id
    private String buinessId;
    //扩展字段keys
    private List<String> bpmKyes;
    //进入到业务页面的地址
    private String processPage;


}
