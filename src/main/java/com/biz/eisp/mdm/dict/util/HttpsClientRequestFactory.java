package com.biz.eisp.mdm.dict.util;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * Request factory of the RestTemplates that call https addresses: the connections use the TLS
 * context of the JVM (its trust store and host name check) and fixed timeouts.
 */
public class HttpsClientRequestFactory extends SimpleClientHttpRequestFactory {

	/**
	 * Ten seconds to connect and sixty to read a response; past either, the request fails instead
	 * of waiting.
	 */
	private static final int CONNECT_TIMEOUT_MS = 10000;
	private static final int READ_TIMEOUT_MS = 60000;

	public HttpsClientRequestFactory() {
		setConnectTimeout(CONNECT_TIMEOUT_MS);
		setReadTimeout(READ_TIMEOUT_MS);
	}

	@Override
	protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
		// Only https connections get the JVM's TLS socket factory; plain http goes straight to the
		// superclass.
		if (connection instanceof HttpsURLConnection) {
			try {
				((HttpsURLConnection) connection).setSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
			} catch (java.security.NoSuchAlgorithmException e) {
				// Wrapped because prepareConnection may only throw IOException.
				throw new IOException("no TLS context", e);
			}
		}
		super.prepareConnection(connection, httpMethod);
	}
}
