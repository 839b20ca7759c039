package com.biz.eisp.registerToken.service;

/**
 * Signs a user in without a password, for callers that authenticated the user elsewhere
 * (DingTalk): the user is kept in Redis under a new token, as the password sign-in does.
 */
public interface RegisterTokenApiService {

	/**
	 * Registers a token for the user of the given account.
	 *
	 * @param userName the sign-in account
	 * @param seconds  how long the token stays valid
	 * @param loginSource the sign-in source (Globals.LOGIN_SOURCE_*)
	 * @return the token
	 */
	String registerTokenNopas(String userName, int seconds, String loginSource);
}
