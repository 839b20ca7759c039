package com.biz.eisp.activiti.designer.processcheck.batchck;

import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.utils.AppcenterUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * Runs a batch process check in the background. The users of the batch are handed out in groups
 * through getUsers to a BatchCheckProThread, which checks each group with batchChecks; every user
 * gets a BatchCheckBean that starts and walks one process instance.
 *
 * One worker thread is used: BatchCheckBean updates the progress counters of the batch in the
 * cache by read-then-write, which is only safe when the users of a batch run one after another.
 */
public class BatchCheckProDeal {

	/** Number of users handed out by one getUsers call. */
	private static final int GROUP_SIZE = 10;

	private final List<String> users;

	private final String batchId;

	/** Index of the next user not yet handed out. */
	private int next = 0;

	/** The starting user's session, holding the token that signs the checks' calls to the other parts. */
	private final HttpSession session = ContextHolderUtils.getSession();

	public BatchCheckProDeal(List<String> users, String batchId) {
		// The list is copied so later changes to the caller's list cannot shift the groups. Null
		// means no users, so getUsers returns null at once.
		this.users = users == null ? new ArrayList<String>() : new ArrayList<String>(users);
		this.batchId = batchId;
		// This runs in the caller's thread, where the session and the user key can still be
		// reached.
		session.setAttribute(AppcenterUtil.TOKEN_TITLE, AppcenterUtil.getUserKey());
	}

	/**
	 * Starts the check in a background thread and returns at once; progress is read from the
	 * cache by batch id.
	 */
	public void execute() {
		BatchCheckProThread thread = new BatchCheckProThread(this);
		thread.setName("batch-check-" + batchId);
		// The thread is a daemon, so a running check does not keep the JVM from shutting down.
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Next group of users to check, or null when every user has been handed out.
	 */
	public synchronized List<String> getUsers() {
		if (next >= users.size()) {
			return null;
		}
		// Example: 25 users give groups 0-9, 10-19 and 20-24, then null.
		int end = Math.min(next + GROUP_SIZE, users.size());
		List<String> group = new ArrayList<String>(users.subList(next, end));
		next = end;
		return group;
	}

	/**
	 * Checks the given users one after another. A failing user does not stop the others: node
	 * failures are recorded by the bean on its details and counters.
	 */
	public void batchChecks(List<String> userNames) {
		// The worker thread has no request of its own. This gives it the starter's session so the
		// token can be found.
		ContextHolderUtils.setCustomerSession(session);
		for (String userName : userNames) {
			try {
				new BatchCheckBean(userName, batchId).checkStart();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
