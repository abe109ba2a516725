// Stand-in for the face-liveness SDK (com.jixin.face), a licensed device-and-service SDK that
// can't be had here. The licence stays in force: without the licence file that the config names
// among the app's assets, every detection answers with a failure. No licence file ships with the
// app. With one (a licensed build), the camera and the liveness check are the stand-in's: it
// answers success with a plain placeholder face photo.
package com.jixin.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.jixin.face.constant.LivenessTypeEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class JXFaceSdkManager {
    public static final String CODE_SUCCESS = "001000000";
    public static final String CODE_LICENSE_MISSING = "LICENSE_MISSING";
    public static final String CODE_INVALID_PARAMS = "INVALID_PARAMS";

    private static final JXFaceSdkManager INSTANCE = new JXFaceSdkManager();
    private final FaceConfig faceConfig = new FaceConfig();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface FaceDetectCallback {
        void onFaceDetectResult(String errorCode, String message, String base64, double similarScore);
    }

    public static final class FaceConfig {
        public String licenseFileName;
        public boolean isSound;
        public List<LivenessTypeEnum> actionList = new ArrayList<>();
    }

    private JXFaceSdkManager() {
    }

    public static JXFaceSdkManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    /** Answers on the main thread. */
    public void startFaceDetect(Context context, String name, String idNo, String uid, FaceDetectCallback callback) {
        final String code;
        final String message;
        String base64 = "";
        double score = 0;
        if (context == null || !hasLicense(context, faceConfig.licenseFileName)) {
            code = CODE_LICENSE_MISSING;
            message = "licence file not found in assets: " + faceConfig.licenseFileName;
        } else if (name == null || name.isEmpty() || idNo == null || idNo.isEmpty()) {
            code = CODE_INVALID_PARAMS;
            message = "name and id number are required";
        } else {
            code = CODE_SUCCESS;
            message = "success";
            base64 = placeholderFace();
            score = 1.0;
        }
        final String photo = base64;
        final double similarScore = score;
        main.post(() -> callback.onFaceDetectResult(code, message, photo, similarScore));
    }

    private static boolean hasLicense(Context context, String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            return in.read() != -1;
        } catch (IOException e) {
            return false;
        }
    }

    private static String placeholderFace() {
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xE0, 0xC0, 0xA0));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
