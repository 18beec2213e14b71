/*
 * Builds explicit start intents for a socket service class. initServer stores the host, port and
 * reset flag, and the two start methods send them with SERVICE_TYPE set to CONNECT or COMMAND.
 * initServer must be called before startServiceForConnect, or the intent carries a null host and
 * port 0.
 */
package net.daum.android.cafe.legacychat.service;

import android.content.Context;
import android.content.Intent;

public class SocketServiceConnector {
	private String host;
	private int port;
	private boolean isReset;
	private Context context = null;

	public SocketServiceConnector(Context mainActivity) {
		this.context = mainActivity;
	}

	public void initServer(String host, String port, boolean isReset) {
		this.host = host;
		try {
			// The port is parsed as a float and truncated, so "8080" gives 8080 and "80.9" gives
			// 80; on a parse failure the previous port is kept, which is 0 before any success.
			this.port = (int) Float.parseFloat(port);
		} catch (Exception e) {
		}
		this.isReset = isReset;
	}

	protected void startServiceForConnect(String action, Class<?> C) {
		// This intent only carries extras, which are copied onto an explicit intent for class C,
		// so the action itself is not sent.
		Intent intent = new Intent(action);
		intent.putExtra("SERVICE_TYPE", "CONNECT");
		intent.putExtra("HOST", this.host);
		intent.putExtra("PORT", this.port);
		intent.putExtra("RESET", this.isReset);
		Intent sIntent = new Intent(context, C);
		sIntent.putExtras(intent);
		sIntent.putExtra("SERVICE_TYPE", "CONNECT");
		try {
			// An IllegalStateException from startService is swallowed, so the request is silently
			// dropped.
			context.startService(sIntent);
		} catch (IllegalStateException e) {
		}
	}

	protected void startServiceForCommand(String action, Class<?> C,
			String command) {
		Intent intent = new Intent(action);
		intent.putExtra("SERVICE_TYPE", "COMMAND");
		intent.putExtra("COMMAND", command);
		Intent sIntent = new Intent(context, C);
		sIntent.putExtras(intent);
		sIntent.putExtra("SERVICE_TYPE", "COMMAND");
		try {
			context.startService(sIntent);
		} catch (IllegalStateException e) {
		}
	}
}
