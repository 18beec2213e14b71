/*
 * Builds the pieces of a Kuwahara filter for a GLSL ES fragment shader: integer kernel images that
 * hold sector weights, and shader source strings put together from fixed and generated fragments.
 * A kernel comes from masking one angular sector of a disk, blurring that mask with a Gaussian,
 * multiplying it by a radial Gaussian and rescaling it to 0..255. The 4Over8 variant packs four
 * such sectors into the bytes of one int. Each public ...ShaderString method appends its phases to
 * one StringBuilder in a fixed order, because each phase leaves braces open for the next. Literals
 * baked into the source use Locale.US, so decimals use a period.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Locale;

/**
 * Holds no state: every member is static, and each call works on arrays and builders it creates
 * itself.
 */
public class KuwaharaUtils {

    // Gaussian 함수의 2D의 일부분을 생성함.
    // sectorIndex : n번째 섹터를 생성(0부터 시작)
    // sectorCount : 몇개 섹터로 나눌 것인가(4,5,6,7,...)
    // sigma : Gaussian 함수의 sigma
    public static int[] kernelImage(int length, int sectorIndex, int sectorCount, double sigma) {
        // The sector disk spans half of length, while radius is a quarter of length - 1, so the
        // later taper falls to exp(-2) at the disk edge; length 33 gives radius 8 and an edge
        // distance of 16, and exp(-256/128) is about 0.135.
        double radius = (length - 1) / 4.0;
        // sigma arrives as a fraction of radius, so the blur grows with the kernel; sigma 0.5 with
        // length 33 becomes 4, and the blur window reaches floor(12) = 12 pixels each way.
        sigma *= radius;
        int matrixSize = length * length;

        int[] tmpMat = new int[matrixSize];
        int[] kernelMat = new int[matrixSize];

        // The binary mask is blurred first so the sector edges turn soft, then tapered and
        // rescaled; the returned array is row-major, with values from 0 up to 255.
        makeSector(tmpMat, length, sectorCount, sectorIndex);

        convolveGaussian(tmpMat, kernelMat, length, length, sigma);

        multiplyGaussian(kernelMat, length, length, radius);

        return kernelMat;
    }

    // Gaussian 부분 행렬들을 생성하고 RGBA에 저장함.
    public static int[] kernel4Over8Image(int length, double sigma) {
        // Builds only sectors 0 to 3 of an eight-way split, because the shader gets sectors 4 to 7
        // by sampling at the mirrored offset, each being sector i turned by half a turn.
        final double radius = (length - 1) / 4.0;
        sigma *= radius;
        int[][] kernelMat = new int[4][length*length];
        int[] tmpMat = new int[length * length];
        int[] targetMat = new int[length*length];

        // tmpMat can be reused for every sector because makeSector writes every entry before the
        // blur reads it.
        for(int i=0;i<4;++i) {
            makeSector(tmpMat, length, 8, i);
            convolveGaussian(tmpMat, kernelMat[i], length, length, sigma);
            multiplyGaussian(kernelMat[i], length, length, radius);
        }

        for(int i=0;i<length*length;++i) {
            for(int k=0;k<4;++k) {
                // Each sector value lies in 0..255, so shifting by 8*k puts sector k in its own
                // byte with no carries, and += acts like a bitwise OR on the zeroed target; sector
                // 3 fills the top byte, so the int may be negative.
                targetMat[i] += kernelMat[k][i] << (8*k);
            }
        }

        return targetMat;
    }


    // Sector 생성 함수입니다.
    private static void makeSector(int[] mat, int size, int sectorCount, int sectorIndex) {
        // coff shifts indices so that pixel centres sit symmetric about zero; size 5 gives coff -2
        // and coordinates -2..2, and size 4 gives -1.5..1.5.
        double radius = size * 0.5;
        double coff = -radius + 0.5;
        // 섹터의 각도 범위 (PI로 나눈 값)
        double boundaryStart = ((sectorIndex * 2) - 1.0) / sectorCount;
        // Sector i covers normalized angles from (2i-1)/n to (2i+1)/n, centred on 2i/n; with n =
        // 4, sector 1 covers (0.25, 0.75], the quarter around pi/2.
        double boundaryEnd = ((sectorIndex * 2) + 1.0) / sectorCount;
        int index = 0;

        for(int y=0;y<size;++y) {
            for(int x=0;x<size;++x) {
                double dist = Math.hypot(x + coff, y + coff);

                // 가상의 원 테두리 부분을 처리하기 위함. 4분면 각의 경우 radius를 초과함.
                if (dist > radius) {
                    // Pixels outside the inscribed disk are zero in every sector, which gives the
                    // kernel its round footprint.
                    mat[index] = 0x0;
                    ++index;
                    continue;
                }

                double angle = Math.atan2(y + coff, x + coff) / Math.PI; // [-pi, pi] → [-1, 1] 로 정규화

                // 첫 섹터의 시작 경계보다 작은 각은 한 바퀴 더해서 범위를 맞춤.
                if (angle < -1.0 / sectorCount) {
                    // After wrapping, angles lie in [-1/n, 2-1/n), so the last sector needs no
                    // split range; with n = 4, an angle of -0.5 becomes 1.5, which falls inside
                    // sector 3's range (1.25, 1.75].
                    angle += 2.0;
                }

                // The start is exclusive and the end inclusive, so a pixel exactly on the boundary
                // shared by sectors i and i+1 counts only in sector i.
                if((boundaryStart < angle) && (angle <= boundaryEnd)) {
                    mat[index] = 0xFF;
                }
                else {
                    mat[index] = 0x0;
                }

                ++index;
            }
        }
    }


    // Gaussian Convolution
    private static void convolveGaussian(int[] input, int[] output, int cols, int rows, double sigma) {
        // factor holds 1/(2 sigma^2) for the exponent; the window is cut at floor(3 sigma), so
        // sigma 4 gives a 25 by 25 window.
        double factor = 1.0 / (2.0 * sigma * sigma);
        int kernelRadius = (int)Math.floor(sigma * 3);

        for(int y=0;y<rows;++y) {
            for(int x=0;x<cols;++x) {

                double sumValue = 0.0;
                double sumDist = 0.0;

                for (int kernelY = -kernelRadius; kernelY <= kernelRadius; ++kernelY) {
                    for (int kernelX = -kernelRadius; kernelX <= kernelRadius; ++kernelX) {
                        int sampleX = x + kernelX;
                        int sampleY = y + kernelY;

                        // 경계외부 참조하지 않음.
                        if ((sampleX < 0 || sampleX >= cols) || (sampleY < 0 || sampleY >= rows)) continue;

                        // Only in-bounds taps add to sumDist, so dividing by it renormalizes the
                        // weights near the edges instead of treating outside pixels as zero.
                        double dist = Math.exp(-(kernelX * kernelX + kernelY * kernelY) * factor);
                        sumDist += dist;
                        sumValue += (dist * input[sampleY * cols + sampleX]);
                    }
                }

                // The cast truncates; with 0 and 0xFF inputs the blurred value stays within
                // 0..255.
                output[y*cols+x] = (int)(sumValue / sumDist);
            }
        }
    }


    // 가우시안 함수를 모양을 만들어 줍니다.
    private static void multiplyGaussian(int[] mat, int cols, int rows, double sigma) {
        // Centres the grid the same way makeSector does, so the taper peaks at the middle of the
        // kernel for both odd and even sizes.
        double coffX = -cols * 0.5 + 0.5;
        double coffY = -rows * 0.5 + 0.5;
        // The caller passes the kernel radius here as sigma, so this taper does not depend on the
        // blur sigma.
        double factor = 1.0 / (2.0 * sigma * sigma);
        int index = 0;
        int maxValue = 0;

        for(int y=0;y<rows;++y) {
            for(int x=0;x<cols;++x) {
                // The compound assignment multiplies in double and truncates back to int, so faint
                // tails become 0.
                mat[index] *= Math.exp(-((x + coffX) * (x + coffX) + (y + coffY) * (y + coffY)) * factor);

                if(mat[index] > maxValue) {
                    maxValue = mat[index];
                }

                ++index;
            }
        }

        // Rescales so that the largest entry maps to 255, letting the peak use the full byte range
        // whatever the blur and taper left.
        double scaleFactor = 255.0 / maxValue;

        for(int i=0;i<cols*rows;++i) {
            mat[i] *= scaleFactor;
        }
    }



    /**
     * Emits the n-sector shader: sectorCount sets the array sizes and the unrolled per-sector
     * code, while width, height, radius and sharpness become literals in main, so changing any of
     * them needs a new string.
     */
    public static String generalizedKuwaharaShaderString(float width, float height, int radius, double sharpness, int sectorCount) {
        StringBuilder sb = new StringBuilder();
        generalizedKuwaharaPhaseBegin(sb);
        generalizedKuwaharaPhaseBody1(sb, sectorCount);
        generalizedKuwaharaPhaseBody2(sb, sectorCount);
        generalizedKuwaharaPhaseBody3(sb, sectorCount);
        generalizedKuwaharaPhaseEnd(sb, width, height, radius, sharpness);
        return sb.toString();
    }

    /**
     * The eight-sector variant reads four sector weights from the four channels of the kernel
     * sampler, the layout that kernel4Over8Image packs, and reuses the generalized opening,
     * evaluation and main.
     */
    public static String generalizedKuwahara4Over8ShaderString(float width, float height, int radius, double sharpness) {
        StringBuilder sb = new StringBuilder();
        generalizedKuwahara4Over8PhaseBegin(sb);
        generalizedKuwahara4Over8PhaseBody1(sb);
        generalizedKuwahara4Over8PhaseBody2(sb);
        generalizedKuwahara4Over8PhaseBody3(sb);
        generalizedKuwahara4Over8PhaseEnd(sb, width, height, radius, sharpness);
        return sb.toString();
    }

    /**
     * Keeps the same phase structure but adds a direction texture that turns each pixel's disk
     * into an ellipse; radius is fractional here.
     */
    public static String anisotropicKuwaharaShaderString(float width, float height, double radius, double sharpness, double alpha, int sectorCount) {
        StringBuilder sb = new StringBuilder();
        anisotropicKuwaharaPhaseBegin(sb);
        anisotropicKuwaharaPhaseBody1(sb, sectorCount);
        anisotropicKuwaharaPhaseBody2(sb);
        anisotropicKuwaharaPhaseBody3(sb, sectorCount);
        anisotropicKuwaharaPhaseBody4(sb, sectorCount);
        anisotropicKuwaharaPhaseEnd(sb, width, height, radius, sharpness, alpha);
        return sb.toString();
    }

    /**
     * Combines the elliptical footprint with the half-window mirroring of the 4Over8 shader.
     */
    public static String anisotropicKuwahara4Over8ShaderString(float width, float height, double radius, double sharpness, double alpha) {
        StringBuilder sb = new StringBuilder();
        anisotropicKuwahara4Over8PhaseBegin(sb);
        anisotropicKuwahara4Over8PhaseBody1(sb);
        anisotropicKuwahara4Over8PhaseBody2(sb);
        anisotropicKuwahara4Over8PhaseBody3(sb);
        anisotropicKuwahara4Over8PhaseBody4(sb);
        anisotropicKuwahara4Over8PhaseEnd(sb, width, height, radius, sharpness, alpha);
        return sb.toString();
    }


    /**
     * Declares the image, kernel and coordinate inputs, then opens the generalizedKuwahara
     * function and leaves its body open for the later phases.
     */
    private static void generalizedKuwaharaPhaseBegin(StringBuilder sb) {
        sb.append("precision mediump float;\n" +
                "uniform sampler2D texOrigin;\n" +
                "uniform sampler2D lookup1;\n" +
                "varying vec2 v_texCoord;\n" +
                "\n" +
                "lowp vec4 generalizedKuwahara(sampler2D tex, sampler2D kern, vec2 resolution,\n" +
                "                              int radius, float sharpness, vec2 coord)\n" +
                "{\n");
    }

    /**
     * m[i] sums colour times weight in rgb and the weight itself in w; s[i] sums squared colour
     * times weight; both must start at zero before the loop adds to them.
     */
    private static void generalizedKuwaharaPhaseBody1(StringBuilder sb, int sectorCount) {
        sb.append(String.format("    highp vec4 m[%d];\n" +
                "    highp vec3 s[%d];\n" +
                "    mat2 sectorRotMat[%d];\n" +
                "    {\n" +
                "        \n", sectorCount, sectorCount, sectorCount));

        // One chained statement zeroes every accumulator; sectorCount 3 emits m[0] = m[1] = m[2] =
        // vec4(0.0).
        sb.append("        ");
        for(int i=0;i<sectorCount;++i) {
            sb.append(String.format("m[%d] = ", i));
        }
        sb.append("vec4(0.0);\n");

        sb.append("        ");
        for(int i=0;i<sectorCount;++i) {
            sb.append(String.format("s[%d] = ", i));
        }
        sb.append("vec3(0.0);\n");

        // sectorRotMat[i] turns the kernel lookup by i steps of 2 pi / sectorCount, so one sector
        // kernel serves all sectors. GLSL fills mat2 column by column, giving columns (cos, sin)
        // and (-sin, cos). Locale.US keeps the period that GLSL needs.
        double piSliceUnit = 2.0 * Math.PI / sectorCount;
        for(int i=0;i<sectorCount;++i) {
            double angle = i * piSliceUnit;
            double cosAngle = Math.cos(angle);
            double sinAngle = Math.sin(angle);
            sb.append(String.format(Locale.US, "        sectorRotMat[%d] = mat2(%f, %f, %f, %f);\n",
                    i, cosAngle, sinAngle, -sinAngle, cosAngle));
        }

        sb.append("    }\n");
    }

    private static void generalizedKuwaharaPhaseBody2(StringBuilder sb, int sectorCount) {
        // Scans a square of side 2*radius+1; offset maps it onto [-0.5, 0.5], and the dot test
        // keeps the inscribed disk, matching the zero region makeSector leaves. With radius 4, x =
        // 4 and y = 0 give offset (0.5, 0), which lies on the boundary and is kept.
        sb.append("    \n" +
                "    {\n" +
                "        for (int y = -radius; y <= radius; ++y) {\n" +
                "            for (int x = -radius; x <= radius; ++x) {\n" +
                "                vec2 offset = 0.5 * vec2(x, y) / float(radius);\n" +
                "                if (dot(offset, offset) <= 0.25) {\n" +
                "                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
                "                    float w;\n");

        // Makes one kernel fetch per sector for each tap, rotated by that sector's matrix and read
        // from channel 0 only, so 8 sectors cost 8 kernel fetches per pixel.
        for(int i=0;i<sectorCount;++i) {
            sb.append(String.format("                    w = texture2D(kern, vec2(.5, .5) + offset * sectorRotMat[%d])[0];\n" +
                    "                    m[%d] += vec4(c * w, w);\n" +
                    "                    s[%d] += c * c * w;\n", i, i, i));
        }

        sb.append("                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n");
    }

    private static void generalizedKuwaharaPhaseBody3(StringBuilder sb, int sectorCount) {
        // Opens the evaluation block, which turns each sector's sums into a mean and a variance
        // and blends the sector means.
        sb.append("    \n" +
                "    {\n" +
                "        highp vec4 result = vec4(0.0);\n" +
                "        vec4 mean;\n" +
                "        vec3 sigma;\n" +
                "        highp float sigma2;\n" +
                "        highp float w;\n");

        for(int i=0;i<sectorCount;++i) {
            // sigma is E[c^2] - E[c]^2 per channel, and abs keeps small negative rounding results
            // away from pow, which is undefined for a negative base. A flat sector gets w = 1,
            // while sigma2 0.01 with sharpness 8 gives pow(2.55, 4), about 42, so w is about
            // 0.023; sectors with low variance dominate.
            sb.append(String.format("        \n" +
                    "        mean = vec4(m[%d].rgb / m[%d].w, m[%d].w);\n" +
                    "        sigma = abs(s[%d] / mean.w - mean.rgb * mean.rgb);\n" +
                    "        sigma2 = sigma.r + sigma.g + sigma.b;\n" +
                    "        w = 1.0 / (1.0 + pow(255.0 * sigma2, 0.5 * sharpness));\n" +
                    "        result += vec4(mean.rgb * w, w);\n", i, i, i, i));
        }

        // Dividing by the summed weights yields a weighted mean of the sector means, and alpha is
        // set to opaque. Only the inner block closes here; the function stays open for the end
        // phase.
        sb.append("        \n" +
                "        result.rgb /= result.w;\n" +
                "        result.a = 1.0;\n" +
                "        \n" +
                "        return result;\n" +
                "    }\n");
    }

    private static void generalizedKuwaharaPhaseEnd(StringBuilder sb, float width, float height, int radius, double sharpness) {
        // The leading brace closes the Kuwahara function, then main is written with the parameters
        // as literals; %f gives six decimals with a period.
        sb.append(String.format(Locale.US, "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec2 resolution = vec2(%f, %f);\n" +
                "    int radius = %d;\n" +
                "    float sharpness = %f;\n" +
                "    gl_FragColor = generalizedKuwahara(texOrigin, lookup1, resolution,\n" +
                "                                       radius, sharpness, v_texCoord);\n" +
                "}\n" +
                "\n", width, height, radius, sharpness));
    }


    /**
     * The 4Over8 shader shares the generalized opening, so it uses the same sampler names.
     */
    private static void generalizedKuwahara4Over8PhaseBegin(StringBuilder sb) {
        generalizedKuwaharaPhaseBegin(sb);
    }

    /**
     * The loop in Body2 skips the centre pixel, so the centre is counted here, once in each of the
     * eight sectors, with the kernel-centre weight from channel 0.
     */
    private static void generalizedKuwahara4Over8PhaseBody1(StringBuilder sb) {
        sb.append("    highp vec4 m[8];\n" +
                "    highp vec3 s[8];\n"+
                "    {\n" +
                "        vec3 c = texture2D(tex, coord).rgb;\n" +
                "        highp float w = texture2D(kern, vec2(0.5, 0.5))[0];\n" +
                "        m[0] = m[1] = m[2] = m[3] = m[4] = m[5] = m[6] = m[7] = vec4(c * w, w);\n" +
                "        s[0] = s[1] = s[2] = s[3] = s[4] = s[5] = s[6] = s[7] = c * c * w;\n" +
                "    }\n");
    }

    private static void generalizedKuwahara4Over8PhaseBody2(StringBuilder sb) {
        // Visits only half the window, rows y > 0 plus the positive-x half of row 0, and handles
        // each offset p together with -p, so each disk pixel except the centre is summed once.
        // Sector i+4 at -p equals sector i at p, and sector i at -p equals sector i+4 at p, so the
        // same two fetches serve both pixels with the channel groups swapped.
        sb.append("    \n" +
                "    {\n" +
                "        for (int y = 0; y <= radius; ++y) {\n" +
                "            for (int x = -radius; x <= radius; ++x) {\n" +
                "                if (x <= 0 && y == 0)\n" +
                "                    continue;\n" +
                "                \n" +
                "                vec2 offset = 0.5 * vec2(x, y) / float(radius);\n" +
                "                if (dot(offset, offset) <= 0.25) {\n" +
                "                    vec4 w0123 = texture2D(kern, vec2(0.5, 0.5) + offset);\n" +
                "                    vec4 w4567 = texture2D(kern, vec2(0.5, 0.5) - offset);\n" +
                "                    \n" +
                "                    // 원의 윗부분\n" +
                "                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
                "                    vec3 cc = c * c;\n" +
                "                    m[0] += vec4(c * w0123[0], w0123[0]);\n" +
                "                    s[0] += cc * w0123[0];\n" +
                "                    m[1] += vec4(c * w0123[1], w0123[1]);\n" +
                "                    s[1] += cc * w0123[1];\n" +
                "                    m[2] += vec4(c * w0123[2], w0123[2]);\n" +
                "                    s[2] += cc * w0123[2];\n" +
                "                    m[3] += vec4(c * w0123[3], w0123[3]);\n" +
                "                    s[3] += cc * w0123[3];\n" +
                "                    \n" +
                "                    m[4] += vec4(c * w4567[0], w4567[0]);\n" +
                "                    s[4] += cc * w4567[0];\n" +
                "                    m[5] += vec4(c * w4567[1], w4567[1]);\n" +
                "                    s[5] += cc * w4567[1];\n" +
                "                    m[6] += vec4(c * w4567[2], w4567[2]);\n" +
                "                    s[6] += cc * w4567[2];\n" +
                "                    m[7] += vec4(c * w4567[3], w4567[3]);\n" +
                "                    s[7] += cc * w4567[3];\n" +
                "                    \n" +
                "                    // 원의 아랫부분\n" +
                "                    c = texture2D(tex, coord - vec2(x, y) / resolution).rgb;\n" +
                "                    cc = c * c;\n" +
                "                    m[4] += vec4(c * w0123[0], w0123[0]);\n" +
                "                    s[4] += cc * w0123[0];\n" +
                "                    m[5] += vec4(c * w0123[1], w0123[1]);\n" +
                "                    s[5] += cc * w0123[1];\n" +
                "                    m[6] += vec4(c * w0123[2], w0123[2]);\n" +
                "                    s[6] += cc * w0123[2];\n" +
                "                    m[7] += vec4(c * w0123[3], w0123[3]);\n" +
                "                    s[7] += cc * w0123[3];\n" +
                "                    \n" +
                "                    m[0] += vec4(c * w4567[0], w4567[0]);\n" +
                "                    s[0] += cc * w4567[0];\n" +
                "                    m[1] += vec4(c * w4567[1], w4567[1]);\n" +
                "                    s[1] += cc * w4567[1];\n" +
                "                    m[2] += vec4(c * w4567[2], w4567[2]);\n" +
                "                    s[2] += cc * w4567[2];\n" +
                "                    m[3] += vec4(c * w4567[3], w4567[3]);\n" +
                "                    s[3] += cc * w4567[3];\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n");
    }

    private static void generalizedKuwahara4Over8PhaseBody3(StringBuilder sb) {
        // Evaluates eight sectors, matching the size-8 arrays that Body1 declares.
        generalizedKuwaharaPhaseBody3(sb, 8);
    }

    private static void generalizedKuwahara4Over8PhaseEnd(StringBuilder sb, float width, float height, int radius, double sharpness) {
        generalizedKuwaharaPhaseEnd(sb, width, height, radius, sharpness);
    }

    private static void anisotropicKuwaharaPhaseBegin(StringBuilder sb) {
        // Adds texBlend as the direction source; rangeDenormalize maps 0..1 onto edge0..edge1, and
        // the code below uses it to turn the stored angle into -pi/2..pi/2.
        sb.append("precision mediump float;\n" +
                "uniform sampler2D texOrigin;\n" +
                "uniform sampler2D texBlend;\n" +
                "uniform sampler2D lookup1;\n" +
                "varying vec2 v_texCoord;\n" +
                "\n" +
                "const float M_PI_2  = 1.57079632679489661923;\n" +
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
                "lowp vec4 anisotropicKuwahara(sampler2D tex, sampler2D directionInfoTex, sampler2D kern,\n" +
                "                              vec2 resolution, float radius, float sharpness, float alpha,\n" +
                "                              vec2 coord)\n" +
                "{\n");
    }

    private static void anisotropicKuwaharaPhaseBody1(StringBuilder sb, int sectorCount) {
        // Declares and zeroes the same accumulators and rotation matrices as the generalized
        // shader.
        generalizedKuwaharaPhaseBody1(sb, sectorCount);
    }

    private static void anisotropicKuwaharaPhaseBody2(StringBuilder sb) {
        // With alpha 1, a y of 0 makes both axes equal radius, while a y of 1 gives axisA = 2
        // radius and axisB = radius / 2, within the 0.1..2 clamp. ellipseSRMat rotates an offset
        // by the local angle and divides each axis by twice its semi-axis, so the ellipse maps
        // onto the 0.5 circle. maxX and maxY bound the rotated ellipse and equal axisA and axisB
        // at angle 0.
        sb.append("    \n" +
                "    vec4 directionInfo = texture2D(directionInfoTex, coord);\n" +
                "    directionInfo.x = rangeDenormalize(-M_PI_2, M_PI_2, directionInfo.x);\n" +
                "    \n" +
                "    float axisA = radius * clamp((alpha + directionInfo.y) / alpha, 0.1, 2.0);\n" +
                "    float axisB = radius * clamp(alpha / (alpha + directionInfo.y), 0.1, 2.0);\n" +
                "    \n" +
                "    float cosPi = cos(directionInfo.x);\n" +
                "    float sinPi = sin(directionInfo.x);\n" +
                "    \n" +
                "    mat2 ellipseRotationMat = mat2(cosPi, -sinPi, sinPi, cosPi);\n" +
                "    mat2 ellipseScaleMat = mat2(0.5/axisA, 0.0, 0.0, 0.5/axisB);\n" +
                "    mat2 ellipseSRMat = ellipseScaleMat * ellipseRotationMat;\n" +
                "    \n" +
                "    int maxX = int(sqrt(axisA*axisA * cosPi*cosPi + axisB*axisB * sinPi*sinPi));\n" +
                "    int maxY = int(sqrt(axisA*axisA * sinPi*sinPi + axisB*axisB * cosPi*cosPi));\n");
    }

    private static void anisotropicKuwaharaPhaseBody3(StringBuilder sb, int sectorCount) {
        // Scans the ellipse's bounding box instead of a square; y is negated before mapping, and
        // the dot test keeps only pixels inside the ellipse. The per-sector weighting matches the
        // generalized Body2.
        sb.append("    \n" +
                "    {\n" +
                "        for (int y = -maxY; y <= maxY; ++y) {\n" +
                "            for (int x = -maxX; x <= maxX; ++x) {\n" +
                "                vec2 offset = ellipseSRMat * vec2(x, -y);\n" +
                "                if (dot(offset, offset) <= 0.25) {\n" +
                "                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
                "                    float w;\n");

        for(int i=0;i<sectorCount;++i) {
            sb.append(String.format("                    w = texture2D(kern, vec2(.5, .5) + offset * sectorRotMat[%d])[0];\n" +
                    "                    m[%d] += vec4(c * w, w);\n" +
                    "                    s[%d] += c * c * w;\n", i, i, i));
        }

        sb.append("                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n");
    }

    private static void anisotropicKuwaharaPhaseBody4(StringBuilder sb, int sectorCount) {
        // Reuses the evaluation unchanged, because the accumulators mean the same thing.
        generalizedKuwaharaPhaseBody3(sb, sectorCount);
    }

    private static void anisotropicKuwaharaPhaseEnd(StringBuilder sb, float width, float height, double radius, double sharpness, double alpha) {
        // Matches the generalized end, except that radius is written with %f as a float and alpha
        // is added.
        sb.append(String.format(Locale.US, "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec2 resolution = vec2(%f, %f);\n" +
                "    float radius = %f;\n" +
                "    float sharpness = %f;\n" +
                "    float alpha = %f;\n" +
                "    gl_FragColor = anisotropicKuwahara(texOrigin, texBlend, lookup1,\n" +
                "                                       resolution, radius, sharpness, alpha,\n" +
                "                                       v_texCoord);\n" +
                "}\n" +
                "\n", width, height, radius, sharpness, alpha));
    }

    private static void anisotropicKuwahara4Over8PhaseBegin(StringBuilder sb) {
        anisotropicKuwaharaPhaseBegin(sb);
    }

    private static void anisotropicKuwahara4Over8PhaseBody1(StringBuilder sb) {
        // The 4Over8 initialisation counts the centre pixel here, because the loop in Body3 skips
        // it.
        generalizedKuwahara4Over8PhaseBody1(sb);
    }

    private static void anisotropicKuwahara4Over8PhaseBody2(StringBuilder sb) {
        anisotropicKuwaharaPhaseBody2(sb);
    }

    private static void anisotropicKuwahara4Over8PhaseBody3(StringBuilder sb) {
        // Applies the half-window mirroring to the ellipse: ellipseSRMat is linear, so the pixel
        // -(x, y) maps to -offset, and the w0123/w4567 swap still pairs each pixel with the right
        // sectors.
        sb.append("    \n" +
                "    {\n" +
                "        for (int y = 0; y <= maxY; ++y) {\n" +
                "            for (int x = -maxX; x <= maxX; ++x) {\n" +
                "                if (x <= 0 && y == 0)\n" +
                "                    continue;\n" +
                "                \n" +
                "                vec2 offset = ellipseSRMat * vec2(x, -y);\n" +
                "                if (dot(offset, offset) <= 0.25) {\n" +
                "                    vec4 w0123 = texture2D(kern, vec2(0.5, 0.5) + offset);\n" +
                "                    vec4 w4567 = texture2D(kern, vec2(0.5, 0.5) - offset);\n" +
                "                    \n" +
                "                    // 원의 윗부분\n" +
                "                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
                "                    vec3 cc = c * c;\n" +
                "                    m[0] += vec4(c * w0123[0], w0123[0]);\n" +
                "                    s[0] += cc * w0123[0];\n" +
                "                    m[1] += vec4(c * w0123[1], w0123[1]);\n" +
                "                    s[1] += cc * w0123[1];\n" +
                "                    m[2] += vec4(c * w0123[2], w0123[2]);\n" +
                "                    s[2] += cc * w0123[2];\n" +
                "                    m[3] += vec4(c * w0123[3], w0123[3]);\n" +
                "                    s[3] += cc * w0123[3];\n" +
                "                    \n" +
                "                    m[4] += vec4(c * w4567[0], w4567[0]);\n" +
                "                    s[4] += cc * w4567[0];\n" +
                "                    m[5] += vec4(c * w4567[1], w4567[1]);\n" +
                "                    s[5] += cc * w4567[1];\n" +
                "                    m[6] += vec4(c * w4567[2], w4567[2]);\n" +
                "                    s[6] += cc * w4567[2];\n" +
                "                    m[7] += vec4(c * w4567[3], w4567[3]);\n" +
                "                    s[7] += cc * w4567[3];\n" +
                "                    \n" +
                "                    // 원의 아랫부분\n" +
                "                    c = texture2D(tex, coord - vec2(x, y) / resolution).rgb;\n" +
                "                    cc = c * c;\n" +
                "                    m[4] += vec4(c * w0123[0], w0123[0]);\n" +
                "                    s[4] += cc * w0123[0];\n" +
                "                    m[5] += vec4(c * w0123[1], w0123[1]);\n" +
                "                    s[5] += cc * w0123[1];\n" +
                "                    m[6] += vec4(c * w0123[2], w0123[2]);\n" +
                "                    s[6] += cc * w0123[2];\n" +
                "                    m[7] += vec4(c * w0123[3], w0123[3]);\n" +
                "                    s[7] += cc * w0123[3];\n" +
                "                    \n" +
                "                    m[0] += vec4(c * w4567[0], w4567[0]);\n" +
                "                    s[0] += cc * w4567[0];\n" +
                "                    m[1] += vec4(c * w4567[1], w4567[1]);\n" +
                "                    s[1] += cc * w4567[1];\n" +
                "                    m[2] += vec4(c * w4567[2], w4567[2]);\n" +
                "                    s[2] += cc * w4567[2];\n" +
                "                    m[3] += vec4(c * w4567[3], w4567[3]);\n" +
                "                    s[3] += cc * w4567[3];\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n");
    }

    private static void anisotropicKuwahara4Over8PhaseBody4(StringBuilder sb) {
        // Evaluates eight sectors, matching the size-8 arrays.
        generalizedKuwaharaPhaseBody3(sb, 8);
    }

    private static void anisotropicKuwahara4Over8PhaseEnd(StringBuilder sb, float width, float height, double radius, double sharpness, double alpha) {
        anisotropicKuwaharaPhaseEnd(sb, width, height, radius, sharpness, alpha);
    }

}
