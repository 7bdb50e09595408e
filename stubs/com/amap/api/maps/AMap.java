/*
 * Stand-in for the AMap 3D map SDK's map object (com.amap.api.maps.AMap), which no registry
 * serves: a plain renderer without tiles. It keeps the camera and what the app adds (markers,
 * polygons, ground and tile overlays), draws the marker icons, polygons and ground images onto its
 * view, tells the listeners about camera moves, taps and the loaded map on the main thread, and
 * shows a marker's info window from the InfoWindowAdapter. Markers may be added from any thread.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /**
     * This interface has no methods here, while the SDK's CancelableCallback declares onFinish and
     * onCancel.
     */
    public interface CancelableCallback {
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final FrameLayout host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<GroundOverlayOptions> groundOverlays = new ArrayList<>();
    private final List<TileOverlayOptions> tileOverlays = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The stand-in's own starting view: the middle of China at a country-wide zoom.
    private CameraPosition camera = new CameraPosition(new LatLng(35.0, 105.0), 4f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(FrameLayout host) {
        this.host = host;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * There are no tiles, so there is no cache to clear.
     */
    public void removecache() {
    }

    public void clear() {
        List<Marker> removed;
        synchronized (this) {
            removed = new ArrayList<>(markers);
            markers.clear();
            polygons.clear();
            groundOverlays.clear();
            tileOverlays.clear();
        }
        for (Marker marker : removed) {
            marker.remove();
        }
        host.postInvalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.apply(camera, host.getWidth(), host.getHeight(), host.getResources().getDisplayMetrics().density);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom);
        host.postInvalidate();
        final CameraPosition moved = camera;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(moved);
                    cameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    /**
     * Moves at once; the move is reported as finished on the main thread.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The duration is ignored and the callback is never called, while the SDK animates over the
     * given time and then calls the callback's onFinish, or onCancel if the move is interrupted.
     */
    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        synchronized (this) {
            markers.add(marker);
        }
        host.postInvalidate();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, this);
        synchronized (this) {
            polygons.add(polygon);
        }
        host.postInvalidate();
        return polygon;
    }

    /**
     * Nothing is returned here, while the SDK's addGroundOverlay returns a GroundOverlay handle.
     */
    public void addGroundOverlay(GroundOverlayOptions options) {
        synchronized (this) {
            groundOverlays.add(options);
        }
        host.postInvalidate();
    }

    /**
     * Kept, not drawn.
     */
    public void addTileOverlay(TileOverlayOptions options) {
        // Nothing is returned here, while the SDK's addTileOverlay returns a TileOverlay handle.
        synchronized (this) {
            tileOverlays.add(options);
        }
    }

    /**
     * Draws the view as it is into a bitmap and hands it over with status 1 (complete).
     */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, host.getWidth()), Math.max(1, host.getHeight()), Bitmap.Config.ARGB_8888);
                host.draw(new Canvas(bitmap));
                listener.onMapScreenShot(bitmap, 1);
            }
        });
    }

    // ---- the stand-in's own plumbing for its views and overlays ----

    /**
     * Taken off the map by Marker.remove and Polygon.remove.
     */
    public void removeOverlay(Object overlay) {
        synchronized (this) {
            markers.remove(overlay);
            polygons.remove(overlay);
        }
        if (overlay == infoWindowMarker) {
            hideInfoWindow((Marker) overlay);
        }
        host.postInvalidate();
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker == infoWindowMarker;
    }

    /**
     * The adapter's window, or failing that its contents, stands above the marker.
     */
    public void showInfoWindow(final Marker marker) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (infoWindowAdapter == null || marker.isRemoved()) {
                    return;
                }
                View view = infoWindowAdapter.getInfoWindow(marker);
                if (view == null) {
                    view = infoWindowAdapter.getInfoContents(marker);
                }
                if (view == null) {
                    return;
                }
                removeInfoWindowView();
                infoWindowMarker = marker;
                infoWindow = view;
                host.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                placeInfoWindow();
            }
        });
        infoWindowMarker = marker;
    }

    public void hideInfoWindow(Marker marker) {
        if (marker != infoWindowMarker) {
            return;
        }
        infoWindowMarker = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (infoWindowMarker == null) {
                    removeInfoWindowView();
                }
            }
        });
    }

    private void removeInfoWindowView() {
        if (infoWindow != null) {
            host.removeView(infoWindow);
            infoWindow = null;
        }
    }

    private void placeInfoWindow() {
        if (infoWindow == null || infoWindowMarker == null) {
            return;
        }
        infoWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PointF point = toScreen(infoWindowMarker.getPosition());
        RectF icon = iconRect(infoWindowMarker, point);
        infoWindow.setTranslationX(point.x - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(icon.top - infoWindow.getMeasuredHeight());
    }

    void onCreate() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded();
                }
            }
        });
    }

    void onDestroy() {
        synchronized (this) {
            markers.clear();
            polygons.clear();
            groundOverlays.clear();
            tileOverlays.clear();
        }
    }

    void draw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xE6));
        List<GroundOverlayOptions> grounds;
        List<Polygon> shapes;
        List<Marker> icons;
        synchronized (this) {
            grounds = new ArrayList<>(groundOverlays);
            shapes = new ArrayList<>(polygons);
            icons = new ArrayList<>(markers);
        }
        for (GroundOverlayOptions ground : grounds) {
            Bitmap bitmap = ground.getImage() == null ? null : ground.getImage().getBitmap(host.getResources());
            if (bitmap != null && ground.getBounds() != null) {
                PointF sw = toScreen(ground.getBounds().southwest);
                PointF ne = toScreen(ground.getBounds().northeast);
                paint.setAlpha((int) (255 * (1 - ground.getTransparency())));
                canvas.drawBitmap(bitmap, null, new RectF(sw.x, ne.y, ne.x, sw.y), paint);
                paint.setAlpha(255);
            }
        }
        for (Polygon polygon : shapes) {
            List<LatLng> points = polygon.getOptions().getPoints();
            if (points.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF point = toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getOptions().getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getOptions().getStrokeWidth());
            paint.setColor(polygon.getOptions().getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        for (Marker marker : icons) {
            Bitmap bitmap = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap(host.getResources());
            PointF point = toScreen(marker.getPosition());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, iconRect(marker, point), paint);
            } else {
                canvas.drawCircle(point.x, point.y, 6 * host.getResources().getDisplayMetrics().density, paint);
            }
        }
        placeInfoWindow();
    }

    /**
     * A tap on a marker goes to the marker listener, anywhere else to the map listener.
     */
    void tap(float x, float y) {
        List<Marker> icons;
        synchronized (this) {
            icons = new ArrayList<>(markers);
        }
        for (int i = icons.size() - 1; i >= 0; i--) {
            Marker marker = icons.get(i);
            if (iconRect(marker, toScreen(marker.getPosition())).contains(x, y)) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private RectF iconRect(Marker marker, PointF point) {
        Bitmap bitmap = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap(host.getResources());
        float size = 12 * host.getResources().getDisplayMetrics().density;
        float width = bitmap == null ? size : bitmap.getWidth();
        float height = bitmap == null ? size : bitmap.getHeight();
        float left = point.x - width * marker.getOptions().getAnchorU();
        float top = point.y - height * marker.getOptions().getAnchorV();
        return new RectF(left, top, left + width, top + height);
    }

    // Web Mercator, 256 dp per world width at zoom 0.
    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom) * host.getResources().getDisplayMetrics().density;
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    PointF toScreen(LatLng latLng) {
        double world = worldSize();
        double x = (latLng.longitude - camera.target.longitude) / 360 * world;
        double y = (mercatorY(camera.target.latitude) - mercatorY(latLng.latitude)) / (2 * Math.PI) * world;
        return new PointF((float) (host.getWidth() / 2.0 + x), (float) (host.getHeight() / 2.0 + y));
    }

    LatLng fromScreen(float x, float y) {
        double world = worldSize();
        double longitude = camera.target.longitude + (x - host.getWidth() / 2.0) / world * 360;
        double mercator = mercatorY(camera.target.latitude) - (y - host.getHeight() / 2.0) / world * 2 * Math.PI;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(mercator))), longitude);
    }
}
