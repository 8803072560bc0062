/*
 * Screen whose text view is sized to the device's screen-size class and whose button opens the
 * how-to-play screen. It also inflates an options menu. It finishes itself when paused, so the
 * screen it starts replaces it rather than sitting above it.
 */
package torderen.tavern.mystery;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class home extends ActionBarActivity implements OnClickListener {
	Button backgroundButton;
	TextView homeTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		backgroundButton = (Button) findViewById(R.id.bgbutton);
		backgroundButton.setOnClickListener(this);

		homeTextView = (TextView) findViewById(R.id.hometv);

		// Masking screenLayout keeps only the size class, so at most one of these four checks
		// matches. For example, a large screen gets 35 sp. If the size is undefined or is another
		// class, the text view keeps the size set in its layout.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			homeTextView.setTextSize(35);
		}
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			homeTextView.setTextSize(45);
		}
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			homeTextView.setTextSize(25);
		}
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			homeTextView.setTextSize(20);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed but does nothing, and other items go to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View view) {
		Intent howtoplayintent = new Intent("TAVERN.HOWTOPLAY");
		startActivity(howtoplayintent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
