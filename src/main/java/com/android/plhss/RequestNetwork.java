/*
 * Fetches a URL's body as UTF-8 text on a background thread and hands it, or the IOException's
 * message, to a listener on the UI thread of the activity given to the constructor. Each call to
 * startRequestNetwork starts its own thread, so calls may overlap and their answers may arrive in
 * any order, each labelled with the caller's tag. The activity is the only shared state: every
 * callback posts through it and checks it before answering.
 */
package com.android.plhss;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestNetwork {
	
	/**
	 * Used both to post answers back with runOnUiThread and to drop them once it is destroyed.
	 */
	private Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	// The request runs on a thread of its own; the listener is answered on the activity's UI thread,
	// unless the activity is destroyed by then.
	public void startRequestNetwork(final String _method, final String _url, final String _tag, final RequestListener _listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection _connection = (HttpURLConnection) new URL(_url).openConnection();
					// A method name HttpURLConnection does not accept throws a ProtocolException,
					// an IOException, so it reaches onErrorResponse.
					_connection.setRequestMethod(_method);
					ByteArrayOutputStream _body = new ByteArrayOutputStream();
					// For HTTP error statuses getInputStream throws an IOException, so such
					// replies also go to onErrorResponse rather than onResponse.
					try (InputStream _in = _connection.getInputStream()) {
						byte[] _buffer = new byte[8192];
						// read returns -1 only at end of stream; each chunk of up to 8192 bytes is
						// appended whole.
						for (int _n; (_n = _in.read(_buffer)) != -1; ) {
							_body.write(_buffer, 0, _n);
						}
					} finally {
						// Runs whether reading finished or threw, so the connection is released on
						// both paths.
						_connection.disconnect();
					}
					// Decoded only after the whole body is read, so a multi-byte character split
					// across two reads stays intact.
					final String _response = _body.toString("UTF-8");
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (activity.isDestroyed()) return;
							_listener.onResponse(_tag, _response);
						}
					});
				} catch (final IOException _e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (activity.isDestroyed()) return;
							// The message may be null, and the listener receives it as it is.
							_listener.onErrorResponse(_tag, _e.getMessage());
						}
					});
				}
			}
		}).start();
	}
	
	public interface RequestListener {
		void onResponse(String _tag, String _response);
		
		void onErrorResponse(String _tag, String _message);
	}
}
