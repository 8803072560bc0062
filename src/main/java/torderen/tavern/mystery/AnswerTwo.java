/*
 * A second answer screen built on the character-choices layout. onCreate wires two buttons and
 * scales the layout's charC text view by screen-size class, leaving its text as the layout defines
 * it. onClick switches on the clicked view's id: button starts the TAVERN.ANSWER action and
 * textView starts TAVERN.DONE. onPause finishes the activity, so it never stays on the back stack.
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

public class AnswerTwo extends ActionBarActivity implements OnClickListener {

    Button back, onward;
    TextView tv;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.characterchoices);
            
            back = (Button) findViewById(R.id.button);
            back.setOnClickListener(this);
            
            // The id textView is cast to Button, so the layout must declare that id on a Button or
            // a subclass; otherwise onCreate throws ClassCastException.
            onward = (Button) findViewById(R.id.textView);
            onward.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.charC);
            
			// At most one branch matches the masked size class. Sizes here run a step below
			// Answer's (22, 17, 16) except on xlarge, where both use 26. Unlisted classes keep the
			// layout size.
			if ((getResources().getConfiguration().screenLayout & 
		     Configuration.SCREENLAYOUT_SIZE_MASK) == 
			        Configuration.SCREENLAYOUT_SIZE_LARGE) {
				  tv.setTextSize(22);
			}
		    if ((getResources().getConfiguration().screenLayout & 
				     Configuration.SCREENLAYOUT_SIZE_MASK) == 
				        Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					  tv.setTextSize(26);
				}
		    if ((getResources().getConfiguration().screenLayout & 
					     Configuration.SCREENLAYOUT_SIZE_MASK) == 
					        Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						  tv.setTextSize(17);
					}
		    if ((getResources().getConfiguration().screenLayout & 
						     Configuration.SCREENLAYOUT_SIZE_MASK) == 
						        Configuration.SCREENLAYOUT_SIZE_SMALL) {
							  tv.setTextSize(16);
						}
            
            tv.setGravity(Gravity.CENTER);
    }

    public void onClick(View v) {
    // Both ids are matched by value; a click from any other view falls through the switch and does
    // nothing.
    switch (v.getId()) {
        case R.id.button:
        	Intent i = new Intent("TAVERN.ANSWER");
        	startActivity(i);
               break;
          case R.id.textView:
          	Intent j = new Intent("TAVERN.DONE");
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
