/*
 * Configures a generalized Kuwahara pass from optional radius, sharpness and sectorCount
 * parameters. It supplies both the fragment shader and a 32-wide lookup kernel. Both are selected
 * by the same sectorCount test, so they stay paired. Defaults are radius 5, sharpness 8.0 and 8
 * sectors, and each one is overridden only by its own key.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class GKuwaharaShader extends BasicShader {
	private int radius;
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
				this.radius = Integer.parseInt(radius);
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
		// Unlike the anisotropic variant, radius is an int here, so a value such as "5.5" makes
		// Integer.parseInt throw. No extra scale argument is passed to the generators.
		if (sectorCount == 8) {
			return KuwaharaUtils.generalizedKuwahara4Over8ShaderString(width, height, radius, sharpness);
		} else {
			return KuwaharaUtils.generalizedKuwaharaShaderString(width, height, radius, sharpness, sectorCount);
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
