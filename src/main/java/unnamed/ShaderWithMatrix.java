/*
 * Keeps a Shader and an optional local Matrix in step: whichever of the two is set second applies
 * the current matrix to the shader.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

public final class ShaderWithMatrix {
   public static final int $stable = 8;
   public Matrix localMatrix;
   public Shader shader;

   public final Shader getShader() {
      return this.shader;
   }

   public final void setShader(Shader value) {
      Matrix matrix;
      // When no matrix has been set, a new shader keeps its own local matrix.
      if ((matrix = this.localMatrix) != null && value != null) {
         value.setLocalMatrix(matrix);
      }

      this.shader = value;
   }

   public final void transform_Q8lPUPs(float[] matrixArray) {
      Matrix matrix;
      // A null array clears the matrix and passes null to the shader; otherwise one Matrix is
      // reused and refilled rather than allocated again.
      if (matrixArray == null) {
         matrix = null;
         this.localMatrix = null;
      } else {
         matrix = this.localMatrix;
         if (matrix == null) {
            matrix = new Matrix();
            this.localMatrix = matrix;
         }

         AndroidMatrixConversions.setFrom_EL8BTi8(matrix, matrixArray);
      }

      Shader shader;
      if ((shader = this.shader) != null) {
         shader.setLocalMatrix(matrix);
      }

   }
}
