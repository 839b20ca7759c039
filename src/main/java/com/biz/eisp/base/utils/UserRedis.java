package com.biz.eisp.base.utils;

/**
 * Signed-in user kept in Redis; the same record as com.biz.eisp.base.common.user.UserRedis,
 * with the org name, phone number and extension value that the older line's sign-in hands out.
 */
public class UserRedis extends com.biz.eisp.base.common.user.UserRedis {

    /**
     * The signed-in user as this older record: the same object when it is one already, else a
     * copy of its properties; null stays null.
     */
    public static UserRedis of(com.biz.eisp.base.common.user.UserRedis user) {
        // A null or an older record comes back unchanged, so the caller shares that object and its
        // extra fields.
        if (user == null || user instanceof UserRedis) {
            return (UserRedis) user;
        }
        // Properties are copied by name. Fields that only this class declares stay null unless the
        // source has matching properties.
        UserRedis copy = new UserRedis();
        org.springframework.beans.BeanUtils.copyProperties(user, copy);
        return copy;
    }

    private String orgName;

    private String phoneNumber;

    private String extChar9;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getExtChar9() {
        return extChar9;
    }

    public void setExtChar9(String extChar9) {
        this.extChar9 = extChar9;
    }
}
