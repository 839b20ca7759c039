/*
 * Contract for per-request RSA handling: generating a public key, removing the private key, and
 * decrypting a parameter.
 */
package com.biz.eisp.login.service;

import java.security.interfaces.RSAPublicKey;

import javax.servlet.http.HttpServletRequest;

public interface RSAService {
	RSAPublicKey generateKey(HttpServletRequest request);
	
	void removePrivateKey(HttpServletRequest request);
	
	String decryptParameter(String parameter, HttpServletRequest request);
}
