// Stand-in for the face-liveness SDK (com.jixin.face), a licensed service that can't be had here:
// the actions the user is asked to perform.
package com.jixin.face.constant;

public enum LivenessTypeEnum {
    BLINK, MOUTH, HEADYAW, HEADNOD
}
