package com.biz.eisp.mdm.web;

import java.io.Serializable;

/**
 * OAuth2 grant of a session, held on the Client.
 */
public class Oauth2Vo implements Serializable {

	/**
	 * The fixed id lets serialized sessions holding this object still read back after the class
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
}
