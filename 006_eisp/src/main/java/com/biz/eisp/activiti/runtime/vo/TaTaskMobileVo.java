/*
 * Mobile task-view payload bundling a task's identifiers, communication details, process nodes,
 * log, attachments, node permissions and a JSON object, with Lombok @Data supplying accessors,
 * equals, hashCode and toString.
 */
package com.biz.eisp.activiti.runtime.vo;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class TaTaskMobileVo {

    private String taskId;
    private String processInstanceId;
    private String businessKey;
    private String currPositionCode;

    private String communicateContent;
    private String communicateId;
    private Boolean booView;

    private String isCommunicate;

    private Boolean hasRejectNodes;

    private List<Map<String, String>> processNode;
    private String nodeStart;
    /**
     * The log and attachment lists are raw-typed, so their element types go unchecked at compile
     * time.
     */
    private List log;

    private MyTaskVo processVo;
    private List attachment;

    private TaProcessNodeAuthVo nodeAuth;


    private JSONObject object;

    private String dataView;

}
