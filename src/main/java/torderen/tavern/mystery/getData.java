/*
 * Application object, created once per process, that takes a full wake lock at startup to keep the
 * screen on. It also holds one string, choice, through a plain getter and setter, and null is
 * stored as given.
 */
package torderen.tavern.mystery;

import android.app.Application;
import android.os.PowerManager;

public class getData extends Application {
	private String choice;
	PowerManager.WakeLock wakeLock;

	@Override
	public void onCreate() {
		super.onCreate();
		setWake();
	}

	public void setWake() {
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Mreow");
		wakeLock.acquire();
	}

	public String getChoice() {
		return choice;
	}

	public void setChoice(String someVariable) {
		this.choice = someVariable;
	}
}
