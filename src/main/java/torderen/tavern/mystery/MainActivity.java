/*
 * Runs the single-phone version of the mystery as fourteen swipeable pages, each mirrored by an
 * action-bar tab. onCreate measures the screen into the static width and height, attaches a
 * SectionsPagerAdapter to the ViewPager, and adds one tab per page. A page-change listener and the
 * TabListener callbacks keep the selected tab and the visible page in step. Each page is a
 * PlaceholderFragment built from its 1-based section number; its onCreateView picks that page's
 * title, text, portrait and button visibility, and sizes portraits from the width and height that
 * onCreate stored before creating the adapter.
 */
package torderen.tavern.mystery;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends ActionBarActivity implements ActionBar.TabListener {

    /**
     * Supplies both the pager's pages and the tab titles, so tab i and page i always describe the
     * same section.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;

    ViewPager mViewPager;
    /**
     * Static so that the static nested PlaceholderFragment, which holds no reference to this
     * activity, can read the screen size when it sizes a portrait.
     */
    static int width;
    static int height;
    /**
     * Set to "Instructions" in onCreate and then overwritten with each tab title in turn, so after
     * the tab loop it holds the title of position 13.
     */
    static String secS;

    @TargetApi(13)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        secS = "Instructions";
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display.getSize only exists from API 13. On older devices the call throws
        // NoSuchMethodError, which is an Error rather than an Exception, hence the catch type;
        // @TargetApi(13) only silences the lint check.
        try {
            display.getSize(size);
            width = size.x;
            height = size.y;
        } catch (java.lang.Error ex) {
            // Older API that reports the same pixel size directly.
            width = display.getWidth();
            height = display.getHeight();
        }
        // The support FragmentManager is required because the pages are support-library Fragments.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Swiping moves the pager first; this listener then selects the matching tab so the action
        // bar follows the swipe.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });
        // The adapter and pager must already be set here, because adding the first tab can select
        // it and call onTabSelected, which uses mViewPager. Tabs are added in position order, so
        // each tab's index equals its page position.
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            actionBar.addTab(
                    actionBar.newTab()
                            .setText(mSectionsPagerAdapter.getPageTitle(i))
                            .setTabListener(this));
            secS = (String)mSectionsPagerAdapter.getPageTitle(i);
        }
    }


    /**
     * Returning true makes the inflated menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action; every other id falls
            // through to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner (non-static) class so getString resolves against the enclosing activity's
     * resources.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are numbered from 1; for example pager position 3 becomes section number
            // 4, which onCreateView turns back into case 3, the thief portrait.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Pages run from position 0 to 13; this count must stay in step with the cases in
            // getPageTitle and in PlaceholderFragment.onCreateView, or pages will show empty
            // titles and untouched layouts.
            return 14;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position without a case returns this empty string as the tab title.
            String tempy = "";
            switch (position) {
                case 0:
                    tempy = getString(R.string.title_section1);
                    break;
                case 1:
                    tempy = getString(R.string.title_section2);
                    break;
                case 2:
                    tempy = getString(R.string.title_section3);
                    break;
                case 3:
                    tempy = getString(R.string.title_section4);
                    break;
                case 4:
                    tempy = getString(R.string.title_section5);
                    break;
                case 5:
                    tempy = getString(R.string.title_section6);
                    break;
                case 6:
                    tempy = getString(R.string.title_section7);
                    break;
                case 7:
                    tempy = getString(R.string.title_section8);
                    break;
                case 8:
                    tempy = getString(R.string.title_section9);
                    break;
                case 9:
                    tempy = getString(R.string.title_section10);
                    break;
                case 10:
                    tempy = getString(R.string.title_section11);
                    break;
                case 11:
                    tempy = getString(R.string.title_section12);
                    break;
                case 12:
                    tempy = getString(R.string.title_section13);
                    break;
                case 13:
                    tempy = getString(R.string.title_section14);
                    break;
            }
            return tempy;
        }
    }

    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Tab taps drive the pager, the reverse of the page-change listener set up in onCreate.
        mViewPager.setCurrentItem(tab.getPosition());
    }


    /**
     * Nothing needs undoing when a tab loses focus, since the pager already shows the newly chosen
     * page.
     */
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }


    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * Static so the system can recreate it through the public no-argument constructor without an
     * enclosing activity instance.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The section number goes into the arguments Bundle rather than a field, because the
         * Bundle is kept and restored when the system recreates the fragment, while fields set on
         * this instance are not.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Required empty constructor; the system calls it when restoring the fragment and then
         * supplies the saved arguments.
         */
        public PlaceholderFragment() {
        }

        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view itself.
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);

            final TextView sectionTitle = (TextView) rootView.findViewById(R.id.sec_title);
            final TextView sectionText = (TextView) rootView.findViewById(R.id.sec_text);
            final ImageView personImage = (ImageView) rootView.findViewById(R.id.imageView);
            final Button backButton = (Button) rootView.findViewById(R.id.back);
            final Button answerButton = (Button) rootView.findViewById(R.id.button2);
            // Every page wires both buttons, and only the switch below decides which one is
            // visible.
            backButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    Intent intent = new Intent("TAVERN.NUMBEROFPHONES");
                    startActivity(intent);
                }}
            );
            answerButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick (View v)
                {
                    Intent intent= new Intent("TAVERN.ANSWER");
                    startActivity(intent);
                }
            }
            );
            // Undoes the +1 from getItem, so section matches the adapter's 0-based position;
            // newInstance always sets the arguments, so getArguments is non-null here.
            int section = getArguments().getInt(ARG_SECTION_NUMBER) - 1;
            String tempy = "";
            switch (section) {
                case 0:
                    // GONE, unlike INVISIBLE, releases the image's space so the instruction text
                    // moves up.
                    personImage.setVisibility(View.GONE);
                    tempy = getString(R.string.title_section1);
                    sectionText.setText("So you want to play the mystery with one phone? Awesome!\n" +
                            "\n" +
                            "The way we have the information set up, you'll see the character's name and picture before you see their information.  This makes it easy to pass the phone around to the appropriate person for each role without seeing someone elses info.\n" +
                            "\n" +
                            "You can take notes, screenshot the information pages, or just memorize your character's information!  Additionally, if you have a 7th person in the group that wants to be involved but doesn't necessarily want to solve the mystery, they can act as a narrator! The narrator can pass the phone about from person to person, without the risk of people seeing the wrong character's information.\n" +
                            "\n" +
                            "Slide your finger across the screen from right to left to begin!");
                    // Only the first page offers the way back to the phone-count choice; the
                    // answer button stays hidden but keeps its space.
                    backButton.setVisibility(View.VISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    tempy = getString(R.string.title_section2);
                    sectionText.setText("");
                    // Odd positions 1, 3, 5, 7, 9 and 11 each show one character's portrait with
                    // empty text, and the next even position shows that character's notes, so the
                    // phone can be handed over before the notes appear.
                    personImage.setImageResource(R.drawable.bartender);
                    // Sizes the portrait to 60% of each screen dimension, truncated by the int
                    // cast; a 1080×1920 screen gives a 648×1152 box.
                    personImage.getLayoutParams().height =(int)(height*.6);
                    personImage.getLayoutParams().width = (int)(width*.6);
                    break;
                case 2:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    // Information pages hide the portrait entirely and show only text.
                    personImage.setVisibility(View.GONE);
                    tempy = getString(R.string.title_section3);
                    sectionText.setText("You’ve been working for the innkeeper for a while and have gotten to know a few " +
                            "of the patrons.\n\nYou served the Peasant his usual cider.\n\nYou served the Knight his ale." +
                            "\n\nYou served the Merchant some wine.\n\nYou served the Thief a little too much mead.\n\nThe " +
                            "innkeeper has a strict “no drinking on the job” policy, so both of you have only had water tonight.\n" +
                            "You know the champion had been trying to court the Peasant’s daughter. See if anyone " +
                            "knows what happened with that relationship.\n");
                    break;
                case 3:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    tempy = getString(R.string.title_section4);
                    sectionText.setText("");
                    personImage.setImageResource(R.drawable.thief);
                    personImage.getLayoutParams().height =(int)(height*.6);
                    personImage.getLayoutParams().width = (int)(width*.6);
                    break;
                case 4:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setVisibility(View.GONE);
                    tempy = getString(R.string.title_section5);
                    sectionText.setText("Last night you saw a brawl over a bad transaction between the Merchant and the " +
                            "champion.\nIn all of this, the merchant broke his hand, leaving him incapable of committing " +
                            "any violent acts.\nYou definitely had your fill of Mead tonight. You passed out, face down, on " +
                            "the table. When you woke up you saw the scene. \n\nSee if anyone will tell you " +
                            "how the champion died, and without anyone knowing who killed him no less. " +
                            "\n\nYou can only imagine the knight wants to eliminate his competition. See if anyone has any " +
                            "details on this far too trusted individual.\n");
                    break;
                case 5:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setImageResource(R.drawable.merchant);
                    tempy = getString(R.string.title_section6);
                    personImage.getLayoutParams().height =(int)(height*.6);
                    personImage.getLayoutParams().width = (int)(width*.6);
                    sectionText.setText("");
                    break;
                case 6:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setVisibility(View.GONE);
                    tempy = getString(R.string.title_section7);
                    sectionText.setText("The bartender seemed pretty nice until he broke up the fight last night. " +
                            "He’s been eying you as a trouble maker, even though you did not " +
                            "start anything. You were content with drinking before the murder occurred.\n" +
                            "\nYour hand was broken by the champion in the fight last night. While you’re not happy with him, " +
                            "you certainly could not have snapped his neck.  Maybe the bartender did not want to " +
                            "put up with his aggressive antics and got rid of him while he had the chance. " +
                            "Ask around to see if anyone knows anything about the bartender.\n");
                    break;
                case 7:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setImageResource(R.drawable.peasant);
                    tempy = getString(R.string.title_section8);
                    personImage.getLayoutParams().height =(int)(height*.6);
                    personImage.getLayoutParams().width = (int)(width*.6);
                    sectionText.setText("");
                    break;
                case 8:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setVisibility(View.GONE);
                    tempy = getString(R.string.title_section9);
                    sectionText.setText("You have been frequenting this bar since before the bartender was born. It " +
                            "feels that way, at least. The only person you do not know is the traveling merchant.\n" +
                            "\nYou saw the Thief completely asleep before the darkness, and you heard his " +
                            "snoring throughout the whole debacle.  Only after the candles were relit did he wake.  You know there was no way it was the Thief, but you know the Merchant and the champion got in quite the scuffle last night." +
                            " See if you can get more details on the brawl.\n");
                    break;
                case 9:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setImageResource(R.drawable.innkeeper);
                    tempy = getString(R.string.title_section10);
                    personImage.getLayoutParams().height =(int)(height*.6);
                    personImage.getLayoutParams().width = (int)(width*.6);
                    sectionText.setText("");
                    break;
                case 10:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setVisibility(View.GONE);
                    tempy = getString(R.string.title_section11);
                    sectionText.setText("The bartender has served all of the guests a drink, but due to the new “no drinking on the job” policy " +
                            "you have been keeping an eye on him.  Neither of you have had a drink tonight. You have not " +
                            "been too pleased with the Thief as a patron. Why can’t he find somewhere else to drink?  And " +
                            "why would someone be so open about a terrible job title?\n" +
                            "   \nThat thief sure is sneaky, probably a pick pocketing gone wrong." +
                            " See if anyone else has any evidence against the Thief.\n");
                    break;
                case 11:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setImageResource(R.drawable.knight);
                    tempy = getString(R.string.title_section12);
                    personImage.getLayoutParams().height =(int)(height*.6);
                    personImage.getLayoutParams().width = (int)(width*.6);
                    sectionText.setText("");
                    break;
                case 12:
                    backButton.setVisibility(View.INVISIBLE);
                    answerButton.setVisibility(View.INVISIBLE);
                    personImage.setVisibility(View.GONE);
                    tempy = getString(R.string.title_section13);
                    sectionText.setText("You came in from the rainstorm with the Peasant.  You’re glad you had gloves " +
                            "on. The peasants hands are red and completely frozen over.  He could not feel or touch anything." +
                            "\n\nYou look at the champion’s neck.  It appears dry and warm, so you doubt the peasant did " +
                            "it. When you check the Peasant’s hands, they’re still red, wet, and shaking. He has not even " +
                            "picked up his drink. There is absolutely no way the peasant was involved in this crime.\n " +
                            "\nYou are not so sure about the innkeeper, however. " +
                            "You recall the champion storming out of the inn, complaining about his room being too small " +
                            "and not paying the bill. See if you can get more details on such a suspicious fellow.\n");
                    break;
                case 13:
                    // The last page reveals the answer button; the back button and the portrait
                    // are left as the layout defines them.
                    answerButton.setVisibility(View.VISIBLE);
                    tempy = getString(R.string.title_section14);
                    sectionText.setText("When the first person is ready to guess, you may continue to the answer!");
                    break;
            }
            // The header uses the same string resources as getPageTitle, so it always matches the
            // tab label for that page.
            sectionTitle.setText(tempy);
            return rootView;
        }
    }

    /**
     * Every screen finishes itself when paused, so Back never returns to it, and moving between
     * screens relies on the action intents. Any pause, including the screen turning off, closes
     * it as well.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.finish();
    }

}
