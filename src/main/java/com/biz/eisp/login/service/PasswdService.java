package com.biz.eisp.login.service;

/**
 * Optional password policy of a project: how a new password is stored. Without an implementation
 * passwords are stored as their MD5 digest (Md5EncryptionAndDecryption), the form the sign-in
 * compares with.
 */
public interface PasswdService {

	/** The stored form of a plain password. */
	String encryptPassword(String plainPassword);
}
