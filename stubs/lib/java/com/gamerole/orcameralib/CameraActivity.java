// Stand-in for the OCR camera library (com.gamerole.orcameralib), a device that can't be had
// here: "taking" the photo writes a plain placeholder JPEG (a card-sized grey image labelled
// with the requested side) to the file named by the "outputFilePath" extra and returns RESULT_OK.
// The close button cancels.
package com.gamerole.orcameralib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import com.ralvelor.agent.R;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orcamera_activity_camera);
        String contentType = getIntent().getStringExtra("contentType");
        ((TextView) findViewById(R.id.orcamera_hint)).setText(contentType == null ? "" : contentType);
        findViewById(R.id.close_button).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.take_photo_button).setOnClickListener(v -> {
            String path = getIntent().getStringExtra("outputFilePath");
            try (FileOutputStream out = new FileOutputStream(path)) {
                placeholder(contentType).compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK);
            } catch (IOException | RuntimeException e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    private static Bitmap placeholder(String label) {
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xB0, 0xB8, 0xC0));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        canvas.drawText(label == null ? "photo" : label, 48, 96, paint);
        return bitmap;
    }
}
