/*
 * Configures an anisotropic Kuwahara pass from optional radius, sharpness and sectorCount
 * parameters. It supplies both the fragment shader and a 32-wide lookup kernel to go with it. Both
 * are chosen by the same sectorCount test, so the shader and its kernel data always come from the
 * same branch.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class AKuwaharaShader extends BasicShader {
	private double radius;
	private double sharpness;
	private int sectorCount;
	
	private static int kernelWidth = 32;
	private static double smoothing = 0.33;
	
	@Override
	public void initialize(Map<String, String> param, int w, int h, int samplerId) {
		super.initialize(param, w, h, samplerId);
		
		radius = 5;
		sharpness = 8.0;
		sectorCount = 8;
		
		if (param != null) {
			String radius = param.get("radius");
			String sharpness = param.get("sharpness");
			String sectorCount = param.get("sectorCount");
			
			if (radius != null) {
				this.radius = Double.parseDouble(radius);
			}
			if (sharpness != null) {
				this.sharpness = Double.parseDouble(sharpness);
			}
			if (sectorCount != null) {
				this.sectorCount = Integer.parseInt(sectorCount);
			}
		}
	}

	@Override
	public String getFragmentShader() {
		// When sectorCount is exactly 8, a dedicated generator and kernel are used. Any other
		// count goes to the generic versions, which take sectorCount as an argument. Radius stays
		// fractional here because it is parsed as a double.
		if (sectorCount == 8) {
			return KuwaharaUtils.anisotropicKuwahara4Over8ShaderString(width, height, radius, sharpness, 1.0);
		} else {
			return KuwaharaUtils.anisotropicKuwaharaShaderString(width, height, radius, sharpness, 1.0, sectorCount);
		}
	}
	
	@Override
	public int[] getLookupData() {
		if (sectorCount == 8) {
			return KuwaharaUtils.kernel4Over8Image(kernelWidth, smoothing);
		} else {
			return KuwaharaUtils.kernelImage(kernelWidth, 0, sectorCount, smoothing);
		}
	}

	@Override
	public int getLookupDataWidth() {
		return kernelWidth;
	}
}
