/*
 * A title screen that leads into the story. onCreate loads the how-to-play layout, sizes its two
 * text views by screen-size class and centres both, keeping whatever text the layout holds. The
 * single button starts the TAVERN.INTROSEQUENCE action. onPause finishes the activity, so it is
 * gone from the back stack once the next screen shows.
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

public class HowtoPlay extends ActionBarActivity implements OnClickListener {
    Button bh;
    TextView tv, goT;
    
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.howtoplay);
            
            bh = (Button) findViewById(R.id.bHow);
            bh.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.howT);
            goT = (TextView) findViewById(R.id.tvhow);
            
			// Uses the same size table as the character list: tv gets 20, 22, 30 and 40 sp and goT
			// gets 20, 25, 35 and 45 sp, for small through xlarge.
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
            
	        
	        goT.setGravity(Gravity.CENTER);
	        tv.setGravity(Gravity.CENTER);
    }

    public void onClick(View v) {
	        // The handler ignores the view id, so bh is the only trigger only because it is the
	        // only view wired to this listener.
	        Intent starting = new Intent("TAVERN.INTROSEQUENCE");
	        	startActivity(starting);
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
