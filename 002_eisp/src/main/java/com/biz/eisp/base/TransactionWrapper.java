/*
 * Runs a caller-supplied ITransactionExecutor callback under a Spring transaction and returns
 * whatever its run method returns, either in a fresh transaction or in the caller's current one.
 */
package com.biz.eisp.base;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc 事物包装器  
 * @title: TransactionWrapper.java 
 */
@Component
public class TransactionWrapper  {

    public interface ITransactionExecutor {
        /**
         * 执行业务逻辑
         * @return
         */
        public Object run();
    }

    /**
     * 开启新事务执行
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public Object executeOnNew(ITransactionExecutor executor) {
        // Called through the Spring bean, REQUIRES_NEW suspends any current transaction, so a
        // rollback here does not roll back the caller's.
        return executor.run();
    }

    /**
     * 在当前事务中执行，无事务时新建
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public Object executeOnOrigin(ITransactionExecutor executor){
        // REQUIRED joins the caller's transaction, so a rollback here rolls back the caller's work
        // too.
        return executor.run();
    }
}
