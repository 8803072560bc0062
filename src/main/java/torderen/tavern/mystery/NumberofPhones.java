/*
 * Screen for choosing between single-phone and multiple-phone play, with buttons for instructions
 * and for going home. All four buttons share one click handler, which starts another screen by its
 * intent action string. The screen finishes itself whenever it is paused, so it does not stay on
 * the back stack.
 */
package torderen.tavern.mystery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class NumberofPhones extends ActionBarActivity implements
		OnClickListener {
	Button singlePhoneButton, multiplePhonesButton, goBackButton,
			instructionsButton;
	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numberofphones);

		singlePhoneButton = (Button) findViewById(R.id.b1P);
		multiplePhonesButton = (Button) findViewById(R.id.bMP);
		goBackButton = (Button) findViewById(R.id.bGoBack);

		singlePhoneButton.setOnClickListener(this);
		multiplePhonesButton.setOnClickListener(this);
		goBackButton.setOnClickListener(this);

		textView = (TextView) findViewById(R.id.textView);

		instructionsButton = (Button) findViewById(R.id.bInstr);
		instructionsButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		// The switch works on the clicked view's id. An id that is not listed matches no case, so
		// nothing starts.
		switch (view.getId()) {
		case R.id.b1P:
			intent = new Intent("TAVERN.MAINACTIVITY");
			startActivity(intent);
			break;
		case R.id.bMP:
			intent = new Intent("TAVERN.MULTIPLEPHONES");
			startActivity(intent);
			break;
		case R.id.bInstr:
			Intent intenthtp = new Intent("TAVERN.INSTRUCTIONS");
			startActivity(intenthtp);
			break;
		case R.id.bGoBack:
			// Going back starts the home action as a new activity rather than returning to an
			// earlier one.
			Intent intentgb = new Intent("TAVERN.HOME");
			startActivity(intentgb);
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Because the screen finishes here, pressing back on any screen started from it will not
		// come back here.
		finish();
	}
}
