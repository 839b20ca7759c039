package com.biz.eisp.base.core.dao;

import org.hibernate.Session;

/**
 * Saves the beans of one import run through a Hibernate session, flushing and clearing the
 * session every batchSize rows so it does not hold the whole file. One instance per thread
 * (PersisterHolder keeps it).
 */
public class HibernatePersister {

	private static final int DEFAULT_BATCH_SIZE = 50;

	private final Session session;

	private final int batchSize;

	private int pending;

	public HibernatePersister(Session session) {
		this(session, DEFAULT_BATCH_SIZE);
	}

	public HibernatePersister(Session session, int batchSize) {
		this.session = session;
		// A size of zero or less falls back to 50.
		this.batchSize = batchSize > 0 ? batchSize : DEFAULT_BATCH_SIZE;
	}

	/** Saves a new bean or updates a known one. */
	public void persist(Object bean) {
		session.saveOrUpdate(bean);
		// With size 50, every 50th call writes and clears. Rows saved after the last such call
		// stay pending until flush() is called.
		if (++pending >= batchSize) {
			flush();
		}
	}

	/** Writes what is pending and empties the session. */
	public void flush() {
		session.flush();
		// Runs after the flush, because clearing first would drop unwritten changes. Beans saved
		// earlier are detached, so later edits to them are not written.
		session.clear();
		pending = 0;
	}

	public Session getSession() {
		return session;
	}
}
