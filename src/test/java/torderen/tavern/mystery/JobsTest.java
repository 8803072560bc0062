/*
 * Tests that each screen of the game does its job, driving it under Robolectric on a 360x640 dp
 * extra-high-density display. The open methods turn an intent or action into an activity class by
 * resolving it against the manifest, then build that activity through its full lifecycle. press
 * clicks one view, and started takes the intent that click started and checks that it resolves to
 * the expected screen. The only state shared across screens is the role choice on the application
 * object, which is cast to getData. Tests that need a choice set it before opening the screen that
 * shows it.
 */
package torderen.tavern.mystery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * One test a job of shared/JOBS.md. Each screen is started by its action, resolved through the
 * manifest, and each pressed view must start an intent that resolves to the expected screen. The
 * 720x1280 px display makes a picture at 60% 432x768 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JobsTest {

    /**
     * The test application's package manager sees the manifest's activities and filters. Its
     * shadow also lets later tests install extra packages and activities.
     */
    static PackageManager packages() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    static Activity open(Intent intent) throws Exception {
        // With MATCH_DEFAULT_ONLY an action matches only filters that also carry the default
        // category. If nothing resolves, screen is null and the next line fails the test with a
        // NullPointerException.
        ResolveInfo screen = packages().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(screen.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible. Passing the intent
        // makes getIntent() return it, so a screen opened from a started intent sees that intent's
        // extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity open(String action) throws Exception {
        return open(new Intent(action));
    }

    /** The intent that the activity started last, checked to resolve to the screen. */
    static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue. Two presses in a row
        // therefore each check only the intent their own click started.
        Intent next = shadowOf(from).getNextStartedActivity();
        ResolveInfo to = packages().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
        // The names are compared, so the expected class must be the activity the manifest gives
        // for this intent.
        assertEquals(screen.getName(), to.activityInfo.name);
        return next;
    }

    static Intent press(Activity on, int id, Class<?> screen) {
        // performClick runs the click listener at once. A missing id makes findViewById return
        // null and fails with a NullPointerException.
        on.findViewById(id).performClick();
        return started(on, screen);
    }

    static String text(Activity on, int id) {
        // Buttons and radio buttons are TextView subclasses, so their labels can be read here too.
        // Any other view type fails the cast.
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /** All texts of a view tree, for layouts whose texts have no ids. */
    static String texts(View view) {
        // A TextView, including any Button or RadioButton, ends the recursion with its text and
        // one newline.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        String all = "";
        // The instanceof test in the condition makes a plain View give an empty string. Children
        // are visited depth first, so a layout holding TextViews "A" and "B" gives "A\nB\n".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all += texts(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }

    /**
     * The qualifiers give 360 dp x 2 = 720 px wide and 640 dp x 2 = 1280 px high, and 60% of each
     * is 432 and 768. The layout params are checked, not the measured size, so the screen must set
     * these pixel values on the params.
     */
    static void pictureAtSixtyPercent(ImageView picture) {
        assertEquals(432, picture.getLayoutParams().width);
        assertEquals(768, picture.getLayoutParams().height);
    }

    @Test
    public void launchOpensHome() throws Exception {
        // The launch intent names the package's MAIN/LAUNCHER activity explicitly, so resolving it
        // does not depend on the default category.
        Intent launch = packages().getLaunchIntentForPackage("torderen.tavern.mystery");
        Activity home = open(launch);
        // On the right of instanceof, home is the activity class, not the local variable of the
        // same name.
        assertTrue(home instanceof home);
        assertEquals(home.getString(R.string.app_name), text(home, R.id.hometv));
        // The returned intent is not needed; the assertion inside started is the check.
        press(home, R.id.bgbutton, HowtoPlay.class);
    }

    @Test
    public void titleScreen() throws Exception {
        Activity how = open("TAVERN.HOWTOPLAY");
        assertEquals("A Murder at the Tavern", text(how, R.id.tvhow));
        assertTrue(text(how, R.id.howT).contains("murderer"));
        press(how, R.id.bHow, IntroSequence.class);
    }

    @Test
    public void story() throws Exception {
        Activity intro = open("TAVERN.INTROSEQUENCE");
        assertEquals("The Story", text(intro, R.id.seqtv));
        assertTrue(text(intro, R.id.seq).startsWith("Wind blows the front door open"));
        press(intro, R.id.bSeq, CharacterChoices.class);
    }

    @Test
    public void roles() throws Exception {
        Activity choices = open("TAVERN.CHARACTERCHOICES");
        assertEquals("Character Choices:\n\n-Bartender\n-Thief\n-Merchant\n-Peasant\n-Innkeeper\n-Knight",
                text(choices, R.id.charC));
        press(choices, R.id.bChar, NumberofPhones.class);
    }

    @Test
    public void onePhoneOrSeveral() throws Exception {
        Activity phones = open("TAVERN.NUMBEROFPHONES");
        // The four buttons are pressed on one screen, and each started call pops just the intent
        // that its press started.
        press(phones, R.id.b1P, MainActivity.class);
        press(phones, R.id.bMP, MultiplePhones.class);
        press(phones, R.id.bInstr, Instructions.class);
        press(phones, R.id.bGoBack, home.class);
    }

    @Test
    public void instructionPages() throws Exception {
        // Each row holds an action, the start of its R.id.words text, the screen that button opens
        // and the screen that button2 opens. Together the rows chain the four pages back and
        // forward, and the last page returns to NumberofPhones.
        Object[][] pages = {
            {"TAVERN.INSTRUCTIONS", "This is a game", NumberofPhones.class, InstructionsTwo.class},
            {"TAVERN.INSTRUCTIONSTWO", "1. Get the appropriate", Instructions.class, InstructionsThree.class},
            {"TAVERN.INSTRUCTIONSTHREE", "That's okay.", InstructionsTwo.class, InstructionsEx.class},
            {"TAVERN.INSTRUCTIONSEX", "\nThe Forest Flower:", InstructionsThree.class, NumberofPhones.class},
        };
        for (Object[] page : pages) {
            Activity screen = open((String) page[0]);
            assertTrue(text(screen, R.id.words).startsWith((String) page[1]));
            press(screen, R.id.button, (Class<?>) page[2]);
            press(screen, R.id.button2, (Class<?>) page[3]);
        }
    }

    static View page(MainActivity main, int position) {
        // Setting the item and then idling the main looper lets the pager attach the fragment for
        // that position before it is looked up.
        main.mViewPager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        // The tag is built as "android:switcher:" + the pager id + ":" + the position. A null
        // result here fails on the next line with a NullPointerException.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return shown.getView();
    }

    @Test
    public void onePhonePlay() throws Exception {
        MainActivity main = (MainActivity) open("TAVERN.MAINACTIVITY");
        ActionBar bar = main.getSupportActionBar();
        // The 14 tabs have indices 0 to 13, so title_section14 belongs to index 13.
        assertEquals(14, bar.getTabCount());
        assertEquals(main.getString(R.string.title_section1), bar.getTabAt(0).getText());
        assertEquals(main.getString(R.string.title_section14), bar.getTabAt(13).getText());
        // Selecting tab 5 must move the pager, and moving the pager to 8 must select tab 8, so
        // tabs and pager are checked in both directions.
        bar.selectTab(bar.getTabAt(5));
        assertEquals(5, main.mViewPager.getCurrentItem());
        main.mViewPager.setCurrentItem(8);
        assertEquals(8, bar.getSelectedNavigationIndex());

        View instructions = page(main, 0);
        assertTrue(((TextView) instructions.findViewById(R.id.sec_text)).getText().toString().startsWith("So you want to play"));
        instructions.findViewById(R.id.back).performClick();
        started(main, NumberofPhones.class);
        View bartender = page(main, 1);
        ImageView picture = (ImageView) bartender.findViewById(R.id.imageView);
        // getCreatedFromResId names the drawable resource the picture was loaded from.
        assertEquals(R.drawable.bartender, shadowOf(picture.getDrawable()).getCreatedFromResId());
        pictureAtSixtyPercent(picture);
        assertTrue(((TextView) page(main, 2).findViewById(R.id.sec_text)).getText().toString().startsWith("You’ve been working for the innkeeper"));
        View last = page(main, 13);
        assertEquals(View.VISIBLE, last.findViewById(R.id.button2).getVisibility());
        last.findViewById(R.id.button2).performClick();
        started(main, Answer.class);

        // A PopupMenu supplies a real Menu to inflate into. The null anchor is never shown.
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void pickARole() throws Exception {
        // The two arrays are parallel: button i must store roles[i] as the choice.
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        String[] roles = {"Bartender", "Thief", "Merchant", "Peasant", "Innkeeper", "Knight"};
        Activity pick = open("TAVERN.MULTIPLEPHONES");
        for (int i = 0; i < buttons.length; i++) {
            press(pick, buttons[i], MultiTwo.class);
            // Each press overwrites the stored choice, so this check sees only the button just
            // pressed.
            assertEquals(roles[i], ((getData) pick.getApplication()).getChoice());
        }
        press(pick, R.id.bBack, NumberofPhones.class);
    }

    @Test
    public void rolePicture() throws Exception {
        ((getData) RuntimeEnvironment.getApplication()).setChoice("Thief");
        Activity picture = open("TAVERN.MULTITWO");
        assertEquals("Thief", text(picture, R.id.textView));
        ImageView image = (ImageView) picture.findViewById(R.id.imageView);
        assertEquals(R.drawable.thief, shadowOf(image.getDrawable()).getCreatedFromResId());
        pictureAtSixtyPercent(image);
        press(picture, R.id.button, MultiplePhones.class);
        press(picture, R.id.button2, MultThree.class);
    }

    @Test
    public void roleClues() throws Exception {
        ((getData) RuntimeEnvironment.getApplication()).setChoice("Merchant");
        Activity clues = open("TAVERN.MULTTHREE");
        assertEquals("Merchant", text(clues, R.id.textView));
        assertTrue(text(clues, R.id.textView2).startsWith("The bartender seemed pretty nice"));
        press(clues, R.id.button, MultiTwo.class);
        press(clues, R.id.button2, Choose.class);
    }

    @Test
    public void guessTheMurderer() throws Exception {
        Activity choose = open("TAVERN.CHOOSE");
        RadioGroup group = (RadioGroup) choose.findViewById(R.id.radioGroup);
        // The group holds six radio buttons, one for each role.
        assertEquals(6, group.getChildCount());
        assertEquals("Knight", text(choose, R.id.radioButton6));
        // With no button checked, the guess leads to AnswerTwo. Checking radioButton6 (Knight)
        // leads to Right, and checking radioButton2 leads back to AnswerTwo.
        press(choose, R.id.guess, AnswerTwo.class);
        group.check(R.id.radioButton6);
        press(choose, R.id.guess, Right.class);
        group.check(R.id.radioButton2);
        press(choose, R.id.guess, AnswerTwo.class);
        press(choose, R.id.bBack, MultiTwo.class);
    }

    @Test
    public void rightGuess() throws Exception {
        Activity right = open("TAVERN.RIGHT");
        // The Right screen's text has no id, so the whole decor view tree is searched.
        assertTrue(texts(right.getWindow().getDecorView()).contains("Right! The Knight"));
        press(right, R.id.button, Answer.class);
    }

    @Test
    public void wrongGuess() throws Exception {
        Activity choose = open("TAVERN.CHOOSE");
        ((RadioGroup) choose.findViewById(R.id.radioGroup)).check(R.id.radioButton4);
        // The intent from the guess is itself opened, so the wrong-guess screen gets whatever the
        // choose screen put into it.
        Activity wrong = open(press(choose, R.id.guess, AnswerTwo.class));
        assertTrue(text(wrong, R.id.charC).startsWith("Wrong guess!"));
        press(wrong, R.id.button, Answer.class);
        // Here the view with id textView is the one that leads on to Done.
        press(wrong, R.id.textView, Done.class);
    }

    @Test
    public void solution() throws Exception {
        Activity answer = open("TAVERN.ANSWER");
        assertTrue(text(answer, R.id.tvAnswer).contains("This leaves us with the Knight"));
        press(answer, R.id.button, Done.class);
    }

    @Test
    public void theEnd() throws Exception {
        Activity done = open("TAVERN.DONE");
        press(done, R.id.button2, Answer.class);
        press(done, R.id.button, home.class);
        done.findViewById(R.id.buttonR).performClick();
        // The rate button's intent carries a market details URI for this app's own package id.
        assertEquals(Uri.parse("market://details?id=torderen.tavern.mystery"), shadowOf(done).getNextStartedActivity().getData());
    }

    @Test
    public void nextMysteryWhenInstalled() throws Exception {
        // A second package is installed with one activity under a MAIN/LAUNCHER filter, so the
        // package manager finds a launch intent for it.
        PackageInfo other = new PackageInfo();
        other.packageName = "torderen.mystery.dungeon";
        shadowOf(packages()).installPackage(other);
        ComponentName start = new ComponentName(other.packageName, other.packageName + ".home");
        shadowOf(packages()).addActivityIfNotPresent(start);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packages()).addIntentFilterForActivity(start, launcher);
        Activity done = open("TAVERN.DONE");
        done.findViewById(R.id.buttonTavern).performClick();
        assertEquals(start, shadowOf(done).getNextStartedActivity().getComponent());
    }

    @Test
    public void nextMysteryFromTheMarket() throws Exception {
        Activity done = open("TAVERN.DONE");
        done.findViewById(R.id.buttonTavern).performClick();
        assertEquals(Uri.parse("market://details?id=torderen.mystery.dungeon"), shadowOf(done).getNextStartedActivity().getData());
    }

    @Test
    public void nextMysteryOnTheWebWithoutAMarket() throws Exception {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=torderen.mystery.dungeon");
        ResolveInfo browser = new ResolveInfo();
        // A browser activity is registered for the web details URI only.
        browser.activityInfo = shadowOf(packages()).addActivityIfNotPresent(new ComponentName("browser", "browser.View"));
        shadowOf(packages()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves. The market intent then fails, and the test passes only if the screen
        // goes on to start the web intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity done = open("TAVERN.DONE");
        done.findViewById(R.id.buttonTavern).performClick();
        assertEquals(web, shadowOf(done).getNextStartedActivity().getData());
    }

    @Test
    public void quickInstructions() throws Exception {
        Activity quick = open("TAVERN.QUICKINSTRUCTIONS");
        assertTrue(texts(quick.getWindow().getDecorView()).contains("The first to name the murderer wins!"));
    }

    @Test
    public void screenStaysOn() {
        // No activity is opened, so the wake lock must already be created and held by the
        // application object itself.
        PowerManager.WakeLock lock = ((getData) RuntimeEnvironment.getApplication()).wakeLock;
        assertNotNull(lock);
        assertTrue(lock.isHeld());
        assertEquals(ShadowPowerManager.getLatestWakeLock(), lock);
        // The level is read from the private mFlags field by reflection. The mask drops modifier
        // bits so that only the level is compared.
        int flags = ReflectionHelpers.getField(lock, "mFlags");
        assertEquals(PowerManager.FULL_WAKE_LOCK, flags & PowerManager.WAKE_LOCK_LEVEL_MASK);
    }
}
