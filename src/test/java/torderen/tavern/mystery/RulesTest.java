/*
 * Checks rules that hold across many screens, reusing JobsTest's open, started and text helpers.
 * One test compares text sizes under the large qualifier with values given in sp. Another walks
 * every role from the pick screen through the picture and clue screens, checking that the name
 * carries over and each clue is different. The last opens each screen by its action, pauses it and
 * expects it to be finishing.
 */
package torderen.tavern.mystery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torderen.tavern.mystery.JobsTest.open;
import static torderen.tavern.mystery.JobsTest.started;
import static torderen.tavern.mystery.JobsTest.text;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * The rules that the jobs rest on: text sizes by screen size class, role names that match across
 * the multi-phone screens, and screens that open by their action and finish on pause.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    @Config(qualifiers = "large")
    public void textSizesOnALargeScreen() throws Exception {
        // Each row holds an action, a text view id and the expected size in sp.
        Object[][] sizes = {
            {"TAVERN.HOME", R.id.hometv, 35},
            {"TAVERN.HOWTOPLAY", R.id.howT, 30},
            {"TAVERN.HOWTOPLAY", R.id.tvhow, 35},
            {"TAVERN.INTROSEQUENCE", R.id.seq, 30},
            {"TAVERN.CHARACTERCHOICES", R.id.charC, 30},
            {"TAVERN.INSTRUCTIONS", R.id.words, 21},
            {"TAVERN.INSTRUCTIONSTWO", R.id.words, 20},
            {"TAVERN.INSTRUCTIONSTHREE", R.id.words, 21},
            {"TAVERN.INSTRUCTIONSEX", R.id.words, 21},
            {"TAVERN.WRONG", R.id.charC, 22},
            {"TAVERN.ANSWER", R.id.tvAnswer, 23},
        };
        for (Object[] size : sizes) {
            Activity screen = open((String) size[0]);
            // The sp value is converted with the screen's own display metrics, which account for
            // density and font scale. For example, 30 sp at density 1 and font scale 1 is 30 px.
            float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (Integer) size[2],
                    screen.getResources().getDisplayMetrics());
            // The action is the failure message, so a mismatch names the screen. The sizes may
            // differ by up to 0.01 px.
            assertEquals(size[0] + "", expected, ((TextView) screen.findViewById((Integer) size[1])).getTextSize(), 0.01);
        }
    }

    @Test
    public void roleNamesMatchAcrossTheMultiPhoneScreens() throws Exception {
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        int[] pictures = {R.drawable.bartender, R.drawable.thief, R.drawable.merchant, R.drawable.peasant,
            R.drawable.innkeeper, R.drawable.knight};
        // add returns false on a duplicate, so each role must show a different clue.
        Set<String> clues = new HashSet<>();
        for (int i = 0; i < buttons.length; i++) {
            // A fresh pick screen is opened for each role, so no earlier choice carries over.
            Activity pick = open("TAVERN.MULTIPLEPHONES");
            pick.findViewById(buttons[i]).performClick();
            Activity picture = open(started(pick, MultiTwo.class));
            ImageView image = (ImageView) picture.findViewById(R.id.imageView);
            assertEquals(pictures[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            picture.findViewById(R.id.button2).performClick();
            Activity info = open(started(picture, MultThree.class));
            // The role name on the clue screen must equal the one on the picture screen it came
            // from.
            assertEquals(text(picture, R.id.textView), text(info, R.id.textView));
            assertTrue(clues.add(text(info, R.id.textView2)));
        }
        // Checked once at the end, this rules out any role showing an empty clue.
        assertFalse(clues.contains(""));
    }

    @Test
    public void everyScreenOpensByItsActionAndFinishesOnPause() throws Exception {
        String[] actions = {"HOME", "HOWTOPLAY", "INTROSEQUENCE", "CHARACTERCHOICES", "NUMBEROFPHONES",
            "INSTRUCTIONS", "INSTRUCTIONSTWO", "INSTRUCTIONSTHREE", "INSTRUCTIONSEX", "MAINACTIVITY",
            "MULTIPLEPHONES", "MULTITWO", "MULTTHREE", "CHOOSE", "RIGHT", "WRONG", "ANSWER", "DONE"};
        ((getData) RuntimeEnvironment.getApplication()).setChoice("Knight");
        for (String action : actions) {
            Activity screen = open("TAVERN." + action);
            // The pause is run through the instrumentation, and the screen must then be finishing.
            // The action names the screen in the failure message.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            assertTrue(action, screen.isFinishing());
        }
    }
}
