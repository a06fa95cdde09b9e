/*
 * Checks the weight-pricing screen. Three weight fields and a rate give one total, shown with
 * thousands separators, and the clear button empties all five fields. An empty rate or a
 * fractional first field must give a toast and no total.
 */
package calvobex.ymtgroup.com.calvobex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import calvobex.ymtgroup.com.calvobex.R;
import calvobex.ymtgroup.com.calvobex.Screen;

public class SeinFragmentTest extends Screen {

    @Test
    public void pricesTheWeightAtTheRate() {
        open(R.id.nav_sein);
        type(R.id.seinyate, "1");
        type(R.id.seinbe, "10");
        type(R.id.seinpaing, "80");
        type(R.id.seinvalue, "500000");
        click(R.id.seintotalbtn);
        // 1, 10 and 80 at a rate of 500000 must give 1,000,000.
        assertEquals("1,000,000", text(R.id.seintotaledt));

        click(R.id.seinphyatbtn);
        assertEquals("", text(R.id.seinyate) + text(R.id.seinbe) + text(R.id.seinpaing) + text(R.id.seinvalue) + text(R.id.seintotaledt));

        // Empty weight fields count as 0.
        type(R.id.seinbe, "40");
        // 40 in the second field alone is expected to price the same as 1, 10 and 80 together.
        type(R.id.seinvalue, "500000");
        click(R.id.seintotalbtn);
        assertEquals("1,000,000", text(R.id.seintotaledt));
        assertNull(toast());
    }

    @Test
    public void emptyRateOrFractionalKyatShowsToast() {
        open(R.id.nav_sein);
        type(R.id.seinyate, "1");
        // The rate is still empty here.
        click(R.id.seintotalbtn);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.seintotaledt));

        // A fraction in the first field is rejected even when a rate is given.
        type(R.id.seinyate, "1.5");
        type(R.id.seinvalue, "500000");
        click(R.id.seintotalbtn);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.seintotaledt));
    }
}
