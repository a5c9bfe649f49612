/*
 * Robolectric tests for the shared helpers. They check DesEncryptor against the JDK DES cipher,
 * dipToPx at hdpi, and HttpUtils.post against WebServer and against a socket that cuts its answer
 * short. They also cover makeDirs, meta-data lookup, test-mode logging, exception reporting and
 * the idle self-kill in CommonUtils.
 */
package net.ixtano.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.os.Environment;
import android.os.Process;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import standin.Phone;
import standin.WebServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	@Test
	public void desDisplayAndHttp() throws Exception {
		Phone.start();
		Application app = RuntimeEnvironment.getApplication();
		byte[] plain = "imei=123&package=x".getBytes();
		// DESKeySpec uses only the first eight key bytes, and the round trip through the JDK
		// cipher shows that DesEncryptor derives the same key from this string.
		byte[] sealed = new DesEncryptor("key-8chars").encrypt(plain);
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("key-8chars".getBytes())));
		assertFalse(Arrays.equals(plain, sealed));
		assertArrayEquals(plain, cipher.doFinal(sealed));

		RuntimeEnvironment.setQualifiers("hdpi");
		// hdpi is 1.5 times the baseline density, so 10 dip is 15 px.
		assertEquals(15f, DisplayUtils.dipToPx(app, 10), 0.01f);

		WebServer.serve("/answer", "答复".getBytes("gbk"));
		// The answer is served as GBK bytes and must come back as the same text.
		assertEquals("答复", HttpUtils.post("http://util.example/answer", "a=1"));
		// A path the server doesn't serve makes post return null rather than throw.
		assertNull(HttpUtils.post("http://util.example/missing", "a=1"));
		assertTrue(HttpUtils.isNetworkConnected(app));

		// The connection drops in the middle of the answer: that is an error, not a shorter answer.
		try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// Reads the request one byte at a time until the blank line and the body a=1. It then
			// sends a single 4-byte chunk (two characters in GBK) and closes the socket without
			// the final zero-size chunk.
			new Thread(() -> {
				try (Socket s = cut.accept()) {
					InputStream in = s.getInputStream();
					for (String request = ""; !request.endsWith("\r\n\r\na=1"); request += (char) in.read())
						;
					s.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n4\r\n部分\r\n".getBytes("gbk"));
				} catch (IOException e) {
				}
			}).start();
			// Only the proxy port changes, so the proxy host already set now leads to this socket
			// whatever host the url names.
			System.setProperty("http.proxyPort", String.valueOf(cut.getLocalPort()));
			HttpUtils.post("http://util.example/cut", "a=1");
			fail();
		} catch (IOException expected) {
		} finally {
			WebServer.serve("/answer", "答复".getBytes("gbk"));
		}
	}

	@Test
	public void commonUtilsAndLogger() throws Exception {
		Phone.start();
		Application app = RuntimeEnvironment.getApplication();
		String dir = Environment.getExternalStorageDirectory() + "/a/b";
		// With storage removed, makeDirs reports failure; once storage is mounted, it creates both
		// levels a and b.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(CommonUtils.makeDirs(dir));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(CommonUtils.makeDirs(dir));
		assertTrue(new File(dir).isDirectory());

		// A meta-data key defined for the app returns its value, and an undefined key returns
		// null.
		assertEquals("default", CommonUtils.getMetaData(app, "UMENG_CHANNEL"));
		assertNull(CommonUtils.getMetaData(app, "NO_SUCH_KEY"));
		// Removing the test-mode meta-data makes loadTestMode leave test mode off, so the first
		// debug line is dropped.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.remove("IXTANO_TEST_MODE");
		CommonUtils.loadTestMode(app);
		Logger.debug("T", "hidden");
		CommonUtils.testMode = true;
		Logger.debug("T", "shown");
		CommonUtils.testMode = false;
		assertEquals(1, ShadowLog.getLogsForTag("T").size());
		assertEquals("shown", ShadowLog.getLogsForTag("T").get(0).msg);

		CommonUtils.reportException(app, "boom", new IllegalStateException("bad"));
		// The report goes to the analytics tag, with the event text, exception class, message and
		// a trace section on separate lines.
		assertTrue(ShadowLog.getLogsForTag("analytics").get(0).msg.contains("D:boom\nexception:java.lang.IllegalStateException\nmessage:bad\ntrace:\n"));

		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app, "X");
		task.numRunning = 1;
		ShadowProcess.clearKilledProcesses();
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
		// With one running task listed the process is left alive; with an empty task list
		// killSelfIfIdle kills it.
		CommonUtils.killSelfIfIdleWithoutWidgets(app);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.emptyList());
		CommonUtils.killSelfIfIdle(app, null);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
