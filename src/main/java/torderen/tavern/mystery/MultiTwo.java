/*
 * Shows the portrait for the character chosen in the multi-phone flow, titled with the name read
 * through getChoice on the getData application object. The portrait is resized to 60% of the
 * screen in each direction, and the buttons start the activities for the "TAVERN.MULTTHREE" or
 * "TAVERN.MULTIPLEPHONES" actions.
 */
package torderen.tavern.mystery;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MultiTwo extends ActionBarActivity implements View.OnClickListener {
    Button backButton;
    Button nextButton;
    TextView titleText;
    ImageView personImage;

    @TargetApi(13)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multitwo);
        backButton = (Button)findViewById(R.id.button);
        nextButton = (Button)findViewById(R.id.button2);
        titleText = (TextView) findViewById(R.id.textView);
        // Must be non-null, as it is passed to setText and then compared with equals.
        String choice = ((getData) getApplication()).getChoice();
        titleText.setText(choice);
        personImage = (ImageView) findViewById(R.id.imageView);
        // Names must match exactly; anything else leaves the layout's own image in place but still
        // applies the resize below.
        if (choice.equals("Bartender"))
        {
            personImage.setImageResource(R.drawable.bartender);

        }
        if (choice.equals("Thief"))
        {
            personImage.setImageResource(R.drawable.thief);
        }
        if (choice.equals("Merchant"))
        {
            personImage.setImageResource(R.drawable.merchant);
        }
        if (choice.equals("Peasant"))
        {
            personImage.setImageResource(R.drawable.peasant);
        }
        if (choice.equals("Innkeeper"))
        {
            personImage.setImageResource(R.drawable.innkeeper);
        }
        if (choice.equals("Knight"))
        {
            personImage.setImageResource(R.drawable.knight);
        }
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        int width;
        int height;
        // Display.getSize needs API 13; older devices throw NoSuchMethodError, an Error, and fall
        // back to the older width and height getters.
        try {
            display.getSize(size);
            width = size.x;
            height = size.y;
        } catch (java.lang.Error ex) {
            width = display.getWidth();
            height = display.getHeight();
        }
        // For example a 720×1280 screen gives a 432×768 portrait box, truncated by the int cast.
        personImage.getLayoutParams().height =(int)(height*.6);
        personImage.getLayoutParams().width = (int)(width*.6);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.button2:
                intent= new Intent("TAVERN.MULTTHREE");
                startActivity(intent);
                break;
            case R.id.button:
                intent= new Intent("TAVERN.MULTIPLEPHONES");
                startActivity(intent);
                break;


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.finish();
    }
}
