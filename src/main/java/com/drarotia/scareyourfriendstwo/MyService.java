/*
 * Started service that delays a scare: onStart takes the Scare extra, waits its time in seconds on
 * a new thread, then opens ScarePlayActivity with the same Scare.
 */
package com.drarotia.scareyourfriendstwo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyService extends Service {

	@Override
	public void onCreate() {

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		final Scare scare = (Scare) intent.getSerializableExtra("scare");
		Thread th = new Thread(){
			@Override
			public void run(){
				try {
					// An interrupt ends the wait early and the scare plays at once.
					sleep(scare.getTime() * 1000);
				} catch (InterruptedException e) {}
				Intent i=new Intent();
				i.putExtra("scare",scare);
				i.setClass(MyService.this, ScarePlayActivity.class);
				// A service has no activity task of its own, so the activity must be started in a
				// new task.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		};
		th.start();
	}

	@Override
	public void onDestroy() {

	}

}
