package calvobex.ymtgroup.com.calvobex;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as a phone would and works one screen through its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screen {

    protected MainActivity activity;

    /** Starts MainActivity, then picks the menu item, if one is given. */
    protected void open(int menuItem) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (menuItem != 0) {
            shadowOf(activity).clickMenuItem(menuItem);
        }
        ShadowLooper.idleMainLooper();
    }

    protected void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    /** Taps the choose button, then the choice in the dialog that it opens. */
    protected void choose(int button, int choice) {
        click(button);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    /** The text of the last toast shown since the last call, or null. */
    protected String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }
}
