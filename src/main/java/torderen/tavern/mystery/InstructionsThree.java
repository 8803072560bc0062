/*
 * Middle instructions page for players still unsure of the format. onCreate sets and centres a
 * short note that points to the kids' example, enlarging it on large and xlarge screens only.
 * button2 goes forward to the TAVERN.INSTRUCTIONSEX action and button goes back to
 * TAVERN.INSTRUCTIONSTWO. onPause finishes the activity, so back navigation never returns here and
 * the buttons reopen pages instead.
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

public class InstructionsThree extends ActionBarActivity implements OnClickListener {

    Button back, more;
    TextView tv;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.instructionsthree);
            
            back = (Button) findViewById(R.id.button);
            back.setOnClickListener(this);
            
            more = (Button) findViewById(R.id.button2);
            more.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.words);
	        tv.setText("That's okay.  Click continue below to read a simple kids mystery in the same format.   It's aimed at audiences 7-9 years of age, and will allow you to think through our mystery format at your own pace.\n\n"
 +"Keep in mind, each character is a different person, so all these facts aren't just laid out on the table.  You have to interact with your friends to learn what their character knows.");
	        
	        // Large gets 21 sp and xlarge gets 24 sp; normal and small screens match neither
	        // branch and keep the layout's size.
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
	        
	        tv.setGravity(Gravity.CENTER);

    }

    public void onClick(View v) {
        // Each of the two ids has its own case; a click from any other view matches no case and is
        // ignored.
        switch (v.getId()) {
          case R.id.button2:
        	  Intent j = new Intent("TAVERN.INSTRUCTIONSEX");
          	startActivity(j);
             break;
        case R.id.button:
          Intent i = new Intent("TAVERN.INSTRUCTIONSTWO");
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
