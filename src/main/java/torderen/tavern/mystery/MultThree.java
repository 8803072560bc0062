/*
 * Shows the notes for the character picked in the multi-phone flow: the name read through
 * getChoice on the getData application object becomes the title, and addText fills the body with
 * that character's text. The next button starts the activity for the "TAVERN.CHOOSE" action and
 * the back button the one for "TAVERN.MULTITWO", each by action string. The activity finishes when
 * paused, so every visit rebuilds the screen from the current choice.
 */
package torderen.tavern.mystery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MultThree extends ActionBarActivity implements View.OnClickListener {
    Button nextButton;
    Button backButton;
    TextView bodyText;
    TextView titleText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multithree);
        // Ids are matched to roles by layout position: button is back and button2 is next, the
        // same pairing that onClick switches on.
        backButton = (Button)findViewById(R.id.button);
        nextButton = (Button)findViewById(R.id.button2);
        titleText = (TextView) findViewById(R.id.textView);
        bodyText = (TextView) findViewById(R.id.textView2);
        // getChoice must return a non-null name here, because both setText and addText use it
        // directly and addText calls equals on it.
        String choice = ((getData) getApplication()).getChoice();
        titleText.setText(choice);
        // Runs after bodyText is bound above, since addText writes into it.
        addText(choice);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }



    @Override
    public void onClick(View view)
    {
        Intent intent;
        // Only the two buttons register this listener; any other id falls through both cases and
        // starts nothing.
        switch (view.getId())
        {
            case R.id.button2:
                intent= new Intent("TAVERN.CHOOSE");
                startActivity(intent);
                break;
            case R.id.button:
                intent= new Intent("TAVERN.MULTITWO");
                startActivity(intent);
                break;


        }
    }

    /**
     * Each name is compared exactly and case-sensitively with the names MultiplePhones stores, and
     * any other value leaves the body as the layout sets it. At most one branch can match, so the
     * order of the checks does not matter. This is nearly the same story text as the
     * single-phone information pages in MainActivity, held as separate literals.
     */
    public void addText(String s)
    {
        // Uses single line breaks between the served drinks, where the matching single-phone page
        // in MainActivity uses blank lines.
        if (s.equals("Bartender"))
        {
            bodyText.setText("You’ve been working for the innkeeper for a while and have gotten to know a few " +
                    "of the patrons.\nYou served the Peasant his usual cider.\nYou served the Knight his ale." +
                    "\nYou served the Merchant some wine.\nYou served the Thief a little too much mead.\nThe " +
                    "innkeeper has a strict “no drinking on the job” policy, so both of you have only had water tonight.\n" +
                    "You know the champion had been trying to court the Peasant’s daughter. See if anyone " +
                    "knows what happened with that relationship.\n");
        }
        if (s.equals("Thief"))
        {
            bodyText.setText("Last night you saw a brawl over a bad transaction between the Merchant and the " +
                    "champion.\nIn all of this, the merchant broke his hand, leaving him incapable of committing " +
                    "any violent acts.\nYou definitely had your fill of Mead tonight. You passed out, face down, on " +
                    "the table. When you woke up you saw the scene. \n\nSee if anyone will tell you " +
                    "how the champion died, and without anyone knowing who killed him no less. " +
                    "\n\nYou can only imagine the knight wants to eliminate his competition. See if anyone has any " +
                    "details on this far too trusted individual.\n");
        }
        if (s.equals("Merchant"))
        {
            bodyText.setText("The bartender seemed pretty nice until he broke up the fight last night. " +
                    "He’s been eying you as a trouble maker, even though you did not " +
                    "start anything. You were content with drinking before the murder occurred.\n" +
                    "\nYour hand was broken by the champion in the fight last night. While you’re not happy with him, " +
                    "you certainly could not have snapped his neck.  Maybe the bartender did not want to " +
                    "put up with his aggressive antics and got rid of him while he had the chance. " +
                    "Ask around to see if anyone knows anything about the bartender.\n");
        }
        if (s.equals("Peasant"))
        {
            // Shorter than the single-phone peasant text, which has an extra sentence after the
            // first one.
            bodyText.setText("You have been frequenting this bar since before the bartender was born. " +
                    "The only person you do not know is the traveling merchant.\n" +
                    "\nYou saw the Thief completely asleep before the darkness, and you heard his " +
                    "snoring throughout the whole debacle.  Only after the candles were relit did he wake.  You know there was no way it was the Thief, but you know the Merchant and the champion got in quite the scuffle last night." +
                    " See if you can get more details on the brawl.\n");
        }
        if (s.equals("Innkeeper"))
        {
            bodyText.setText("The bartender has served all of the guests a drink, but due to the new “no drinking on the job” policy " +
                    "you have been keeping an eye on him.  Neither of you have had a drink tonight. You have not " +
                    "been too pleased with the Thief as a patron. Why can’t he find somewhere else to drink?  And " +
                    "why would someone be so open about a terrible job title?\n" +
                    "   \nThat thief sure is sneaky, probably a pick pocketing gone wrong." +
                    " See if anyone else has any evidence against the Thief.\n");
        }
        if (s.equals("Knight"))
        {
            bodyText.setText("You came in from the rainstorm with the Peasant.  You’re glad you had gloves " +
                    "on. The peasants hands are red and completely frozen over.  He could not feel or touch anything." +
                    "\n\nYou look at the champion’s neck.  It appears dry and warm, so you doubt the peasant did " +
                    "it. When you check the Peasant’s hands, they’re still red, wet, and shaking. He has not even " +
                    "picked up his drink. There is absolutely no way the peasant was involved in this crime.\n " +
                    "\nYou are not so sure about the innkeeper, however. " +
                    "You recall the champion storming out of the inn, complaining about his room being too small " +
                    "and not paying the bill. See if you can get more details on such a suspicious fellow.\n");
        }

    }

    @Override
    protected void onPause() {
        // Because the activity finishes here, returning from the next or previous screen always
        // goes through a fresh onCreate that rereads the choice.
        super.onPause();
        this.finish();
    }
}
