/*
 * End screen with four exits: back to the TAVERN.ANSWER action, on to TAVERN.HOME, a store listing
 * for this app, and another package's app, falling back to its store listing when that app is
 * absent. All four buttons share one click handler that switches on the view id. onPause finishes
 * the activity.
 */
package torderen.tavern.mystery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Done extends ActionBarActivity implements OnClickListener {

    Button back, onward, rate, nextapp;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.done);
            
            back = (Button) findViewById(R.id.button2);
            back.setOnClickListener(this);
            
            onward = (Button) findViewById(R.id.button);
            onward.setOnClickListener(this);
            
            rate = (Button) findViewById(R.id.buttonR);
            rate.setOnClickListener(this);
            
            nextapp = (Button) findViewById(R.id.buttonTavern);
            nextapp.setOnClickListener(this);
            
    }

    public void onClick(View v) {
	switch (v.getId()) {
		case R.id.button2:
			Intent j = new Intent("TAVERN.ANSWER");
			startActivity(j);
		        break;
	        case R.id.button:
	           	Intent i = new Intent("TAVERN.HOME");
	           	startActivity(i);
	          	break;
	        case R.id.buttonR:
	        	// An ACTION_VIEW intent on the market scheme leaves the choice of handler to
	        	// whichever store app the platform finds.
	        	Intent k = new Intent(Intent.ACTION_VIEW);
	        	k.setData(Uri.parse("market://details?id=torderen.tavern.mystery"));
	           	startActivity(k);
	          	break;
	        case R.id.buttonTavern:
	        	  String packageName = "torderen.mystery.dungeon";
	        	  try {
	        	      Intent intent = new Intent();
	        	      final PackageManager manager = getPackageManager();
	        	      // getLaunchIntentForPackage returns null when the package is not installed
	        	      // or has no launcher activity, and that routes to the store listing below.
	        	      intent = manager.getLaunchIntentForPackage(packageName);
	        	      if (intent != null) {
	        	          intent.addCategory(Intent.CATEGORY_LAUNCHER);
	        	          startActivity(intent);
	        	      } 
	        	      else {
	        	          Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
	        	              "market://details?id=torderen.mystery.dungeon"));
	        	          startActivity(playStoreIntent);
	        	      }
	        	  } 
	        	  catch (ActivityNotFoundException e) {
	        	      // no market app available, fall back to the store web page
	        	      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
	        	          "http://play.google.com/store/apps/details?id=" + packageName));
	        	      // The catch covers both startActivity calls in the try. So when nothing
	        	      // handles the market scheme, the web listing built from the same packageName
	        	      // opens instead.
	        	      startActivity(intent);
	        	  }
	        	break;
	      }
    }
    

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
