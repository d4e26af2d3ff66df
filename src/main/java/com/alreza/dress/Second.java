/*
 * Runs a dress-up screen: the user opens a picture grid in a dialog, taps a thumbnail, and the
 * matching full drawable becomes the background of one ImageView or of the rel1 layout. onCreate
 * starts looping music, six spinning and drifting snowflakes, and a 400 ms frame cycle on the rel2
 * layout, then builds nine reusable title-less dialogs and wires the buttons. onClick fills a
 * dialog with a fresh GridView and adapter and stores that grid in a field. onItemClick compares
 * the tapped grid with those fields and uses the position to choose the drawable. The save button
 * writes a capture of rel1 to the media store and can share it as a JPEG. A call-state listener
 * registered in onPause pauses the music during calls, and onDestroy stops the frame cycle,
 * removes the listener and releases the player.
 */
package com.alreza.dress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Serves as the shared click listener for the nine part buttons, which are routed through one
 * switch in onClick, and as the item listener for every grid. The reset and save buttons use their
 * own anonymous listeners instead.
 */
public class Second extends Activity implements OnClickListener,	OnItemClickListener {

	/**
	 * Each pick replaces the background of one of these views. The view names do not follow the
	 * drawable families they get: in onItemClick, hairImage gets h*, noseImage gets c*, earsImage
	 * gets d*, mouthImage gets s* and eyesImage gets n*.
	 */
	ImageView hairImage, noseImage, earsImage, mouthImage, eyesImage,
			handbagImage, noseOverlayImage;
	/**
	 * In onItemClick, wishImage gets b* drawables and earringsImage gets er* drawables. The
	 * snowflake views are animated from onCreate.
	 */
	ImageView earringsImage, wishImage, snowflake1, snowflake2, snowflake3;
	ImageView snowflake4, snowflake5, snowflake6, snowflake7;
	Button eyeButton, saveButton, hairButton, noseButton, earButton,
			mouthButton, handbagButton;
	Button earringsButton, wishButton, backgroundButton, resetButton;
	LinearLayout buttonsLayout;
	/**
	 * onCreate creates each of these dialogs once and reuses it on every open. onClick swaps in a
	 * new content view each time.
	 */
	Dialog eyeDialog, noseDialog, earDialog, hairDialog, mouthDialog, wishDialog,
			extraDialog, backgroundDialog, handbagDialog, earringsDialog;
	/**
	 * Each open reassigns these fields to the newly inflated grid. onItemClick and every adapter's
	 * getView compare against them by identity, so a field must be set before its adapter is
	 * attached.
	 */
	GridView eyeGrid, noseGrid, earGrid, hairGrid, mouthGrid, wishGrid,
			backgroundGrid, handbagGrid, earringsGrid;
	FileOutputStream outputStream;
	TextView messageView;
	EditText editText;
	float touchX, touchY;
	int max = 1, min = 5, click = 0;
	/**
	 * Created with no Looper argument, so it binds to the thread that constructs the activity.
	 * That is the main thread, which lets the frame runnable touch views directly.
	 */
	Handler handler = new Handler();
	int counter = 0;
	/**
	 * Index of the next frame in anim, kept in the range 0 to anim.length - 1 by the wrap in the
	 * runnable.
	 */
	int animationFrame = 0;
	int clicked = 1;
	/**
	 * Posts itself again after each run, so it keeps running until onDestroy removes it from the
	 * handler.
	 */
	Runnable animationRunnable;
	/**
	 * backgroundLayout (rel2) gets the animated frames. drawingLayout (rel1) gets the background
	 * the user picks, and it is the view that save captures.
	 */
	RelativeLayout backgroundLayout, drawingLayout;
	LinearLayout layoutMain, layoutOne, layoutTwo, layoutThree;
	Button noseButton1, noseButton2, noseButton3, noseButton4, extraButton1;
	Button extraButton2, extraButton3, extraButton4, spareButton1;
	Button spareButton2, spareButton3, spareButton4, listButton1;
	Button listButton2, listButton3, listButton4, extraAButton1;
	Button extraAButton2, extraAButton3, extraAButton4, sendButton;
	Button okButton, writeButton;
	int unusedCounter;
	/**
	 * Created and started in onCreate. It is paused by the call listener, stopped by save, reset
	 * and back, and released in onDestroy.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Stays null until the first onPause, so onDestroy checks it before unregistering.
	 */
	PhoneStateListener phoneStateListener;
	/**
	 * Marks music that a call paused, so that returning to idle restarts only that music and not
	 * music stopped for other reasons.
	 */
	boolean pausedByCall;
	/**
	 * Background frames cycled by animationRunnable.
	 */
	int[] anim = { R.drawable.anim1, R.drawable.anim1, R.drawable.anim1, R.drawable.anim2, R.drawable.anim1,};

	/**
	 * Lays out the screen, starts the music and the animations, creates the dialogs and attaches
	 * every listener. The views must exist before any handler can run.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById call below, because those calls look up ids in this
		// content view and would return null without it.
		setContentView(R.layout.second);

		// create returns a player that is already prepared, so start can be called at once.
		// Looping is turned on right after, while the track is playing.
		mediaPlayer = MediaPlayer.create(this, R.raw.doll_music);
		mediaPlayer.start();
		mediaPlayer.setLooping(true);

		// Only d1 to d6 are looked up here, and each of them gets its own animation set below.
		snowflake1 = (ImageView) findViewById(R.id.d1);
		snowflake2 = (ImageView) findViewById(R.id.d2);
		snowflake4 = (ImageView) findViewById(R.id.d4);
		snowflake5 = (ImageView) findViewById(R.id.d5);
		snowflake6 = (ImageView) findViewById(R.id.d6);
		snowflake3 = (ImageView) findViewById(R.id.d3);

		// Each snowflake gets a set that spins it about its own centre and drifts it from 10% to
		// 30% of the parent's width and from the top to 90% of its height. The differing
		// durations keep the flakes out of step.
		AnimationSet snowMov1 = new AnimationSet(true);
		// Pivot values of 0.5 relative to self put the rotation centre in the middle of the flake.
		// The rotation starts 50 ms late and takes 9500 ms per turn.
		RotateAnimation rotate1 = new RotateAnimation(0.0f, 360.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate1.setStartOffset(50);
		rotate1.setDuration(9500);
		rotate1.setRepeatCount(Animation.INFINITE);
		snowMov1.addAnimation(rotate1);
		// The x values are fractions of the parent's width. On a parent 1080 px wide the flake
		// moves from 108 px to 324 px, while it falls from 0 to 90% of the parent's height.
		TranslateAnimation trans1 = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.1f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		// The fall (8500 ms) and the spin (9500 ms) have different periods, so each turn ends at a
		// different point on the fall.
		trans1.setDuration(8500);
		snowMov1.addAnimation(trans1);
		// The set is attached and started here. The repeat count on the translation is set on the
		// same object on the next line.
		snowflake1.startAnimation(snowMov1);
		trans1.setRepeatCount(Animation.INFINITE);

		AnimationSet snowMov2 = new AnimationSet(true);
		// Same rotation pattern as the first flake, but with a 7500 ms turn and a 9500 ms fall.
		RotateAnimation rotate2 = new RotateAnimation(0.0f, 360.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate2.setStartOffset(50);
		rotate2.setDuration(7500);
		rotate2.setRepeatCount(Animation.INFINITE);
		snowMov2.addAnimation(rotate2);
		TranslateAnimation trans2 = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.1f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		trans2.setDuration(9500);
		snowMov2.addAnimation(trans2);
		snowflake2.startAnimation(snowMov2);
		trans2.setRepeatCount(Animation.INFINITE);

		AnimationSet snowMov3 = new AnimationSet(true);
		// Third flake: a 5500 ms turn, the fastest spin, and a 12500 ms fall.
		RotateAnimation rotate3 = new RotateAnimation(0.0f, 360.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate3.setStartOffset(50);
		rotate3.setDuration(5500);
		rotate3.setRepeatCount(Animation.INFINITE);
		snowMov3.addAnimation(rotate3);
		TranslateAnimation trans3 = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.1f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		trans3.setDuration(12500);
		snowMov3.addAnimation(trans3);
		snowflake3.startAnimation(snowMov3);
		trans3.setRepeatCount(Animation.INFINITE);

		AnimationSet snowMov4 = new AnimationSet(true);
		RotateAnimation rotate4 = new RotateAnimation(0.0f, 360.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate4.setStartOffset(50);
		rotate4.setDuration(12500);
		rotate4.setRepeatCount(Animation.INFINITE);
		snowMov4.addAnimation(rotate4);
		TranslateAnimation trans4 = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.1f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		// A 32500 ms fall makes this the slowest flake. On a screen 1600 px tall it covers 1440
		// px, about 44 px per second.
		trans4.setDuration(32500);
		snowMov4.addAnimation(trans4);
		snowflake4.startAnimation(snowMov4);
		trans4.setRepeatCount(Animation.INFINITE);

		AnimationSet snowMov5 = new AnimationSet(true);
		RotateAnimation rotate5 = new RotateAnimation(0.0f, 360.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate5.setStartOffset(50);
		rotate5.setDuration(10500);
		rotate5.setRepeatCount(Animation.INFINITE);
		snowMov5.addAnimation(rotate5);
		TranslateAnimation trans5 = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.1f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		trans5.setDuration(8500);
		snowMov5.addAnimation(trans5);
		snowflake5.startAnimation(snowMov5);
		trans5.setRepeatCount(Animation.INFINITE);

		AnimationSet snowMov6 = new AnimationSet(true);
		RotateAnimation rotate6 = new RotateAnimation(0.0f, 360.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate6.setStartOffset(50);
		rotate6.setDuration(9500);
		rotate6.setRepeatCount(Animation.INFINITE);
		snowMov6.addAnimation(rotate6);
		TranslateAnimation trans6 = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.1f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		trans6.setDuration(12500);
		snowMov6.addAnimation(trans6);
		snowflake6.startAnimation(snowMov6);
		trans6.setRepeatCount(Animation.INFINITE);
		
		// rel2 is the layer for the animated frames, and rel1 is the layer for the user's chosen
		// background and the saved picture. They must stay distinct for the captured image to
		// leave out the frames.
		backgroundLayout = (RelativeLayout) findViewById(R.id.rel2);
		drawingLayout = (RelativeLayout) findViewById(R.id.rel1);

		buttonsLayout = (LinearLayout) findViewById(R.id.buttonsll);
		// The button row is shown at start. Save hides it, and the save dialog's "No" branch shows
		// it again.
		buttonsLayout.setVisibility(View.VISIBLE);

		// This reset button is bound to id bg, which is not one of the ids in the onClick switch.
		// The background picker uses id backg instead.
		resetButton = (Button) findViewById(R.id.bg);
		resetButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Asks for confirmation before leaving. Only the "Yes" branch acts.
				AlertDialog.Builder builder = new AlertDialog.Builder(Second.this);
				builder.setMessage("Are you Sure, Want to Refresh");
				builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Stops the music before the process ends, so playback does not carry on
						// into the next screen.
						mediaPlayer.stop();
						Intent in = new Intent(getApplicationContext(),
								NewActivity.class);
						startActivity(in);
						// Ends the whole process right after the start request, so onDestroy does
						// not run for this activity.
						System.exit(0);
					}
				});
				// An empty handler: the builder's button dismisses the dialog, and the current
				// outfit stays as it is.
				builder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
		
		eyeDialog = new Dialog(this);
		// requestWindowFeature must be called before the dialog gets content. That content is only
		// set later in onClick, so this order works for all nine dialogs.
		eyeDialog.getWindow();
		eyeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		eyeDialog.setTitle("");
		earDialog = new Dialog(this);
		earDialog.getWindow();
		earDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		earDialog.setTitle("");
		hairDialog = new Dialog(this);
		hairDialog.getWindow();
		hairDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		hairDialog.setTitle("");
		mouthDialog = new Dialog(this);
		mouthDialog.getWindow();
		mouthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mouthDialog.setTitle("");
		noseDialog = new Dialog(this);
		noseDialog.getWindow();
		noseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		noseDialog.setTitle("");
		wishDialog = new Dialog(this);
		wishDialog.getWindow();
		wishDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		wishDialog.setTitle("");
		handbagDialog = new Dialog(this);
		handbagDialog.getWindow();
		handbagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		handbagDialog.setTitle("");
		earringsDialog = new Dialog(this);
		earringsDialog.getWindow();
		earringsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		earringsDialog.setTitle("");
		backgroundDialog = new Dialog(this);
		backgroundDialog.getWindow();
		backgroundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		backgroundDialog.setTitle("");

		// Cycles the background through the anim frames every 400 ms
		animationRunnable = new Runnable() {
			// Shows the current frame on rel2, advances the index and schedules the next run.
			public void run() {

				// Because the index wraps to 0 as soon as it reaches anim.length, this check
				// always holds. For example, at index 4 it shows anim[4], increments to 5, equals
				// the length of 5, and resets to 0.
				if (animationFrame < anim.length) {
					backgroundLayout.setBackgroundResource(anim[animationFrame]);
					animationFrame++;
					if (animationFrame == anim.length)
						animationFrame = 0;
				}
				// Five frames at 400 ms each give a 2000 ms loop. anim2, at index 3, is visible
				// from 1200 ms to 1600 ms of each loop, and anim1 the rest of the time.
				handler.postDelayed(animationRunnable, 400);
			}
		};
		// A zero delay starts the first frame on the next message loop pass. onDestroy removes the
		// callback.
		handler.postDelayed(animationRunnable, 0);

		// The ids looked up here must exist in the second layout, or the listener calls further
		// down will throw.
		wishButton = (Button) findViewById(R.id.wishbutton);
		eyeButton = (Button) findViewById(R.id.eyebutton);
		earButton = (Button) findViewById(R.id.earbutton);
		hairButton = (Button) findViewById(R.id.hairbutton);
		noseButton = (Button) findViewById(R.id.nosebutton);
		mouthButton = (Button) findViewById(R.id.mouthbutton);
		handbagButton = (Button) findViewById(R.id.handbag);
		earringsButton = (Button) findViewById(R.id.earrings);
		backgroundButton = (Button) findViewById(R.id.backg);
		saveButton = (Button) findViewById(R.id.button2);
		earsImage = (ImageView) findViewById(R.id.ears);
		eyesImage = (ImageView) findViewById(R.id.eyes);
		hairImage = (ImageView) findViewById(R.id.hair);
		noseImage = (ImageView) findViewById(R.id.nose);
		handbagImage = (ImageView) findViewById(R.id.hand);
		noseOverlayImage = (ImageView) findViewById(R.id.nose1);

		// The overlay starts visible. Every pick from noseGrid hides it, and nothing in this class
		// shows it again.
		noseOverlayImage.setVisibility(View.VISIBLE);
		mouthImage = (ImageView) findViewById(R.id.mouth);
		earringsImage = (ImageView) findViewById(R.id.earr);
		wishImage = (ImageView) findViewById(R.id.w);

		// Captures rel1 into the device image store and then offers to share the same picture.
		saveButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// stop rather than pause. Nothing in this listener restarts the music, and the
				// call listener only restarts music it paused itself.
				if (mediaPlayer.isPlaying())
					mediaPlayer.stop();

				// The row is hidden before rel1 is captured, and it stays hidden unless the user
				// answers "No".
				buttonsLayout.setVisibility(View.INVISIBLE);
				View v1 = findViewById(R.id.rel1);
				// The drawing cache has to be enabled for getDrawingCache to build the bitmap of
				// rel1. That bitmap includes the background chosen through backgroundGrid.
				v1.setDrawingCacheEnabled(true);
				Bitmap b = v1.getDrawingCache();
				// Inserts the bitmap with the title "image" and the description " image".
				MediaStore.Images.Media.insertImage(getContentResolver(), b,
						"image", " image");
				// The toast is shown without checking what insertImage returned.
				Toast.makeText(getApplicationContext(), "Image Saved",
						Toast.LENGTH_SHORT).show();

				AlertDialog.Builder b1 = new AlertDialog.Builder(
						Second.this);
				b1.setMessage("Do You Want to Send this Image to your Friends");
				b1.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

								// Builds a send intent with a JPEG type, which matches the
								// compression format used below.
								Intent share = new Intent(Intent.ACTION_SEND);
								share.setType("image/jpeg");

								ByteArrayOutputStream bytes = new ByteArrayOutputStream();
								// Takes rel1 from the drawing cache again. The buttons are still
								// hidden here, so this matches the saved picture.
								View v1 = findViewById(R.id.rel1);
								v1.setDrawingCacheEnabled(true);
								Bitmap b = v1.getDrawingCache();
								// Quality 100 is the highest JPEG setting. The whole image is held
								// in memory before it is written.
								b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
								// The file goes in the root of external storage under a fixed
								// name, so each share replaces the one before.
								File f = new File(
										Environment
												.getExternalStorageDirectory()
												+ File.separator + "image.jpg");
								try {
									// createNewFile returns false if the file already exists. The
									// FileOutputStream still truncates it, so the new bytes
									// replace the old ones.
									f.createNewFile();
									FileOutputStream fo = new FileOutputStream(
											f);
									fo.write(bytes.toByteArray());
									fo.close();
								} catch (IOException e) {
									// A write failure is only printed. The share intent is still
									// sent.
									e.printStackTrace();
								}
								// The stream extra is a fixed file URI string. It is not built
								// from f.
								share.putExtra(Intent.EXTRA_STREAM,
										Uri.parse("file:///sdcard/image.jpg"));
								share.putExtra(Intent.EXTRA_TITLE, "image");
								share.putExtra(Intent.EXTRA_SUBJECT, "Doll For You");
								share.putExtra(Intent.EXTRA_TEXT,
										"Hi, I made this Doll for you...\nGreat beauty comes with great fashionability. \nDress the doll up with different dresses and jewellery.\nDownload this free app and share with your friends.\n   https://play.google.com/store/apps/details?id=com.dressupdoll.game.kids&rdid=com.dressupdoll.game.kids&rdot=1&feature=md");
								// The chooser is launched and then this activity is finished. The
								// music was already stopped at the start of the save.
								startActivity(Intent.createChooser(share,
										"Share Image"));
								finish();
							}
						});

				// Declining opens First but leaves this activity running, with the buttons shown
				// again.
				b1.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								buttonsLayout.setVisibility(View.VISIBLE);
								// The music stopped by save is not restarted on this path.
								Intent i = new Intent(getApplicationContext(), First.class);
								startActivity(i);
							}
						});

				// show() creates and displays the dialog in one step. Both branches run only after
				// the image has been saved.
				b1.show();
			}
		});

		// These nine ids are exactly the cases of the switch in onClick. Reset and save keep their
		// own listeners.
		eyeButton.setOnClickListener(this);
		earButton.setOnClickListener(this);
		hairButton.setOnClickListener(this);
		noseButton.setOnClickListener(this);
		mouthButton.setOnClickListener(this);
		handbagButton.setOnClickListener(this);
		earringsButton.setOnClickListener(this);
		backgroundButton.setOnClickListener(this);
		wishButton.setOnClickListener(this);

	}

	/**
	 * Stops the frame cycle, unregisters the call-state listener and releases the music. Calling
	 * finish during onDestroy has no further effect, because the activity is already being
	 * destroyed.
	 */
	protected void onDestroy() {
		// Cleanup runs after the superclass call: the frame cycle, the listener and the player are
		// released in that order.
		super.onDestroy();
		// Without this line the runnable would keep posting itself every 400 ms after the activity
		// is gone, and would keep setting backgrounds on its dead views.
		handler.removeCallbacks(animationRunnable);
		TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// The listener is null if the activity never reached onPause, and getSystemService may
		// return null, so both are checked.
		if (mgr != null && phoneStateListener != null) {
			mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
		// Frees the player. Any later call on mediaPlayer in this instance would act on a released
		// player.
		mediaPlayer.release();
		this.finish();
	}

	/**
	 * Registers the call-state listener on the first pause; later pauses register the same one
	 * again. Ringing and off-hook pause the music if it plays, and idle starts again only music
	 * that a call paused.
	 */
	public void onPause() {
		super.onPause();
		// The listener is registered here and not removed in onResume, so it keeps reacting to
		// calls while the activity is in the foreground as well.
		if (phoneStateListener == null) phoneStateListener = new PhoneStateListener() {

			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				// Example: music playing and the phone rings, so it pauses and the flag becomes
				// true. On answer (off-hook) isPlaying is false, so nothing changes. On hang-up
				// (idle) the flag is true, so playback resumes and the flag is cleared.
				if (state == TelephonyManager.CALL_STATE_RINGING) {
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.pause();
						pausedByCall = true;
					}
				} else if (state == TelephonyManager.CALL_STATE_IDLE) {
					// The flag is cleared on every idle event, even when no call paused the music,
					// so a stale true cannot restart it later.
					if (pausedByCall)
						mediaPlayer.start();
					pausedByCall = false;
				} else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.pause();
						pausedByCall = true;
					}
				}
				// The superclass call comes after the player handling.
				super.onCallStateChanged(state, incomingNumber);
			}
		};
		TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		if (mgr != null) {
			// LISTEN_CALL_STATE limits the callbacks to call-state changes. onDestroy undoes this
			// with LISTEN_NONE.
			mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	/**
	 * Opens the picker for the tapped part. Each case sets the dialog's layout again, shows it,
	 * takes the new GridView from it into the matching field, and attaches a fresh adapter with
	 * this activity as the item listener.
	 */
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.eyebutton: {
			// Setting the layout again inflates a new GridView on every open. That is why the
			// field is reassigned just below, and why the old grid reference is dropped.
			eyeDialog.setContentView(R.layout.pant);
			eyeDialog.show();
			// The grid is looked up in the dialog rather than in the activity, because it belongs
			// to the dialog's layout.
			eyeGrid = (GridView) eyeDialog.findViewById(R.id.gridVieweye);
			// The eye picker uses ImageAdapterneck, whose 24 n* icons match the n1 to n24
			// drawables that onItemClick sets on eyesImage.
			eyeGrid.setAdapter(new ImageAdapterneck(this));
			eyeGrid.setOnItemClickListener(this);
			break;
		}

		case R.id.hairbutton: {

			hairDialog.setContentView(R.layout.cap);
			hairDialog.show();
			hairGrid = (GridView) hairDialog.findViewById(R.id.gridViewcap);
			// The hair button fills its grid with ImageAdapterdress, and its picks set d*
			// drawables on earsImage.
			hairGrid.setAdapter(new ImageAdapterdress(this));
			hairGrid.setOnItemClickListener(this);
			break;
		}
		case R.id.earbutton: {

			earDialog.setContentView(R.layout.shirt);
			earDialog.show();
			earGrid = (GridView) earDialog.findViewById(R.id.gridViewshirt);
			// The ear button uses ImageAdaptershoe, whose 10 s* icons map to s1 to s10 on
			// mouthImage.
			earGrid.setAdapter(new ImageAdaptershoe(this));
			earGrid.setOnItemClickListener(this);
			break;
		}

		case R.id.nosebutton: {

			noseDialog.setContentView(R.layout.bag);
			noseDialog.show();
			noseGrid = (GridView) noseDialog.findViewById(R.id.gridViewbag);
			// The nose button uses ImageAdapterhair, whose picks set h* drawables on hairImage and
			// hide the nose overlay.
			noseGrid.setAdapter(new ImageAdapterhair(this));
			noseGrid.setOnItemClickListener(this);
			break;
		}
		case R.id.mouthbutton: {

			mouthDialog.setContentView(R.layout.shoe);
			mouthDialog.show();
			mouthGrid = (GridView) mouthDialog.findViewById(R.id.gridViewshoe);
			// The mouth button uses ImageAdaptercrown, whose 18 icons map to c* drawables on
			// noseImage.
			mouthGrid.setAdapter(new ImageAdaptercrown(this));
			mouthGrid.setOnItemClickListener(this);
			break;

		}

		case R.id.wishbutton: {

			wishDialog.setContentView(R.layout.wi);
			wishDialog.show();
			wishGrid = (GridView) wishDialog.findViewById(R.id.gridViewwi);
			// The wish picker has 11 b* icons, which map to b1 to b11 on wishImage.
			wishGrid.setAdapter(new ImageAdapterbangles(this));
			wishGrid.setOnItemClickListener(this);
			break;
		}
		case R.id.handbag: {

			handbagDialog.setContentView(R.layout.handb);
			handbagDialog.show();
			handbagGrid = (GridView) handbagDialog.findViewById(R.id.gridViewb);
			// The handbag picker has 11 hb* icons, which map to hb1 to hb11 on handbagImage.
			handbagGrid.setAdapter(new ImageAdapterhandbag(this));
			handbagGrid.setOnItemClickListener(this);
			break;
		}
		case R.id.earrings: {

			earringsDialog.setContentView(R.layout.earb);
			earringsDialog.show();
			earringsGrid = (GridView) earringsDialog.findViewById(R.id.gridViewear);
			// The earrings picker has 27 er* icons, which map to er1 to er27 on earringsImage.
			earringsGrid.setAdapter(new ImageAdapterear(this));
			earringsGrid.setOnItemClickListener(this);
			break;
		}
		case R.id.backg: {

			backgroundDialog.setContentView(R.layout.bg);
			backgroundDialog.show();
			backgroundGrid = (GridView) backgroundDialog.findViewById(R.id.gridViewbg);
			// The background picker shows 22 full backgrounds, and a pick is applied to rel1
			// rather than to an ImageView.
			backgroundGrid.setAdapter(new ImageAdapterbg(this));
			backgroundGrid.setOnItemClickListener(this);
			break;
		}
		}
	}

	/**
	 * Position k stands for the drawable numbered k+1 in the tapped grid's family. The parent is
	 * matched by identity against the grid fields, and only that grid's dialog is dismissed. For
	 * example, position 4 in earringsGrid sets er5 on earringsImage and closes earringsDialog.
	 * getItemId always returns 0, so only position is used.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// These position blocks are separate ifs, but they cannot overlap, because each call has a
		// single position.
		if (position == 0) {
			if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s1);
				earDialog.dismiss();
			}

			else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d1);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n1);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				// Every noseGrid branch hides the overlay before setting the new drawable, so a
				// pick at any position removes it.
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h1);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c1);
				mouthDialog.dismiss();
			} else if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b1);
				wishDialog.dismiss();
			}

			else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb1);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er1);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				// A background pick goes to drawingLayout (rel1), so it is included in the saved
				// and shared image. The frame cycle on rel2 does not overwrite it.
				drawingLayout.setBackgroundResource(R.drawable.bg1);
				backgroundDialog.dismiss();
			}
		}
		if (position == 1) {
			if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s2);
				earDialog.dismiss();
			}

			else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d2);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n2);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h2);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c2);
				mouthDialog.dismiss();
			} else if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b2);
				wishDialog.dismiss();
			}

			else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb2);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er2);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg2);
				backgroundDialog.dismiss();
			}
		}
		if (position== 2) {
			if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s3);
				earDialog.dismiss();
			}

			else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d3);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n3);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h3);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c3);
				mouthDialog.dismiss();
			} else if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b3);
				wishDialog.dismiss();
			}

			else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb3);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er3);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg3);
				backgroundDialog.dismiss();
			}
		}
		if (position == 3) {
			if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s4);
				earDialog.dismiss();
			}

			else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d4);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n4);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h4);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c4);
				mouthDialog.dismiss();
			} else if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b4);
				wishDialog.dismiss();
			}

			else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb4);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er4);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg4);
				backgroundDialog.dismiss();
			}
		}
		if (position == 4) {
			// The order of the parent checks changes from block to block. The result is the same,
			// because the parent matches at most one grid.
			if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s5);
				earDialog.dismiss();
			}

			else if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b5);
				wishDialog.dismiss();
			} else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d5);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n5);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h5);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c5);
				mouthDialog.dismiss();
			}

			else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb5);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er5);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg5);
				backgroundDialog.dismiss();
			}
		}
		// ImageAdaptershoe has 10 entries, so the earGrid branches end at position 9.
		if (position == 5) {
			if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b6);
				wishDialog.dismiss();
			} else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d6);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n6);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h6);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c6);
				mouthDialog.dismiss();
			} else if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s6);
				earDialog.dismiss();
			} else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb6);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er6);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg6);
				backgroundDialog.dismiss();
			}
		}
		if (position == 6) {
			if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b7);
				wishDialog.dismiss();
			} else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d7);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n7);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h7);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c7);
				mouthDialog.dismiss();
			} else if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s7);
				earDialog.dismiss();
			} else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb7);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er7);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg7);
				backgroundDialog.dismiss();
			}
		}
		if (position == 7) {
			if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b8);
				wishDialog.dismiss();
			} else if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s8);
				earDialog.dismiss();
			} else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d8);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n8);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h8);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c8);
				mouthDialog.dismiss();
			} else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb8);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er8);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg8);
				backgroundDialog.dismiss();
			}
		}
		if (position == 8) {
			if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b9);
				wishDialog.dismiss();
			} else if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s9);
				earDialog.dismiss();
			} else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d9);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n9);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h9);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c9);
				mouthDialog.dismiss();
			} else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb9);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er9);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg9);
				backgroundDialog.dismiss();
			}
		}
		if (position == 9) {
			if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b10);
				wishDialog.dismiss();
			} else if (parent == earGrid) {
				mouthImage.setBackgroundResource(R.drawable.s10);
				earDialog.dismiss();
			} else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d10);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n10);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h10);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c10);
				mouthDialog.dismiss();
			} else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb10);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er10);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg10);
				backgroundDialog.dismiss();
			}
		}
		if (position == 10) {
			if (parent == wishGrid) {
				wishImage.setBackgroundResource(R.drawable.b11);
				wishDialog.dismiss();
			} else if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d11);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n11);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h11);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c11);
				mouthDialog.dismiss();
			} else if (parent == handbagGrid) {
				handbagImage.setBackgroundResource(R.drawable.hb11);
				handbagDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er11);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg11);
				backgroundDialog.dismiss();
			}
		}
		// The wish and handbag adapters have 11 entries each (positions 0 to 10), so from here on
		// they have no branches.
		if (position == 11) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d12);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n12);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h12);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c12);
				mouthDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er12);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg12);
				backgroundDialog.dismiss();
			}
		}
		if (position == 12) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d13);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n13);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h13);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c13);
				mouthDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er13);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg13);
				backgroundDialog.dismiss();
			}
		}
		if (position == 13) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d14);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n14);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h14);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c14);
				mouthDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er14);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg14);
				backgroundDialog.dismiss();
			}
		}
		if (position == 14) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d15);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n15);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h15);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c15);
				mouthDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er15);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg15);
				backgroundDialog.dismiss();
			}
		}
		if (position == 15) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d16);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n16);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h16);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c16);
				mouthDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er16);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg16);
				backgroundDialog.dismiss();
			}
		}
		if (position == 16) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d17);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n17);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h17);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				noseImage.setBackgroundResource(R.drawable.c17);
				mouthDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er17);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg17);
				backgroundDialog.dismiss();
			}
		}
		if (position == 17) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d18);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n18);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h18);
				noseDialog.dismiss();
			} else if (parent == mouthGrid) {
				// Position 17 is the last of the 18 crown entries. Its branch sets c018.
				noseImage.setBackgroundResource(R.drawable.c018);
				mouthDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er18);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg18);
				backgroundDialog.dismiss();
			}
		}
		// From position 18 on, mouthGrid has no branches, because its adapter ends at 17.
		if (position == 18) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d19);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n19);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h19);
				noseDialog.dismiss();
			}

			else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er19);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg19);
				backgroundDialog.dismiss();
			}
		}
		if (position == 19) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d20);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n20);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h20);
				noseDialog.dismiss();
			}

			else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er20);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg20);
				backgroundDialog.dismiss();
			}
		}
		if (position == 20) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d21);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n21);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h21);
				noseDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er21);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				// Position 21 is the last background, since ImageAdapterbg holds 22 entries.
				drawingLayout.setBackgroundResource(R.drawable.bg21);
				backgroundDialog.dismiss();
			}
		}
		if (position == 21) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d22);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n22);
				eyeDialog.dismiss();
			} else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h22);
				noseDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er22);
				earringsDialog.dismiss();
			} else if (parent == backgroundGrid) {
				drawingLayout.setBackgroundResource(R.drawable.bg22);
				backgroundDialog.dismiss();
			}
		}
		// Position 22 is the last noseGrid entry, since ImageAdapterhair holds 23 icons.
		if (position == 22) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d23);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n23);
				eyeDialog.dismiss();
			} else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er23);
				earringsDialog.dismiss();
			}

			else if (parent == noseGrid) {
				noseOverlayImage.setVisibility(View.INVISIBLE);
				hairImage.setBackgroundResource(R.drawable.h23);
				noseDialog.dismiss();
			}
		}
		// Position 23 is the last eyeGrid entry (24 n* icons). After this only hairGrid and
		// earringsGrid have branches.
		if (position == 23) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d24);
				hairDialog.dismiss();
			} else if (parent == eyeGrid) {
				eyesImage.setBackgroundResource(R.drawable.n24);
				eyeDialog.dismiss();
			}

			else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er24);
				earringsDialog.dismiss();
			}
		}
		if (position == 24) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d25);
				hairDialog.dismiss();
			}
			else if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er25);
				earringsDialog.dismiss();
			}
		}
		if (position == 25) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d26);
				hairDialog.dismiss();
			}
			// This is a separate if rather than an else-if, which gives the same result because
			// the parent cannot be both grids.
			if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er26);
				earringsDialog.dismiss();
			}
		}
		if (position == 26) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d27);
				hairDialog.dismiss();
			}
			// Position 26 is the last of the 27 earrings entries.
			if (parent == earringsGrid) {
				earringsImage.setBackgroundResource(R.drawable.er27);
				earringsDialog.dismiss();
			}
		}
		// Positions 27 and 28 exist only in ImageAdapterdress, which has 29 entries.
		if (position == 27) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d28);
				hairDialog.dismiss();
			}
		}
		if (position == 28) {
			if (parent == hairGrid) {
				earsImage.setBackgroundResource(R.drawable.d29);
				hairDialog.dismiss();
			}
		}
		
	}

	/**
	 * Adapter whose thumbnails are drawn only when its parent is eyeGrid. It holds the same 29
	 * d*_icon entries as ImageAdapterdress, and onClick never attaches it.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;

		/**
		 * Twenty-nine icons, d1_icon to d29_icon, in the same order as the d* drawables selected
		 * in onItemClick.
		 */
		private Integer[] mThumbIds = { R.drawable.d1_icon, R.drawable.d2_icon, R.drawable.d3_icon,
				R.drawable.d4_icon, R.drawable.d5_icon, R.drawable.d6_icon, R.drawable.d7_icon,
				R.drawable.d8_icon, R.drawable.d9_icon, R.drawable.d10_icon, R.drawable.d11_icon,
				R.drawable.d12_icon, R.drawable.d13_icon, R.drawable.d14_icon, R.drawable.d15_icon,
				R.drawable.d16_icon, R.drawable.d17_icon, R.drawable.d18_icon, R.drawable.d19_icon,
				R.drawable.d20_icon, R.drawable.d21_icon, R.drawable.d22_icon, R.drawable.d23_icon,
				R.drawable.d24_icon, R.drawable.d25_icon, R.drawable.d26_icon, R.drawable.d27_icon,
				R.drawable.d28_icon, R.drawable.d29_icon };

		public ImageAdapter(Context c) {
			mContext = c;
		}

		/**
		 * The grid creates exactly this many cells, and that bounds the positions getView and
		 * onItemClick receive.
		 */
		public int getCount() {
			return mThumbIds.length;
		}

		/**
		 * Returns null because no caller in this class reads item objects; clicks are resolved by
		 * position alone.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Builds a new ImageView or reuses a recycled one. It draws the icon only when the parent
		 * is eyeGrid, so a view built while that check fails comes back with no image.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				// The grid cells are 150 by 150 px. With 6 px padding on every side, the icon fits
				// in 138 by 138 px, cropped from the centre to fill that space.
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				// A recycled view keeps its size, padding and scaling, so only the image is set
				// again below.
				imageView = (ImageView) convertView;
			}

			if (parent == eyeGrid) {
				imageView.setImageResource(mThumbIds[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies the hair picker: 29 d* icons for hairGrid, where position k leads onItemClick to
	 * set d(k+1) on earsImage.
	 */
	public class ImageAdapterdress extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdsdress = { R.drawable.d1_icon, R.drawable.d2_icon, R.drawable.d3_icon,
				R.drawable.d4_icon, R.drawable.d5_icon, R.drawable.d6_icon, R.drawable.d7_icon,
				R.drawable.d8_icon, R.drawable.d9_icon, R.drawable.d10_icon, R.drawable.d11_icon,
				R.drawable.d12_icon, R.drawable.d13_icon, R.drawable.d14_icon, R.drawable.d15_icon,
				R.drawable.d16_icon, R.drawable.d17_icon, R.drawable.d18_icon, R.drawable.d19_icon,
				R.drawable.d20_icon, R.drawable.d21_icon, R.drawable.d22_icon, R.drawable.d23_icon,
				R.drawable.d24_icon, R.drawable.d25_icon, R.drawable.d26_icon, R.drawable.d27_icon,
				R.drawable.d28_icon, R.drawable.d29_icon };

		public ImageAdapterdress(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdsdress.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Same recycling pattern as the other adapters. The icon is drawn only when the parent is
		 * the current hairGrid.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// hairGrid is assigned before this adapter is attached, so cells in the open dialog
			// pass this identity check.
			if (parent == hairGrid) {
				imageView.setImageResource(mThumbIdsdress[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies wishGrid with 11 b* icons. Position k corresponds to b(k+1) on wishImage.
	 */
	public class ImageAdapterbangles extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdsbangles = { R.drawable.b1_icon,
				R.drawable.b2_icon, R.drawable.b3_icon, R.drawable.b4_icon,
				R.drawable.b5_icon, R.drawable.b6_icon, R.drawable.b7_icon,
				R.drawable.b8_icon, R.drawable.b9_icon, R.drawable.b10_icon,
				R.drawable.b11_icon };

		public ImageAdapterbangles(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdsbangles.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current wishGrid.
			if (parent == wishGrid) {
				imageView.setImageResource(mThumbIdsbangles[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies backgroundGrid. It uses the full bg drawables as thumbnails, so the cell shows
	 * exactly what will be applied to rel1.
	 */
	public class ImageAdapterbg extends BaseAdapter {
		private Context mContext;

		/**
		 * Twenty-two entries, bg1 to bg22. Each cell shows one full background, cropped from the
		 * centre to fill the 150 px cell.
		 */
		private Integer[] mThumbIdsbg = { R.drawable.bg1, R.drawable.bg2,
				R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6,
				R.drawable.bg7, R.drawable.bg8, R.drawable.bg9,
				R.drawable.bg10, R.drawable.bg11, R.drawable.bg12,
				R.drawable.bg13, R.drawable.bg14, R.drawable.bg15,
				R.drawable.bg16, R.drawable.bg17, R.drawable.bg18,
				R.drawable.bg19, R.drawable.bg20, R.drawable.bg21,
				R.drawable.bg22, };

		public ImageAdapterbg(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdsbg.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current backgroundGrid.
			if (parent == backgroundGrid) {
				imageView.setImageResource(mThumbIdsbg[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies mouthGrid with 18 c* icons. Position k leads onItemClick to set the matching c
	 * drawable on noseImage.
	 */
	public class ImageAdaptercrown extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdscrown = { R.drawable.c1_icon,
				R.drawable.c2_icon, R.drawable.c3_icon, R.drawable.c4_icon,
				R.drawable.c5_icon, R.drawable.c6_icon, R.drawable.c7_icon,
				R.drawable.c8_icon, R.drawable.c9_icon, R.drawable.c10_icon,
				R.drawable.c11_icon, R.drawable.c12_icon, R.drawable.c13_icon,
				R.drawable.c14_icon, R.drawable.c15_icon, R.drawable.c16_icon,
				R.drawable.c17_icon, R.drawable.c18_icon };

		public ImageAdaptercrown(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdscrown.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current mouthGrid.
			if (parent == mouthGrid) {
				imageView.setImageResource(mThumbIdscrown[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies earringsGrid with 27 er* icons. Position k corresponds to er(k+1) on earringsImage.
	 */
	public class ImageAdapterear extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdsear = { R.drawable.er1_icon,
				R.drawable.er2_icon, R.drawable.er3_icon, R.drawable.er4_icon,
				R.drawable.er5_icon, R.drawable.er6_icon, R.drawable.er7_icon,
				R.drawable.er8_icon, R.drawable.er9_icon, R.drawable.er10_icon,
				R.drawable.er11_icon, R.drawable.er12_icon,
				R.drawable.er13_icon, R.drawable.er14_icon,
				R.drawable.er15_icon, R.drawable.er16_icon,
				R.drawable.er17_icon, R.drawable.er18_icon,
				R.drawable.er19_icon, R.drawable.er20_icon,
				R.drawable.er21_icon, R.drawable.er22_icon,
				R.drawable.er23_icon, R.drawable.er24_icon,
				R.drawable.er25_icon, R.drawable.er26_icon,
				R.drawable.er27_icon };

		public ImageAdapterear(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdsear.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Larger padding than the other adapters: 150 − 2×16 leaves 118 px for each
				// earring icon, against 138 px elsewhere.
				imageView.setPadding(16, 16, 16, 16);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current earringsGrid.
			if (parent == earringsGrid) {
				imageView.setImageResource(mThumbIdsear[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies noseGrid with 23 h* icons. Position k leads onItemClick to set h(k+1) on hairImage
	 * and hide the overlay.
	 */
	public class ImageAdapterhair extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdshair = { R.drawable.h1_icon,
				R.drawable.h2_icon, R.drawable.h3_icon, R.drawable.h4_icon,
				R.drawable.h5_icon, R.drawable.h6_icon, R.drawable.h7_icon,
				R.drawable.h8_icon, R.drawable.h9_icon, R.drawable.h10_icon,
				R.drawable.h11_icon, R.drawable.h12_icon, R.drawable.h13_icon,
				R.drawable.h14_icon, R.drawable.h15_icon, R.drawable.h16_icon,
				R.drawable.h17_icon, R.drawable.h18_icon, R.drawable.h19_icon,
				R.drawable.h20_icon, R.drawable.h21_icon, R.drawable.h22_icon,
				R.drawable.h23_icon };

		public ImageAdapterhair(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdshair.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current noseGrid.
			if (parent == noseGrid) {
				imageView.setImageResource(mThumbIdshair[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies handbagGrid with 11 hb* icons. Position k corresponds to hb(k+1) on handbagImage.
	 */
	public class ImageAdapterhandbag extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdshandbag = { R.drawable.hb1_icon,
				R.drawable.hb2_icon, R.drawable.hb3_icon, R.drawable.hb4_icon,
				R.drawable.hb5_icon, R.drawable.hb6_icon, R.drawable.hb7_icon,
				R.drawable.hb8_icon, R.drawable.hb9_icon, R.drawable.hb10_icon,
				R.drawable.hb11_icon };

		public ImageAdapterhandbag(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdshandbag.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current handbagGrid.
			if (parent == handbagGrid) {
				imageView.setImageResource(mThumbIdshandbag[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies eyeGrid with 24 n* icons. Position k corresponds to n(k+1) on eyesImage.
	 */
	public class ImageAdapterneck extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdsneck = { R.drawable.n1_icon,
				R.drawable.n2_icon, R.drawable.n3_icon, R.drawable.n4_icon,
				R.drawable.n5_icon, R.drawable.n6_icon, R.drawable.n7_icon,
				R.drawable.n8_icon, R.drawable.n9_icon, R.drawable.n10_icon,
				R.drawable.n11_icon, R.drawable.n12_icon, R.drawable.n13_icon,
				R.drawable.n14_icon, R.drawable.n15_icon, R.drawable.n16_icon,
				R.drawable.n17_icon, R.drawable.n18_icon, R.drawable.n19_icon,
				R.drawable.n20_icon, R.drawable.n21_icon, R.drawable.n22_icon,
				R.drawable.n23_icon, R.drawable.n24_icon };

		public ImageAdapterneck(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdsneck.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current eyeGrid.
			if (parent == eyeGrid) {
				imageView.setImageResource(mThumbIdsneck[position]);
			}
			return imageView;
		}
	}

	/**
	 * Supplies earGrid with 10 s* icons. Position k corresponds to s(k+1) on mouthImage.
	 */
	public class ImageAdaptershoe extends BaseAdapter {
		private Context mContext;

		private Integer[] mThumbIdsshoe = { R.drawable.s1_icon,
				R.drawable.s2_icon, R.drawable.s3_icon, R.drawable.s4_icon,
				R.drawable.s5_icon, R.drawable.s6_icon, R.drawable.s7_icon,
				R.drawable.s8_icon, R.drawable.s9_icon, R.drawable.s10_icon };

		public ImageAdaptershoe(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIdsshoe.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}

			// The image is drawn only when the grid is the current earGrid.
			if (parent == earGrid) {
				imageView.setImageResource(mThumbIdsshoe[position]);
			}
			return imageView;
		}
	}

	
	/**
	 * Back stops the music, asks for First to start and ends the process, instead of simply
	 * popping this activity.
	 */
	public void onBackPressed() {
		mediaPlayer.stop();
		Intent intent = new Intent(getApplicationContext(),
				First.class);
		startActivity(intent);
		// Ending the process here means onDestroy does not run, so the handler callback, the call
		// listener and the player are not released through it.
		System.exit(0);
		super.onBackPressed();

	}

}
