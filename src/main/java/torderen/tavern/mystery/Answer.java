/*
 * Shows the solution to the tavern murder mystery. onCreate loads the answer layout, sizes the
 * text view to the device's screen-size class, centres it and fills it with the fixed explanation.
 * The one button starts the activity registered for the TAVERN.DONE action. Because onPause
 * finishes the activity, leaving it in any way removes it from the back stack, so returning here
 * needs a fresh intent.
 */
package torderen.tavern.mystery;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class Answer extends ActionBarActivity implements OnClickListener {

    Button onward;
    TextView tv;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.answer);
            
            onward = (Button) findViewById(R.id.button);
            onward.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.tvAnswer);
            
			// The mask isolates the size bits of screenLayout, so at most one of the four branches
			// below can match; for an undefined size class none does and the layout's own size
			// stays. setTextSize takes scaled pixels, so a normal phone ends up at 19 sp.
			if ((getResources().getConfiguration().screenLayout & 
		     Configuration.SCREENLAYOUT_SIZE_MASK) == 
			        Configuration.SCREENLAYOUT_SIZE_LARGE) {
				  tv.setTextSize(23);
			}
		    if ((getResources().getConfiguration().screenLayout & 
				     Configuration.SCREENLAYOUT_SIZE_MASK) == 
				        Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					  tv.setTextSize(26);
				}
		    if ((getResources().getConfiguration().screenLayout & 
					     Configuration.SCREENLAYOUT_SIZE_MASK) == 
					        Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						  tv.setTextSize(19);
					}
		    if ((getResources().getConfiguration().screenLayout & 
						     Configuration.SCREENLAYOUT_SIZE_MASK) == 
						        Configuration.SCREENLAYOUT_SIZE_SMALL) {
							  tv.setTextSize(18);
						}
            
            tv.setGravity(Gravity.CENTER);
            
    		// The explanation rules out each suspect in turn and leaves the Knight. It is
    		// hard-coded here, so any change to the solution is made in this string.
    		tv.setText("It could not have been the Bartender or the Innkeeper, as they are banned from drinking on the job. Both of them knew this rule. "
 +"Since the murderer was drinking (and spilled their drink at the scene), they can be ruled out.\n\nIt could not have been the Merchant, as he has a broken hand."
 +" There is no way he could have snapped anyone's neck.\n\nIt could not have been the Peasant. His hands are cold and wet.  The Knight knows there is no way the peasant could"
 +" have done anything.\n\nIt could not have been the Thief.  He was passed out, face down during the event. The Peasant could have told you this.\n\nThis leaves us with the Knight, who has the strength"
 +" to snap a neck and also has warm hands as the result of his gloves. His motive, as suspected by the thief, was to make his victory at the tournament a whole lot easier.\n");
    		
         }

    public void onClick(View v) {
    	// onClick never checks which view fired, so every click routed to this listener goes to
    	// the same place.
    	Intent i = new Intent("TAVERN.DONE");
    	startActivity(i);
    }

    @Override
    protected void onPause() {
        // super.onPause has to be called, or the platform throws. finish then ends the screen
        // whenever it loses the foreground, including when the next activity opens on top of it.
        super.onPause();
        finish();
    }
}
