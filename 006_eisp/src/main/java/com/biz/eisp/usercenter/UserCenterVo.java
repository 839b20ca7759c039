/*
 * Holds a username with old and new password strings; Lombok generates the accessors.
 */
package com.biz.eisp.usercenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserCenterVo implements Serializable{

    private String username;

    private String oldPas;

    private String newPas;
}
