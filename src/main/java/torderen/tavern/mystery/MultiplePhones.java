/*
 * Lets a player pick one of six characters for the multi-phone game. Each character button passes
 * a fixed name to setChoice on the getData application object and then starts the activity for the
 * "TAVERN.MULTITWO" action, where the name is read back; the back button starts the
 * "TAVERN.NUMBEROFPHONES" action instead. All seven buttons share the one onClick.
 */
package torderen.tavern.mystery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

public class MultiplePhones extends ActionBarActivity implements View.OnClickListener
{
    Button bartenderButton;
    Button back;
    Button thiefButton;
    Button merchantButton;
    Button peasantButton;
    Button innkeeperButton;
    Button knightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiphone);
        back = (Button)findViewById(R.id.bBack);
        bartenderButton = (Button)findViewById(R.id.button);
        thiefButton = (Button)findViewById(R.id.button2);
        merchantButton = (Button)findViewById(R.id.button3);
        peasantButton = (Button)findViewById(R.id.button4);
        innkeeperButton = (Button)findViewById(R.id.button5);
        knightButton = (Button)findViewById(R.id.button6);
        back.setOnClickListener(this);
        bartenderButton.setOnClickListener(this);
        thiefButton.setOnClickListener(this);
        merchantButton.setOnClickListener(this);
        peasantButton.setOnClickListener(this);
        innkeeperButton.setOnClickListener(this);
        knightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Built before the switch since six of the seven cases use it; the back case replaces it
        // with its own action.
        Intent intent = new Intent("TAVERN.MULTITWO");
        switch (view.getId()) {
            // setChoice runs before startActivity in each case, so the next screen can read the
            // chosen name in its onCreate. These names are the exact strings the later screens
            // compare against.
            case R.id.button:
                ((getData) this.getApplication()).setChoice("Bartender");
                startActivity(intent);
                break;
            case R.id.button2:
                ((getData) this.getApplication()).setChoice("Thief");
                startActivity(intent);
                break;
            case R.id.button3:
                ((getData) this.getApplication()).setChoice("Merchant");
                startActivity(intent);
                break;
            case R.id.button4:
                ((getData) this.getApplication()).setChoice("Peasant");
                startActivity(intent);
                break;
            case R.id.button5:
                ((getData) this.getApplication()).setChoice("Innkeeper");
                startActivity(intent);
                break;
            case R.id.button6:
                ((getData) this.getApplication()).setChoice("Knight");
                startActivity(intent);
                break;
            // Leaves the choice unchanged and returns to the phone-count screen.
            case R.id.bBack:
                intent = new Intent("TAVERN.NUMBEROFPHONES");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Finishing here means a later return to this screen always starts a new instance.
        super.onPause();
        this.finish();
    }
}
