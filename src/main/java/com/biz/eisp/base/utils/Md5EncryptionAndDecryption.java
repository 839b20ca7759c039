package com.biz.eisp.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password digest: the stored form of a password is its MD5 as 32 lower-case hex digits.
 */
public class Md5EncryptionAndDecryption {

	public static String encryPwd(String pwd) {
		if (pwd == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(pwd.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder(32);
			for (byte b : digest) {
				// Masking to 0-255 turns a negative byte into two hex digits (-1 becomes ff),
				// which keeps the result at 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
