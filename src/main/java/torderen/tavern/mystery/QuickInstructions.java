/*
 * Static screen that only shows the quick-instructions layout, with no input handling.
 */
package torderen.tavern.mystery;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class QuickInstructions extends ActionBarActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quickinstr);
	}
}
