/*
 * Drives MainActivity under Robolectric and checks it through what it leaves behind: views,
 * dialogs, toasts, started intents, notifications and vibrations. setUp gives each test a fresh
 * activity, and start records every activity it builds so tearDown can cancel its timer. Timed
 * behaviour is checked with waitFor, which polls in real time and idles the main looper, so work
 * posted by timer threads gets to run. Private fields of the activity are reached by name through
 * ReflectionHelpers, so renaming them breaks these tests.
 */
package com.android.plhss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private final ArrayList<MainActivity> started = new ArrayList<>();
	private MainActivity activity;
	
	@Before
	public void setUp() {
		// Every data source reports 100 ms of duration and no preparation delay, so the activity's
		// player can be asserted as playing.
		ShadowMediaPlayer.setMediaInfoProvider(_source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		activity = start();
	}
	
	// The app's timers run on threads of their own: stop them so that none reaches the next test.
	@After
	public void tearDown() {
		// Reads the private field by name; a different name or type fails here.
		for (MainActivity _activity : started) {
			((Timer) ReflectionHelpers.getField(_activity, "_timer")).cancel();
		}
	}
	
	/**
	 * Every activity built in a test must come through here, or its timer outlives the test.
	 */
	private MainActivity start() {
		MainActivity _activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		started.add(_activity);
		return _activity;
	}
	
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * Polls every 20 ms for up to 8000 ms and fails with "timed out" after that. The condition is
	 * tested before idling, so a condition that already holds returns without running queued work.
	 * A notification due at about six seconds fits inside this window.
	 */
	private static void waitFor(BooleanSupplier _condition) throws InterruptedException {
		for (long _end = System.currentTimeMillis() + 8000; !_condition.getAsBoolean(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < _end);
			idle();
		}
	}
	
	/**
	 * Clicks a button on the most recently created dialog, then idles so the handler's posted work
	 * finishes before the caller asserts.
	 */
	private static void click(int _button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(_button).performClick();
		idle();
	}
	
	/**
	 * Each call consumes the intent it returns and returns null once none is left, which the null
	 * check in the menu test relies on.
	 */
	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}
	
	/**
	 * The shadow reports the duration of the last vibrate call, in milliseconds.
	 */
	private long vibrated(Activity _activity) {
		return shadowOf((Vibrator) _activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}
	
	private WebView webview() {
		return activity.findViewById(R.id.webview1);
	}
	
	private Notification notification() {
		// Null until the app posts notification id 1, which the six-second test polls for.
		return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}
	
	private void assertOngoingToMain(Notification _notification) {
		assertTrue((_notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals(MainActivity.class.getName(), shadowOf(_notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
	
	/**
	 * Positive vibrates 10 ms and leaves the activity running. On a second activity's dialog,
	 * negative vibrates 5 ms and finishes it.
	 */
	@Test
	public void welcomeDialogOkVibratesAndCancelFinishes() {
		AlertDialog _dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(_dialog.isShowing());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(10, vibrated(activity));
		assertFalse(activity.isFinishing());
		// The new activity's welcome dialog becomes the latest one, so the next click goes to it.
		MainActivity _other = start();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(5, vibrated(_other));
		assertTrue(_other.isFinishing());
	}
	
	@Test
	public void startupCheckErrorShowsRetry() throws InterruptedException {
		// The floating button starts hidden and must appear with non-empty status text after
		// exactly one toast.
		View _fab = activity.findViewById(R.id._fab);
		assertEquals(View.GONE, _fab.getVisibility());
		waitFor(() -> _fab.getVisibility() == View.VISIBLE);
		assertTrue(((TextView) activity.findViewById(R.id.textview1)).getText().length() > 0);
		assertEquals(1, ShadowToast.shownToastCount());
	}
	
	@Test
	public void startupCheckSuccessLoadsPageThenNotifiesAndPlays() throws InterruptedException {
		View _fab = activity.findViewById(R.id._fab);
		waitFor(() -> _fab.getVisibility() == View.VISIBLE);
		// Fakes a successful startup check by calling the activity's listener directly with tag
		// "A" and an empty body.
		RequestNetwork.RequestListener _listener = ReflectionHelpers.getField(activity, "_r_request_listener");
		_listener.onResponse("A", "");
		assertEquals("https://hairstyle-blog.example/2022/03/blog-post.html", shadowOf(webview()).getLastLoadedUrl());
		// On success linear2 is collapsed to zero width and height.
		ViewGroup.LayoutParams _params = activity.findViewById(R.id.linear2).getLayoutParams();
		assertEquals(0, _params.width);
		assertEquals(0, _params.height);
		// Two toasts right after the response and four once the button hides again, which happens
		// on a later timer tick.
		assertEquals(2, ShadowToast.shownToastCount());
		waitFor(() -> _fab.getVisibility() == View.GONE);
		assertEquals(4, ShadowToast.shownToastCount());
		assertOngoingToMain(notification());
		assertTrue(shadowOf(ReflectionHelpers.<android.media.MediaPlayer>getField(activity, "mediaPlayer")).isReallyPlaying());
	}
	
	@Test
	public void startupNotificationAfterSixSeconds() throws InterruptedException {
		long _start = System.currentTimeMillis();
		waitFor(() -> notification() != null);
		// Allows 500 ms of slack under the six seconds the test name gives.
		assertTrue(System.currentTimeMillis() - _start >= 5500);
		assertOngoingToMain(notification());
	}
	
	@Test
	public void settingsDialogButtonsOpenSettings() {
		// Index i pairs each dialog button with the settings action it must start.
		int[] _buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
		String[] _actions = { Settings.ACTION_SETTINGS, Settings.ACTION_AIRPLANE_MODE_SETTINGS, Settings.ACTION_WIFI_SETTINGS };
		for (int _i = 0; _i < 3; _i++) {
			// The dialog is reopened on every pass because each button click closes it.
			activity.findViewById(R.id.textview4).performClick();
			click(_buttons[_i]);
			assertEquals(_actions[_i], nextStarted().getAction());
		}
	}
	
	@Test
	public void imageOpensPage4() {
		activity.findViewById(R.id.imageview1).performClick();
		assertEquals(Page4Activity.class.getName(), nextStarted().getComponent().getClassName());
	}
	
	@Test
	public void fabStartsMainAgain() {
		activity.findViewById(R.id._fab).performClick();
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
	
	@Test
	public void drawerOpensFromToggleAndItsListOpensEachTarget() {
		Toolbar _toolbar = activity.findViewById(R.id._toolbar);
		// The drawer toggle is found as the toolbar's ImageButton child.
		for (int _i = 0; _i < _toolbar.getChildCount(); _i++) {
			if (_toolbar.getChildAt(_i) instanceof ImageButton) _toolbar.getChildAt(_i).performClick();
		}
		// The drawer slides in as it is drawn: Robolectric draws nothing, so the test steps the slide.
		DrawerLayout _drawer = activity.findViewById(R.id._drawer);
		// Fifty 20 ms steps advance one second of looper time, and computeScroll applies each step
		// of the slide.
		for (int _i = 0; _i < 50; _i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			_drawer.computeScroll();
		}
		assertTrue(_drawer.isDrawerOpen(GravityCompat.START));
		ListView _list = (ListView) ((LinearLayout) activity.findViewById(R.id._nav_view).findViewById(R.id.linear12)).getChildAt(0);
		assertEquals(7, _list.getCount());
		// Class entries must start that activity. String entries must be a prefix of the URL the
		// WebView loads last.
		Object[] _targets = { Page1Activity.class, Page2Activity.class, "https://accounts.google.com/", Page6Activity.class,
				"https://pin.it/4XrLhXu", "https://pin.it/4Z8lJt6", "https://www.google.com/search?q=popular+latest+hairstyles" };
		for (int _i = 0; _i < 7; _i++) {
			_list.performItemClick(null, _i, _i);
			if (_targets[_i] instanceof Class) {
				assertEquals(((Class<?>) _targets[_i]).getName(), nextStarted().getComponent().getClassName());
			} else {
				assertTrue(shadowOf(webview()).getLastLoadedUrl().startsWith((String) _targets[_i]));
			}
		}
	}
	
	@Test
	public void menuCallsAfterAskingAndShares() {
		RoboMenu _menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(_menu);
		// The first menu item starts nothing until the confirmation dialog's positive button is
		// clicked.
		assertTrue(activity.onOptionsItemSelected(_menu.getItem(0)));
		assertNull(nextStarted());
		click(AlertDialog.BUTTON_POSITIVE);
		Intent _dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, _dial.getAction());
		assertEquals("tel:09000000000", _dial.getDataString());
		// The share item sends the WebView's current URL as plain text, wrapped in a chooser.
		webview().loadUrl("https://pin.it/4XrLhXu");
		assertTrue(activity.onOptionsItemSelected(_menu.getItem(1)));
		Intent _chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, _chooser.getAction());
		Intent _send = _chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, _send.getAction());
		assertEquals("https://pin.it/4XrLhXu", _send.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void backGoesBackInHistoryElseAsksToExit() {
		// With history, back calls goBack once and shows no dialog. Without history, it opens an
		// exit dialog: negative keeps the app open, positive vibrates 10 ms and finishes.
		shadowOf(webview()).setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, shadowOf(webview()).getGoBackInvocations());
		shadowOf(webview()).setCanGoBack(false);
		AlertDialog _welcome = ShadowAlertDialog.getLatestAlertDialog();
		activity.onBackPressed();
		assertNotEquals(_welcome, ShadowAlertDialog.getLatestAlertDialog());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(10, vibrated(activity));
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void pullToRefreshReloadsAndFinishedPageStopsSpinner() {
		SwipeRefreshLayout _refresh = (SwipeRefreshLayout) webview().getParent();
		_refresh.setRefreshing(true);
		// Swipes are not simulated, so the layout's private listener is fetched by name and
		// called.
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(_refresh, "mListener").onRefresh();
		assertEquals(1, shadowOf(webview()).getReloadInvocations());
		// A finished page load turns the refresh spinner off.
		shadowOf(webview()).getWebViewClient().onPageFinished(webview(), "about:blank");
		assertFalse(_refresh.isRefreshing());
	}
	
	@Test
	public void customViewShowsThenHidesAndRestores() {
		// Showing a custom view attaches it to the decor view, sets the flags asserted below and
		// turns the screen to landscape. A second show first hides the previous view: it is
		// detached, its callback fires, and the saved flags and portrait orientation come back.
		WebChromeClient _client = shadowOf(webview()).getWebChromeClient();
		ViewGroup _decor = (ViewGroup) activity.getWindow().getDecorView();
		int _flags = _decor.getSystemUiVisibility();
		View _video = new View(activity);
		boolean[] _hidden = { false };
		_client.onShowCustomView(_video, () -> _hidden[0] = true);
		assertSame(_decor, _video.getParent());
		assertEquals(3846, _decor.getSystemUiVisibility());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		_client.onShowCustomView(new View(activity), () -> { });
		assertNull(_video.getParent());
		assertTrue(_hidden[0]);
		assertEquals(_flags, _decor.getSystemUiVisibility());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		// A null poster would be a problem when a video has no poster frame.
		assertNotNull(_client.getDefaultVideoPoster());
	}
	
	@Test
	public void randomStaysWithinBothBounds() {
		Set<Integer> _seen = new HashSet<>();
		for (int _i = 0; _i < 300; _i++) {
			// Both bounds are inclusive: 300 draws from 3 to 5 must produce 3, 4 and 5 and nothing
			// else.
			_seen.add(activity.getRandom(3, 5));
		}
		assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), _seen);
	}
	
	@Test
	public void checkedPositionsKeepOnlyChecked() {
		ListView _list = new ListView(activity);
		_list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
		_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Checking 0 and 2 and then unchecking 0 leaves only position 2, returned as the double
		// 2.0.
		_list.setItemChecked(0, true);
		_list.setItemChecked(2, true);
		_list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(_list));
	}
	
	@Test
	public void pagesStart() {
		// These pages only have to start without error.
		for (Class<? extends Activity> _page : Arrays.asList(Page1Activity.class, Page2Activity.class, Page4Activity.class, Page6Activity.class)) {
			assertNotNull(Robolectric.buildActivity(_page).setup().get());
		}
	}
}
