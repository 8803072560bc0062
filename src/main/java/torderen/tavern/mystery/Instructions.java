/*
 * First page of the instructions. It sets the introductory text, sizes it for the screen, centres
 * it and offers two ways on. button skips straight to the TAVERN.NUMBEROFPHONES action, while
 * button2 continues to TAVERN.INSTRUCTIONSTWO. Like the other pages, the activity finishes itself
 * in onPause.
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
Basic instructions to our murder mystery.
*/

public class Instructions extends ActionBarActivity implements OnClickListener {

    Button back, more;
    TextView tv;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.instructions);
            
            back = (Button) findViewById(R.id.button);
            back.setOnClickListener(this);
            
            more = (Button) findViewById(R.id.button2);
            more.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.words);
	        // The paragraphs are separated by lines that hold only a space. The text is set before
	        // sizing here; the order does not change the result, since setTextSize only changes
	        // the size.
	        tv.setText("This is a game for you to play with your friends!  It is meant for fellowship and fun, so don't just read through it all by your lonesome!\n"
                    +" \nYou have probably heard of murder mysteries where it takes all night, and then the answer is kind of far-fetched and practically unsolvable."
                    +" This is something entirely different! Games take 5 to 10 minutes and are a great party starter.\nThe mysteries are designed to be definitely solvable.  This does not make it easy.  It makes it a race!"
                    +"  Outwit your friends and then gloat for the rest of the night.  What could be better?\n \nBut I don't want the fun to end that quickly...\n    -Then play another! We have more!");
	        
	        // Sizes run small 14, normal 16, large 21 and xlarge 24 sp, so a phone that reports a
	        // normal size class gets 16 sp.
	        if ((getResources().getConfiguration().screenLayout & 
				     Configuration.SCREENLAYOUT_SIZE_MASK) == 
				        Configuration.SCREENLAYOUT_SIZE_LARGE) {
					  tv.setTextSize(21);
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
	        
	        tv.setGravity(Gravity.CENTER);

    }

    public void onClick(View v) {
        // button, although held in the field named back, goes forward to the phone count; only
        // button2 leads to the next instructions page.
        switch (v.getId()) {
          case R.id.button:
        	  Intent i = new Intent("TAVERN.NUMBEROFPHONES");
          	startActivity(i);
             break;
        case R.id.button2:
          Intent j = new Intent("TAVERN.INSTRUCTIONSTWO");
        startActivity(j);
         break;
      }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
