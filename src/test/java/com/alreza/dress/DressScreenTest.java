/*
 * Holds the checks shared by the two dress-up screens, Second and NewActivity, run under
 * Robolectric. Each subclass names the screen class, hands back that screen's MediaPlayer field
 * and gives its shoe and crown counts and whether saving stops the music. Every test first calls
 * open, which goes through show and fills the controller and activity fields, then drives the
 * screen through clicks, dialog answers, lifecycle steps and phone call states. Helpers idle the
 * main looper, read the resource id behind a drawable, answer the newest alert dialog, trap
 * System.exit and read the next started activity.
 */
package com.alreza.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The jobs that Second and NewActivity share, run through each screen's own code.
 */
public abstract class DressScreenTest {

	abstract Class<? extends Activity> screen();

	/**
	 * Returns the given screen's own player, so tests can check whether it is playing or looping.
	 */
	abstract MediaPlayer music(Activity screen);

	/** How many shoes and crowns the screen's own grids hold. */
	abstract int shoes();

	abstract int crowns();

	/**
	 * True where pressing save stops the music; the save test expects the music to be playing
	 * exactly when this is false.
	 */
	abstract boolean saveStopsMusic();

	ActivityController<? extends Activity> controller;
	Activity activity;

	/** Starts a dress-up screen the way the host here can: with its music known and the frames paused. */
	static <T extends Activity> ActivityController<T> show(Class<T> screen, Intent intent) {
		// Registers the doll_music resource URI with a duration of 1000 and a preparation delay of
		// 0, so the shadow player can prepare and play it.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.alreza.dress/" + R.raw.doll_music),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// With the choreographer paused, frame work runs only as the test advances the main
		// looper, which lets the tests sample the frames at set times.
		ShadowChoreographer.setPaused(true);
		ActivityController<T> shown = Robolectric.buildActivity(screen, intent).setup();
		idle(50);
		return shown;
	}

	/**
	 * Must run first in each test; it fills controller and activity with a freshly set-up screen
	 * of the subclass's kind, started with no intent.
	 */
	void open() {
		controller = show(screen(), null);
		activity = controller.get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Gives the resource id that the view's background drawable was created from, so backgrounds
	 * are compared by id.
	 */
	static int drawn(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * getIdentifier gives 0 for a name with no resource, so a missing drawable fails the
	 * comparison instead of throwing.
	 */
	int drawable(String name) {
		return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
	}

	/**
	 * Lets the main looper run 50 ms after the click, so the work the click posts has happened
	 * before the caller checks.
	 */
	static AlertDialog answer(int button) {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		alert.getButton(button).performClick();
		idle(50);
		return alert;
	}

	/** Runs the action with System.exit trapped, and returns the status it exited with, or -1. */
	static int exitStatus(Runnable action) {
		// Stays -1, the value returned, when the action never calls System.exit.
		final int[] status = { -1 };
		// checkPermission allows everything, so exit is the only thing this manager intercepts.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				// Records the code, then throws so the process keeps running; the exception
				// unwinds out of the action.
				status[0] = code;
				throw new SecurityException("exit " + code);
			}
		});
		try {
			action.run();
		} catch (RuntimeException e) {
			// A runtime exception with no recorded exit is a real failure and is passed on; one
			// that follows an exit is the trap's own.
			if (status[0] == -1)
				throw e;
		} finally {
			// Removes the manager whether or not the action exited, so later tests run without it.
			System.setSecurityManager(null);
		}
		return status[0];
	}

	String nextStarted() {
		// getNextStartedActivity takes the intent off the shadow's queue, so a second call sees
		// the next one or null.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void opensWithLoopingMusicFallingSnowAndCyclingFrames() {
		open();
		assertTrue(music(activity).isPlaying());
		assertTrue(music(activity).isLooping());
		// Each of the six flake views must run a set whose first part rotates and second
		// translates, every part repeating forever.
		int[] flakes = { R.id.d1, R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6 };
		for (int flake : flakes) {
			AnimationSet set = (AnimationSet) activity.findViewById(flake).getAnimation();
			assertTrue(set.getAnimations().get(0) instanceof RotateAnimation);
			assertTrue(set.getAnimations().get(1) instanceof TranslateAnimation);
			for (Animation part : set.getAnimations())
				assertEquals(Animation.INFINITE, part.getRepeatCount());
		}
		View frames = activity.findViewById(R.id.rel2);
		int a1 = R.drawable.anim1, a2 = R.drawable.anim2;
		// Nine samples 400 ms apart must show anim1, except anim2 at the third and eighth sample.
		int[] expected = { a1, a1, a2, a1, a1, a1, a1, a2, a1 };
		for (int frame : expected) {
			idle(400);
			assertEquals(frame, drawn(frames));
		}
	}

	@Test
	public void everyCellOfEveryGridPutsItsItemOnItsPartAndClosesTheDialog() {
		open();
		// Each row is the button that opens a grid, the view whose background shows the pick, the
		// drawable name prefix and the cell count; cell 0 of the handbag row, for example, must
		// show hb1_icon as its thumbnail and put hb1 on hand.
		Object[][] categories = { { R.id.eyebutton, R.id.eyes, "n", 24 }, { R.id.hairbutton, R.id.ears, "d", 29 },
				{ R.id.earbutton, R.id.mouth, "s", shoes() }, { R.id.nosebutton, R.id.hair, "h", 23 },
				{ R.id.mouthbutton, R.id.nose, "c", crowns() }, { R.id.wishbutton, R.id.w, "b", 11 },
				{ R.id.handbag, R.id.hand, "hb", 11 }, { R.id.earrings, R.id.earr, "er", 27 },
				{ R.id.backg, R.id.rel1, "bg", 22 } };
		// nose1 starts visible and must be invisible once every pick has been made.
		View hairOverlay = activity.findViewById(R.id.nose1);
		assertEquals(View.VISIBLE, hairOverlay.getVisibility());
		for (Object[] category : categories) {
			View button = activity.findViewById((Integer) category[0]);
			View part = activity.findViewById((Integer) category[1]);
			String prefix = (String) category[2];
			for (int cell = 0; cell < (Integer) category[3]; cell++) {
				button.performClick();
				Dialog dialog = ShadowDialog.getLatestDialog();
				assertTrue(dialog.isShowing());
				GridView grid = (GridView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
				assertEquals(category[3], grid.getAdapter().getCount());
				// Items are named prefix plus the one-based cell number, except crown cell 17,
				// which is c018; NewActivity's 17 crowns never reach that cell, while Second's 18
				// do.
				String item = prefix.equals("c") && cell == 17 ? "c018" : prefix + (cell + 1);
				// Background cells use the item drawable itself as thumbnail; all other rows use
				// the item name plus _icon.
				String icon = prefix.equals("bg") ? item : prefix + (cell + 1) + "_icon";
				ImageView thumbnail = (ImageView) grid.getAdapter().getView(cell, null, grid);
				// The icon name is the failure message, so a mismatch shows which cell broke.
				assertEquals(icon, drawable(icon), shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
				grid.performItemClick(null, cell, cell);
				assertEquals(item, drawable(item), drawn(part));
				assertFalse(dialog.isShowing());
			}
		}
		assertEquals(View.INVISIBLE, hairOverlay.getVisibility());
	}

	@Test
	public void saveHidesTheButtonsStoresTheSnapshotAndOffersToSend() {
		open();
		activity.findViewById(R.id.button2).performClick();
		assertEquals(!saveStopsMusic(), music(activity).isPlaying());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.buttonsll).getVisibility());
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		// The first insert into the content resolver must go to external images, with display name
		// image.
		ContentValues stored = resolver.getInsertStatements().get(0).getContentValues();
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
		assertEquals("image", stored.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
		assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
		assertEquals("Do You Want to Send this Image to your Friends",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void sendingWritesTheJpegAndSharesItThenFinishes() throws Exception {
		open();
		activity.findViewById(R.id.button2).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		// Sending writes image.jpg to external storage, and its first two bytes must be the JPEG
		// start-of-image marker.
		byte[] jpeg = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "image.jpg").toPath());
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
		// The share goes out as a chooser that wraps a send intent pointing at that same file on
		// the sdcard.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertEquals(Uri.parse("file:///sdcard/image.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("image", share.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("Doll For You", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi, I made this Doll for you..."));
		assertTrue(activity.isFinishing());
		assertFalse(music(activity).isPlaying());
	}

	@Test
	public void decliningToSendOpensFirstAndLeavesTheScreenUsable() {
		open();
		activity.findViewById(R.id.button2).performClick();
		// Declining opens First but leaves this screen alive, so the rest of the test checks that
		// it still behaves.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(First.class.getName(), nextStarted());
		assertFalse(music(activity).isPlaying());
		// From here any player call made in an invalid state fails the test, so a pause and a call
		// that comes and goes must leave the stopped player alone.
		shadowOf(music(activity)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		controller.pause();
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(music(activity).isPlaying());
		controller.resume();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonsll).getVisibility());
	}

	@Test
	public void leavingTheScreenReleasesItsMusicFramesAndCallListener() {
		open();
		MediaPlayer music = music(activity);
		// Walks the whole lifecycle, with an extra resume and pause before stopping; the player
		// must end up released.
		controller.pause().resume().pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		View frames = activity.findViewById(R.id.rel2);
		// Clearing the background and waiting one frame period shows whether anything still sets
		// frames after destroy.
		frames.setBackground(null);
		idle(400);
		assertNull(frames.getBackground());
		// Call state changes after destroy must not touch the released player.
		shadowOf(music).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
	}

	@Test
	public void backStopsTheMusicOpensFirstAndEndsTheProcess() {
		open();
		// A back press is a key down followed by a key up; exit is trapped so the test process
		// survives, and the status must be 0.
		int status = exitStatus(new Runnable() {
			public void run() {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			}
		});
		assertEquals(0, status);
		assertFalse(music(activity).isPlaying());
		assertEquals(First.class.getName(), nextStarted());
	}

	@Test
	public void callsAfterAPausePauseTheMusicAndIdleResumesIt() {
		open();
		// The call checks run after a pause: ringing and off-hook must pause the music, and idle
		// must start it again.
		controller.pause();
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(music(activity).isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(music(activity).isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertFalse(music(activity).isPlaying());
	}
}
