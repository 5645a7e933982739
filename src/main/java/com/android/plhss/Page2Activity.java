package com.android.plhss;

import android.support.v7.app.AppCompatActivity;

// Opened from MainActivity; nothing in the app says what this page shows.
public class Page2Activity extends AppCompatActivity {
}
