package net.daum.android.cafe.image.matcher;

/**
 * One implementation per image host URL shape, each wrapping a single image URL.
 */
public interface ImageMatcher {

    /**
     * 다음 이미지 주소 패턴인지 여부
     */
    boolean isDaumImagePattern();

    /**
     * 주어진 이미지 사이즈에 따라 이미지 주소를 변경한다.
     */
    String converterImageSize(String size);

    /**
     * 같은 형태의 이미지인지 여부 (ex. originalImage - image)
     */
    boolean hasImageUrl(String imageUrl);

    /**
     * 주어진 이미지가 오리지널 이미지인지 여부
     */
    boolean isOriginalImage();
}
