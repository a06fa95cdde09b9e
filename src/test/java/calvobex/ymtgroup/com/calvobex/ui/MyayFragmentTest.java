/*
 * Exercises the area screen. A dialog picks which shape's panel and picture are shown, and each
 * shape's add button appends one area to a running list. The total button sums that list without
 * clearing it. Empty input must raise a toast and append nothing, and the clear buttons empty one
 * panel or the results.
 */
package calvobex.ymtgroup.com.calvobex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;

import calvobex.ymtgroup.com.calvobex.R;
import calvobex.ymtgroup.com.calvobex.Screen;

public class MyayFragmentTest extends Screen {

    @Test
    public void sumsTheAcresOfSeveralShapes() {
        open(R.id.nav_myay);
        type(R.id.myaysatuyanlength, "100");
        type(R.id.myaysatuyananan, "435.6");
        click(R.id.myaysatuyantotal);
        // 100 × 435.6 = 43,560, which the screen reports as 1.0.
        assertEquals("1.0+", text(R.id.myaytotalakaedt));

        choose(R.id.myaychangeshow, R.id.myaytregan);
        assertEquals("Triangle", text(R.id.myaychangetitle));
        assertEquals(R.drawable.trigan, picture());
        assertTrue(shown(R.id.myaytreganshow));
        assertFalse(shown(R.id.myaysatuyanshow));
        type(R.id.myaytreganheight, "200");
        type(R.id.myaytreganashye, "435.6");
        // The triangle's entry is checked only after the trapezium, because all three shapes'
        // inputs are picked to give 1.0.
        click(R.id.myaytregantotal);

        choose(R.id.myaychangeshow, R.id.myaytrapezeyan);
        assertEquals(R.drawable.peseyan, picture());
        assertTrue(shown(R.id.myayshowtrapeziyan));
        assertFalse(shown(R.id.myaytreganshow));
        type(R.id.myaytrapeziyananarone, "100");
        type(R.id.myaytrapezeanartwo, "200");
        type(R.id.myaytrapeziyantanan, "290.4");
        click(R.id.myaytrapeziyantotal);
        // Three equal entries, one per shape, confirm that each shape adds to the same list.
        assertEquals("1.0+1.0+1.0+", text(R.id.myaytotalakaedt));

        click(R.id.myayfinaltotal);
        // 1.0 + 1.0 + 1.0 = 3.0, and the list stays as it was.
        assertEquals("3.0", text(R.id.myayfinaltotalaka));
        assertEquals("1.0+1.0+1.0+", text(R.id.myaytotalakaedt));
        assertNull(toast());

        click(R.id.myayphyattrapeziyan);
        assertEquals("", text(R.id.myaytrapeziyananarone) + text(R.id.myaytrapezeanartwo) + text(R.id.myaytrapeziyantanan));
        // Clearing the trapezium panel leaves the triangle's height in place.
        assertEquals("200", text(R.id.myaytreganheight));
        click(R.id.myayallphyat);
        assertEquals("", text(R.id.myaytotalakaedt) + text(R.id.myayfinaltotalaka));
    }

    @Test
    public void badInputShowsToastsAndAppendsNothing() {
        open(R.id.nav_myay);
        choose(R.id.myaychangeshow, R.id.myaycircle);
        // The circle panel is tapped with its fields empty.
        click(R.id.myaycircletotal);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.myaytotalakaedt));

        click(R.id.myayfinaltotal);
        // With an empty list, the total gives its own message and no result.
        assertEquals("NO Data Perfect", toast());
        assertEquals("", text(R.id.myayfinaltotalaka));
    }

    private int picture() {
        // Reads, through Robolectric's shadow, which drawable resource the shape picture was
        // created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.myayimgchange)).getDrawable()).getCreatedFromResId();
    }
}
