package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.vo.TmUserVo;
import com.biz.eisp.mdm.web.pojo.Client;
import com.biz.eisp.position.TmPositionVo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.context.ApplicationContext;

/**
 * Current-user helpers of the older line: the Client of the session, the signed-in user, position
 * and org (read from the user record in Redis), and the system settings.
 */
public class ResourceUtil {

    /** session attribute that holds the Client */
    public static final String CLIENT_SESSION_KEY = "EISP_CLIENT";

    private ResourceUtil() {
    }

    /** The Client of the current session (a new one when none is held yet). */
    public static Client getClient() {
        HttpSession session = ContextHolderUtils.getSession();
        Client client = null;
        // A session is present inside a web request, and then the thread holder is not read. A
        // session attribute of another type is treated as missing.
        if (session != null) {
            Object value = session.getAttribute(CLIENT_SESSION_KEY);
            if (value instanceof Client) {
                client = (Client) value;
            }
        } else {
            client = CustomerClientHolder.getClient();
        }
        // Never null. A new Client made here is not stored, so changes to it are lost unless
        // setClient is called.
        return client == null ? new Client() : client;
    }

    /** Keeps the Client in the current session, or on the thread outside a web request. */
    public static void setClient(Client client) {
        HttpSession session = ContextHolderUtils.getSession();
        // Uses the same session-or-thread split as getClient, so a value set here is read back in
        // the same context.
        if (session != null) {
            session.setAttribute(CLIENT_SESSION_KEY, client);
        } else {
            CustomerClientHolder.setClient(client);
        }
    }

    /** The signed-in user (id, user name and type), null when nobody is signed in. */
    public static TmUserEntity getSessionUserName() {
        // Read from the Client, not from the Redis record that the methods below use, so the two
        // sources can differ.
        return getClient().getUser();
    }

    /** The signed-in user as a VO, null when nobody is signed in. */
    public static TmUserVo getSessionTmUserVo() {
        UserRedis user = UserUtils.getUser();
        if (user == null) {
            return null;
        }
        TmUserVo vo = new TmUserVo();
        vo.setId(user.getId());
        vo.setUserName(user.getUsername());
        vo.setFullName(user.getRealname());
        vo.setUserType(user.getUsertype());
        vo.setPositionId(user.getPosId());
        vo.setPositionCode(user.getPosCode());
        vo.setPositionName(user.getPosName());
        vo.setOrgId(user.getOrgId());
        vo.setOrgCode(user.getOrgCode());
        vo.setCustCode(user.getCustcode());
        return vo;
    }

    /** The current position of the signed-in user, null when nobody is signed in. */
    public static TmPositionVo getCurrPosition() {
        UserRedis user = UserUtils.getUser();
        if (user == null) {
            return null;
        }
        TmPositionVo position = new TmPositionVo();
        position.setId(user.getPosId());
        position.setPositionCode(user.getPosCode());
        position.setPositionName(user.getPosName());
        position.setOrgId(user.getOrgId());
        position.setOrgCode(user.getOrgCode());
        // Unlike ResourceConfigUtils.getCurrPosition, userId and fullname are not filled.
        position.setUserName(user.getUsername());
        return position;
    }

    /** The org of the signed-in user. */
    public static TmOrgEntity getCurrOrg() {
        return getClient().getOrg();
    }

    /** The customer-org relation kept on the Client. */
    public static TmCustomerOrgEntity getCurrCustomerOrg() {
        return getClient().getCustomerOrg();
    }

    /**
     * Request path below the context path with its first query parameter, the form menu URLs are
     * kept in (e.g. "tmUserController.do?goTmUserMain").
     */
    public static String getRequestPath(HttpServletRequest request) {
        String path = request.getRequestURI();
        String contextPath = request.getContextPath();
        // The context path is removed: "/eisp/tmUserController.do" with context "/eisp" gives
        // "tmUserController.do".
        if (contextPath != null && path.startsWith(contextPath)) {
            path = path.substring(contextPath.length());
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String query = request.getQueryString();
        if (StringUtil.isNotEmpty(query)) {
            // Only the first parameter is kept: "goTmUserMain&id=1" gives
            // "tmUserController.do?goTmUserMain".
            int amp = query.indexOf('&');
            path = path + "?" + (amp > -1 ? query.substring(0, amp) : query);
        }
        return path;
    }

    /** A system setting by name, from the application's settings; null when not set. */
    public static String getSysConfigProperty(String name) {
        ApplicationContext context = SpringApplicationContextUtil.getApplicationContext();
        // Outside a running application context this gives null rather than an exception.
        if (context == null) {
            return null;
        }
        return context.getEnvironment().getProperty(name);
    }
}
