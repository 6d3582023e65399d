/*
 * Shows a camera preview and decodes frames with zxing until a QR code is read, or decodes a
 * picture the user picks, and returns the text to the caller under RESULT_CONTENT with RESULT_OK.
 * Both surfaceCreated and onResume call openCamera, so the camera opens only once the surface
 * exists and the activity is running. onPause and surfaceDestroyed close it again. Frames are
 * requested one at a time with a one-shot preview callback, and each miss schedules the next
 * request 200 ms later.
 */
package com.example.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/** Full-screen QR scanner: camera preview (android.hardware.Camera) or a picked picture, decoded with zxing. */
public class ScannerActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Key of the result Intent extra that carries the decoded text, set only together with
     * RESULT_OK.
     */
    public static final String RESULT_CONTENT = "result_content";
    private static final int PICK_IMAGE = 1;

    private SurfaceView surface;
    private SurfaceHolder holder;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_scanner);
        Intent in = getIntent();

        View frame = findViewById(R.id.scan_view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frame.getLayoutParams();
        // A missing or zero extra keeps the layout's own size, since only positive values override
        // it.
        int w = in.getIntExtra("scan_frame_width", 0), h = in.getIntExtra("scan_frame_height", 0);
        if (w > 0) lp.width = w;
        if (h > 0) lp.height = h;
        lp.topMargin = in.getIntExtra("scan_frame_top_padding", 0);
        frame.setLayoutParams(lp);
        GradientDrawable border = new GradientDrawable();
        // The 3 dp stroke is converted to pixels, so a density of 2.0 gives a 6 px border.
        border.setStroke(Math.round(3 * getResources().getDisplayMetrics().density), Color.GREEN);
        frame.setBackground(border);

        View pick = findViewById(R.id.scan_from_picture);
        // The picture button is shown only when the caller passes true.
        pick.setVisibility(in.getBooleanExtra("is_enable_scan_from_pic", false) ? View.VISIBLE : View.GONE);
        pick.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));

        surface = findViewById(R.id.surface);
        surface.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the surface doesn't exist yet, holder is null and opening waits for
        // surfaceCreated; otherwise this reopens the camera that onPause closed.
        if (holder != null) openCamera();
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder h) {
        holder = h;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder h) {
        holder = null;
        closeCamera();
    }

    private void openCamera() {
        // The early return lets both callers call this safely and skips the camera when permission
        // isn't already granted; this activity doesn't request it.
        if (camera != null || isFinishing()
                || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open() returns null when the device has no back-facing camera.
            if (camera == null) return;
            Camera.Parameters p = camera.getParameters();
            if (p.getSupportedFocusModes() != null
                    && p.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(p);
            }
            // Only the on-screen preview is rotated; the frame bytes handed to onPreviewFrame are
            // not.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // One-shot means a single frame reaches onPreviewFrame, which decides whether to ask
            // for another.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // Releasing on any setup failure leaves camera null, so a later openCamera can try
            // again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        // The callback is cleared before release so no frame is delivered for a released camera.
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // A frame from a camera that was closed or replaced is ignored.
        if (cam != camera || data == null) return;
        Camera.Size s = cam.getParameters().getPreviewSize();
        // The full preview area is used with no crop; the source reads the leading luminance plane
        // of the frame.
        String text = decode(new PlanarYUVLuminanceSource(data, s.width, s.height, 0, 0, s.width, s.height, false));
        if (text != null) {
            deliver(text);
        } else {
            // The delayed request runs only if the same camera is still open, so it does nothing
            // after closeCamera or a reopen.
            surface.postDelayed(() -> {
                if (camera == cam) cam.setOneShotPreviewCallback(this);
            }, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and results without a URI are ignored.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        String text = null;
        try {
            Bitmap bmp = loadBitmap(data.getData());
            if (bmp != null) text = decode(bmp);
        } catch (IOException | RuntimeException e) {
            // An unreadable picture or a decode error is treated like a picture with no code.
            text = null;
        }
        if (text != null) {
            deliver(text);
        } else {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
        }
    }

    private void deliver(String text) {
        // The camera is closed first so no further frames are decoded while the activity finishes.
        closeCamera();
        setResult(RESULT_OK, new Intent().putExtra(RESULT_CONTENT, text));
        finish();
    }

    private Bitmap loadBitmap(Uri uri) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The first pass reads only the picture's dimensions.
        o.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, o);
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) o.inSampleSize *= 2;
        // The stream is opened again because the bounds pass consumed the first one.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, o);
        }
    }

    static String decode(Bitmap bmp) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        // One ARGB int per pixel; the 2048 cap in loadBitmap bounds this array for picked
        // pictures.
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        return decode(new RGBLuminanceSource(w, h, pixels));
    }

    static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for a more thorough search; the hints map and the reader are
        // built anew on every call.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            // null tells both callers that no code was found.
            return null;
        }
    }
}
