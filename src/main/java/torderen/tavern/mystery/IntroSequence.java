/*
 * Tells the opening scene of the tavern murder, with the blown-out candles, the snapped neck and
 * the spilled drink, then leads on to the character list. onCreate loads the intro layout, sizes
 * the story text tv and the goT text view by screen-size class, fills tv and centres both. The
 * button starts the TAVERN.CHARACTERCHOICES action, and onPause finishes the activity.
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
The intro sequence for our murder mystery.
*/

public class IntroSequence extends ActionBarActivity implements OnClickListener {

    Button bh;
    TextView tv, goT;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.intro);
            
            bh = (Button) findViewById(R.id.bSeq);
            bh.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.seq);
            goT = (TextView) findViewById(R.id.seqtv);
            
			// On normal and small screens the story text is smaller than on the other title
			// screens (19 and 17 sp against 22 and 20), while goT keeps the shared 20, 25, 35, 45
			// scale.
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
						  tv.setTextSize(19);
						  goT.setTextSize(25);
					}
		    if ((getResources().getConfiguration().screenLayout & 
						     Configuration.SCREENLAYOUT_SIZE_MASK) == 
						        Configuration.SCREENLAYOUT_SIZE_SMALL) {
							  tv.setTextSize(17);
							  goT.setTextSize(20);
						}
            
	        
	        // The spilled drink and the snapped neck described here are the facts the solution
	        // text uses to rule suspects out, so a change to the story means checking that text
	        // too.
	        tv.setText("Wind blows the front door open and a cold blast of air blows out all of the candles. The door slams shut, but the entire bar area of the inn is dark."
 +" You hear a snap and some movement… but then someone finds some matches and begins relighting the candles. When the bar is illuminated, everyone sees it at once. "
 +"There is the body of another patron, a champion for the next tournament. It looks like his neck was snapped, but whoever did it spilled their alcoholic beverage. "
 +"There is a sticky puddle next to the corpse, and it definitely was not the victim’s.");
	        tv.setGravity(Gravity.CENTER);
	        goT.setGravity(Gravity.CENTER);
    }

    public void onClick(View v) {
        // The handler ignores which view was clicked and always starts the character list.
        Intent starting = new Intent("TAVERN.CHARACTERCHOICES");
        	startActivity(starting);
        	
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
