package com.fenvedex.calendar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens. The screens need the AppCompat/FragmentActivity API
 * (getSupportFragmentManager, ComponentActivity); nothing else is shared.
 */
public class BaseActivity extends AppCompatActivity {
}
