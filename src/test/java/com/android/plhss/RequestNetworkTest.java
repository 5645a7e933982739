/*
 * Checks RequestNetwork against a local HTTP server: a served body reaches onResponse, a refused
 * connection reaches onErrorResponse, and both answers arrive on the main thread. The request
 * helper builds a bare activity, starts one GET and waits until the listener has written into
 * answers. The test clears answers between the two requests.
 */
package com.android.plhss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	
	/**
	 * An empty builder means no answer yet. Each entry starts with whether the callback ran on the
	 * main looper.
	 */
	private final StringBuilder answers = new StringBuilder();
	
	// Runs one request to this machine and returns how the listener was answered, on which thread.
	private String request(String _url) throws InterruptedException {
		// A bare activity is enough, since RequestNetwork only posts through it and checks
		// isDestroyed.
		Activity _activity = Robolectric.buildActivity(Activity.class).setup().get();
		new RequestNetwork(_activity).startRequestNetwork("GET", _url, "T", new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				answers.append(Looper.myLooper() == Looper.getMainLooper()).append(" response ").append(_tag).append(' ').append(_response);
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				answers.append(Looper.myLooper() == Looper.getMainLooper()).append(" error ").append(_tag);
			}
		});
		// The answer is posted to the main looper from the request thread, so each pass idles the
		// looper to run it. The test fails with "no answer" after 5000 ms.
		for (long _end = System.currentTimeMillis() + 5000; answers.length() == 0; Thread.sleep(20)) {
			assertTrue("no answer", System.currentTimeMillis() < _end);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return answers.toString();
	}
	
	@Test
	public void getAnswersWithBodyOrError() throws Exception {
		// Port 0 lets the system choose a free port, read back below to build the URL.
		HttpServer _server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_server.createContext("/", _exchange -> {
			byte[] _body = "hello".getBytes(StandardCharsets.UTF_8);
			// Declares the exact body length, so the client reads "hello" and then reaches end of
			// stream.
			_exchange.sendResponseHeaders(200, _body.length);
			_exchange.getResponseBody().write(_body);
			_exchange.close();
		});
		_server.start();
		String _url = "http://127.0.0.1:" + _server.getAddress().getPort() + "/";
		try {
			assertEquals("true response T hello", request(_url));
		} finally {
			// Stopped in finally so the port is released even if the first assertion fails.
			_server.stop(0);
		}
		answers.setLength(0);
		// The server is stopped, so the same URL is refused and the error path answers, still on
		// the main thread.
		assertEquals("true error T", request(_url));
	}
}
