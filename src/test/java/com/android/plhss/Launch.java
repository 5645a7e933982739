/*
 * Hosts the app under Robolectric and prints what a user would see after startup. It runs
 * MainActivity through setup, reports the first dialog, then keeps the app live for seven seconds
 * so its timers fire. After that it prints the status text, whether the floating button shows, the
 * WebView's last URL, the drawer entries and every posted notification.
 */
package com.android.plhss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

// The start: Robolectric hosts the app here. `mvn -q test -Dtest=Launch` creates MainActivity as a phone
// would, lets its startup timers run and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	
	@Test
	public void start() throws Exception {
		// Robolectric reads no media file: the host tells it how long the raw sound lasts.
		ShadowMediaPlayer.setMediaInfoProvider(_source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// setup takes the activity through create, start, resume and visible, so the startup
		// dialog already exists here.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		System.out.println("dialog: " + dialog.getTitle() + " / " + dialog.getMessage());
		// Runs for 7000 ms of real time in 50 ms steps. Idling the main looper lets work posted by
		// the app's timer threads run. _toasts holds the count already printed, so each new toast
		// is printed once. If two toasts arrive within one step, only the later one is printed.
		for (long _end = System.currentTimeMillis() + 7000, _toasts = 0; System.currentTimeMillis() < _end; ) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.shownToastCount() > _toasts) {
				_toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
		System.out.println("textview1: " + ((TextView) activity.findViewById(R.id.textview1)).getText());
		System.out.println("fab visible: " + (activity.findViewById(R.id._fab).getVisibility() == View.VISIBLE));
		System.out.println("webview1 loaded: " + shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadedUrl());
		// The drawer's list is the first child of linear12 inside the navigation view. The cast
		// fails if that layout changes.
		ListView list = (ListView) ((LinearLayout) activity.findViewById(R.id._nav_view).findViewById(R.id.linear12)).getChildAt(0);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("drawer item " + i + ": " + list.getItemAtPosition(i));
		}
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification notification : shadowOf(manager).getAllNotifications()) {
			// Prints whether the notification is ongoing and the short class name of the activity
			// its content intent opens.
			System.out.println("notification: ongoing " + ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) + ", opens " + shadowOf(notification.contentIntent).getSavedIntent().getComponent().getShortClassName());
		}
	}
}
