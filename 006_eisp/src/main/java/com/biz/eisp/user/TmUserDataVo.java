/*
 * Adds position code and name to the user entity's fields; Lombok generates their accessors.
 */
package com.biz.eisp.user;

import com.biz.eisp.user.entity.TmUserEntity;

import lombok.Data;

@Data
public class TmUserDataVo extends TmUserEntity {
    private String positionCode;
    private String positionName;
}
