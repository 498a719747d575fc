// Stand-in for the early CameraX API that ProfileFragment calls (camera-core before 1.0, not served
// any more): a plain device that has no preview frames and whose capture writes a solid JPEG.
package androidx.camera.core;

public final class PreviewConfig {

    public static final class Builder {
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
