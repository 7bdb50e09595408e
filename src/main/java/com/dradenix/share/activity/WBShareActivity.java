/*
 * Declares an activity with no behavior of its own beyond Activity.
 */
package com.dradenix.share.activity;

import android.app.Activity;

public class WBShareActivity extends Activity {

}
