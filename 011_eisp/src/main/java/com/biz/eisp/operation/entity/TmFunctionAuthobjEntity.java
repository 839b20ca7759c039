/*
 * Row of table tm_r_function_authobj linking a menu id to a permission-object value; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package com.biz.eisp.operation.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Data
@Table(name = "tm_r_function_authobj")
public class TmFunctionAuthobjEntity implements Serializable{
    /**
     * On insert through the mapper, the key is generated by UUIdGenId.
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;      // 主键
    private String functionId;  //菜单ID
    private String authobj; //权限对象
}
