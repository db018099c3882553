// Stand-in for Urban Airship's PlayServicesErrorActivity (not served): closes at once, as no Play services error can be resolved here.
package com.urbanairship.google;

import android.app.Activity;
import android.os.Bundle;

public class PlayServicesErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
