/*
 * Drives the timber screen, which the app shows first and which sawn-timber and log panels share.
 * Each add button appends a volume and an amount to running lists, and the total button sums them,
 * showing the amount with thousands separators. The clear buttons empty a panel or all results.
 * Empty fields, fractional counts or fractional prices must raise a toast and leave the lists
 * untouched.
 */
package calvobex.ymtgroup.com.calvobex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import calvobex.ymtgroup.com.calvobex.R;
import calvobex.ymtgroup.com.calvobex.Screen;

public class ThitFragmentTest extends Screen {

    @Test
    public void sumsSawnTimberAndLogsFromTheHomeScreen() {
        // Passing 0 skips the menu, so the test runs on the screen shown at start.
        open(0);
        // The heading is kept only to check that choosing logs changes it.
        String heading = text(R.id.choosetext);
        type(R.id.langth, "12");
        type(R.id.anan, "12");
        type(R.id.height, "12");
        type(R.id.number, "2");
        type(R.id.value, "10000");
        click(R.id.totalkyat);
        click(R.id.totalkyat);
        // 12, 12, 12 and a count of 2 give 0.48 per tap, and 0.48 × 10000 = 4800 is appended as
        // the amount.
        assertEquals("0.48+0.48+", text(R.id.tan));
        assertEquals("4800+4800+", text(R.id.thintkyat));

        choose(R.id.chooseimage, R.id.thitlole);
        assertNotEquals(heading, text(R.id.choosetext));
        assertTrue(shown(R.id.showalole));
        assertFalse(shown(R.id.showapyar));
        type(R.id.lolepat, "24");
        type(R.id.aloleheight, "10");
        type(R.id.alolenumber, "1");
        click(R.id.totalkyatalone);
        // 24, 10 and a count of 1 give 0.05. The log panel's own price is empty, so its amount is
        // 0.
        assertEquals("0.48+0.48+0.05+", text(R.id.tan));
        assertEquals("4800+4800+0+", text(R.id.thintkyat));

        click(R.id.finaltotalkyat);
        // 0.48 + 0.48 + 0.05 = 1.01, and 4800 + 4800 + 0 = 9,600.
        assertEquals("1.01", text(R.id.tantotal));
        assertEquals("9,600", text(R.id.finankyat));
        assertNull(toast());

        click(R.id.phyatalone);
        assertEquals("", text(R.id.lolepat) + text(R.id.aloleheight) + text(R.id.alolenumber));
        // Clearing the log panel leaves the sawn-timber fields alone.
        assertEquals("12", text(R.id.langth));
        click(R.id.allphyat);
        assertEquals("", text(R.id.tan) + text(R.id.thintkyat) + text(R.id.tantotal) + text(R.id.finankyat));
    }

    @Test
    public void badInputShowsToastsAndAppendsNothing() {
        // Opening through the menu replaces the start screen with a new timber fragment.
        open(R.id.nav_thit);
        // With every field empty, the add button only shows a toast.
        click(R.id.totalkyat);
        assertEquals("NO Perfect Data", toast());
        type(R.id.langth, "12");
        type(R.id.anan, "12");
        type(R.id.height, "12");
        // The count must be a whole number.
        type(R.id.number, "1.5");
        click(R.id.totalkyat);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.tan) + text(R.id.thintkyat));
        type(R.id.number, "1");
        // The price must be whole as well, and the log panel's price below likewise.
        type(R.id.value, "99.5");
        click(R.id.totalkyat);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.tan) + text(R.id.thintkyat));

        choose(R.id.chooseimage, R.id.thitlole);
        type(R.id.lolepat, "24");
        type(R.id.aloleheight, "10");
        type(R.id.alolenumber, "1");
        type(R.id.alonevalue, "2.5");
        click(R.id.totalkyatalone);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.tan) + text(R.id.thintkyat));

        click(R.id.finaltotalkyat);
        // With nothing appended, the total gives its own message and leaves the result empty.
        assertEquals("NO Data Perfect", toast());
        assertEquals("", text(R.id.tantotal));
    }
}
