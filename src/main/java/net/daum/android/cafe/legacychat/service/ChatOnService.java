/*
 * Keeps one TCP text connection open inside a started Service, driven by intents whose
 * SERVICE_TYPE extra is CONNECT or COMMAND. onStartCommand turns each intent into a Message for a
 * background HandlerThread, which connects, writes lines and runs the ping cycle in queue order. A
 * receiver thread reads lines and posts them to mHandler for chatMessageReceiver.receiveChatOn.
 * The ping cycle starts only when a USER command is written. The isNotReceiveMessage flag is set
 * when a ping is scheduled and cleared by any non-empty incoming line, so a silent 30 s interval
 * becomes CONNECT_TIME_OUT. doAfterInject must run first, since it creates the handler every
 * request is posted to.
 */
package net.daum.android.cafe.legacychat.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceStatus;

public class ChatOnService extends Service {
	/**
	 * The empty message queued here takes the connect branch; with no host or port, connectSocket
	 * opens nothing.
	 */
	protected void doAfterInject() {
		handlerThread = new HandlerThread(CHATON_SERVICRE_HANDLER_NAME,
				Process.THREAD_PRIORITY_BACKGROUND);
		handlerThread.start();
		this.mServiceHandler = new ConnectChatOnServiceHandler(
				handlerThread.getLooper());
		this.mServiceHandler.sendMessage(this.mServiceHandler.obtainMessage());
	}

	static final String TAG = "ChatOnService";
	private static final String CHATON_SERVICRE_HANDLER_NAME = "CHATON_SERVICRE_HANDLER";
	/**
	 * True from the moment a ping is scheduled until a non-empty line arrives; it is written both
	 * on the handler thread and on mHandler's thread.
	 */
	protected boolean isNotReceiveMessage = false;
	/**
	 * Connects and commands share whatCommand so they are handled in arrival order, while only the
	 * scheduled ping uses whatPing so it can be removed on its own.
	 */
	private final int whatCommand = 9997;
	private final int whatPing = 9996;
	private final Handler mHandler = new Handler();
	private HandlerThread handlerThread = null;

	private Handler mServiceHandler = null;
	private Thread receiverThread = null;

	ChatMessageReceiver chatMessageReceiver;

	private PrintWriter writer = null;
	public ChatOnClientReceiver receiver;
	private Socket socket;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String serviceType = intent.getStringExtra("SERVICE_TYPE");
		if ("CONNECT".equals(serviceType)) {
			handleConnect(intent);
		} else if ("COMMAND".equals(serviceType)) {
			handleCommand(intent);
		}

		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// Clears the timeout flag and drops queued work; the looper is stopped before disconnect,
		// so nothing queued afterwards is processed.
		this.isNotReceiveMessage = false;
		this.mServiceHandler.removeMessages(whatCommand);
		this.mServiceHandler.removeMessages(whatPing);
		this.handlerThread.quit();
		disconnect();
		super.onDestroy();
	}

	/**
	 * Each step has its own try so one failure does not skip the rest, and socket.close is still
	 * attempted last; shutting down input makes the receiver's readLine return null, which ends
	 * its thread.
	 */
	private void disconnect() {
		if (this.socket != null && this.socket.isConnected()) {
			try {
				writer.flush();
			} catch (Exception e) {
			}

			try {
				writer.close();
			} catch (Exception e) {
			}

			try {
				this.socket.shutdownInput();
				this.socket.shutdownOutput();
				this.receiver.close();
			} catch (Exception e) {
			}

			try {
				this.socket.close();
			} catch (IOException e) {
			}
		}
	}

	private void handleConnect(Intent intent) {
		String host = intent.getStringExtra("HOST");
		int port = intent.getIntExtra("PORT", 0);
		boolean isReset = intent.getBooleanExtra("RESET", false);

		Bundle data = new Bundle();
		data.putString("HOST", host);
		data.putInt("PORT", port);
		// RESET makes handleMessage reconnect even when the current connection is healthy.
		data.putBoolean("RESET", isReset);

		Message message = this.mServiceHandler.obtainMessage(whatCommand);
		message.setData(data);
		this.mServiceHandler.sendMessage(message);
	}

	private void handleCommand(Intent intent) {
		String command = intent.getStringExtra("COMMAND");

		// Commands that arrive before the first successful connect are dropped, not queued.
		if (command == null || writer == null) {
			return;
		}

		sendCommand(command);
	}

	private void sendCommand(String command) {
		Bundle data = new Bundle();
		data.putString("COMMAND", command);

		Message message = this.mServiceHandler.obtainMessage(whatCommand);
		message.setData(data);
		this.mServiceHandler.sendMessage(message);
	}

	private void sendConnectFailed() {
		// A failure is reported only when checkNetworkConnect returns 0.
		if (0 == DeviceStatus
				.checkNetworkConnect(getApplicationContext()))
			this.chatMessageReceiver.receiveChatOn("CONNECT_FAILED");
	}

	/**
	 * With the flag clear, this schedules PING 30 s ahead (30 * 1000 ms) and sets the flag. If the
	 * flag is still set, no line has arrived since the last schedule, so it reports
	 * CONNECT_TIME_OUT and schedules nothing, which ends the cycle. Example: a USER command at 0 s
	 * schedules a ping for 30 s. If a reply arrives at 10 s, the 30 s ping reschedules for 60 s.
	 * If nothing arrives, PING is written at 30 s and the timeout is reported right after.
	 */
	private void sendPing() {
		if (!isNotReceiveMessage) {
			Bundle data = new Bundle();
			data.putString("COMMAND", "PING");
			Message message = this.mServiceHandler.obtainMessage(whatPing);
			message.setData(data);
			this.mServiceHandler.sendMessageDelayed(message, 30 * 1000);
			isNotReceiveMessage = true;
		} else {
			this.chatMessageReceiver.receiveChatOn("CONNECT_TIME_OUT");
		}
	}

	private final class ConnectChatOnServiceHandler extends Handler {
		public ConnectChatOnServiceHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message message) {
			Bundle b = message.getData();
			if (b.containsKey("COMMAND")) {
				sendCommandMessage(message, b);
			} else {
				// Reconnects when RESET was requested or when the socket or reader thread is
				// missing, closed or dead; otherwise it reports ALREADY_CONNECTED.
				if (b.getBoolean("RESET") || socket == null
						|| !socket.isConnected() || socket.isClosed()
						|| receiverThread == null || !receiverThread.isAlive()) {
					connectSocket(b);
				} else if (socket != null || socket.isConnected()) {
					chatMessageReceiver.receiveCafeOn("ALREADY_CONNECTED");
				}
			}
		}

		private void sendCommandMessage(Message message, Bundle b) {
			String command = b.getString("COMMAND");
			// Empty commands are not written; println auto-flushes, so each command goes out at
			// once.
			if (writer != null && !CafeStringUtil.isEmpty(command)) {
				writer.println(command);
				Logger.e(Logger.Tag.CHATON, "=SEND==========================");
				Logger.e(Logger.Tag.CHATON, command);

				// A USER command starts the ping cycle, replacing any ping that is already
				// pending.
				if (command.startsWith("USER")) {
					mServiceHandler.removeMessages(whatPing);
					// Clearing the flag first makes sendPing schedule a ping instead of reporting
					// a timeout.
					isNotReceiveMessage = false;
					sendPing();
				}
			}

			// 9996 equals whatPing: a fired ping removes any other pending ping before the next
			// check is scheduled, so at most one stays pending.
			if (message.what == 9996) {
				mServiceHandler.removeMessages(whatPing);
				sendPing();
			}
		}

		private void connectSocket(Bundle b) {
			try {
				// An existing connection is shut down before the new one is opened.
				if (socket != null) {
					disconnect();
				}

				String host = b.getString("HOST");
				int port = b.getInt("PORT", 0);

				// A missing host or a port of 0 or less opens nothing; new Socket blocks this
				// handler thread until it connects or throws.
				if (port > 0 && !CafeStringUtil.isEmpty(host)) {
					InetAddress serverAddr = InetAddress.getByName(host);
					socket = new Socket(serverAddr, Integer.valueOf(port));
				}

				if (socket != null && socket.isConnected()) {
					writer = new PrintWriter(new BufferedWriter(
							new OutputStreamWriter(socket.getOutputStream())),
							true);
					// Connecting alone schedules no ping; the ping cycle starts only once a USER
					// command is written.
					receiver = new ChatOnClientReceiver(socket);
					receiverThread = new Thread(receiver);
					receiverThread.start();
					chatMessageReceiver.receiveChatOn("CONNECT_SUCCESS");
				}
			} catch (UnknownHostException e) {
				sendConnectFailed();
				e.getStackTrace();
			} catch (NumberFormatException e) {
				sendConnectFailed();
				e.getStackTrace();
			} catch (IOException e) {
				sendConnectFailed();
				e.getStackTrace();
			}
		}
	}

	/**
	 * Runs on receiverThread until the stream ends, input is shut down, or a read fails.
	 */
	class ChatOnClientReceiver implements Runnable {
		private InputStream inputStream;
		private InputStreamReader inputReader;
		private BufferedReader reader;

		/**
		 * If the stream cannot be obtained, reader stays null and run exits without reading.
		 */
		public ChatOnClientReceiver(Socket socket) {
			try {
				this.inputStream = socket.getInputStream();
				this.inputReader = new InputStreamReader(inputStream);
				this.reader = new BufferedReader(inputReader);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void run() {
			try {
				while (reader != null) {
					final String msg = reader.readLine();
					if (msg == null) {
						break;
					}

					mHandler.post(new Runnable() {
						public void run() {
							// Any non-empty line counts as a sign of life and clears the flag, so
							// the next ping check schedules another ping instead of timing out.
							if (!CafeStringUtil.isEmpty(msg))
								isNotReceiveMessage = false;
							Logger.e(Logger.Tag.CHATON, "=RECEIVE==========================");
							Logger.e(Logger.Tag.CHATON, msg);
							chatMessageReceiver.receiveChatOn(msg);
						}
					});
				}
			} catch (IOException e) {
				if (!"Socket closed".equals(e.getMessage())) { // 명시적인 소켓 종료는 Socket
																// closed 로 처리
					chatMessageReceiver.receiveChatOn("CONNECT_FAILED");
				}
				e.printStackTrace();
			}
		}

		/**
		 * disconnect calls this after shutting down socket input; it closes the readers from the
		 * outermost inward.
		 */
		public void close() throws IOException {
			reader.close();
			inputReader.close();
			inputStream.close();
		}
	};
}
