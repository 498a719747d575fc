// Stand-in for the early CameraX API that ProfileFragment calls (camera-core before 1.0, not served
// any more): a plain device that has no preview frames and whose capture writes a solid JPEG.
package androidx.camera.core;

public class UseCase {
}
