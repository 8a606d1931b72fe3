package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the AndroidX AppCompat library, which no registry here serves: the framework's
 * Activity does all the work the app's screens ask of it.
 */
public class AppCompatActivity extends Activity {
}
