/*
 * Keeps one TCP text connection open inside a started Service, driven by intents whose
 * SERVICE_TYPE extra is CONNECT or COMMAND. onStartCommand turns each intent into a Message for a
 * background HandlerThread, so connecting, writing lines and scheduling pings run one at a time,
 * in queue order, off the calling thread. A separate receiver thread reads lines from the socket.
 * It posts each line to mHandler, which hands it to chatMessageReceiver.receiveCafeOn.
 * doAfterInject must run before any intent arrives, because it creates the handler that every
 * other method posts to.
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

import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.util.UiCheckHandler;

public class CafeOnService extends Service {

	/**
	 * The empty message queued here has no COMMAND key, so it takes the connect branch; with no
	 * host or port, connectSocket opens nothing.
	 */
	protected void doAfterInject() {
		handlerThread = new HandlerThread(CAFETON_SERVICRE_HANDLER_NAME,
				Process.THREAD_PRIORITY_BACKGROUND);
		handlerThread.start();
		this.mServiceHandler = new ConnectCafeOnServiceHandler(
				handlerThread.getLooper());
		this.mServiceHandler.sendMessage(this.mServiceHandler.obtainMessage());
	}

	static final String TAG = "CafeOnService";
	private static final String CAFETON_SERVICRE_HANDLER_NAME = "CAFETON_SERVICRE_HANDLER";
	/**
	 * Connect requests and commands share whatCommand so they are handled in arrival order, while
	 * only the periodic ping uses whatPing so it can be removed on its own.
	 */
	private final int whatCommand = 9999;
	private final int whatPing = 9998;
	/**
	 * Bound to the thread that constructs the service; lines read by the receiver thread reach
	 * chatMessageReceiver through it.
	 */
	private final Handler mHandler = new Handler();
	private HandlerThread handlerThread = null;

	private Handler mServiceHandler = null;
	/**
	 * handleMessage checks isAlive on this thread, so a dead reader forces a reconnect even when
	 * the socket still looks connected.
	 */
	private Thread receiverThread = null;

	ChatMessageReceiver chatMessageReceiver;

	UiCheckHandler uiCheckHandler;

	/**
	 * Stays null until the first successful connect, and handleCommand drops commands while it is
	 * null.
	 */
	private PrintWriter writer = null;
	private CafeOnClientReceiver receiver;
	private Socket socket;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String serviceType = intent.getStringExtra("SERVICE_TYPE");
		if ("CONNECT".equals(serviceType)) {
			handleConnect(intent);
		} else if ("COMMAND".equals(serviceType)) {
			handleCommand(intent);
		}

		// START_NOT_STICKY means the system does not restart this service after killing it unless
		// new intents are pending.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// Queued commands and the scheduled ping are dropped before the socket is closed, then the
		// looper is stopped so the handler thread ends.
		this.mServiceHandler.removeMessages(whatCommand);
		this.mServiceHandler.removeMessages(whatPing);
		disconnect();
		handlerThread.quit();
		super.onDestroy();
	}

	/**
	 * Each close step has its own try, so one failure does not stop the rest, and socket.close is
	 * still attempted last; nothing happens when there is no connected socket.
	 */
	private void disconnect() {
		if (this.socket != null && this.socket.isConnected()) {
			if (writer != null) {
				try {
					writer.flush();
				} catch (Exception e) {
				}

				try {
					writer.close();
				} catch (Exception e) {
				}
			}

			try {
				// Shutting down input makes the receiver's blocked readLine return null, which
				// ends its thread.
				this.socket.shutdownInput();
				this.socket.shutdownOutput();
				if (this.receiver != null)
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

		Bundle data = new Bundle();
		data.putString("HOST", host);
		data.putInt("PORT", port);
		// RESET is stored under the key isConnect, which handleMessage reads to force a reconnect
		// even over a healthy connection.
		data.putBoolean("isConnect",
				intent.getBooleanExtra("RESET", false));

		Message message = this.mServiceHandler.obtainMessage(whatCommand);
		message.setData(data);
		this.mServiceHandler.sendMessage(message);
	}

	private void handleCommand(Intent intent) {
		String command = intent.getStringExtra("COMMAND");
		// Commands that arrive before the first successful connect are dropped rather than queued.
		if (command == null || writer == null) {
			return;
		}
		sendCommand(command);
	}

	private void sendCommand(String command) {
		// Commands are queued in order behind any pending command or connect request, which
		// shares whatCommand.
		Bundle data = new Bundle();
		data.putString("COMMAND", command);
		Message message = this.mServiceHandler.obtainMessage(whatCommand);
		message.setData(data);
		this.mServiceHandler.sendMessage(message);
	}

	private void sendConnectFailed() {
		// A failure is reported only when checkNetworkConnect returns 0; otherwise it passes
		// silently.
		if (0 == DeviceStatus
				.checkNetworkConnect(getApplicationContext()))
			this.chatMessageReceiver.receiveCafeOn("CONNECT_FAILED");
	}

	/**
	 * Queued on whatCommand behind the current message, so when connectSocket calls it the flag is
	 * written after connectSocket returns.
	 */
	public void sendMobileFlag() {
		Bundle data = new Bundle();
		data.putString("COMMAND", "SET MOBILE TRUE");
		Message message = this.mServiceHandler.obtainMessage(whatCommand);
		message.setData(data);
		this.mServiceHandler.sendMessage(message);
	}

	/**
	 * Schedules the next ping 30 s ahead (30 * 1000 ms). When the app is not in the foreground the
	 * command is empty, so sendCommandMessage writes nothing but still reschedules, keeping the
	 * cycle alive without traffic.
	 */
	private void sendPing() {
		Bundle data = new Bundle();
		if (uiCheckHandler.isAppRunningForground())
			data.putString("COMMAND", "PING");
		else
			data.putString("COMMAND", "");
		Message message = this.mServiceHandler.obtainMessage(whatPing);
		message.setData(data);
		this.mServiceHandler.sendMessageDelayed(message, 30 * 1000);
	}

	private final class ConnectCafeOnServiceHandler extends Handler {
		public ConnectCafeOnServiceHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message message) {
			Bundle b = message.getData();
			// Messages carrying a COMMAND key are writes; all others are connect requests.
			if (b.containsKey("COMMAND")) {
				sendCommandMessage(message, b);
			} else {
				// Reconnects when RESET was requested or when the socket or reader thread is
				// missing, closed or dead; otherwise it reports ALREADY_CONNECTED.
				if (b.getBoolean("isConnect") || socket == null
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
			if (writer != null && !CafeStringUtil.isEmpty(command)) {
				Logger.e(Logger.Tag.CAFEON, "=SEND==========================");
				Logger.e(Logger.Tag.CAFEON, command);
				writer.println(command);
			}
			// 9998 equals whatPing: after a ping fires, any other pending ping is removed and one
			// new ping is scheduled, so the cycle does not double.
			if (message.what == 9998) {
				mServiceHandler.removeMessages(whatPing);
				sendPing();
			}
		}

		private void connectSocket(Bundle b) {
			try {
				// An earlier connection is shut down first, so the old reader's stream is closed
				// before a new socket is opened.
				if (socket != null) {
					disconnect();
				}

				String host = b.getString("HOST");
				int port = b.getInt("PORT", 0);

				// A missing host or a port of 0 or less opens no new socket; new Socket blocks
				// this handler thread until it connects or throws.
				if (port > 0 && !CafeStringUtil.isEmpty(host)) {
					InetAddress serverAddr = InetAddress.getByName(host);
					socket = new Socket(serverAddr, Integer.valueOf(port));
				}

				if (socket != null && socket.isConnected()) {
					// Auto-flush is on, so each println in sendCommandMessage goes out at once.
					writer = new PrintWriter(new BufferedWriter(
							new OutputStreamWriter(socket.getOutputStream())),
							true);
					// The reader thread starts before CONNECT_SUCCESS is reported; the mobile flag
					// and the first ping are queued after it.
					receiver = new CafeOnClientReceiver(socket);
					receiverThread = new Thread(receiver);
					receiverThread.start();
					chatMessageReceiver.receiveCafeOn("CONNECT_SUCCESS");
					sendMobileFlag();
					sendPing();
				}
			} catch (NumberFormatException e) {
				sendConnectFailed();
			} catch (IOException e) {
				sendConnectFailed();
			}
		}
	}

	/**
	 * Runs on receiverThread and ends when the server closes the stream, when disconnect shuts
	 * down input, or on a read error.
	 */
	class CafeOnClientReceiver implements Runnable {
		private InputStream inputStream;
		private InputStreamReader inputReader;
		private BufferedReader reader;

		/**
		 * If the stream cannot be obtained, reader stays null and run returns at once without
		 * reading.
		 */
		public CafeOnClientReceiver(Socket socket) {
			try {
				this.inputStream = socket.getInputStream();
				this.inputReader = new InputStreamReader(inputStream);
				this.reader = new BufferedReader(inputReader);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void run() {
			try {
				while (reader != null) {
					final String msg = reader.readLine();
					if (msg == null) {
						break;
					}

					// Each line is handed to mHandler, so received lines reach chatMessageReceiver
					// on that handler's thread rather than on this reader thread.
					mHandler.post(new Runnable() {
						public void run() {
							Logger.e(Logger.Tag.CAFEON, "=RECEIVE==========================");
							Logger.e(Logger.Tag.CAFEON, msg);
							chatMessageReceiver.receiveCafeOn(msg);
						}
					});
				}
			} catch (IOException e) {
				if (!"Socket closed".equals(e.getMessage())) { // 명시적인 소켓 종료는 Socket
																// closed 로 처리
					chatMessageReceiver.receiveCafeOn("CONNECT_FAILED");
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
	}
}
