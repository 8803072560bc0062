/*
 * Gives the five numbered rules of play. onCreate sets the list, scales it by screen-size class
 * and left-aligns it. onClick goes forward with button2 to the TAVERN.INSTRUCTIONSTHREE action, or
 * back with button to TAVERN.INSTRUCTIONS. Like the other pages, it finishes itself in onPause, so
 * going back means starting the earlier page again.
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

public class InstructionsTwo extends ActionBarActivity implements OnClickListener {

    Button back, more;
    TextView tv;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.instructionstwo);
            
            back = (Button) findViewById(R.id.button);
            back.setOnClickListener(this);
            
            more = (Button) findViewById(R.id.button2);
            more.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.words);
	        tv.setText("1. Get the appropriate number of friends. (specified in our app description - our typical mystery requires 6)\n\n2. "
 +"Give everyone a separate role.\n\n3. Act out your part.  Do not add any additional 'facts' about your character.\n\n"
 +"4. Ask the other character's questions and try to figure out the mystery.\n\n5. Solve the mystery! First to do so wins!\n");
	        
	        // Sizes run small 14, normal 16, large 20 and xlarge 24 sp; large is one step below
	        // the 21 sp used on the other instruction pages.
	        if ((getResources().getConfiguration().screenLayout & 
				     Configuration.SCREENLAYOUT_SIZE_MASK) == 
				        Configuration.SCREENLAYOUT_SIZE_LARGE) {
					  tv.setTextSize(20);
				}
			    if ((getResources().getConfiguration().screenLayout & 
					     Configuration.SCREENLAYOUT_SIZE_MASK) == 
					        Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						  tv.setTextSize(24);
					}
			    if ((getResources().getConfiguration().screenLayout & 
					     Configuration.SCREENLAYOUT_SIZE_MASK) == 
					        Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						  tv.setTextSize(16);
					}
	        if ((getResources().getConfiguration().screenLayout & 
						     Configuration.SCREENLAYOUT_SIZE_MASK) == 
						        Configuration.SCREENLAYOUT_SIZE_SMALL) {
							  tv.setTextSize(14);
						}
	        
	        // Left gravity lines the numbered steps up on their numbers, whereas the other
	        // instruction pages centre their text.
	        tv.setGravity(Gravity.LEFT);

    }

    public void onClick(View v) {
        switch (v.getId()) {
          case R.id.button2:
        	  Intent j = new Intent("TAVERN.INSTRUCTIONSTHREE");
          	startActivity(j);
             break;
        case R.id.button:
          Intent i = new Intent("TAVERN.INSTRUCTIONS");
        startActivity(i);
         break;
      }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
