package com.biz.eisp.operation.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Maps one row of tm_r_role_function, granting a menu to a role; operation holds the granted
 * buttons.
 */
@Data
@Table(name = "tm_r_role_function")
public class TmRoleFunctionEntity implements Serializable {
    /**
     * The key comes from UUIdGenId when the row is inserted through the mapper, so callers do not
     * set id.
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;          // 主键
    private String roleId;      // 角色ID
    private String functionId;  // 菜单ID
    private String operation;   // 按钮权限
}
