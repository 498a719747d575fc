// Stand-in for the early CameraX API that ProfileFragment calls (camera-core before 1.0, not served
// any more): a plain device that has no preview frames and whose capture writes a solid JPEG.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public final class CameraX {

    public enum LensFacing { FRONT, BACK }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
    }

    public static void unbindAll() {
    }
}
