/*
 * Drives the earthwork screen as a user would. Each add button appends one volume and one amount
 * to running lists in the result fields, and the total button sums those lists. The clear buttons
 * empty either one panel's inputs or all results. Bad numbers must raise a toast and leave the
 * lists untouched.
 */
package calvobex.ymtgroup.com.calvobex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import calvobex.ymtgroup.com.calvobex.R;
import calvobex.ymtgroup.com.calvobex.Screen;

public class KyinFragmentTest extends Screen {

    @Test
    public void sumsBothKindsOfEarthwork() {
        open(R.id.nav_kyin);
        // Before any choice in the dialog, the heading names the first kind of earthwork.
        assertEquals(activity.getString(R.string.kyinskwe), text(R.id.kyinchoosetext));
        type(R.id.kyinlangth, "10");
        type(R.id.kyinanan, "5");
        type(R.id.kyinheight, "2");
        type(R.id.kyinvalue, "3000");
        // Two taps on the same inputs append twice. 10, 5 and 2 give 1.0 each time, and the value
        // 3000 is copied as 3000, each entry ended by a plus sign.
        click(R.id.kyintotalkyat);
        click(R.id.kyintotalkyat);
        assertEquals("1.0+1.0+", text(R.id.kyintan));
        assertEquals("3000+3000+", text(R.id.kyinthintkyat));

        choose(R.id.kyinchooseimage, R.id.oaksatuyan);
        assertEquals(activity.getString(R.string.kyinstu), text(R.id.kyinchoosetext));
        assertTrue(shown(R.id.kyinshowalole));
        assertFalse(shown(R.id.kyinshowapyar));
        type(R.id.kyinlolepat, "4");
        type(R.id.kyinaloleheight, "3");
        // The second kind takes 4 and 3 and gives 12.0. Its own value field is left empty, so its
        // amount is appended as 0.
        click(R.id.kyintotalkyatalone);
        assertEquals("1.0+1.0+12.0+", text(R.id.kyintan));
        assertEquals("3000+3000+0+", text(R.id.kyinthintkyat));

        click(R.id.kyinfinaltotalkyat);
        // The total sums the lists: 1.0 + 1.0 + 12.0 = 14.0, and 3000 + 3000 + 0 = 6,000, shown
        // with a thousands separator.
        assertEquals("14.0", text(R.id.kyintantotal));
        assertEquals("6,000", text(R.id.kyinfinankyat));
        assertNull(toast());

        click(R.id.kyinphyatalone);
        // Clearing the second kind's panel must not touch the first kind's fields.
        assertEquals("", text(R.id.kyinlolepat) + text(R.id.kyinaloleheight) + text(R.id.kyinalonevalue));
        assertEquals("10", text(R.id.kyinlangth));
        click(R.id.kyinallphyat);
        assertEquals("", text(R.id.kyintan) + text(R.id.kyinthintkyat) + text(R.id.kyintantotal) + text(R.id.kyinfinankyat));
    }

    @Test
    public void badInputShowsToastsAndAppendsNothing() {
        open(R.id.nav_kyin);
        type(R.id.kyinlangth, "10");
        // A word in a size field is rejected.
        type(R.id.kyinanan, "five");
        type(R.id.kyinheight, "2");
        click(R.id.kyintotalkyat);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.kyintan) + text(R.id.kyinthintkyat));
        type(R.id.kyinanan, "5");
        // The value must be a whole number: 300.5 is rejected even when the sizes are valid.
        type(R.id.kyinvalue, "300.5");
        click(R.id.kyintotalkyat);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.kyintan) + text(R.id.kyinthintkyat));

        click(R.id.kyinfinaltotalkyat);
        // With nothing appended, the total button gives its own message and no result.
        assertEquals("NO Data Perfect", toast());
        assertEquals("", text(R.id.kyintantotal));
    }
}
