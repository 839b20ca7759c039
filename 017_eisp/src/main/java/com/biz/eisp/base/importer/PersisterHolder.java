/*
 * Keeps one HibernatePersister per thread in a ThreadLocal; get returns null until set is called
 * on that same thread, and clear removes the value.
 */
package com.biz.eisp.base.importer;

import com.biz.eisp.base.core.dao.HibernatePersister;

/**
 * 持久层管理器，按线程保存HibernatePersister
 */
public class PersisterHolder  {
    
    private static final ThreadLocal<HibernatePersister> holder=new ThreadLocal<HibernatePersister>();
    
    public static void setHibernatePersister(HibernatePersister hibernatePersister){
        holder.set(hibernatePersister);
    }
    
    public static HibernatePersister getHibernatePersister(){
        return holder.get();
    }
    
    public static void clearHibernatePersister(){
        holder.remove();
    }
}
