/*
 * Live wallpaper service that shows sixteen bundled drawables in a loop, one picture every eleven
 * seconds, stretched to fill the surface. Creating an engine first sets up the two ad SDKs through
 * static fields, then returns a FrameEngine. Each engine redraws through drawFrame, which paints
 * the next picture and reposts itself on the service's shared Handler while visible. Losing
 * visibility, destroying the surface or destroying the engine removes the pending post. Pictures
 * are decoded one at a time on demand and removed from the list once they are drawn.
 */
package com.jalrolia.MicheaCrawfordLW;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

import java.util.ArrayList;

public class TemplateWallpaper extends WallpaperService {
	/**
	 * Shared by all engines and bound to the looper of the thread that constructs the service, so
	 * the posted frames run on that thread.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * Static, so a later engine skips setup once a field is set; if a constructor throws, the
	 * field stays null and the next engine tries again.
	 */
	private static AdController myController = null;
	private static Airpush airPush = null;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		onInitAirPush();
		return new FrameEngine();
	}
	
	  private void onInitAirPush() {
			
			if (airPush == null) {
				try {
					airPush = new Airpush(getBaseContext(),"AIRPUSH_APP_ID","AIRPUSH_API_KEY",false,true,true);
				} catch (Exception e) {}
			}
			
			if (myController == null) {
				try {
					myController = new AdController(getApplicationContext(), "LEADBOLT_SECTION_ID");
					myController.loadNotification();
				} catch (Exception e) {}
			}
			
		}	  

	class FrameEngine extends Engine {
		private final Paint mPaint = new Paint();
		private boolean mVisible;
		private int currentFrame = 0;
		/**
		 * Holds a decoded bitmap only between the decode and the remove in GetNextPic, so it is
		 * empty between frames.
		 */
		private ArrayList<Bitmap> frames = new ArrayList<Bitmap>();

		public static final int FRAMES_COUNT = 16;
		// delay between frames, in milliseconds
		public static final int FRAME_DELAY = 11000;

		private final Runnable mDrawFrame = new Runnable() {
			public void run() {
				drawFrame();
			}
		};

		FrameEngine() {
			mPaint.setColor(Color.YELLOW);
			mPaint.setAntiAlias(true);
			mPaint.setStrokeWidth(2);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
			mPaint.setStyle(Paint.Style.STROKE);
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			mHandler.removeCallbacks(mDrawFrame);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			if (visible) {
				// mVisible is set before this call because drawFrame reposts itself only while it
				// is true.
				drawFrame();
			} else {
				mHandler.removeCallbacks(mDrawFrame);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			drawFrame();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawFrame);
		}

		/*
		 * Draws one frame of the animation. This method gets called repeatedly
		 * by posting a delayed Runnable while the wallpaper is visible.
		 */
		void drawFrame() {
			final SurfaceHolder holder = getSurfaceHolder();

			Canvas c = null;
			try {
				c = holder.lockCanvas();
				if (c != null) {
					drawNextPic(c);
				}
			} finally {
				if (c != null)
					holder.unlockCanvasAndPost(c);
			}

			// Reschedule the next redraw
			mHandler.removeCallbacks(mDrawFrame);
			// A frame drawn after visibility is lost is not rescheduled, so the loop stops until
			// onVisibilityChanged(true) restarts it.
			if (mVisible) {
				mHandler.postDelayed(mDrawFrame, FRAME_DELAY);
			}
		}

		void drawNextPic(Canvas c) {
			// A null source rect draws the whole bitmap, scaled to the full canvas size without
			// keeping its aspect ratio.
			c.drawBitmap(GetNextPic(), null, new Rect(0, 0, c.getWidth(), c.getHeight()), mPaint);
			c.save();
		}
		
		private Bitmap GetNextPic(){
			// The counter advances before decoding, so the first frame shown is index 1 (mc02).
			// After index 15 it wraps to 0.
			currentFrame++;
			
			if (currentFrame == FRAMES_COUNT)
				currentFrame = 0;
			
		    if(frames.size() == 0)
		    {
		      // With one frame per load only currentFrame is decoded, so the wrap check below only
		      // matters for a larger batch.
		      int countFramesPerLoad = 1;
		      Resources res = getBaseContext().getResources();
		       
		      for(int i = 0; i < countFramesPerLoad; i++)
		      {
		    	int frameIndex = currentFrame + i; 
		    	if(frameIndex == FRAMES_COUNT) 
		    		frameIndex -= FRAMES_COUNT;		    	
		        frames.add(BitmapFactory.decodeResource(res, GetPicIdByIndex(frameIndex)));
		      }
		    }
		     
		    // Removing the only entry leaves the list empty, so each call decodes its bitmap
		    // again.
		    return frames.remove(0);
	
		}

		// maps a frame index to its drawable resource id
		private int GetPicIdByIndex(int index) {
	    	// This default covers indexes outside 0 to 15, which GetNextPic never passes.
	    	int result = R.drawable.mc01;
	    	
	    	switch(index){
	        	case  0:  result = R.drawable.mc01;  break;  
	        	case  1:  result = R.drawable.mc02;  break;  
	        	case  2:  result = R.drawable.mc03;  break;  
	        	case  3:  result = R.drawable.mc04;  break;  
	        	case  4:  result = R.drawable.mc05;  break;  
	        	case  5:  result = R.drawable.mc06;  break;  
	        	case  6:  result = R.drawable.mc07;  break;  
	        	case  7:  result = R.drawable.mc08;  break;  
	        	case  8:  result = R.drawable.mc09;  break;  
	        	case  9:  result = R.drawable.mc10;  break;
	        	case 10:  result = R.drawable.mc11;  break;
	        	case 11:  result = R.drawable.mc12;  break;
	        	case 12:  result = R.drawable.mc13;  break;
	        	case 13:  result = R.drawable.mc14;  break;
	        	case 14:  result = R.drawable.mc15;  break;
	        	case 15:  result = R.drawable.mc16;  break;
	        	
	        }
	    	
	    	return result;
		}

	}
}
