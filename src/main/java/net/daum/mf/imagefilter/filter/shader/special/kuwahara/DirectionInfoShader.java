/*
 * Turns a structure-tensor texture into a per-pixel orientation and anisotropy map. It reads E, G
 * and F from the red, green and blue channels and writes orientation to red and anisotropy to
 * green, each in [0,1]. No parameters are used, so the shader text is fixed.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class DirectionInfoShader extends BasicShader {

	@Override
	public String getFragmentShader() {
		// F is stored in [0,1] and remapped to [-1,1] before solving for the eigenvalues of
		// [[E,F],[F,G]]. When the eigenvector is zero, (0,1) is used. For example, E=1, G=0 and
		// stored F=0.5 (F=0) give lambda1=1, lambda2=0 and v=(0,0), so the fallback applies:
		// orientation atan(1,0)=pi/2 normalizes to 1.0, and anisotropy is 1. The string has no
		// format specifiers, so String.format returns it as written, and any '%' added to it would
		// be parsed as one.
		return String.format("\n" +
				"precision mediump float;\n" +
				"uniform sampler2D texOrigin;\n" +
				"varying vec2 v_texCoord;\n" +
				"\n" +
				"const float M_PI_2  = 1.57079632679489661923;   // pi/2\n" +
				"\n" +
				"float rangeNormalize(float edge0, float edge1, float x)\n" +
				"{\n" +
				"    return (x - edge0) / (edge1 - edge0);\n" +
				"}\n" +
				"\n" +
				"float rangeDenormalize(float edge0, float edge1, float x)\n" +
				"{\n" +
				"    return x * (edge1 - edge0) + edge0;\n" +
				"}\n" +
				"\n" +
				"lowp vec4 directionInfo(sampler2D tex, vec2 coord)\n" +
				"{\n" +
				"    // x: E, y: G, z: F\n" +
				"    vec3 tensor = texture2D(tex, coord).rgb;\n" +
				"    tensor.z = rangeDenormalize(-1.0, 1.0, tensor.z);\n" +
				"\n" +
				"    float coeff1 = tensor.x + tensor.y;\n" +
				"    float coeff2 = sqrt((tensor.x-tensor.y) * (tensor.x-tensor.y) + 4.0 * tensor.z * tensor.z);\n" +
				"    float lambda1 = 0.5 * (coeff1 + coeff2);\n" +
				"    float lambda2 = 0.5 * (coeff1 - coeff2);\n" +
				"\n" +
				"    vec2 v = vec2(lambda1 - tensor.x, -tensor.z);\n" +
				"    vec2 eigenvector = (dot(v, v) > 0.0 ? v : vec2(0.0, 1.0));\n" +
				"\n" +
				"    // orientation의 범위는 [-pi/2,pi/2]다. 이걸 [0,1]로 정규화한다.\n" +
				"    float orientation = atan(eigenvector.y, eigenvector.x);\n" +
				"    orientation = rangeNormalize(-M_PI_2, M_PI_2, orientation);\n" + 
				"\n" +
				"    float anisotropy = (lambda1 + lambda2 > 0.0 ? (lambda1 - lambda2) / (lambda1 + lambda2) : 0.0);\n" +
				"\n" + 
				"    return vec4(orientation, anisotropy, 0.0, 1.0);\n" +
				"}\n" +
				"\n" +
				"void main()\n" + 
				"{\n" +
				"    gl_FragColor = directionInfo(texOrigin, v_texCoord);\n" +
				"}\n" +
				"\n"
		);
	}

}
