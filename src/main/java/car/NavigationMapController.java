/*
 * Holds the drawing and selection state for the car map surface and links it to the host. The
 * constructor prepares stroke paints and a bitmap, then registers itself on the given lifecycle.
 * onCreate hands surfaceListener to the host's AppManager, so surface events reach the
 * NaviDispatcher built with this controller. List screens write the selection fields, and
 * zoomCameraAt animates the camera once a GoogleMap has been set.
 */
package car;

import android.app.Presentation;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.os.Looper;
import android.view.Surface;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.AndroidAutoNaviViewBinding;

import app.dialog2.NaviDispatcher;

public final class NavigationMapController implements DefaultLifecycleObserver
{
	public VirtualDisplay virtualDisplay;
	public Presentation presentation;
	public AndroidAutoNaviViewBinding viewBinding;
	public GoogleMap googleMap;
	public Surface surface;
	/**
	 * ItemListListener sets this from the list. PlaceListScreen resets it to -1, itemCount to 0
	 * and hasSelection to false each time it builds its template.
	 */
	public int selectedIndex;
	public int itemCount;
	public boolean hasSelection;
	public final CarContext carContext;
	public final Paint redStrokePaint;
	public final Paint redTextPaint;
	public final Paint blueStrokePaint;
	public final Paint greenStrokePaint;
	public final Bitmap bulletFrameBitmap;
	/**
	 * Starts as "unknown" and is replaced by NavigationSession.startLocationUpdates with the last
	 * known GPS fix as text.
	 */
	public String locationDescription;
	public final Matrix matrix;
	public float offsetX;
	public float offsetY;
	public Rect surfaceRect;
	public Rect visibleRect;
	/** The host's stable area of the surface, as its surface callback reports it. */
	public Rect displayRect;
	public final Rect bounds;
	public final NaviDispatcher surfaceListener;

	public NavigationMapController(final CarContext carContext, final Lifecycle lifecycle)
	{
		this.redStrokePaint = new Paint();
		this.redTextPaint = new Paint();
		this.blueStrokePaint = new Paint();
		this.greenStrokePaint = new Paint();
		this.locationDescription = "unknown";
		this.matrix = new Matrix();
		this.offsetX = 0.0f;
		this.offsetY = 0.0f;
		this.bounds = new Rect();
		this.surfaceListener = new NaviDispatcher(this,17);
		new androidx.mediarouter.app.d_2(this, Looper.getMainLooper(), 6);
		this.carContext = carContext;
		// setColor takes packed ARGB ints, so -65536 is 0xFFFF0000, opaque red; the blue and green
		// paints follow the same scheme.
		this.redStrokePaint.setColor(-65536);
		this.redStrokePaint.setAntiAlias(true);
		this.redStrokePaint.setStyle(Paint.Style.STROKE);
		this.redTextPaint.setColor(-65536);
		this.redTextPaint.setAntiAlias(true);
		this.redTextPaint.setStyle(Paint.Style.STROKE);
		this.redTextPaint.setTextAlign(Paint.Align.RIGHT);
		this.blueStrokePaint.setColor(-16776961);
		this.blueStrokePaint.setAntiAlias(true);
		this.blueStrokePaint.setStyle(Paint.Style.STROKE);
		this.greenStrokePaint.setColor(-16711936);
		this.greenStrokePaint.setAntiAlias(true);
		this.greenStrokePaint.setStyle(Paint.Style.STROKE);
		this.greenStrokePaint.setStrokeWidth(3.0f);
		this.bulletFrameBitmap = BitmapFactory.decodeResource(carContext.getResources(), R.drawable.bg_navi_item);
		// Registering last means onCreate sees a fully built controller; a LifecycleRegistry
		// replays missed events, so onCreate still runs if the lifecycle is already created.
		lifecycle.addObserver(this);
	}

	public final void zoomCameraAt(final float x, final float y, final float scale) {
		synchronized (this) {
			// zoomBy takes a zoom-level delta, so scale 1.5 zooms in half a level about (x, y),
			// 1.0 leaves the zoom unchanged and 0.5 zooms out half a level; the focus point is
			// truncated to whole pixels.
			CameraUpdate update = CameraUpdateFactory.zoomBy(scale - 1.0f, new Point((int)x, (int)y));
			GoogleMap mGoogleMap = this.googleMap;
			// With no map yet, the update is dropped rather than queued.
			if (mGoogleMap != null) {
				mGoogleMap.animateCamera(update);
			}
		}
	}


	@Override
	public final void onCreate( final LifecycleOwner owner )
	{
		AppManager appManager = (this.carContext).getCarService(AppManager.class);
		appManager.setSurfaceCallback(surfaceListener);
	}

}
