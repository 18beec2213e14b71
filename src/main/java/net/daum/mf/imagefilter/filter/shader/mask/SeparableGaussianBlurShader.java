/*
 * Blurs the image along the single direction given by the two offset multipliers, using normalised
 * Gaussian weights. initialize parses the radius and the multipliers. The vertex shader
 * precomputes the texture coordinates for up to 8 weights, and the fragment shader reads those
 * varyings and computes any further offsets itself. Both shaders derive that count as
 * min(ceil(radius)+1, 8), so the two must stay in step or the varying arrays will not match.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SeparableGaussianBlurShader extends BasicShader {

	/**
	 * Gaussian radius in pixels. The default of 0.0 gives a single weight of 1.0, so the pass just
	 * copies the texture.
	 */
	private double radius;
	/**
	 * Distance between taps along x in pixels, divided by the width to get a texture-coordinate
	 * step. With both multipliers at the default 0.0, every tap reads the same texel.
	 */
	private double offsetMultiplierX;
	/**
	 * Same as the x multiplier, but divided by the height.
	 */
	private double offsetMultiplierY;
	
	@Override
	public void initialize(Map<String, String> effectParams, int index, int width,
			int height) {
		super.initialize(effectParams, index, width, height);

		if (effectParams != null && effectParams.get("radius") != null) {
			radius = Double.parseDouble(effectParams.get("radius"));
		} else {
			radius = 0.0;
		}
		
		if (effectParams != null && effectParams.get("offsetMultiplierX") != null) {
			offsetMultiplierX = Double.parseDouble(effectParams.get("offsetMultiplierX"));
		} else {
			offsetMultiplierX = 0.0;
		}
		
		if (effectParams != null && effectParams.get("offsetMultiplierY") != null) {
			offsetMultiplierY = Double.parseDouble(effectParams.get("offsetMultiplierY"));
		} else {
			offsetMultiplierY = 0.0;
		}
	}

	@Override
	public String getVertexShader() {
		double texelOffsetX = offsetMultiplierX / (double) width;
		double texelOffsetY = offsetMultiplierY / (double) height;
		// Varying layout: slot 0 is the centre, slot 2i-1 is +i steps and slot 2i is -i steps. For
		// radius 2 that is 3 weights and 5 slots.
		return String.format(Locale.US, "\n" +
				"attribute vec4 a_position; \n" +
				"attribute vec2 a_texCoord; \n" +
				"const int VARYING_WEIGHT_COUNT = %d; \n" +
				"const int VARYING_SAMPLE_COUNT = VARYING_WEIGHT_COUNT + (VARYING_WEIGHT_COUNT - 1); \n" +
				"varying vec2 v_blurTexCoord[VARYING_SAMPLE_COUNT]; \n" +
				"void main() \n" +
				"{  \n" +
				"    gl_Position = a_position; \n" +
				"    vec2 texelOffsetMultiplier = vec2(%f, %f); \n" +
				"    v_blurTexCoord[0] = a_texCoord; \n" +
				"    for (int i = 1; i < VARYING_WEIGHT_COUNT; i++) { \n" +
				"        vec2 texelOffset = float(i) * texelOffsetMultiplier; \n" +
				"        v_blurTexCoord[i * 2 - 1] = a_texCoord + texelOffset; \n" +
				"        v_blurTexCoord[i * 2] = a_texCoord - texelOffset; \n" +
				"    }  \n" +
				"}  \n", Math.min(WeightsCalculator.getNumberOfWeightsForRadius(radius), 8), texelOffsetX, texelOffsetY);
	}
	
	@Override
	public String getFragmentShader() {
		double texelOffsetX = offsetMultiplierX / (double) width;
		double texelOffsetY = offsetMultiplierY / (double) height;
		
		// Calculate the weights
        WeightsCalculator weightsCalculator = new WeightsCalculator();
        weightsCalculator.setRadius(radius);
        int totalNumberOfWeights = WeightsCalculator.getNumberOfWeightsForRadius(radius);
        // Caps the varyings at 15. For radius 10 there are 11 weights: 8 come from the vertex
        // shader, and taps 8 to 10 are added by the fragment loop below.
        int samplesFromVertexShader = Math.min(totalNumberOfWeights, 8);
        int numberOfVaryings = samplesFromVertexShader - 1;
        int numSamples = samplesFromVertexShader + numberOfVaryings;

        double[] weights = weightsCalculator.weights;
        StringBuilder shaderSource = new StringBuilder();

        shaderSource.append(String.format(Locale.US, "\n" +
        		"precision highp float; \n" +
        		"uniform sampler2D texOrigin; \n" +
        		"varying vec2 v_blurTexCoord[%d]; \n" +
        		"void main() \n" +
        		"{ \n" +
        		"    vec4 texColor = vec4(0.0); \n" +
        		"    texColor += texture2D(texOrigin, v_blurTexCoord[0]) * %f; \n", numSamples, weights[0]));
        for (int i = 1; i < samplesFromVertexShader; i++) {
            shaderSource.append(String.format(Locale.US, "\n" +
            		"    texColor += texture2D(texOrigin, v_blurTexCoord[%d]) * %f; \n" +
            		"    texColor += texture2D(texOrigin, v_blurTexCoord[%d]) * %f; \n", (i*2) - 1, weights[i], i*2, weights[i]));
        }
        // Only true when the radius exceeds 7, since ceil(radius)+1 passes 8 only then.
        if (totalNumberOfWeights != samplesFromVertexShader) {
            shaderSource.append(String.format(Locale.US, "\n" +
            		"    vec2 texelOffsetMultiplier = vec2(%f, %f); \n", texelOffsetX, texelOffsetY));
            for (int i = samplesFromVertexShader; i < totalNumberOfWeights; i++) {
                shaderSource.append(String.format(Locale.US, "\n" +
                		"    texColor += texture2D(texOrigin, v_blurTexCoord[0] + texelOffsetMultiplier * %f) * %f; \n" +
                		"    texColor += texture2D(texOrigin, v_blurTexCoord[0] - texelOffsetMultiplier * %f) * %f; \n", (float) i, weights[i], (float) i, weights[i]));
            }
        }
        shaderSource.append("\n" +
        		"    gl_FragColor = texColor; \n" +
        		"} \n");
		return shaderSource.toString();
	}
	
	static class WeightsCalculator {
		private double radius;
		private double[] weights;
			
		/**
		 * <p>Returns the number of weights needed for a given radius (considering one side of the gaussian bell, starting from its middle)
		 */
		public static int getNumberOfWeightsForRadius(double radius) {
			return (int) Math.ceil(radius) + 1;
		}

		WeightsCalculator() {
			setRadius(1.0);
	    }
		
		public int getNumberOfWeights() {
			return getNumberOfWeightsForRadius(radius);
		}
		
		public void setRadius(double radius) {
            // Recomputes only when the radius changes. The field starts at 0.0, so the constructor
            // first sets 1.0; a later setRadius(0.0) then still builds the weights instead of
            // leaving them null.
            if (this.radius != radius) {
                this.radius = radius;

                int numWeights = getNumberOfWeights();
                weights = new double[numWeights];

                // For radius 1, sigma = 0.8 and the two weights are proportional to 1 and
                // exp(-1/1.28), about 0.458. The sum is 1 + 2 × 0.458 = 1.916, so the weights
                // normalise to about 0.522 and 0.239.
                double sigma = radius * 0.3 + 0.5;

                double divisor = 1.0 / (Math.sqrt(2.0 * Math.PI) * sigma);
                double divisor2 = -1.0 / (2.0 * sigma * sigma);
                double sum = 0.0;
                for (int i = 0; i < numWeights; ++i) {
                    weights[i] = divisor * Math.exp(i*i * divisor2);
                    /*
                    * there are 2 times more samples than weights, since we are using symmetry and we sample from both sides
                    * of the value in the middle
                    */
                    sum += ((i > 0) ? 2 : 1) * weights[i];
                }
     
                /*
                * normalize all weights, so the sum of all samples results in 1
                */
                double invSum = 1.0 / sum;
                // The constant factor divisor cancels in this step, so only the exponent shapes
                // the final weights.
                for (int i=0; i<numWeights; ++i) {
                    weights[i] *= invSum;
                }
            }
        }
	}
}
