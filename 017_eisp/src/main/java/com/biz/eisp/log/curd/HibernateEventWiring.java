/*
 * Hooks LoggerListener into Hibernate so it runs after committed inserts, updates and deletes.
 * After Spring injects the session factory and the listener, registerListeners fetches the event
 * listener registry. It then installs the listener for the three post-commit event types.
 */
package com.biz.eisp.log.curd;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostDeleteEventListener;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.internal.SessionFactoryImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HibernateEventWiring {

    @Autowired
    private SessionFactory sessionFactory;

    @Autowired
    private LoggerListener loggerListener;

    @PostConstruct
    public void registerListeners() {
        // The cast needs the injected factory to be a SessionFactoryImpl; otherwise a
        // ClassCastException stops the bean from starting.
        EventListenerRegistry registry = ((SessionFactoryImpl) sessionFactory).getServiceRegistry().getService(EventListenerRegistry.class);
        // setListeners replaces any listeners already registered for this event type instead of
        // adding to them.
        registry.setListeners(EventType.POST_COMMIT_INSERT, new PostInsertEventListener[]{loggerListener});
        registry.setListeners(EventType.POST_COMMIT_UPDATE, new PostUpdateEventListener[]{loggerListener});
        registry.setListeners(EventType.POST_COMMIT_DELETE, new PostDeleteEventListener[]{loggerListener});
    }

}
