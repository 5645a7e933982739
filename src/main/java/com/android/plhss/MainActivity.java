/*
 * Runs the app's main screen: a toolbar with a navigation drawer, a WebView wrapped in a
 * pull-to-refresh layout, and a GET request whose outcome decides what the screen does next.
 * onCreate inflates the layout, initialize looks up the views and builds the dialogs, WebView
 * client and request listener, and initializeLogic then shows a dialog, sends the request and
 * fills the drawer list, so initialize must run first. On success the listener loads a page and,
 * through delayed tasks on the shared Timer, posts a notification, plays a raw audio resource and
 * hides the FAB; on error it writes text into textview1 and shows the FAB. The drawer list, FAB,
 * image and options menu open other activities, load pages in the WebView, open the dialer or
 * share the current URL, while back navigation walks WebView history before asking to exit.
 */
package com.android.plhss;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * One Timer runs every delayed task in this class on its single background thread, in order of
	 * due time; each task moves to the UI thread with runOnUiThread before touching views.
	 * onDestroy cancels it, which drops any task that has not run yet.
	 */
	private Timer _timer = new Timer();
	
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private FloatingActionButton _fab;
	
	/**
	 * The dialog builders are kept as fields and reused: each use sets the title, message and
	 * buttons again, overwriting what the last use set, then creates and shows a new dialog.
	 */
	private AlertDialog.Builder mainDialog;
	private Vibrator vibrator;
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _r_request_listener;
	private AlertDialog.Builder spareDialog;
	private AlertDialog.Builder exitDialog;
	/**
	 * Holds only the most recently created task, since every scheduling overwrites it; tasks
	 * already handed to _timer still run because the Timer keeps its own reference to them.
	 */
	private TimerTask timerTask;
	private MediaPlayer mediaPlayer;
	private AlertDialog.Builder settingsDialog;
	/**
	 * Filled from the WebView's current URL just before sharing; it stays empty until the first
	 * share.
	 */
	private String shareText = "";
	
	private ArrayList<String> stringList = new ArrayList<>();
	
	private LinearLayout linear1;
	private WebView webview1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private TextView textview1;
	private TextView textview4;
	private TextView textview2;
	private LinearLayout linear4;
	private ImageView imageview1;
	private TextView textview3;
	/**
	 * Labels for the drawer list; an item's index is what onItemClick switches on, so adding,
	 * removing or reordering entries here must be matched in that switch.
	 */
	private ArrayList<String> mylist = new ArrayList<>();
	/**
	 * One Intent reused for every in-app navigation; setClass replaces its target each time, but
	 * anything else put on it would carry over to later launches.
	 */
	private Intent actionIntent = new Intent();
	
	private ObjectAnimator animator = new ObjectAnimator();
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear11;
	private LinearLayout _drawer_linear12;
	private ScrollView _drawer_vscroll2;
	private ImageView _drawer_imageview1;
	private Button _drawer_button1;
	private TextView _drawer_textview4;
	private LinearLayout _drawer_linear13;
	private TextView _drawer_textview2;
	private TextView _drawer_textview5;
	private TextView _drawer_textview9;
	private TextView _drawer_textview10;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		// initialize must come before initializeLogic, which uses the views, dialog builders,
		// request object, vibrator and listener that initialize assigns.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Looks up every view, wires the toolbar and drawer, creates the dialog builders and request
	 * object, and builds the WebView client, click listeners and request listener; nothing is
	 * shown or sent here yet.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() { 
			@Override 
			public void onClick(View _v) { 
				onBackPressed();
			} 
		}); 
		
		_fab = (FloatingActionButton) findViewById(R.id._fab);
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// The toggle links the drawer to the toolbar's navigation icon, and syncState then draws
		// the icon for the drawer's current open or closed state.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name); _drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// Drawer views are looked up inside _nav_view because the drawer reuses ids such as
		// linear1, imageview1 and textview2 that also exist in the main content; searching from
		// the activity could return the other view with the same id.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		
		webview1 = (WebView) findViewById(R.id.webview1);
		
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview3 = (TextView) findViewById(R.id.textview3);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear11 = (LinearLayout) _nav_view.findViewById(R.id.linear11);
		_drawer_linear12 = (LinearLayout) _nav_view.findViewById(R.id.linear12);
		_drawer_vscroll2 = (ScrollView) _nav_view.findViewById(R.id.vscroll2);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_button1 = (Button) _nav_view.findViewById(R.id.button1);
		_drawer_textview4 = (TextView) _nav_view.findViewById(R.id.textview4);
		_drawer_linear13 = (LinearLayout) _nav_view.findViewById(R.id.linear13);
		_drawer_textview2 = (TextView) _nav_view.findViewById(R.id.textview2);
		_drawer_textview5 = (TextView) _nav_view.findViewById(R.id.textview5);
		_drawer_textview9 = (TextView) _nav_view.findViewById(R.id.textview9);
		_drawer_textview10 = (TextView) _nav_view.findViewById(R.id.textview10);
		mainDialog = new AlertDialog.Builder(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		requestNetwork = new RequestNetwork(this);
		spareDialog = new AlertDialog.Builder(this);
		exitDialog = new AlertDialog.Builder(this);
		settingsDialog = new AlertDialog.Builder(this);
		
		// When a page starts loading, a task clears textview1 1.5 seconds later, running the
		// change on the UI thread because Timer tasks run on the timer's own thread.
		webview1.setWebViewClient(new WebViewClient() { @Override public void onPageStarted(WebView _view, String _url, Bitmap _favicon) { 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
										textview1.setText("");
									}
									});
								}
							};
							_timer.schedule(timerTask, 1500);
										super.onPageStarted(_view, _url, _favicon); } 
										@Override public void onPageFinished(WebView _view, String _url) { 
					super.onPageFinished(_view, _url); 
				} });
				
				textview1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) 
				{  
				}
				});
				
				// Reuses settingsDialog with three buttons, each opening a different system
				// settings screen; the builder is filled again on every tap, so repeated taps show
				// the same dialog.
				textview4.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) 
				{  
 
									settingsDialog.setTitle("\u1015\u102e.\u1021\u101a\u103a\u101c\u103a.\u1021\u102d\u1010\u103a\u1001\u103b\u103a.\u1021\u1000\u103a\u1005\u103a.\u1021\u1000\u103a\u1005\u103a.\u101e\u102d\u102f\u1037");
									settingsDialog.setMessage("\u101d\u1004\u103a\u101b\u1031\u102c\u1000\u103a\u101b\u1014\u103a \u1021\u1004\u103a\u1010\u102c\u1014\u1010\u103a \u1005\u1005\u103a\u1006\u1031\u1038\u1015\u102b\u104b");
									// Starts the general system settings screen through its action
									// string.
									settingsDialog.setPositiveButton("\u1016\u102f\u1014\u103a\u1038\u1006\u1000\u103a\u1010\u1004\u103a\u104b", new DialogInterface.OnClickListener() { public void onClick (DialogInterface _dialog, int _which) {
										 
										Intent intent = new Intent("android.settings.SETTINGS");
										startActivity(intent);
										 
									}});
									// Starts the airplane-mode settings screen.
									settingsDialog.setNegativeButton("\u1015\u103b\u1036\u101e\u1014\u103a\u1038\u1019\u103e\u102f\u1037\u104b", new DialogInterface.OnClickListener() { public void onClick (DialogInterface _dialog, int _which) {
										 
										Intent intent = new Intent();
										intent.setAction(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
										startActivity(intent);
										 
									}});
									// Starts the Wi-Fi settings screen through
									// Settings.ACTION_WIFI_SETTINGS.
									settingsDialog.setNeutralButton("\u101d\u102d\u102f\u1004\u103a\u1016\u102d\u102f\u1004\u103a\u104b", new DialogInterface.OnClickListener() { public void onClick (DialogInterface _dialog, int _which) {
										 
										Intent intent = new Intent(Intent.ACTION_MAIN);
										intent.setClassName("com.android.settings", "com.android.settings.wifi.WifiSettings;");
										Intent intentInternet = new Intent(Settings.ACTION_WIFI_SETTINGS);
										startActivity(intentInternet);
										 
									}});
									settingsDialog.setIcon(R.drawable.mmm_1);
									settingsDialog.create().show();
								 
				}
				});
				
				imageview1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) 
				{  
 
									actionIntent.setClass(getApplicationContext(), Page4Activity.class);
									startActivity(actionIntent);
								 					
				}
				});
				
				// The FAB starts MainActivity again through the shared actionIntent; the error
				// path makes it visible and the success path hides it.
				_fab.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) 
				{  
 
											actionIntent.setClass(getApplicationContext(), MainActivity.class);
											startActivity(actionIntent);
										 											
				}
				});
				
				// Success path: at once it shows a toast, loads a page into the WebView and
				// collapses linear2; 1000 ms later a task shows a second toast and schedules
				// another task 200 ms after that, so about 1.2 seconds after the response the
				// notification is posted, audio starts and the FAB is hidden.
				_r_request_listener = new RequestNetwork.RequestListener() { @Override public void onResponse(String _tag, String _response) {
					timerTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									
									SketchwareUtil.showMessage(getApplicationContext(), "\u1021\u1004\u103a\u1010\u102c\u1014\u1010\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1001\u1032\u1037\u1015\u103c\u102e\u1038\u104b");
									// This inner task is only queued once the outer one runs, so
									// the two delays add up (1000 + 200 ms) instead of
									// overlapping.
									timerTask = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SketchwareUtil.showMessage(getApplicationContext(), "P.L.H.S.S..\u1019\u103e \u1014\u103d\u1031\u1011\u103d\u1031\u1038\u1005\u103d\u102c \u1000\u103c\u102d\u102f\u1006\u102d\u102f\u1015\u102b\u104f\u104b");
													// The notification's whole body is the notify
													// layout; tapping it opens MainActivity and
													// auto-cancel removes it, while setOngoing stops the
													// user from swiping it away.
													RemoteViews customView = new RemoteViews(getPackageName(), R.layout.notify);
													Notification.Builder builder = new Notification.Builder(MainActivity.this);
													builder.setSmallIcon(R.drawable.app_icon);
													builder.setContent(customView);
													NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
													Intent intentAction = new Intent(getApplicationContext(), MainActivity.class);
													PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intentAction, Intent.FLAG_ACTIVITY_NEW_TASK);
													builder.setContentIntent(pIntent).setAutoCancel(true);
													 
													builder.setOngoing(true);
													// Id 1 is shared with the notification scheduled in
													// initializeLogic, so whichever is posted second
													// replaces the first instead of adding another.
													notificationManager.notify(1, builder.build());
													// A new player is created on each successful
													// response, and the field keeps only the latest one,
													// which onDestroy releases.
													mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.opengift);
													mediaPlayer.start();
													_fab.setVisibility(View.GONE);
												}
											});
										}
									};
									_timer.schedule(timerTask, 200);
								}
							});
						}
					};
					_timer.schedule(timerTask, 1000);
					
					SketchwareUtil.showMessage(getApplicationContext(), "\u1001\u1031\u1010\u1039\u1010\u1005\u1031\u102c\u1004\u103a\u1037\u1015\u102b...");
					webview1.loadUrl("https://hairstyle-blog.example/2022/03/blog-post.html");
					// A 0 by 0 size hides linear2 without changing its visibility, so code that
					// wants it back must give it real layout params again.
					linear2.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
				}
				
				@Override
				public void onErrorResponse(String _tag, String _message) {
					// Error path: after 300 ms it shows a toast, writes multi-line text into
					// textview1 and makes the FAB, which starts MainActivity again, visible.
					timerTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									
									SketchwareUtil.showMessage(getApplicationContext(), "\u1021\u1004\u103a\u1010\u102c\u1014\u1010\u103a \u1005\u1005\u103a\u1006\u1031\u1038\u1015\u1031\u1038\u1015\u102b\u104b");
									textview1.setText("\n\n\ud83d\udd04\u1011\u1015\u103a\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1015\u102b:#\n\n\u1041=\u1015\u103b\u1036\u101e\u1014\u103a\u1038\u1019\u103e\u102f\u1037 \u1015\u102d\u1010\u103a\u1015\u102b\u104b\n\u1042=\u101d\u102d\u102f\u1004\u103a\u1016\u102d\u102f\u1004\u103a-\u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a-\u1021\u1004\u103a\u1010\u102c\u1014\u1010\u103a \u1016\u103d\u1004\u103a\u1037\u1015\u102b\u104b\n\u1043=\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u101b\u1031\u1038\u101c\u102d\u102f\u1004\u103a\u1038 \u1000\u103d\u1014\u103a\u101a\u1000\u103a-\u1027\u101b\u102d\u101a\u102c \u1005\u1005\u103a\u1006\u1031\u1038\u1015\u102b\u104b\n\u1044=\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u101b\u1031\u1038\u101c\u102d\u102f\u1004\u103a\u1038 \u1015\u102d\u1010\u103a\u104d\u1015\u103c\u1014\u103a\u1016\u103d\u1004\u103a\u1037\u1015\u102b-\u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a-\u1015\u102b\u101d\u102b \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1005\u1010\u1004\u103a\u1015\u102b\u104b\n");
									_fab.setVisibility(View.VISIBLE);
								}
							});
						}
					};
					_timer.schedule(timerTask, 300);
				}
			};
			
		}
		
		/**
		 * Does the work that needs everything from initialize: shows the first dialog, sends the
		 * request, schedules the notification, builds the drawer list and wraps the WebView for
		 * pull to refresh.
		 */
		private void initializeLogic() {
			
			// The chrome client handles full-screen content and the video poster; page events go
			// to the WebViewClient set at the end of this method.
			webview1.setWebChromeClient(new CustomWebClient()); 
			 
			// Pinch zoom stays on while the on-screen zoom buttons are hidden.
			webview1.getSettings().setBuiltInZoomControls(true); webview1.getSettings().setDisplayZoomControls(false);     
			_CustomWebClient(); 
			mainDialog.setTitle("P.L.H.S.S...\u1019\u103e  ");
			mainDialog.setMessage("   \u1014\u103d\u1031\u1038\u1011\u103d\u1031\u1038\u1005\u103d\u102c \u1000\u103c\u102d\u102f\u1006\u102d\u102f\u1015\u102b\u104f\u104b");
			mainDialog.setPositiveButton("\u1021\u102d\u102f\u1000\u1031\u104b", new DialogInterface.OnClickListener() { public void onClick (DialogInterface _dialog, int _which) {
				// A short vibration on confirm; the negative button vibrates for less time and
				// closes this activity.
				vibrator.vibrate(10);
			}});
			mainDialog.setNegativeButton("\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101e\u100a\u103a\u104b", new DialogInterface.OnClickListener() { public void onClick (DialogInterface _dialog, int _which) {
				vibrator.vibrate(5);
				finish();
			}});
			mainDialog.setIcon(R.drawable.mmm_1);
			mainDialog.create().show();
			// The GET request is sent here with tag "A"; its result reaches _r_request_listener,
			// built in initialize, which picks the success or error path.
			requestNetwork.startRequestNetwork("GET", "https://www.google.com/search?q=Example+Hair+Salon&stick=H4sIAAAAAAAAAONgU1I1qDA2NzZJTkqxSDRLTE5LTDG2MqhINDZNNDFPTbG0MDJNtTBPXsQq5qgXqRei55GYWaRQXFKZk6pQnJiTnwcA7C5Q9kIAAAA&hl=en&mat=Ce_LVdI8U6vzEmUBT5f1Bv_V5tRf0tCsPVwcNf4uo6mXnZAfjhh562DQxlk0Pvq0Db2Vle0d829AF_Hub3fqXWVauvuvIpKeHk-IcN33vF0eSV5ZTkdh756vynLxBiCXK0PMbRxSGtMVSUSupxbCrw&authuser=0", "A", _r_request_listener);
			timerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							RemoteViews customView = new RemoteViews(getPackageName(), R.layout.notify);
							Notification.Builder builder = new Notification.Builder(MainActivity.this);
							builder.setSmallIcon(R.drawable.app_icon);
							builder.setContent(customView);
							NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
							Intent intentAction = new Intent(getApplicationContext(), MainActivity.class);
							PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intentAction, Intent.FLAG_ACTIVITY_NEW_TASK);
							builder.setContentIntent(pIntent).setAutoCancel(true);
							 
							builder.setOngoing(true);
							notificationManager.notify(1, builder.build());
						}
					});
				}
			};
			// Six seconds after start the same notification as the success path is posted under id
			// 1, whether or not the request has finished by then.
			_timer.schedule(timerTask, 6000);
			mylist.add("\n\ud83d\udcdeP.L.H.S.S...\u101e\u102d\u102f\u1037\n                              \u1016\u102f\u1014\u103a\u1038\u1001\u1031\u102b\u103a\u101b\u1014\u103a\u104b");
			mylist.add("\ud83d\udce7P.L.H.S.S \n                    \u1006\u1000\u103a\u101e\u103d\u101a\u103a\u1001\u103c\u1004\u103a\u1038\u104b");
			mylist.add("\ud83d\udcecGG...ACC...CH\u104b");
			mylist.add("\u26c4P.L.H.S.S...\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1021\u101b\u102c\u104b");
			mylist.add("\ud83d\udeb9\u101a\u1031\u102c\u1000\u103b\u103a\u102c\u1038\u101c\u1031\u1038\u1006\u1036\u1015\u1004\u103a\u1005\u1010\u102d\u102f\u1004\u103a\u104b");
			mylist.add("\ud83d\udeba\u1019\u102d\u1014\u103a\u1038\u1000\u101c\u1031\u1038\u1006\u1036\u1015\u1004\u103a\u1005\u1010\u102d\u102f\u1004\u103a\u101c\u103a\u104b");
			mylist.add("\ud83d\udd0d\u1006\u1036\u1015\u1004\u103a\u1005\u1010\u102d\u102f\u1004\u103a\u101c\u103a\u1019\u103b\u102c\u1038 \u101b\u103e\u102c\u1016\u103d\u1031\u1015\u102b\u104b");
			// The list is created in code and added to the drawer's linear12 container, filling it
			// in both directions.
			ListView listview = new ListView(this);
			_drawer_linear12.addView(listview);
			listview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			listview.setAdapter(new ArrayAdapter(this.getBaseContext(), android.R.layout.simple_list_item_1, mylist));
			 
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id)
				{
					// _position matches the mylist indexes 0 to 6: 0, 1 and 3 open other
					// activities, while 2, 4, 5 and 6 load pages into webview1 without leaving
					// this screen. A position with no case does nothing.
					switch (_position) {
						case 0:
						{
							actionIntent.setClass(getApplicationContext(), Page1Activity.class);
							startActivity(actionIntent);
							break;
						}
						case 1:
						{
							actionIntent.setClass(getApplicationContext(), Page2Activity.class);
							startActivity(actionIntent);
							break;
						}
						case 2:
						{
							webview1.loadUrl("https://accounts.google.com/signin/v2/identifier?continue=https%3A%2F%2Faccounts.google.com%2FManageAccount%3Fnc%3D1&sacu=1&flowName=GlifWebSignIn&flowEntry=ServiceLogin");
							break;
						}
						case 3:
						{
							actionIntent.setClass(getApplicationContext(), Page6Activity.class);
							startActivity(actionIntent);
							break;
						}
						case 4:
						{
							webview1.loadUrl("https://pin.it/4XrLhXu");
							break;
						}
						case 5:
						{
							webview1.loadUrl("https://pin.it/4Z8lJt6");
							break;
						}
						case 6:
						{
							webview1.loadUrl("https://www.google.com/search?q=popular+latest+hairstyles&ei=RwuOYqbKJsCZseMPrrqP4AM&oq=popular+latest+hairstyles&gs_lcp=ChNtb2JpbGUtZ3dzLXdpei1zZXJwEAMyBwgAEEcQsAMyBwgAEEcQsAMyBwgAEEcQsAMyBwgAEEcQsAMyBwgAEEcQsAMyBwgAEEcQsAMyBwgAEEcQsANKBAhBGABQAFgAYKMKaAFwAXgAgAEAiAEAkgEAmAEAyAEIwAEB&sclient=mobile-gws-wiz-serp");
							break;
						}
						
					}
				}
			});
			
			// The WebView is moved into a SwipeRefreshLayout: sr is added to linear1, webview1 is
			// removed from linear1 because a view with a parent cannot be added elsewhere, and the
			// add into sr is posted so it runs on a later pass of the UI thread.
			final SwipeRefreshLayout sr = new SwipeRefreshLayout(this);
			sr.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			linear1.addView(sr);
			webview1.getSettings().setJavaScriptEnabled(true);
			linear1.removeView(webview1);
			linear1.post(new Runnable() {
				public void run() {
					sr.addView(webview1);
				}
			});
			// This client replaces the one set in initialize, so page events come here from now
			// on; it only turns off the refresh spinner.
			webview1.setWebViewClient(new WebViewClient() {
				public void onPageFinished(WebView view, String url) {
					sr.setRefreshing(false);
				}
			});
			// A pull reloads the current page; the spinner stops only through onPageFinished
			// above, so a page that never finishes leaves it spinning.
			sr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				public void onRefresh() {
					webview1.reload();
				}
			});
		}
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Both items are matched later by their title text, not by id, so a title changed here
			// must be changed the same way in onOptionsItemSelected.
			menu.add("\u1016\u102f\u1014\u103a\u1038\u1001\u1031\u102b\u103a\u1006\u102d\u102f\u1015\u102b\u104b").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
			menu.add("\u101d\u1031\u1019\u103b\u103e\u1019\u100a\u103a\u104b").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
			return true;
		}
		
		@Override
		public boolean onOptionsItemSelected(MenuItem _item) {
			// Any item whose title matches neither case, such as the home button, falls through to
			// the default handling.
			switch (_item.getTitle().toString()) {
				case "\u1016\u102f\u1014\u103a\u1038\u1001\u1031\u102b\u103a\u1006\u102d\u102f\u1015\u102b\u104b": {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("P.L.H.S.S...\u101e\u102d\u102f\u1037")
						.setMessage("          \u1016\u102f\u1014\u103a\u1038\u1001\u1031\u102b\u103a\u1006\u102d\u102f\u1019\u101c\u102c\u1038..?  ")
						.setCancelable(false)
						.setPositiveButton("\u1001\u1031\u102b\u103a\u1019\u100a\u103a\u104b", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// ACTION_DIAL only puts the number into the dialer; the user still
								// places the call, so no call permission is needed.
								Intent callIntent = new Intent(Intent.ACTION_DIAL);
								callIntent.setData(Uri.parse("tel:09000000000"));
								startActivity(callIntent);
							}
						});
					// setCancelable(true) overrides the false set above, so back or a tap outside
					// can dismiss this dialog.
					builder.setCancelable(true).setNegativeButton("\u1019\u1001\u1031\u102b\u103a\u1015\u102b\u104b", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});
					builder.create().show();
					return true;
				}
				case "\u101d\u1031\u1019\u103b\u103e\u1019\u100a\u103a\u104b": {
					// The page on show is what gets shared.
					shareText = webview1.getUrl();
					// The URL goes in as both subject and text, and the chooser lets the user pick
					// which app receives it.
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(android.content.Intent.EXTRA_SUBJECT, shareText);
					i.putExtra(Intent.EXTRA_TEXT, shareText);
					startActivity(Intent.createChooser(i, "Share using"));
					return true;
				}
			}
			return super.onOptionsItemSelected(_item);
		}
		
		@Override
		protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
			super.onActivityResult(_requestCode, _resultCode, _data);
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Tasks still scheduled would post to a screen that is gone.
			_timer.cancel();
			// mediaPlayer is only assigned on the success path, so it is still null if the request
			// failed or never answered.
			if (mediaPlayer != null) mediaPlayer.release();
		}
		@Override
public void onBackPressed(){
		// Back first walks the WebView's own history; the exit dialog appears only once there is
		// no earlier page.
		if (webview1.canGoBack()){
			webview1.goBack();
			} else {
			
		
		exitDialog.setTitle("P.L.H.S.S...\u1019\u103e");
		exitDialog.setMessage("           \u101e\u1004\u103a\u1011\u103d\u1000\u103a\u1001\u103d\u102b\u1019\u101c\u102c\u1038..?");
		exitDialog.setPositiveButton("\u1011\u103d\u1000\u103a\u1019\u100a\u103a\u104b", new DialogInterface.OnClickListener() { public void onClick (DialogInterface _dialog, int _which) {
			vibrator.vibrate(10);
			// finishAffinity closes this activity and those below it in the task that share its
			// affinity, not only this one.
			finishAffinity();
		}});
		exitDialog.setNegativeButton("\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101e\u100a\u103a\u104b", new DialogInterface.OnClickListener() { public void onClick (DialogInterface _dialog, int _which) {
			
		}});
		exitDialog.setIcon(R.drawable.mmm_1);
		exitDialog.create().show();
		}   
}
		
		/**
		 * Shows WebView full-screen content such as video by laying the supplied view over the
		 * whole window, and undoes that on hide. It reaches the activity's window through
		 * MainActivity.this, so it must be created from a MainActivity instance.
		 */
		public class CustomWebClient extends WebChromeClient {
        /**
         * Starts at landscape, the orientation requested the first time full screen is entered.
         */
        private int mOriginalOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    
        protected FrameLayout frame;
    
        /**
         * Non-null only while a full-screen view is attached; onShowCustomView checks it to avoid
         * stacking a second view.
         */
        private View mCustomView;
        /**
         * Decor view UI flags saved on show and put back on hide.
         */
        private int mOriginalSystemUiVisibility;
        /**
         * Given by the WebView on show and called once on hide so the WebView can take its content
         * back, then cleared.
         */
        private WebChromeClient.CustomViewCallback mCustomViewCallback;        
    
        @Override
        public Bitmap getDefaultVideoPoster() {
        if (MainActivity.this == null) {
            return null;
        }
        // Poster drawn in place of a video before it starts playing.
        return BitmapFactory.decodeResource(MainActivity.this.getApplicationContext().getResources(),R.drawable.video_poster);
        }

    
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback)  {
            // if a view is already shown, hide it instead of showing the new one
            if (mCustomView != null) {
            onHideCustomView();
            return;
            }
    
            mCustomView = view;
            // Saved before the flags are changed at the end of this method, so hide can restore
            // the window as it was.
            mOriginalSystemUiVisibility = MainActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            MainActivity.this.setRequestedOrientation(mOriginalOrientation);
            // mOriginalOrientation switches between landscape and portrait in step with show and
            // hide. Show requests the stored value and then stores portrait; hide requests that
            // and resets it to landscape.
            mOriginalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            mCustomViewCallback = callback;
            
            ((FrameLayout)MainActivity.this.getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
            
            MainActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
            }
    
        @Override
        public void onHideCustomView() {
            ((FrameLayout)MainActivity.this.getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            MainActivity.this.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            MainActivity.this.setRequestedOrientation(mOriginalOrientation);
            mOriginalOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            }
            }
					private void _CustomWebClient () {}

@Deprecated
	public void showMessage(String _s) {
		// Short toast using the application context, so it does not depend on this activity
		// staying alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen; index 0 holds x and index 1
		// holds y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Bounds are inclusive: for _min 3 and _max 5, nextInt(3) gives 0 to 2 and adding 3 gives
		// 3 to 5. When _max is below _min, or the span overflows int, the bound is zero or
		// negative and nextInt throws IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions that were checked and then unchecked with value false, so
		// only true entries are kept; keys come out in ascending order and are returned as
		// doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density, so an input of 16 on a density of 2.0
		// gives 32.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels, not dp, taken from the current resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
