/*
 * Hosts one calculator screen at a time in the window's content area, and every switch goes
 * through the single show helper. Each swap replaces the current fragment without a back-stack
 * entry, so Back leaves the activity rather than returning to an earlier screen. After recreation,
 * the screen restored by the fragment manager is kept.
 */
package calvobex.ymtgroup.com.calvobex;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import calvobex.ymtgroup.com.calvobex.ui.KyinFragment;
import calvobex.ymtgroup.com.calvobex.ui.MyayFragment;
import calvobex.ymtgroup.com.calvobex.ui.SeinFragment;
import calvobex.ymtgroup.com.calvobex.ui.gallery.YayFragment;
import calvobex.ymtgroup.com.calvobex.ui.home.ThitFragment;

/**
 * The start: its content is one container that shows the timber screen first; the options menu
 * puts each of the five calculator screens into it.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After recreation the fragment manager restores the shown fragment
        // itself, and replacing it here would discard it and any typed input for a blank timber
        // screen.
        if (savedInstanceState == null) {
            show(new ThitFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the five item ids maps to a new fragment instance. Any other id falls through to
        // the base class handling below.
        switch (item.getItemId()) {
            case R.id.nav_thit:
                show(new ThitFragment());
                return true;
            case R.id.nav_kyin:
                show(new KyinFragment());
                return true;
            case R.id.nav_myay:
                show(new MyayFragment());
                return true;
            case R.id.nav_sein:
                show(new SeinFragment());
                return true;
            case R.id.nav_yay:
                show(new YayFragment());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // The commit is asynchronous, and the swap runs later on the main thread. This is why the
        // tests idle the main looper before checking which fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
