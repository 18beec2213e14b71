/*
 * Fills the inherited WebClient field with a NotRedirectWebClient when constructed.
 */
package net.daum.mf.common.net.impl;

import net.daum.mf.common.net.WebClient;

public class NotRedirectInstanceWebClient extends WebClient {

	public NotRedirectInstanceWebClient() {
		super.webClient = new NotRedirectWebClient();
	}

}
