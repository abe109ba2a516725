// Stand-in for the face-liveness SDK (com.jixin.face), a licensed device-and-service SDK that
// can't be had here. Its licence check stays in force and this stand-in never passes it: every
// detection answers the licence failure, whatever licence file, name or ID number it is handed.
package com.jixin.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jixin.face.constant.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public final class JXFaceSdkManager {
    public static final String CODE_LICENSE_MISSING = "LICENSE_MISSING";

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

    /** Answers the licence failure, on the main thread. */
    public void startFaceDetect(Context context, String name, String idNo, String uid, FaceDetectCallback callback) {
        final String message = "licence not valid: " + faceConfig.licenseFileName;
        main.post(() -> callback.onFaceDetectResult(CODE_LICENSE_MISSING, message, "", 0));
    }
}
