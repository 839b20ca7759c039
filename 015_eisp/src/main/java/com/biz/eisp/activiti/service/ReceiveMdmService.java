package com.biz.eisp.activiti.service;

import com.biz.eisp.activiti.vo.GroupActivitiVo;
import com.biz.eisp.activiti.vo.MembershipActivitiVo;
import com.biz.eisp.activiti.vo.UserActivitiVo;

/**
 * 接收mdm用户,部门，与人的关系
 */
public interface ReceiveMdmService {

    /**
     * 保存用户
     * @param userVo
     */
    void saveUser(UserActivitiVo userVo);

    /**
     * 保存组
     * @param groupVo
     */
    void saveGroup(GroupActivitiVo groupVo);

    /**
     * 保存成员关系
     * @param membershipVo
     */
    void saveMembership(MembershipActivitiVo membershipVo);
}
