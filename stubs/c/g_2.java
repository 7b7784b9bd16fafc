// Stand-in: AppCompat's activity under the obfuscated name that the editor extends.
package c;

import androidx.appcompat.app.AppCompatActivity;

public class g_2 extends AppCompatActivity {
}
