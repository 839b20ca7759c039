package com.biz.eisp.mdm.user.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Answer of the app and WeChat sign-in: the token, the user's position and org, and the menu of
 * the mobile home page.
 */
@Data
public class AppLoginVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** login token, sent back in the loginUserToken header */
    private String token;
    private String username;
    private String staffcode;
    private String realName;
    private String postId;
    private String postName;
    private String posCode;
    private String orgCode;
    private String orgName;
    private String phoneNumber;
    /** extension value of the user record */
    private String expand;
    /** customer item of a customer user */
    private String custItemId;
    /**
     * This uses the same codes as TmUserEntity.userType.
     */
    private Integer userType;
    /**
     * These are MenuVo entries; parentId links a child entry to its parent.
     */
    private List<MenuVo> menuList;
}
