/*
 * Robolectric tests of the start menu. launch builds whichever activity the manifest's launch
 * intent names and runs it to resumed. click presses one of its buttons and returns the intent
 * that press started, which each test then checks.
 */
package com.drarotia.scareyourfriendstwo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.drarotia.scareyourfriendre.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the manifest names as launcher, as the host does. */
	private static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Resolving the class from the intent's component ties the test to the manifest rather
		// than to a fixed class, and asSubclass throws if that class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static Intent click(Activity menu, int id) throws Exception {
		menu.findViewById(id).performClick();
		// Returns null when the click started nothing, so callers that read getComponent would
		// then fail with a NullPointerException.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherBringsUpMenu() throws Exception {
		Activity menu = launch();
		assertEquals(MainActivity.class, menu.getClass());
		for (int id : new int[] {R.id.btn_options, R.id.btn_how_to_use, R.id.btn_rating}) {
			Button button = menu.findViewById(id);
			assertEquals(true, button.isShown());
			System.out.println("menu: " + button.getText());
		}
	}

	@Test
	public void optionsOpensOptionsAndClosesMenu() throws Exception {
		Activity menu = launch();
		assertEquals(ScareActivity.class.getName(), click(menu, R.id.btn_options).getComponent().getClassName());
		// isFinishing is true only once the menu has called finish, so this checks that the menu
		// closes itself after starting Options.
		assertEquals(true, menu.isFinishing());
	}

	@Test
	public void howToUseOpensHelpScreen() throws Exception {
		Intent intent = click(launch(), R.id.btn_how_to_use);
		assertEquals(HowToUse.class.getName(), intent.getComponent().getClassName());
		Activity help = Robolectric.buildActivity(HowToUse.class, intent).setup().get();
		// Takes the first child of the content frame, so the how_to_use layout's root must be the
		// ImageView itself.
		ImageView picture = (ImageView) ((android.view.ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.how_to_use, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void rateOpensStoreListing() throws Exception {
		Intent intent = click(launch(), R.id.btn_rating);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.drarotia.scareyourfriendre", intent.getDataString());
	}
}
