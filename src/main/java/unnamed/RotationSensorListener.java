/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix adjusted for the display's
 * current rotation. zzd builds each matrix in two scratch arrays, then copies the result under
 * lock into rotationMatrix. copyRotationMatrix reads rotationMatrix under the same lock, so
 * readers on other threads never see a half-written matrix. The listener is called after each
 * update. unregister detaches this object from the SensorManager and posts a qpm to the handler.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public final class RotationSensorListener extends fup {
    public final Display display;
    public cup handler;
    public final Object lock;
    public tpm listener;
    public float[] rotationMatrix;
    public final float[] rotationMatrixTemp;
    public final float[] rotationMatrixTempVal;
    public final SensorManager sensorManager;

    public RotationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rotationMatrixTempVal = new float[9];
        this.rotationMatrixTemp = new float[9];
        this.lock = new Object();
    }

    /**
     * Returns false until the first non-zero event has arrived. matrix must hold at least nine
     * floats.
     */
    public final boolean copyRotationMatrix(float[] matrix) {
        synchronized (this.lock) {
            float[] current = this.rotationMatrix;
            if (current != null) {
                System.arraycopy(current, 0, matrix, 0, 9);
                return true;
            }
        }
        return false;
    }

    public final void unregister() {
        // A null handler makes the call do nothing, so a second call has no effect.
        if (this.handler != null) {
            this.sensorManager.unregisterListener(this);
            this.handler.post(new qpm());
            this.handler = null;
        }
    }

    @Override
    public final void zzd(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero vector is skipped, and the last matrix stays in place.
        if (values[0] != 0.0f || values[1] != 0.0f || values[2] != 0.0f) {
            synchronized (this.lock) {
                // The shared array is created lazily under the lock, so copyRotationMatrix sees
                // null until the first valid event.
                if (this.rotationMatrix == null) {
                    this.rotationMatrix = new float[9];
                }
            }
            float[] rawMatrix = this.rotationMatrixTempVal;
            SensorManager.getRotationMatrixFromVector(rawMatrix, values);
            int rotation = this.display.getRotation();
            // Display rotations 90, 180 and 270 degrees remap the axes. Any other value, including
            // 0, copies the matrix as is.
            if (rotation == 1) {
                SensorManager.remapCoordinateSystem(rawMatrix, 2, 129, this.rotationMatrixTemp);
            } else if (rotation != 2) {
                float[] remapped = this.rotationMatrixTemp;
                if (rotation != 3) {
                    System.arraycopy(rawMatrix, 0, remapped, 0, 9);
                } else {
                    SensorManager.remapCoordinateSystem(rawMatrix, 130, 1, remapped);
                }
            } else {
                SensorManager.remapCoordinateSystem(rawMatrix, 129, 130, this.rotationMatrixTemp);
            }
            // Transpose the 3x3 matrix in place.
            float[] matrix = this.rotationMatrixTemp;
            // In the row-major layout, indices 1/3, 2/6 and 5/7 are the mirrored off-diagonal
            // pairs. The diagonal entries 0, 4 and 8 stay where they are.
            float f = matrix[1];
            matrix[1] = matrix[3];
            matrix[3] = f;
            float f2 = matrix[2];
            matrix[2] = matrix[6];
            matrix[6] = f2;
            float f3 = matrix[5];
            matrix[5] = matrix[7];
            matrix[7] = f3;
            synchronized (this.lock) {
                System.arraycopy(matrix, 0, this.rotationMatrix, 0, 9);
            }
            // The listener is read into a local once, so a concurrent clear of the field cannot
            // null it between the check and the call.
            rpm callback = this.listener;
            if (callback != null) {
                callback.zza();
            }
        }
    }
}
