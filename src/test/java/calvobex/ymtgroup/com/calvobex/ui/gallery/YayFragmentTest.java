/*
 * Checks the water-tank screen. A dialog switches between two tank panels, and one button computes
 * the gallons for whichever panel is shown. An empty field must give a toast and no result.
 */
package calvobex.ymtgroup.com.calvobex.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import calvobex.ymtgroup.com.calvobex.R;
import calvobex.ymtgroup.com.calvobex.Screen;

public class YayFragmentTest extends Screen {

    @Test
    public void givesTheGallonsOfEitherTank() {
        open(R.id.nav_yay);
        // Before any choice, the heading names the first tank.
        assertEquals(activity.getString(R.string.yaylay), text(R.id.yaychoosetext));
        type(R.id.yaylaylangth, "2");
        type(R.id.yaylayanan, "3");
        type(R.id.yaylayheight, "4");
        click(R.id.finalgarlanbtn);
        // 2, 3 and 4 in the first panel must give 150.0.
        assertEquals("150.0", text(R.id.garlantotal));

        choose(R.id.yaychooseimage, R.id.yayawie);
        assertEquals(activity.getString(R.string.yayawie), text(R.id.yaychoosetext));
        assertTrue(shown(R.id.yayshowalole));
        assertFalse(shown(R.id.yayshowlay));
        // Switching tanks empties the previous result.
        assertEquals("", text(R.id.garlantotal));
        type(R.id.yaylolepat, "2");
        type(R.id.yayaloleheight, "3");
        click(R.id.finalgarlanbtn);
        // The second panel takes two sizes, and 2 and 3 must give 60.0.
        assertEquals("60.0", text(R.id.garlantotal));
        assertNull(toast());

        // Clears the result and the shown panel's fields; the hidden panel keeps its text.
        click(R.id.yayallphyat);
        assertEquals("", text(R.id.garlantotal) + text(R.id.yaylolepat) + text(R.id.yayaloleheight));
        assertEquals("2", text(R.id.yaylaylangth));
    }

    @Test
    public void emptyFieldShowsToast() {
        open(R.id.nav_yay);
        type(R.id.yaylaylangth, "2");
        type(R.id.yaylayanan, "3");
        // The height is left empty, so no gallons are computed.
        click(R.id.finalgarlanbtn);
        assertEquals("NO Perfect Data", toast());
        assertEquals("", text(R.id.garlantotal));
    }
}
