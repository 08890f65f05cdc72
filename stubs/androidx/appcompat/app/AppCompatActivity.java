// Stand-in for androidx.appcompat, which the registries here do not serve: only what MainActivity
// needs of it, a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
