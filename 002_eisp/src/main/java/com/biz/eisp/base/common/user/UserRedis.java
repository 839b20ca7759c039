/*
 * Holds a logged-in user's cached profile as a serializable value object: identity, position,
 * organization, roles, language, login source, customer codes, address, company and open id. Two
 * more properties, the position and organization coding rules, are never stored. Each read looks
 * up a cached PositionRedis or OrgRedis in Redis under a key built from posCode or orgCode. On a
 * cache miss it calls OperationFeign instead, and it returns Globals.NO_SENSE when the code is
 * empty, nothing is found or any step throws. Equality, hashing and toString use only the eighteen
 * stored fields, so the two lookups never run from them.
 */
package com.biz.eisp.base.common.user;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.Globals;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.service.RedisService;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 登录用户缓存信息
 */
public class UserRedis implements Serializable {

    /**
     * Static, so it belongs to the class and is not part of the serialized state of any instance.
     */
    private static final Logger log = LoggerFactory.getLogger(UserRedis.class);

    //用户ID
    private String id;
    //登录名
    private String username;

    //用户编码
    private String staffcode;
    //用户类型
    private Integer usertype;
    //姓名
    private String realname;
    //用户职位ID
    private String posId;
    //用户职位编码
    private String posCode;
    //用户职位名称
    private String posName;
    //用户组织ID
    private String orgId;
    //组织机构编码
    private String orgCode;

    //角色编码集合
    private String roleCodes;

    //语言
    private String language = "zh_cn";

    //登录来源
    private String loginSource;

    //客户编码
    private String custcode;

    //客户组织编码
    private String customerOrgCode;

    private String ip;

    private String companyCode;

    private String openId;


    /**
     * Derives the position coding rule on every call instead of reading a field, so its result can
     * change between calls as the cache changes. The Spring beans are fetched from the static
     * application context at call time rather than injected, which lets a plain deserialized
     * object still reach them.
     */
    public String getPoscoderule() {
        String poscoderule = Globals.NO_SENSE;
        try {
            // Returns the default before any bean lookup, so a null or empty posCode costs no
            // Redis or remote call.
            if (StringUtil.isEmpty(posCode)) return poscoderule;
            RedisService redisService = SpringApplicationContextUtil.getApplicationContext().getBean(RedisService.class);
            // The key is the fixed prefix plus the raw code, for example posCode "P001" reads
            // "mdm_pos_one_P001".
            Object o = redisService.get("mdm_pos_one_" + posCode);
            if (o == null) {
                OperationFeign operationFeign = SpringApplicationContextUtil.getApplicationContext().getBean(OperationFeign.class);
                // The remote result is cast straight to PositionRedis and is not written back to
                // Redis, so every later miss for the same code calls the service again. A null
                // payload from getObj yields the default.
                PositionRedis positionRedis = (PositionRedis) operationFeign.getPositionForRedis(posCode).getObj();
                return positionRedis == null ? poscoderule : positionRedis.getPoscoderule();
            }
            // A cached value of any other type throws ClassCastException here, which the catch
            // below turns into the default.
            PositionRedis positionRedis = (PositionRedis) o;
            return positionRedis.getPoscoderule();
        } catch (Exception e) {
            log.error("获取缓存职位规则编码失败", e);
            return poscoderule;
        }

    }

    /**
     * Discards its argument, so nothing a caller or deserializer passes in is kept; the getter
     * always recomputes.
     */
    public void setPoscoderule(String poscoderule) {
    }

    /**
     * Works exactly like getPoscoderule but is keyed by orgCode and reads OrgRedis objects. The
     * two rules are fetched independently, so one can resolve while the other falls back to the
     * default.
     */
    public String getOrgcoderule() {
        String orgcoderule = Globals.NO_SENSE;
        try {
            // An empty orgCode short-circuits to the default without touching Redis or the remote
            // service.
            if (StringUtil.isEmpty(orgCode)) return orgcoderule;
            RedisService redisService = SpringApplicationContextUtil.getApplicationContext().getBean(RedisService.class);
            // For example orgCode "O100" reads the key "mdm_org_one_O100".
            Object o = redisService.get("mdm_org_one_" + orgCode);
            if (o == null) {
                OperationFeign operationFeign = SpringApplicationContextUtil.getApplicationContext().getBean(OperationFeign.class);
                // On a cache miss the remote lookup result is used once and not cached here; a
                // null payload gives the default.
                OrgRedis orgRedis = (OrgRedis) operationFeign.getOrgByRedis(orgCode).getObj();
                return orgRedis == null ? orgcoderule : orgRedis.getOrgcoderule();
            }
            // Assumes whatever is stored under the org key is an OrgRedis; anything else fails the
            // cast and falls into the catch.
            OrgRedis orgRedis = (OrgRedis) o;
            return orgRedis.getOrgcoderule();
        } catch (Exception e) {
            // Logs the failure with its stack trace and returns the same default used for an empty
            // code or a miss.
            log.error("获取缓存组织规则编码失败", e);
            return orgcoderule;
        }

    }

    /**
     * Ignores the value passed in, like setPoscoderule; the coding rule exists only as a computed
     * getter.
     */
    public void setOrgcoderule(String orgcoderule) {
    }

    public String getId() {
        return this.id;
    }

    public String getUsername() {
        return this.username;
    }

    public String getStaffcode() {
        return this.staffcode;
    }

    public Integer getUsertype() {
        return this.usertype;
    }

    public String getRealname() {
        return this.realname;
    }

    public String getPosId() {
        return this.posId;
    }

    public String getPosCode() {
        return this.posCode;
    }

    public String getPosName() {
        return this.posName;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getRoleCodes() {
        return this.roleCodes;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLoginSource() {
        return this.loginSource;
    }

    public String getCustcode() {
        return this.custcode;
    }

    public String getCustomerOrgCode() {
        return this.customerOrgCode;
    }

    public String getIp() {
        return this.ip;
    }

    public String getCompanyCode() {
        return this.companyCode;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setStaffcode(String staffcode) {
        this.staffcode = staffcode;
    }

    public void setUsertype(Integer usertype) {
        this.usertype = usertype;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setRoleCodes(String roleCodes) {
        this.roleCodes = roleCodes;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setCustcode(String custcode) {
        this.custcode = custcode;
    }

    public void setCustomerOrgCode(String customerOrgCode) {
        this.customerOrgCode = customerOrgCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Compares the eighteen stored fields in turn through their getters, treating two nulls as
     * equal, and stops at the first difference. The two derived coding rules are not compared, so
     * equal objects may still resolve different rules if the cache changes between reads.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserRedis)) return false;
        UserRedis other = (UserRedis) o;
        // Asks the other object whether it accepts this one as well, so a subclass that overrides
        // canEqual to narrow the type keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$id = getId(), other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$username = getUsername(), other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        Object this$staffcode = getStaffcode(), other$staffcode = other.getStaffcode();
        if (this$staffcode == null ? other$staffcode != null : !this$staffcode.equals(other$staffcode))
            return false;
        Object this$usertype = getUsertype(), other$usertype = other.getUsertype();
        if (this$usertype == null ? other$usertype != null : !this$usertype.equals(other$usertype)) return false;
        Object this$realname = getRealname(), other$realname = other.getRealname();
        if (this$realname == null ? other$realname != null : !this$realname.equals(other$realname)) return false;
        Object this$posId = getPosId(), other$posId = other.getPosId();
        if (this$posId == null ? other$posId != null : !this$posId.equals(other$posId)) return false;
        Object this$posCode = getPosCode(), other$posCode = other.getPosCode();
        if (this$posCode == null ? other$posCode != null : !this$posCode.equals(other$posCode)) return false;
        Object this$posName = getPosName(), other$posName = other.getPosName();
        if (this$posName == null ? other$posName != null : !this$posName.equals(other$posName)) return false;
        Object this$orgId = getOrgId(), other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$orgCode = getOrgCode(), other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        Object this$roleCodes = getRoleCodes(), other$roleCodes = other.getRoleCodes();
        if (this$roleCodes == null ? other$roleCodes != null : !this$roleCodes.equals(other$roleCodes)) return false;
        Object this$language = getLanguage(), other$language = other.getLanguage();
        if (this$language == null ? other$language != null : !this$language.equals(other$language)) return false;
        Object this$loginSource = getLoginSource(), other$loginSource = other.getLoginSource();
        if (this$loginSource == null ? other$loginSource != null : !this$loginSource.equals(other$loginSource))
            return false;
        Object this$custcode = getCustcode(), other$custcode = other.getCustcode();
        if (this$custcode == null ? other$custcode != null : !this$custcode.equals(other$custcode)) return false;
        Object this$customerOrgCode = getCustomerOrgCode(), other$customerOrgCode = other.getCustomerOrgCode();
        if (this$customerOrgCode == null ? other$customerOrgCode != null : !this$customerOrgCode.equals(other$customerOrgCode))
            return false;
        Object this$ip = getIp(), other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        Object this$companyCode = getCompanyCode(), other$companyCode = other.getCompanyCode();
        if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
            return false;
        Object this$openId = getOpenId(), other$openId = other.getOpenId();
        if (this$openId == null ? other$openId != null : !this$openId.equals(other$openId)) return false;
        return true;
    }

    /**
     * Returns true for any UserRedis or subclass instance; a subclass adding fields would override
     * this to reject plain UserRedis objects.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UserRedis;
    }

    /**
     * Folds the same eighteen fields that equals compares, so objects equal under equals always
     * share a hash. Each step multiplies the running result by 59 and adds the field's hash, or 43
     * for null. For example, a null id turns the starting 1 into 1*59+43=102. Overflow wraps
     * silently under int arithmetic.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $username = getUsername();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        Object $staffcode = getStaffcode();
        result = result * PRIME + ($staffcode == null ? 43 : $staffcode.hashCode());
        Object $usertype = getUsertype();
        result = result * PRIME + ($usertype == null ? 43 : $usertype.hashCode());
        Object $realname = getRealname();
        result = result * PRIME + ($realname == null ? 43 : $realname.hashCode());
        Object $posId = getPosId();
        result = result * PRIME + ($posId == null ? 43 : $posId.hashCode());
        Object $posCode = getPosCode();
        result = result * PRIME + ($posCode == null ? 43 : $posCode.hashCode());
        Object $posName = getPosName();
        result = result * PRIME + ($posName == null ? 43 : $posName.hashCode());
        Object $orgId = getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $orgCode = getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        Object $roleCodes = getRoleCodes();
        result = result * PRIME + ($roleCodes == null ? 43 : $roleCodes.hashCode());
        Object $language = getLanguage();
        result = result * PRIME + ($language == null ? 43 : $language.hashCode());
        Object $loginSource = getLoginSource();
        result = result * PRIME + ($loginSource == null ? 43 : $loginSource.hashCode());
        Object $custcode = getCustcode();
        result = result * PRIME + ($custcode == null ? 43 : $custcode.hashCode());
        Object $customerOrgCode = getCustomerOrgCode();
        result = result * PRIME + ($customerOrgCode == null ? 43 : $customerOrgCode.hashCode());
        Object $ip = getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        Object $companyCode = getCompanyCode();
        result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
        Object $openId = getOpenId();
        result = result * PRIME + ($openId == null ? 43 : $openId.hashCode());
        return result;
    }

    /**
     * Lists every stored field by getter but leaves out the coding rules, so logging this object
     * triggers no Redis or remote calls.
     */
    public String toString() {
        return "UserRedis(id=" + getId() + ", username=" + getUsername() + ", staffcode=" + getStaffcode() + ", usertype=" + getUsertype() + ", realname=" + getRealname() + ", posId=" + getPosId() + ", posCode=" + getPosCode() + ", posName=" + getPosName() + ", orgId=" + getOrgId() + ", orgCode=" + getOrgCode() + ", roleCodes=" + getRoleCodes() + ", language=" + getLanguage() + ", loginSource=" + getLoginSource() + ", custcode=" + getCustcode() + ", customerOrgCode=" + getCustomerOrgCode() + ", ip=" + getIp() + ", companyCode=" + getCompanyCode() + ", openId=" + getOpenId() + ")";
    }
}
