package com.biz.eisp.config;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;

import com.biz.eisp.base.common.util.ContextHolderUtils;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.cloud.circuitbreaker.resilience4j.Resilience4JCircuitBreakerFactory;
import org.springframework.cloud.client.circuitbreaker.Customizer;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Feign calls run under the circuit breaker on threads of its own executor; this hands
 * the caller's request context to those threads so FeignHeaderInterceptor can still
 * read the signed-in user's token and the clickFunctionId.
 */
public class FeignHystrixConcurrencyStrategy implements Customizer<Resilience4JCircuitBreakerFactory>, DisposableBean {

    /**
     * One pool per bean, shut down with the context.
     */
    private final ThreadPoolExecutor executor = new RequestContextExecutor();

    @Override
    public void customize(Resilience4JCircuitBreakerFactory factory) {
        factory.configureExecutorService(executor);
    }

    @Override
    public void destroy() {
        executor.shutdown();
    }

    /** Same sizing as the factory's default cached pool; each task carries the submitter's request attributes. */
    private static class RequestContextExecutor extends ThreadPoolExecutor {

        RequestContextExecutor() {
            // No core threads and no queue. Each task takes an idle thread or a new one, so calls
            // never wait behind others. Idle threads end after 60 s.
            super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
        }

        @Override
        public void execute(Runnable command) {
            // Read on the submitting thread. On the pool thread it would be that thread's own.
            RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
            // work outside a request (a background check or import) hands over its session
            HttpSession session = attributes == null ? ContextHolderUtils.getSession() : null;
            super.execute(() -> {
                RequestAttributes previous = RequestContextHolder.getRequestAttributes();
                RequestContextHolder.setRequestAttributes(attributes);
                ContextHolderUtils.setCustomerSession(session);
                try {
                    command.run();
                } finally {
                    // Pool threads are reused. Restoring and clearing keeps the next task from
                    // seeing this request's user or session.
                    RequestContextHolder.setRequestAttributes(previous);
                    ContextHolderUtils.setCustomerSession(null);
                }
            });
        }
    }
}
