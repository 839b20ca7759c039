/*
 * Keeps a Client per thread so code deeper in a call can read it without passing it along.
 * clearClient should follow setClient on pooled threads.
 */
package com.biz.eisp.base.common.util;

import com.biz.eisp.mdm.web.pojo.Client;

public class CustomerClientHolder {

    private static final ThreadLocal<Client> holder = new ThreadLocal<>();

    public static void setClient(Client client) {
        holder.set(client);
    }

    public static Client getClient() {
        return holder.get();
    }

    public static void clearClient() {
        holder.remove();
    }
}
