package com.biz.eisp.budget.fee.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 预算授权
 */
@Data
public class BudgetAuthorityVo implements Serializable {


    /**
     * Each list holds codes of one dimension; a null or empty list leaves that dimension without
     * granted codes here.
     */
    List<String> budgetSubjectsCode;//授权的科目

    List<String> vkorgCode;//组织机构

    List<String> budgetDepartCode;//预算部门

    List<String> productCode;//产品

    List<String> custCode;//客户

    List<String> terminalCode;//终端

    List<String> positionCode;//岗位

    List<String> custOrgCode;//客户组织

    /**
     * Kept apart from the code lists; its content is not built in this class.
     */
    String aUsql;

    List<String> subjectsGroupCode;//科目组

}
