/*
 * Shows a worked children's example of the puzzle format: each animal's clue, followed by the
 * reasoning that singles out Squirrel, so players can practise before the real game. onCreate
 * fills and centres the text view, enlarging it only on large and xlarge screens. onClick moves
 * either forward to the TAVERN.NUMBEROFPHONES action or back to TAVERN.INSTRUCTIONSTHREE. onPause
 * finishes the activity.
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

public class InstructionsEx extends ActionBarActivity implements OnClickListener {

    Button back, more;
    TextView tv;

    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.instructionsexample);
            
            back = (Button) findViewById(R.id.button);
            back.setOnClickListener(this);
            
            more = (Button) findViewById(R.id.button2);
            more.setOnClickListener(this);
            
            tv = (TextView) findViewById(R.id.words);
	        // The clues and the solution are one string, so both appear on the same page with only
	        // the run of blank lines between them. Each animal's name heads its own clue, which
	        // mirrors how each player holds one role in the real game.
	        tv.setText("\nThe Forest Flower:\nBenny the Bear thinks someone took his favorite flower. The flower has been found,"
 +" but Benny wants to know who would do such a thing, and is rewarding some delicious berries for whoever finds out who did it first!"
 +" Talk to all of the animals, and see if you can figure out who took it!\n\nSkunk\nYou saw Bird, Deer, and Squirrel eating something by"
 +" the flower last night. When they left, the flower was gone! It must be one of them.\n\n\nSquirrel\nYou ate some acorns with Deer last night,"
 +" Bird was with you, but he did not eat anything.\n\n\nBird\nWhoever took the flower did not eat their entire acorn; pieces of acorn were next to the flower.\n\n\n"
 +"Turtle\nThe flower is way up in a tree, you saw it, but it could not have been you. It couldn’t have been you Skunk, or Deer. None of you can reach it, or climb that high.\n\n\n"
 +"Deer\nYou ate acorns with Squirrel last night, but bird did not eat any.\n\n\n\n\n"
 +"Answer: Bird, Squirrel, and Deer were seen around the flower when it disappeared.\n "
 +"The flower is in a tree. Turtle, Skunk, and Deer could not have placed the flower there.\n"
 +"The animal who took the flower was eating Acorns, so it was either Squirrel or Deer.\nAs Squirrel was the only animal who ate acorns, and could get that high in the tree, Squirrel took the flower.\n\n\n"
 +"This is pretty simple.  Luckily, the version you are about to play is more exciting than that  The murder mysteries are a lot more dramatic"
 + " and a lot more fun! If you need more clarification, please email me at support@puzzlehall.example.\n\n\nHAVE FUN!\n");


	        // Only two size classes are handled: normal and small screens keep the layout's text
	        // size, unlike the first instructions page, which sets 16 and 14 sp.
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
	        
	        // The text stays centred even though the clues are in paragraph form; the gravity is
	        // set after sizing and is independent of it.
	        tv.setGravity(Gravity.CENTER);

    }

    public void onClick(View v) {
        switch (v.getId()) {
          // As in InstructionsTwo, button2 moves forward, here to the phone count, and button
          // goes back a page.
          case R.id.button2:
        	  Intent j = new Intent("TAVERN.NUMBEROFPHONES");
          	startActivity(j);
             break;
        case R.id.button:
          Intent i = new Intent("TAVERN.INSTRUCTIONSTHREE");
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
