/*
 * Checks that the app opens on the timber screen and that each menu item puts its own fragment
 * into the content area with that fragment's root view visible.
 */
package calvobex.ymtgroup.com.calvobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import calvobex.ymtgroup.com.calvobex.ui.KyinFragment;
import calvobex.ymtgroup.com.calvobex.ui.MyayFragment;
import calvobex.ymtgroup.com.calvobex.ui.SeinFragment;
import calvobex.ymtgroup.com.calvobex.ui.gallery.YayFragment;
import calvobex.ymtgroup.com.calvobex.ui.home.ThitFragment;

public class MainActivityTest extends Screen {

    @Test
    public void startsOnTimberAndEachMenuItemShowsItsScreen() {
        open(0);
        assertEquals(ThitFragment.class, shownFragment());
        assertTrue(shown(R.id.thitgroup));

        // The three arrays are parallel: index i pairs a menu item with the fragment class and
        // root view it must show. Timber comes last, so switching back to it is covered too.
        int[] items = {R.id.nav_kyin, R.id.nav_myay, R.id.nav_sein, R.id.nav_yay, R.id.nav_thit};
        Class<?>[] screens = {KyinFragment.class, MyayFragment.class, SeinFragment.class, YayFragment.class, ThitFragment.class};
        int[] groups = {R.id.kyinviewgroup, R.id.myayviewygroup, R.id.seinviewgroup, R.id.yayviewgroup, R.id.thitgroup};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            // The fragment swap is committed asynchronously, so the looper must run before the
            // check.
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i], shownFragment());
            assertTrue(shown(groups[i]));
        }
    }

    private Class<?> shownFragment() {
        // Reads the fragment now in the content container; this throws if none is there.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getClass();
    }
}
