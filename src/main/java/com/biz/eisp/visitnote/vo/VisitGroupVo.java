package com.biz.eisp.visitnote.vo;

import com.biz.eisp.visitnote.entity.VisitclientRelEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 拜访线路组: a named group of clients a user (position) visits, with its client links.
 */
@Data
public class VisitGroupVo implements Serializable {

    /**
     * The same fields as VisitGroupEntity plus id, without visitclientCount.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    //线路组名称
    private String groupName;

    //排序
    private Integer groupOrder;

    //状态
    private String status;

    //用户id
    private String userId;

    //用户姓名
    private String fullName;

    //职位id
    private String posId;

    //职位名称
    private String posName;

    //组织id
    private String orgId;

    //组织名称
    private String orgName;

    //网点JSON (array of client links)
    private String clientJson;

    //线路组中的网点
    private List<VisitclientRelEntity> visitclients;
}
