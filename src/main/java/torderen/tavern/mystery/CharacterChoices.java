/*
 * Lists the six playable characters and leads on to choosing the number of phones. onCreate loads
 * the character-choices layout, sizes the list text tv and the goT text view by screen-size class,
 * fills the list, left-aligns it and centres goT. The single button starts the
 * TAVERN.NUMBEROFPHONES action, and onPause finishes the screen.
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

/*
The starting character choices for this version of our murder mystery.
*/

public class CharacterChoices extends ActionBarActivity implements OnClickListener {

    Button bh;
    TextView tv, goT;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.characterchoices);
            
            bh = (Button) findViewById(R.id.bChar);
            bh.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.charC);
            goT = (TextView) findViewById(R.id.chartv);
            
			// goT stays a few sp above tv on every class except small, where both are 20; for
			// example, large gives 30 for tv and 35 for goT. An undefined size class matches no
			// branch.
			if ((getResources().getConfiguration().screenLayout & 
		     Configuration.SCREENLAYOUT_SIZE_MASK) == 
			        Configuration.SCREENLAYOUT_SIZE_LARGE) {
				  tv.setTextSize(30);
				  goT.setTextSize(35);
			}
		    if ((getResources().getConfiguration().screenLayout & 
				     Configuration.SCREENLAYOUT_SIZE_MASK) == 
				        Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					  tv.setTextSize(40);
					  goT.setTextSize(45);
				}
		    if ((getResources().getConfiguration().screenLayout & 
					     Configuration.SCREENLAYOUT_SIZE_MASK) == 
					        Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						  tv.setTextSize(22);
						  goT.setTextSize(25);
					}
		    if ((getResources().getConfiguration().screenLayout & 
						     Configuration.SCREENLAYOUT_SIZE_MASK) == 
						        Configuration.SCREENLAYOUT_SIZE_SMALL) {
							  tv.setTextSize(20);
							  goT.setTextSize(20);
						}
            
	        
	        // The names are joined into one string with line breaks, so adding a character means
	        // editing this literal.
	        tv.setText("Character Choices:\n\n-Bartender\n-Thief\n-Merchant\n-Peasant\n-Innkeeper\n-Knight");
	        
	        // Left gravity keeps the dash-prefixed names lined up in a column under the heading.
	        tv.setGravity(Gravity.LEFT);
	        goT.setGravity(Gravity.CENTER);
    }

    public void onClick(View v) {
        // There is no id check, so any view given this listener (only bh here) starts the same
        // action.
        Intent starting = new Intent("TAVERN.NUMBEROFPHONES");
        	startActivity(starting);
        	
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
