// Stand-in for Urban Airship's RateAppActivity (not served): the activity hosting the rate-app dialog.
package com.urbanairship.actions;

import android.app.Activity;

public class RateAppActivity extends Activity {
}
