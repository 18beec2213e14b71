package com.kakao.fotolab.photoeditor.imagesaver.encode;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 이미지를 파일로 쓰는 것을 도와주는 클래스.
 */
public interface ImageEncoder {
    /**
     * 비트맵 이미지를 특정한 위치(파일)에 쓴다.
     * @param bitmap
     * @param outputFile
     * @param compressFormat
     * @param quality
     * @return 이미지가 정상적으로 파일에 썼으면 true, 실패하면 false 반환
     * @throws java.io.FileNotFoundException
     */
    public boolean encode(Bitmap bitmap, File outputFile, Bitmap.CompressFormat compressFormat, int quality) throws FileNotFoundException;
}
