/*
 * Shows one layout with a single button that starts the screen registered for the TAVERN.ANSWER
 * action. It finishes itself when paused, so it is left off the back stack.
 */
package torderen.tavern.mystery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Right extends ActionBarActivity implements OnClickListener {
	Button onward;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.right);
		onward = (Button) findViewById(R.id.button);
		onward.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent("TAVERN.ANSWER");
		startActivity(intent);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// This also runs when the answer screen opens over this one.
		finish();
	}
}
