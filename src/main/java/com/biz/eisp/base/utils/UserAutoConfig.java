package com.biz.eisp.base.utils;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The user that UserUtils.doTokenForNull signs in for work that runs without a request
 * (crm.user-auto.username); unset, no user is signed in.
 */
@Data
@Component
@ConfigurationProperties(prefix = "crm.user-auto")
public class UserAutoConfig {

    /**
     * Bound from crm.user-auto.username; null when the property is absent.
     */
    private String username;
}
