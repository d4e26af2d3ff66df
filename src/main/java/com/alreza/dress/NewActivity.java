/*
 * Runs a doll dress-up screen. On creation it starts looping music, sets six images spinning and
 * drifting down, cycles a background through frames every 400 ms, and wires a row of category
 * buttons. Each button (onClick) fills its own dialog with a thumbnail grid from one inner
 * adapter. A tap in that grid (onItemClick) puts the matching full drawable on one image, or on
 * the drawing layout, and closes the dialog. The grid fields are the state these steps share, and
 * the save button snapshots the drawing layout to the gallery and can share it.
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
import android.view.KeyEvent;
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
 * Serves as the click listener for nine category buttons and as the item listener for every picker
 * grid. Each callback therefore has to tell its source apart, onClick by view id and onItemClick
 * by grid identity.
 */
public class NewActivity extends Activity implements OnClickListener,OnItemClickListener{
	int maxValue = 1;
	int minValue = 5;
	int clickCount = 0;
	 Button wishButton,eyeButton,earButton,hairButton,noseButton,mouthButton,handbagButton,
	 earringsButton,backgroundButton,saveButton,sendButton;
	 ImageView earsImage,eyesImage,hairImage,noseImage,handbagImage,nose1Image,mouthImage
	 ,wishImage,earringsImage;
	 LinearLayout buttonsLayout,layoutTwo,layoutThree,layoutMain,layoutOne;
	 FileOutputStream output;
	 /**
	  * Each grid field is reassigned every time its dialog opens and holds the grid last inflated
	  * for that category. onItemClick and each adapter's getView compare a parent view against
	  * these references with ==, so a grid is recognised only while its field points to it.
	  */
	 GridView  eyeGrid, earGrid,hairGrid,handbagGrid,noseGrid ,mouthGrid,wishGrid, earringsGrid,backgroundGrid;
	 /**
	  * One dialog per category, built once in onCreate and refilled with a fresh layout on each
	  * open. The names follow the button that opens the dialog, not the image its picks change:
	  * the ear dialog sets mouthImage, the hair dialog earsImage, the nose dialog hairImage and
	  * the mouth dialog noseImage.
	  */
	 Dialog eyeDialog,earDialog,hairDialog,handbagDialog,noseDialog,mouthDialog,extraDialog
	 ,wishDialog,earringsDialog,backgroundDialog;
     EditText editText;
	 /**
	  * Background music player. onCreate creates and starts it, phone calls pause and resume it,
	  * and the share, No and back paths stop it. onDestroy releases it.
	  */
	 MediaPlayer mp;
	 /**
	  * Created on the first onPause and kept afterwards, so every later pause registers this same
	  * instance and onDestroy can unregister it. It is still null if the activity is destroyed
	  * before it ever paused, and onDestroy checks for that.
	  */
	 PhoneStateListener phoneStateListener;
	 /**
	  * True only after a ringing or off-hook call paused music that was playing. Returning to idle
	  * then restarts just the playback that a call interrupted.
	  */
	 boolean pausedByCall;
	 Button unusedButton,extraButton1,extraButton2,
	 extraButton3,extraButton4,noseButton1,noseButton2,noseButton3,noseButton4,listButton1,listButton2,
	 listButton3,listButton4,extraAButton1,extraAButton2,extraAButton3,extraAButton4,spareButton1
	 ,spareButton2,spareButton3,spareButton4,okButton;
	 Button writingButton;
	 TextView writeText;
	 float touchX, touchY;
	 /**
	  * drawingLayout (rel1) is the picture the background grid recolours and the save button
	  * captures. backgroundLayout (rel2) is where the animation frames cycle.
	  */
	 RelativeLayout drawingLayout,backgroundLayout;
	 /**
	  * Created during construction on the activity's thread, so animationRunnable's background
	  * changes run on the UI thread.
	  */
	 Handler handler = new Handler();
	 /**
	  * Self-reposting task that shows the next background frame. onDestroy removes its pending
	  * posts.
	  */
	 Runnable animationRunnable;
	 int counter = 0,unusedCounter;
	 /**
	  * animationFrame indexes animFrames and stays in 0..4, because the runnable wraps it back to
	  * 0 as soon as it reaches the array length.
	  */
	 int animationFrame = 0,clickState=1;
	 
	 
	 ImageView snowflake1,snowflake2,snowflake3,snowflake4,snowflake5,snowflake6,snowflake7;
	 /**
	  * Frames shown in turn for 400 ms each. One pass over the five entries takes 2000 ms, and
	  * anim2 fills one 400 ms slot of each pass.
	  */
	 int[] animFrames = {R.drawable.anim1,
			 R.drawable.anim1,R.drawable.anim1,
			 R.drawable.anim2,R.drawable.anim1};
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// MediaPlayer.create returns a prepared player, so start can follow at once. Looping
			// is switched on just after playback begins, and all of this happens before the layout
			// is set.
			mp = MediaPlayer.create(NewActivity.this,R.raw.doll_music);
			mp.start();
			mp.setLooping(true);
		setContentView(R.layout.second);
		
		 // Only the images d1 to d6 are looked up here. Each of the six gets its own spin-and-fall
		 // animation set below.
		 snowflake1 = (ImageView)this.findViewById(R.id.d1);
		 snowflake2 = (ImageView)this.findViewById(R.id.d2);
		 snowflake4 = (ImageView)this.findViewById(R.id.d4);
		 snowflake5 = (ImageView)this.findViewById(R.id.d5);
		 snowflake6 = (ImageView)this.findViewById(R.id.d6);
		 snowflake3 = (ImageView)this.findViewById(R.id.d3);
		 
		
		 // AnimationSet(true) makes the spin and the fall share one interpolator. The rotation
		 // turns 0 to 360 degrees about the view's centre (0.5, 0.5 of its own size) once every
		 // 9500 ms, starts after a 50 ms offset and repeats without end.
		 AnimationSet set = new AnimationSet(true);

		 Animation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		 animation.setStartOffset(50);
		 animation.setDuration(9500);
		 animation.setRepeatCount(Animation.INFINITE);
		 set.addAnimation(animation);

		 // The fall moves from 10% to 30% of the parent's width and from 0% to 90% of its height,
		 // so the image drifts right as it drops. For this first image one pass takes 8500 ms.
		 animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,TranslateAnimation.RELATIVE_TO_PARENT,0.0f,TranslateAnimation.RELATIVE_TO_PARENT,0.9f);
		 animation.setDuration(8500);
		 set.addAnimation(animation);

		 snowflake1.startAnimation(set);
		 animation.setRepeatCount(Animation.INFINITE);
		 
		 
		 // Second image: the same spin and fall paths, timed at 7500 ms per turn and 9500 ms per
		 // fall, so it moves out of step with the first.
		 AnimationSet set2 = new AnimationSet(true);

		 Animation animation1 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		 animation1.setStartOffset(50);
		 animation1.setDuration(7500);
		 animation1.setRepeatCount(Animation.INFINITE);
		 set2.addAnimation(animation1);

		 animation1 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,TranslateAnimation.RELATIVE_TO_PARENT,0.0f,TranslateAnimation.RELATIVE_TO_PARENT,0.9f);
		 animation1.setDuration(9500);
		 set2.addAnimation(animation1);

		 snowflake2.startAnimation(set2);
		 animation1.setRepeatCount(Animation.INFINITE);
		 
		 
		 // Third image: a quick 5500 ms turn with a slow 12500 ms fall.
		 AnimationSet set3 = new AnimationSet(true);

		 Animation animation2 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		 animation2.setStartOffset(50);
		 animation2.setDuration(5500);
		 animation2.setRepeatCount(Animation.INFINITE);
		 set3.addAnimation(animation2);

		 animation2 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,TranslateAnimation.RELATIVE_TO_PARENT,0.0f,TranslateAnimation.RELATIVE_TO_PARENT,0.9f);
		 animation2.setDuration(12500);
		 set3.addAnimation(animation2);

		 snowflake3.startAnimation(set3);
		 animation2.setRepeatCount(Animation.INFINITE);
		 
		 // Fourth image: a 12500 ms turn and a 32500 ms fall, the slowest drop of the six.
		 AnimationSet set4 = new AnimationSet(true);

		 Animation animation3 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		 animation3.setStartOffset(50);
		 animation3.setDuration(12500);
		 animation3.setRepeatCount(Animation.INFINITE);
		 set4.addAnimation(animation3);

		 animation3 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,TranslateAnimation.RELATIVE_TO_PARENT,0.0f,TranslateAnimation.RELATIVE_TO_PARENT,0.9f);
		 animation3.setDuration(32500);
		 set4.addAnimation(animation3);

		 snowflake4.startAnimation(set4);
		 animation3.setRepeatCount(Animation.INFINITE);
		 
		 // Fifth image: a 10500 ms turn with an 8500 ms fall.
		 AnimationSet set5 = new AnimationSet(true);

		 Animation animation4 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		 animation4.setStartOffset(50);
		 animation4.setDuration(10500);
		 animation4.setRepeatCount(Animation.INFINITE);
		 set5.addAnimation(animation4);

		 animation4 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,TranslateAnimation.RELATIVE_TO_PARENT,0.0f,TranslateAnimation.RELATIVE_TO_PARENT,0.9f);
		 animation4.setDuration(8500);
		 set5.addAnimation(animation4);

		 snowflake5.startAnimation(set5);
		 animation4.setRepeatCount(Animation.INFINITE);
		 
		 
		 
		 // Sixth image: a 9500 ms turn with a 12500 ms fall.
		 AnimationSet set6 = new AnimationSet(true);

		 Animation animation5 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		 animation5.setStartOffset(50);
		 animation5.setDuration(9500);
		 animation5.setRepeatCount(Animation.INFINITE);
		 set6.addAnimation(animation5);

		 animation5 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,TranslateAnimation.RELATIVE_TO_PARENT,0.0f,TranslateAnimation.RELATIVE_TO_PARENT,0.9f);
		 animation5.setDuration(12500);
		 set6.addAnimation(animation5);

		 snowflake6.startAnimation(set6);
		 animation5.setRepeatCount(Animation.INFINITE);
		 
		 
		 
		backgroundLayout = (RelativeLayout) findViewById(R.id.rel2);
		drawingLayout = (RelativeLayout) findViewById(R.id.rel1);
	    buttonsLayout = (LinearLayout)findViewById(R.id.buttonsll);
        // The button bar starts visible. The save button hides it, and of the two answers only No
        // shows it again.
        buttonsLayout.setVisibility(View.VISIBLE);
		eyeDialog = new Dialog(NewActivity.this);
	    eyeDialog.getWindow();
	    // A dialog's window features must be requested before it gets content. So the no-title
	    // flag is set here, and setContentView waits until onClick. The same three steps repeat
	    // for each of the nine dialogs.
	    eyeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		eyeDialog.setTitle("");
		earDialog = new Dialog(NewActivity.this);
		earDialog.getWindow();
		earDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		earDialog.setTitle("");
		hairDialog = new Dialog(NewActivity.this);
		hairDialog.getWindow();
		hairDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		hairDialog.setTitle("");
		mouthDialog = new Dialog(NewActivity.this);
		mouthDialog.getWindow();
		mouthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mouthDialog.setTitle("");
		noseDialog = new Dialog(NewActivity.this);
		noseDialog.getWindow();
		noseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		noseDialog.setTitle("");
		wishDialog = new Dialog(NewActivity.this);
		wishDialog.getWindow();
		wishDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		wishDialog.setTitle("");
		handbagDialog = new Dialog(NewActivity.this);
		handbagDialog.getWindow();
		handbagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		handbagDialog.setTitle("");
		earringsDialog = new Dialog(NewActivity.this);
		earringsDialog.getWindow();
		earringsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		earringsDialog.setTitle("");
		backgroundDialog = new Dialog(NewActivity.this);
		backgroundDialog.getWindow();
		backgroundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		backgroundDialog.setTitle("");
       
		// cycles the background frames every 400 ms
		animationRunnable = new Runnable() {
			public void run() {
				// Trace: successive runs show frames 0, 1, 2, 3 and 4. After index 4 the counter
				// reaches 5, equals the length and resets to 0, so this check always passes and
				// the cycle starts over.
				if (animationFrame < animFrames.length) {
					backgroundLayout.setBackgroundResource(animFrames[animationFrame]);
					animationFrame++;

					if (animationFrame == animFrames.length)
						animationFrame = 0;
				}
				// The runnable reposts itself until onDestroy removes it.
				handler.postDelayed(animationRunnable, 400);
			}
		};
		// A zero delay still runs the first frame on a later pass of the message loop, after
		// onCreate has returned. Each run then schedules the next one 400 ms later.
		handler.postDelayed(animationRunnable, 0);
		
		 wishButton = (Button)findViewById(R.id.wishbutton);
		 eyeButton=(Button)findViewById(R.id.eyebutton);
		 earButton=(Button)findViewById(R.id.earbutton);
		 hairButton=(Button)findViewById(R.id.hairbutton);
		 noseButton=(Button)findViewById(R.id.nosebutton);
		 mouthButton=(Button)findViewById(R.id.mouthbutton);
		 handbagButton = (Button)findViewById(R.id.handbag);
		 earringsButton = (Button)findViewById(R.id.earrings);
		 backgroundButton = (Button)findViewById(R.id.backg);
		 saveButton =(Button)findViewById(R.id.button2);
		
		 earsImage = (ImageView)findViewById(R.id.ears);
		 eyesImage = (ImageView)findViewById(R.id.eyes);
		 hairImage = (ImageView)findViewById(R.id.hair);
		 noseImage = (ImageView)findViewById(R.id.nose);
		 handbagImage = (ImageView)findViewById(R.id.hand);
		 nose1Image = (ImageView)findViewById(R.id.nose1);
		 nose1Image.setVisibility(View.VISIBLE);
		 mouthImage = (ImageView)findViewById(R.id.mouth);
		 earringsImage = (ImageView)findViewById(R.id.earr);
		 wishImage = (ImageView)findViewById(R.id.w);
		
		 
		 // Save flow: hide the button bar, read rel1's drawing cache as a bitmap, add it to the
		 // gallery, confirm with a toast, then ask whether to share.
		 saveButton.setOnClickListener(new OnClickListener(){
			 public void onClick(View view){
				 buttonsLayout.setVisibility(View.INVISIBLE);
				 View v1 = findViewById(R.id.rel1);
				 // Enabling the drawing cache lets getDrawingCache return a bitmap of rel1's
				 // current content. Nothing in this activity disables the cache again.
				 v1.setDrawingCacheEnabled(true);
				 Bitmap bitmap = v1.getDrawingCache();
				 // The snapshot is added to the device gallery under the title "image".
				 MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "image", " image");
				 Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_SHORT).show();
				 // The dialog's two answers decide what follows. Yes writes and shares a JPEG and
				 // then closes this screen; No goes back to First.
				 AlertDialog.Builder b = new AlertDialog.Builder(NewActivity.this);
				    b.setMessage("Do You Want to Send this Image to your Friends");
				    b.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				       public void onClick(DialogInterface dialog, int whichButton){
				    	  // ACTION_SEND with type image/jpeg offers the share to apps that accept
				    	  // JPEG images.
				    	  Intent share = new Intent(Intent.ACTION_SEND);
				    	  share.setType("image/jpeg");
				    	  // Yes reads rel1's drawing cache again and compresses it to JPEG at
				    	  // quality 100 into memory before writing it out.
				    	  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				    	  View v1 = findViewById(R.id.rel1);
						  v1.setDrawingCacheEnabled(true);
				    	  Bitmap b2= v1.getDrawingCache();
				    	  b2.compress(Bitmap.CompressFormat.JPEG,100, bytes);
				    	  // The JPEG goes to image.jpg in the root of external storage.
				    	  // createNewFile does nothing if the file already exists, and the
				    	  // FileOutputStream then overwrites its contents.
				    	  File f = new File(Environment.getExternalStorageDirectory() + File.separator + "image.jpg"); 
				    	  try{
				    		  f.createNewFile();
				    		  FileOutputStream fo = new FileOutputStream(f); fo.write(bytes.toByteArray());
				    		  fo.close();
				    	   	} catch (IOException e) {
				    	   	e.printStackTrace(); }
				    	  
				    	  // The attachment is given as a fixed file URI string. The title, subject
				    	  // and text extras supply a caption and an invitation message for
				    	  // whichever app receives the share.
				    	  share.putExtra(Intent.EXTRA_STREAM,  Uri.parse("file:///sdcard/image.jpg"));
				          share.putExtra(Intent.EXTRA_TITLE, "image");
				          share.putExtra(Intent.EXTRA_SUBJECT, "Doll For You");
				          share.putExtra(Intent.EXTRA_TEXT, "Hi, I made this Doll for you...\nGreat beauty comes with great fashionability. \nDress the doll up with different dresses and jewellery.\nDownload this free app and share with your friends.\n   https://play.google.com/store/apps/details?id=com.example.dollapp&rdid=com.example.dollapp&rdot=1&feature=md");
				          // createChooser lets the user pick the receiving app.
				          startActivity(Intent.createChooser(share,"Share Image"));

				           // finish only schedules the close, so the stop below still reaches a
				           // live player, which onDestroy releases later.
				           finish();
				           if(mp.isPlaying()){
					    			 mp.stop();
					    			 }
				                  }
				               });
				            b.setNegativeButton("No", new DialogInterface.OnClickListener(){
				               public void onClick(DialogInterface dialog, int which){
				            	   // The "No" path stops the music, shows the button bar again and
				            	   // returns to First without finishing this activity.
				            	   buttonsLayout.setVisibility(View.VISIBLE);
				            	   if(mp.isPlaying()){
						    			 mp.stop();
						    			 }
				            	   // First is started on top while this activity stays unfinished,
				            	   // so its background task and call listener remain in place
				            	   // until it is destroyed.
				            	   Intent i = new Intent(getApplicationContext(), First.class);
					    				startActivity(i);	     
				              }
				            });
				          // show returns at once. The rest of the save flow runs only in the Yes
				          // or No callback.
				          b.show();
			 }
				 
			 });
		 
		 // All nine category buttons share this activity's onClick, which switches on the view id.
		 // The save button alone has its own listener, above.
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
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the callbacks stops the self-reposting background task. Without this the
		// runnable would keep posting itself after the activity is gone.
		handler.removeCallbacks(animationRunnable);
		// The listener is unregistered with LISTEN_NONE only if onPause ever created it.
		TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		if(mgr != null && phoneStateListener != null) {
			mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
		// release frees the player. mp must not be used after this point.
		mp.release();
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
	 
		 // The listener is built on the first pause, and later pauses register it again. While a
		 // call is ringing or off-hook, playing music pauses, and it resumes when the call state
		 // returns to idle.
		 if(phoneStateListener == null) phoneStateListener = new PhoneStateListener() {
		        @Override
		        public void onCallStateChanged(int state, String incomingNumber) {
		            // Trace: music is playing and the phone rings, so mp pauses and pausedByCall
		            // becomes true. Answering moves the state to off-hook, where isPlaying is
		            // false and nothing changes. Hanging up reaches idle, which restarts playback
		            // and clears the flag. If the music was already stopped when the call rang,
		            // the flag stays false and idle does not start it.
		            if (state == TelephonyManager.CALL_STATE_RINGING) {
		                //Incoming call: Pause music
		            	if(mp.isPlaying()){
		            		mp.pause();
		            		pausedByCall = true;
		            	}
		            } else if(state == TelephonyManager.CALL_STATE_IDLE) {
		                //Not in call: Play music a call paused
		               if(pausedByCall)
		            	   mp.start();
		               pausedByCall = false;
		            } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
		               //A call is dialing, active or on hold
		            	if(mp.isPlaying()){
		            		mp.pause();
		            		pausedByCall = true;
		            	}
		            }
		            super.onCallStateChanged(state, incomingNumber);
		        }
		    };
		    // Registration runs on every pause, not just the first. LISTEN_CALL_STATE limits the
		    // callbacks to call-state changes.
		    TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		    if(mgr != null) {    
		        mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		    }
		
	}
	
	@Override
	public void onClick(View v) {
		// Each case follows the same order: give the dialog its layout, show it, find the grid
		// inside that layout, attach a new adapter, then make this activity the item listener.
		// findViewById must come after setContentView, because the grid exists only in the freshly
		// inflated layout. Assigning the grid field before the adapter draws is what lets
		// getView's parent check succeed.
		switch(v.getId())
		{
		
		
			case R.id.eyebutton:
			// Eye button: layout pant with ImageAdapterneck's 24 thumbnails. Picks set eyesImage
			// to n1 through n24.
			eyeDialog.setContentView(R.layout.pant);
			eyeDialog.show();
	
			eyeGrid = (GridView) eyeDialog.findViewById(R.id.gridVieweye);
    	 
			eyeGrid.setAdapter(new ImageAdapterneck(this));

	         eyeGrid.setOnItemClickListener(this);	
			break;
			
			// Hair button: layout cap with ImageAdapterdress's 29 thumbnails. Picks set earsImage
			// to d1 through d29.
			case R.id.hairbutton:
				hairDialog.setContentView(R.layout.cap);
				hairDialog.show();
		
				hairGrid = (GridView) hairDialog.findViewById(R.id.gridViewcap);
	    	 
				hairGrid.setAdapter(new ImageAdapterdress(this));

		         hairGrid.setOnItemClickListener(this);	
		    	 break;
		    	 
			case R.id.earbutton: 
				// Ear button: layout shirt with ImageAdaptershoe's seven thumbnails.
				earDialog.setContentView(R.layout.shirt);
				earDialog.show();
	 
				earGrid = (GridView) earDialog.findViewById(R.id.gridViewshirt);
    	 
				// The "ear" dialog fills earGrid, but the picks from it change mouthImage (see
				// onItemClick).
				earGrid.setAdapter(new ImageAdaptershoe(this));

			    earGrid.setOnItemClickListener(this);
		    	 break;
		    	 
		    	 
			// Nose button: layout bag with ImageAdapterhair's 23 thumbnails. Picks set hairImage
			// to h1 through h23 and also hide nose1Image.
			case R.id.nosebutton:
				noseDialog.setContentView(R.layout.bag);
				noseDialog.show();
	 
				noseGrid = (GridView) noseDialog.findViewById(R.id.gridViewbag);
    	 
				noseGrid.setAdapter(new ImageAdapterhair(this));

			    noseGrid.setOnItemClickListener(this);
		    	break;
		    	
		    	
			// Mouth button: layout shoe with ImageAdaptercrown's 17 thumbnails. Picks set
			// noseImage.
			case R.id.mouthbutton:
				mouthDialog.setContentView(R.layout.shoe);
				mouthDialog.show();
	 
				mouthGrid = (GridView) mouthDialog.findViewById(R.id.gridViewshoe);
    	 
				mouthGrid.setAdapter(new ImageAdaptercrown(this));

			    mouthGrid.setOnItemClickListener(this);
		    	 break;
		    	 
			// Wish button: layout wi with ImageAdapterbangles' 11 thumbnails. Picks set wishImage
			// to b1 through b11.
			case R.id.wishbutton:
				wishDialog.setContentView(R.layout.wi);
				wishDialog.show();
	 
				wishGrid = (GridView) wishDialog.findViewById(R.id.gridViewwi);
    	 
				wishGrid.setAdapter(new ImageAdapterbangles(this));

			   wishGrid.setOnItemClickListener(this);
		    	 break;
		    	 
		    	 
		    // Handbag button: layout handb with 11 thumbnails. Picks set handbagImage to hb1
		    // through hb11.
		    case R.id.handbag:
		    	handbagDialog.setContentView(R.layout.handb);
		    	handbagDialog.show();
	 
		    	handbagGrid = (GridView) handbagDialog.findViewById(R.id.gridViewb);
    	 
		    	handbagGrid.setAdapter(new ImageAdapterhandbag(this));

		    	handbagGrid.setOnItemClickListener(this);
		    	break;
		    	
		    // Earrings button: layout earb with ImageAdapterear's 27 thumbnails. Picks set
		    // earringsImage to er1 through er27.
		    case R.id.earrings:
		    	earringsDialog.setContentView(R.layout.earb);
		    	earringsDialog.show();
	 
		    	earringsGrid = (GridView) earringsDialog.findViewById(R.id.gridViewear);
    	 
		    	earringsGrid.setAdapter(new ImageAdapterear(this));

		    	earringsGrid.setOnItemClickListener(this);
		    	break;
		    	
		    	
		    // Background button: layout bg with 22 full-size bg drawables as thumbnails. Picks
		    // replace drawingLayout's background, which the save snapshot captures.
		    case R.id.backg:
		    	backgroundDialog.setContentView(R.layout.bg);
		    	backgroundDialog.show();
	 
		    	backgroundGrid = (GridView) backgroundDialog.findViewById(R.id.gridViewbg);
    	 
		    	backgroundGrid.setAdapter(new ImageAdapterbg(this));

		    	backgroundGrid.setOnItemClickListener(this);
		    	break;
		}
	}
	
	
	/**
	 * Maps a tapped thumbnail to its full drawable: position p in grid g sets the drawable
	 * numbered p + 1 in g's series, then dismisses g's dialog. For example, position 2 in hairGrid
	 * sets d3 on earsImage, and position 0 in backgroundGrid makes bg1 drawingLayout's background.
	 * The grid is identified by reference equality with the fields onClick last assigned. The
	 * position blocks are separate ifs, but a position matches only one of them.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The positions a grid can produce are bounded by its adapter's count. ImageAdaptershoe
		// has 7, hair 23, neck 24, dress 29, handbag 11, crown 17, bangles 11, ear 27 and
		// bg 22. A grid that has no branch for a position does nothing.
		if (position == 0)
		      {
		       if(parent == earGrid){
		    	   mouthImage.setBackgroundResource(R.drawable.s1);
		    	   earDialog.dismiss(); 
		    	  } 
		       else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d1);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n1);
		    	   eyeDialog.dismiss(); 
	    	     } 
		       else if(parent == noseGrid){
		    	    // Every nose grid pick hides nose1Image. Only onCreate makes it visible, so it
		    	    // stays hidden for the rest of this activity's life.
		    	    nose1Image.setVisibility(View.INVISIBLE);
		    	    hairImage.setBackgroundResource(R.drawable.h1);
		    	    noseDialog.dismiss();
		       } 
		       else if(parent == mouthGrid){
			    noseImage.setBackgroundResource(R.drawable.c1);
		    	   mouthDialog.dismiss(); 
			}
		       else if(parent == wishGrid){
				    wishImage.setBackgroundResource(R.drawable.b1);
			    	   wishDialog.dismiss(); 
				} 
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb1);
			    	   handbagDialog.dismiss(); 
				} 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er1);
			    	earringsDialog.dismiss(); 
				} 
		       else if(parent == backgroundGrid){
					// The background pick changes drawingLayout (rel1), the view the save button
					// captures, not rel2 where the animation frames cycle.
					drawingLayout.setBackgroundResource(R.drawable.bg1);
			    	   backgroundDialog.dismiss(); 
				} 
	         }
		if (position == 1)
		      {
			if(parent == earGrid){
		    	   mouthImage.setBackgroundResource(R.drawable.s2);
		       earDialog.dismiss(); 
		    	       }
			else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d2);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n2);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h2);
		    	   noseDialog.dismiss();
			} 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c2);
			    	   mouthDialog.dismiss(); 
				} 
		       else if(parent == wishGrid){
					wishImage.setBackgroundResource(R.drawable.b2);
			    	   wishDialog.dismiss(); 
				} 
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb2);
			    	   handbagDialog.dismiss(); 
				} 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er2);
			    	   earringsDialog.dismiss(); 
				} 
		       else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg2);
			    	   backgroundDialog.dismiss(); 
				} 
	         }
		if (position == 2)
		      {
			if(parent == earGrid){
		    	   mouthImage.setBackgroundResource(R.drawable.s3);
		       earDialog.dismiss(); 
		    	       }
			else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d3);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n3);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h3);
		    	   noseDialog.dismiss();
			} 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c3);
			    	   mouthDialog.dismiss(); 
				} 
		       else if(parent == wishGrid){
					wishImage.setBackgroundResource(R.drawable.b3);
			    	   wishDialog.dismiss(); 
				} 
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb3);
			    	   handbagDialog.dismiss(); 
				} 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er3);
			    	   earringsDialog.dismiss(); 
				} 
		       else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg3);
			    	   backgroundDialog.dismiss(); 
				} 
	         }
		if (position == 3)
		      {
			if(parent == earGrid){
		    	   mouthImage.setBackgroundResource(R.drawable.s4);
		       earDialog.dismiss(); 
		    	       }
			else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d4);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n4);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h4);
		    	   noseDialog.dismiss();
			} 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c4);
			    	   mouthDialog.dismiss(); 
				} 
		       else if(parent == wishGrid){
					wishImage.setBackgroundResource(R.drawable.b4);
			    	   wishDialog.dismiss(); 
				} 
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb4);
			    	   handbagDialog.dismiss(); 
				} 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er4);
			    	   earringsDialog.dismiss(); 
				} 
		       else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg4);
			    	   backgroundDialog.dismiss(); 
				} 
	         }
		if (position == 4)
		      {
			if(parent == earGrid){
		    	   mouthImage.setBackgroundResource(R.drawable.s5);
		    	   earDialog.dismiss(); 
		    	       }
			else if(parent == wishGrid){
				wishImage.setBackgroundResource(R.drawable.b5);
		    	   wishDialog.dismiss(); 
		        }
			else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d5);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n5);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h5);
		    	   noseDialog.dismiss();
			} 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c5);
			    	   mouthDialog.dismiss(); 
				} 
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb5);
			    	   handbagDialog.dismiss(); 
				} 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er5);
			    	   earringsDialog.dismiss(); 
				} 
		       else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg5);
			    	   backgroundDialog.dismiss(); 
				} 
	         }
		// From position 5 on, the branches appear in a different order. That changes nothing,
		// because each branch compares against a different grid.
		if(position == 5){
			if(parent == wishGrid){
		        wishImage.setBackgroundResource(R.drawable.b6);
		    	   wishDialog.dismiss(); 
			}
		    else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d6);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n6);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h6);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c6);
			    	   mouthDialog.dismiss(); 
				}
		       else if(parent == earGrid){
					mouthImage.setBackgroundResource(R.drawable.s6);
					earDialog.dismiss(); 
					  } 
			    else if(parent == handbagGrid){
						handbagImage.setBackgroundResource(R.drawable.hb6);
				    	   handbagDialog.dismiss(); 
					} 
			    else if(parent == earringsGrid){
						earringsImage.setBackgroundResource(R.drawable.er6);
				    	earringsDialog.dismiss(); 
					} 
			    else if(parent == backgroundGrid){
						drawingLayout.setBackgroundResource(R.drawable.bg6);
				    	   backgroundDialog.dismiss(); 
					} 
	}
		if(position == 6){
			if(parent == wishGrid){
		        wishImage.setBackgroundResource(R.drawable.b7);
		    	   wishDialog.dismiss(); 
			}
		    else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d7);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n7);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h7);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c7);
			    	   mouthDialog.dismiss(); 
				}
		       else if(parent == earGrid){
					mouthImage.setBackgroundResource(R.drawable.s7);
					earDialog.dismiss(); 
					  } 
			    else if(parent == handbagGrid){
						handbagImage.setBackgroundResource(R.drawable.hb7);
				    	   handbagDialog.dismiss(); 
					} 
			    else if(parent == earringsGrid){
						earringsImage.setBackgroundResource(R.drawable.er7);
				    	earringsDialog.dismiss(); 
					} 
			    else if(parent == backgroundGrid){
						drawingLayout.setBackgroundResource(R.drawable.bg7);
				    	   backgroundDialog.dismiss(); 
					} 
	}
		if(position == 7){
			if(parent == wishGrid){
		        wishImage.setBackgroundResource(R.drawable.b8);
		    	   wishDialog.dismiss(); 
			}
		    else if(parent == earGrid){
				mouthImage.setBackgroundResource(R.drawable.s8);
				earDialog.dismiss(); 
				  }  
		       else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d8);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n8);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h8);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c8);
			    	   mouthDialog.dismiss(); 
				}
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb8);
			    	   handbagDialog.dismiss(); 
				} 
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er8);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg8);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 8){
			if(parent == wishGrid){
		        wishImage.setBackgroundResource(R.drawable.b9);
		    	wishDialog.dismiss(); 
			}
			else if(parent == earGrid){
				mouthImage.setBackgroundResource(R.drawable.s9);
				earDialog.dismiss(); 
				  }  
		       else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d9);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n9);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h9);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c9);
			    	   mouthDialog.dismiss(); 
				}
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb9);
			    	   handbagDialog.dismiss(); 
				} 
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er9);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg9);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 9){
			if(parent == wishGrid){
		        wishImage.setBackgroundResource(R.drawable.b10);
		    	wishDialog.dismiss(); 
			}
			else if(parent == earGrid){
				mouthImage.setBackgroundResource(R.drawable.s10);
				earDialog.dismiss(); 
				  }  
		       else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d10);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n10);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h10);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c10);
			    	   mouthDialog.dismiss(); 
				}
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb10);
			    	   handbagDialog.dismiss(); 
				} 
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er10);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg10);
			    	   backgroundDialog.dismiss(); 
				}
	}
		// wishGrid and handbagGrid end here with b11 and hb11, the last entries of their 11-item
		// adapters.
		if(position == 10){
			if(parent == wishGrid){
		        wishImage.setBackgroundResource(R.drawable.b11);
		    	wishDialog.dismiss(); 
			}
			else if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d11);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n11);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h11);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c11);
			    	   mouthDialog.dismiss(); 
				}
		       else if(parent == handbagGrid){
					handbagImage.setBackgroundResource(R.drawable.hb11);
			    	   handbagDialog.dismiss(); 
				} 
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er11);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg11);
			    	   backgroundDialog.dismiss(); 
				}
	}
		
		// From this position on, only the hair, eye, nose, mouth, earrings and background grids
		// still have branches.
		if(position == 11){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d12);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n12);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h12);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c12);
			    	   mouthDialog.dismiss(); 
				}
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er12);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg12);
			    	   backgroundDialog.dismiss(); 
				}
	}
		
		if(position == 12){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d13);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n13);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h13);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c13);
			    	   mouthDialog.dismiss(); 
				}
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er13);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg13);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 13){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d14);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n14);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h14);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c14);
			    	   mouthDialog.dismiss(); 
				}
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er14);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg14);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 14){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d15);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n15);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h15);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c15);
			    	   mouthDialog.dismiss(); 
				}
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er15);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg15);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 15){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d16);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n16);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h16);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c16);
			    	   mouthDialog.dismiss(); 
				}
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er16);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg16);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 16){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d17);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n17);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h17);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c17);
			    	   mouthDialog.dismiss(); 
				}
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er17);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg17);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 17){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d18);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n18);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h18);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == mouthGrid){
				    noseImage.setBackgroundResource(R.drawable.c018);
			    	   mouthDialog.dismiss(); 
				}
		    else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er18);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg18);
			    	   backgroundDialog.dismiss(); 
				}
	}
		
		// mouthGrid has no branch from this position on.
		if(position == 18){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d19);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n19);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h19);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er19);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg19);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 19){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d20);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n20);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h20);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er20);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg20);
			    	   backgroundDialog.dismiss(); 
				}
	}
		if(position == 20){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d21);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n21);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h21);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er21);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg21);
			    	   backgroundDialog.dismiss(); 
				}
	}
		
		if(position == 21){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d22);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n22);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h22);
		    	   noseDialog.dismiss();
		        } 
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er22);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == backgroundGrid){
					drawingLayout.setBackgroundResource(R.drawable.bg22);
			    	   backgroundDialog.dismiss(); 
				}
		}
		
		// backgroundGrid's last pick was position 21 (bg22), so from here only the hair, eye,
		// earrings and nose grids remain. Position 22 is noseGrid's last (h23).
		if(position == 22){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d23);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n23);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er23);
			    	earringsDialog.dismiss(); 
				} 
		    else if(parent == noseGrid){
		    	   nose1Image.setVisibility(View.INVISIBLE);
		    	   hairImage.setBackgroundResource(R.drawable.h23);
		    	   noseDialog.dismiss();
		        } 
		}
		
		// eyeGrid ends here with n24, the last of its 24 thumbnails.
		if(position == 23){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d24);
		    	   hairDialog.dismiss(); 
		    	  } 
		       else if(parent == eyeGrid){
		    	   eyesImage.setBackgroundResource(R.drawable.n24);
		    	   eyeDialog.dismiss(); 
		    	   	    	     }
		       
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er24);
			    	earringsDialog.dismiss(); 
				} 
		}
		if(position == 24){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d25);
		    	   hairDialog.dismiss(); 
		    	  } 
		       
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er25);
			    	earringsDialog.dismiss(); 
				} 
		}
		if(position == 25){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d26);
		    	   hairDialog.dismiss(); 
		    	  } 
		      
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er26);
			    	earringsDialog.dismiss(); 
				} 
		}
		
		// earringsGrid ends here with er27, the last of its 27 thumbnails.
		if(position == 26){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d27);
		    	   hairDialog.dismiss(); 
		    	  } 
		      
		       else if(parent == earringsGrid){
					earringsImage.setBackgroundResource(R.drawable.er27);
			    	earringsDialog.dismiss(); 
				} 
		}
		if(position == 27){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d28);
		    	   hairDialog.dismiss(); 
		    	  }
			}
		// hairGrid's last pick, d29, sits at position 28, the highest position any branch handles.
		if(position == 28){
			if(parent == hairGrid){
		    	   earsImage.setBackgroundResource(R.drawable.d29);
		    	   hairDialog.dismiss(); 
		    	  }
			}
		
	}
	
	
	 /**
	  * Back stops the music, launches First and then ends the whole process with System.exit(0).
	  * The return below is therefore reached only for other keys, which get the default handling.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode,KeyEvent event ) {
	    if(keyCode == KeyEvent.KEYCODE_BACK){
				mp.stop();
	    		Intent intent = new Intent(getApplicationContext(),First.class);
				startActivity(intent);
				System.exit(0);
				
	    }
	    return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Thumbnails for earGrid. Its 7 entries bound the positions that grid can report (s1–s7).
	 */
	public class ImageAdaptershoe extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdaptershoe(Context c) {
			mContext = c;
		}
	 
		/**
		 * The array length bounds the positions this grid can report to onItemClick, 0 through 6
		 * here.
		 */
		public int getCount() {
			return mThumbIdsshoe.length;
		}
	 
		/**
		 * getItem and getItemId return null and 0. onItemClick reads only the position, so nothing
		 * needs the item itself.
		 */
		public Object getItem(int position) {
			return null;
		}
	 
		public long getItemId(int position) {
			return 0;
		}
	 
		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			// convertView is an earlier cell the grid offers for reuse. Only when none is offered
			// is a new 150 by 150 pixel cell built, with centre crop and 6 px padding.
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(6, 6, 6, 6);
			} else {
				imageView = (ImageView) convertView;
			}
	 
			 // The thumbnail is set only while this adapter draws into earGrid. onClick assigns
			 // earGrid before attaching the adapter, so the check holds for the grid that uses it.
			 if(parent == earGrid){
				 imageView.setImageResource(mThumbIdsshoe[position]);
	        	
			 }
			return imageView;
		}
	 
		/**
		 * The index order must stay in step with onItemClick: index i here shows the thumbnail for
		 * s(i + 1), which position i applies.
		 */
		private Integer[] mThumbIdsshoe = {
				R.drawable.s1_icon, R.drawable.s2_icon,R.drawable.s3_icon,R.drawable.s4_icon,
				R.drawable.s5_icon,R.drawable.s6_icon,R.drawable.s7_icon
		};
	}
	
	
	/**
	 * Supplies the 23 h thumbnails for noseGrid. Position p there becomes h(p + 1) on hairImage in
	 * onItemClick.
	 */
	public class ImageAdapterhair  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapterhair (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			 // Draws only when the parent is noseGrid, the field onClick sets before attaching
			 // this adapter. A cell drawn for any other parent keeps whatever image it already
			 // had.
			 if(parent == noseGrid){
				 imageView.setImageResource(mThumbIdshair[position]);
	        	
			 }
			return imageView;
		}
	 
		private Integer[] mThumbIdshair = {
				R.drawable.h1_icon, R.drawable.h2_icon,R.drawable.h3_icon,R.drawable.h4_icon,R.drawable.h5_icon,
				R.drawable.h6_icon, R.drawable.h7_icon,R.drawable.h8_icon,R.drawable.h9_icon,R.drawable.h10_icon,
				R.drawable.h11_icon, R.drawable.h12_icon,R.drawable.h13_icon,R.drawable.h14_icon,R.drawable.h15_icon,
				R.drawable.h16_icon, R.drawable.h17_icon,R.drawable.h18_icon,R.drawable.h19_icon,R.drawable.h20_icon,
				R.drawable.h21_icon, R.drawable.h22_icon,R.drawable.h23_icon
				
		};
	}
	
	
	/**
	 * Supplies the 24 n thumbnails for eyeGrid. Position p there becomes n(p + 1) on eyesImage.
	 */
	public class ImageAdapterneck  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapterneck (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			 // The parent must be eyeGrid for the image to be set. Position p reads
			 // mThumbIdsneck[p], valid for 0 through 23.
			 if(parent == eyeGrid){
				 imageView.setImageResource(mThumbIdsneck[position]);
	        	
			 }
			return imageView;
		}
	 
		private Integer[]mThumbIdsneck = {
				R.drawable.n1_icon, R.drawable.n2_icon,R.drawable.n3_icon,R.drawable.n4_icon,R.drawable.n5_icon,
				R.drawable.n6_icon, R.drawable.n7_icon,R.drawable.n8_icon,R.drawable.n9_icon,R.drawable.n10_icon,
				R.drawable.n11_icon, R.drawable.n12_icon,R.drawable.n13_icon,R.drawable.n14_icon,R.drawable.n15_icon,
				R.drawable.n16_icon, R.drawable.n17_icon,R.drawable.n18_icon,R.drawable.n19_icon,R.drawable.n20_icon,
				R.drawable.n21_icon, R.drawable.n22_icon,R.drawable.n23_icon,R.drawable.n24_icon
				
		};
	}
	
	

	/**
	 * Supplies the 29 d thumbnails for hairGrid, the largest set. Position p becomes d(p + 1) on
	 * earsImage.
	 */
	public class ImageAdapterdress  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapterdress (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			 // Position p reads mThumbIdsdress[p], valid for 0 through 28 since getCount returns
			 // 29.
			 if(parent == hairGrid){
				 imageView.setImageResource(mThumbIdsdress[position]);
	        	
			 }
			return imageView;
		}
	 
		private Integer[] mThumbIdsdress = {
				R.drawable.d1_icon, R.drawable.d2_icon,R.drawable.d3_icon,R.drawable.d4_icon,
				R.drawable.d5_icon,R.drawable.d6_icon,R.drawable.d7_icon,R.drawable.d8_icon,
				R.drawable.d9_icon,R.drawable.d10_icon, R.drawable.d11_icon,R.drawable.d12_icon,
				R.drawable.d13_icon,R.drawable.d14_icon, R.drawable.d15_icon,R.drawable.d16_icon,
				R.drawable.d17_icon,R.drawable.d18_icon, R.drawable.d19_icon,R.drawable.d20_icon,
				R.drawable.d21_icon,R.drawable.d22_icon, R.drawable.d23_icon,R.drawable.d24_icon,
				R.drawable.d25_icon, R.drawable.d26_icon, R.drawable.d27_icon,R.drawable.d28_icon,
				R.drawable.d29_icon
		};
	}
	
	/**
	 * This adapter draws images only inside eyeGrid, with the same d thumbnails as ImageAdapterdress,
	 * and onClick never attaches it.
	 */
	public class ImageAdapter  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapter (Context c) {
			mContext = c;
		}
	 
		public int getCount() {
			return mThumbIds.length;
		}
	 
		public Object getItem(int position) {
			return null;
		}
	 
		public long getItemId(int position) {
			return 0;
		}
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			if(parent == eyeGrid){
				imageView.setImageResource(mThumbIds[position]);
	        	
			}
			return imageView;
		}
	 
		private Integer[] mThumbIds = {
				R.drawable.d1_icon, R.drawable.d2_icon,R.drawable.d3_icon,R.drawable.d4_icon,
				R.drawable.d5_icon,R.drawable.d6_icon,R.drawable.d7_icon,R.drawable.d8_icon,
				R.drawable.d9_icon,R.drawable.d10_icon, R.drawable.d11_icon,R.drawable.d12_icon,
				R.drawable.d13_icon,R.drawable.d14_icon, R.drawable.d15_icon,R.drawable.d16_icon,
				R.drawable.d17_icon,R.drawable.d18_icon, R.drawable.d19_icon,R.drawable.d20_icon,
				R.drawable.d21_icon,R.drawable.d22_icon, R.drawable.d23_icon,R.drawable.d24_icon,
				R.drawable.d25_icon, R.drawable.d26_icon,R.drawable.d27_icon,R.drawable.d28_icon,
				R.drawable.d29_icon
		};
	}
	
	
	/**
	 * Supplies the 11 hb thumbnails for handbagGrid. Position p becomes hb(p + 1) on handbagImage.
	 */
	public class ImageAdapterhandbag  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapterhandbag (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			 if(parent == handbagGrid){
				 imageView.setImageResource(mThumbIdshandbag[position]);
	        	
			 }
			return imageView;
		}
	 
		private Integer[] mThumbIdshandbag = {
				R.drawable.hb1_icon, R.drawable.hb2_icon,R.drawable.hb3_icon,R.drawable.hb4_icon,R.drawable.
				hb5_icon,R.drawable.hb6_icon,R.drawable.hb7_icon,R.drawable.hb8_icon,R.drawable.hb9_icon,
				R.drawable.hb10_icon, R.drawable.hb11_icon
		};
	}
	
	
	/**
	 * Supplies the 17 c thumbnails for mouthGrid, so that grid reports positions 0 through 16 to
	 * onItemClick.
	 */
	public class ImageAdaptercrown  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdaptercrown (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			 if(parent == mouthGrid){
				 imageView.setImageResource(mThumbIdscrown[position]);
	        	
			 }
			return imageView;
		}
	 
		private Integer[] mThumbIdscrown = {
				R.drawable.c1_icon, R.drawable.c2_icon,R.drawable.c3_icon,R.drawable.c4_icon,
				R.drawable.c5_icon,R.drawable.c6_icon,R.drawable.c7_icon,R.drawable.c8_icon,
				R.drawable.c9_icon,R.drawable.c10_icon, R.drawable.c11_icon,R.drawable.c12_icon,
				R.drawable.c13_icon,R.drawable.c14_icon, R.drawable.c15_icon,R.drawable.c16_icon,
				R.drawable.c17_icon
		};
	}
	
	/**
	 * Supplies the 11 b thumbnails for wishGrid. Position p becomes b(p + 1) on wishImage.
	 */
	public class ImageAdapterbangles  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapterbangles (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			 if(parent == wishGrid){
				 imageView.setImageResource(mThumbIdsbangles[position]);
	        	
			 }
			return imageView;
		}
	 
		private Integer[] mThumbIdsbangles = {
				R.drawable.b1_icon, R.drawable.b2_icon,R.drawable.b3_icon,R.drawable.b4_icon,
				R.drawable.b5_icon,R.drawable.b6_icon,R.drawable.b7_icon,R.drawable.b8_icon,
				R.drawable.b9_icon,R.drawable.b10_icon, R.drawable.b11_icon
		};
	}
	
	
	/**
	 * Supplies the 27 er thumbnails for earringsGrid. Position p becomes er(p + 1) on
	 * earringsImage.
	 */
	public class ImageAdapterear   extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapterear  (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
				
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Earring cells use 16 px padding instead of 6 px, which leaves a smaller picture
				// inside the same 150 px cell.
				imageView.setPadding( 16, 16,16, 16);
			} else {
				imageView = (ImageView) convertView;
			}
	 
			 if(parent == earringsGrid){
				 imageView.setImageResource(mThumbIdsear[position]);
	        	
			 }
			return imageView;
		}
	 
		private Integer[] mThumbIdsear = {
				R.drawable.er1_icon, R.drawable.er2_icon,R.drawable.er3_icon,R.drawable.er4_icon,
				R.drawable.er5_icon,R.drawable.er6_icon,R.drawable.er7_icon,R.drawable.er8_icon,
				R.drawable.er9_icon,R.drawable.er10_icon,R.drawable.er11_icon,R.drawable.er12_icon,R.drawable.er13_icon
				,R.drawable.er14_icon,R.drawable.er15_icon,R.drawable.er16_icon,R.drawable.er17_icon,R.drawable.er18_icon,R.drawable.er19_icon,
				R.drawable.er20_icon,R.drawable.er21_icon,R.drawable.er22_icon,R.drawable.er23_icon,R.drawable.er24_icon,
				R.drawable.er25_icon,R.drawable.er26_icon,R.drawable.er27_icon,
		};
	}
	
	/**
	 * Uses the full bg drawables themselves as thumbnails. These are the same resources
	 * onItemClick applies to drawingLayout, so position p shows and applies bg(p + 1).
	 */
	public class ImageAdapterbg  extends BaseAdapter {
		private Context mContext;
	 
		public ImageAdapterbg (Context c) {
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
	 
		// create a new ImageView for each item referenced by the Adapter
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
	 
			 if(parent == backgroundGrid){
				 imageView.setImageResource(mThumbIdsbg[position]);
	        	
			 }
			return imageView;
		}
	 
		/**
		 * Twenty-two entries, so backgroundGrid reports positions 0 through 21. Their order has to
		 * match the bg branches in onItemClick.
		 */
		private Integer[] mThumbIdsbg = {
				R.drawable.bg1, R.drawable.bg2,R.drawable.bg3,R.drawable.bg4,R.drawable.bg5,R.drawable.bg6,
				R.drawable.bg7, R.drawable.bg8,R.drawable.bg9,R.drawable.bg10,R.drawable.bg11,R.drawable.bg12,
				R.drawable.bg13, R.drawable.bg14,R.drawable.bg15,R.drawable.bg16,R.drawable.bg17,R.drawable.bg18,
				R.drawable.bg19, R.drawable.bg20,R.drawable.bg21,R.drawable.bg22
		};
}
}
