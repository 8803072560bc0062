/*
 * Lets the players pick a suspect from a radio group and checks the guess. onCheckedChanged keeps
 * the right flag in step with the selection. gCheck, run from the guess button, reads that flag
 * and starts either the TAVERN.RIGHT or the TAVERN.WRONG action. The back button starts
 * TAVERN.MULTITWO.
 */
package torderen.tavern.mystery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioGroup;

public class Choose extends ActionBarActivity implements OnClickListener, RadioGroup.OnCheckedChangeListener {

	Button back, select;
	RadioGroup rg;
	/**
	 * True only while radioButton6 is checked. It starts false, so guessing with nothing selected
	 * counts as wrong.
	 */
	boolean right;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.choose);
            
            back = (Button) findViewById(R.id.bBack);
            select = (Button) findViewById(R.id.guess);
            right = false;
            back.setOnClickListener(this);
            select.setOnClickListener(this);
            
		rg = (RadioGroup) findViewById(R.id.radioGroup);
		rg.setOnCheckedChangeListener(this);
            
    }

    public void onClick(View v) {
    switch (v.getId()) {
        case R.id.bBack:
              Intent back = new Intent("TAVERN.MULTITWO");
        	startActivity(back);
               break;
          case R.id.guess:
          		gCheck();
          	break;
      }
    }
    
    public void gCheck() {
    	// Reads the flag as last set by onCheckedChanged; nothing here inspects the radio group
    	// itself.
    	if (right) {
    		Intent got = new Intent("TAVERN.RIGHT");
    		startActivity(got);
    	}
    	else {
    		Intent go = new Intent("TAVERN.WRONG");
    		startActivity(go);
    	}
    }
    
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A cleared group reports an id of -1, which lands in the else branch and resets the flag.
		if (checkedId == R.id.radioButton6) {
				right = true;
			}
		else {
			right = false;
		}
		
	}
    
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
