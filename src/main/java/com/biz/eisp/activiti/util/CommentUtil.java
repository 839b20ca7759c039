package com.biz.eisp.activiti.util;

/**
 * Texts of the comments written on a process instance (shown in its comment history): the
 * action, who did it, and what they wrote.
 */
public final class CommentUtil {

	public static final String APPLY = "发起";
	public static final String PASS = "通过";
	public static final String REJECT = "驳回";
	public static final String RECOVER = "追回";
	public static final String CLOSE = "关闭";
	public static final String REASSIGN = "转办";
	public static final String READ = "已阅";

	private CommentUtil() {
	}

	/**
	 * The apply comment never carries content.
	 */
	public static String buildApplyComment(String name) {
		return build(APPLY, name, null);
	}

	public static String buildPassComment(String name, String content) {
		return build(PASS, name, content);
	}

	public static String buildRejectComment(String name, String content) {
		return build(REJECT, name, content);
	}

	public static String buildRecoverComment(String name, String content) {
		return build(RECOVER, name, content);
	}

	public static String buildCloseComment(String name, String content) {
		return build(CLOSE, name, content);
	}

	public static String buildReassignComment(String name, String content) {
		return build(REASSIGN, name, content);
	}

	public static String buildReadComment(String name, String content) {
		return build(READ, name, content);
	}

	/** "[action] name: content", the parts left out when empty. */
	public static String build(String action, String name, String content) {
		// Example: build(PASS, "user1", "  ok ") gives "[通过] user1: ok". build(APPLY, null, null)
		// gives "[发起]".
		StringBuilder sb = new StringBuilder("[").append(action).append("]");
		// The name is appended as given. Only content is trimmed, and whitespace-only content is
		// dropped.
		if (name != null && !name.isEmpty()) {
			sb.append(' ').append(name);
		}
		if (content != null && !content.trim().isEmpty()) {
			sb.append(": ").append(content.trim());
		}
		return sb.toString();
	}
}
