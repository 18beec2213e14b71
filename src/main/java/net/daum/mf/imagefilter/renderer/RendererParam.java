package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;

import net.daum.mf.imagefilter.delegate.ImageFilterDelegate;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * 
 *<h2>렌더러 파라미터(RendererParam)</h2>
 *
 *이미지 렌더링 동작에 필요한 원본 이미지, 필터 정보, 결과를 받을 delegate를 담는 객체입니다.
 *
 */
public class RendererParam {
	
	private Bitmap originalImage;
	private FilterInfo filterInfo;
	
	private ImageFilterDelegate imageFilterDelegate;
	/**
	 * How much of the filter result is kept over the original: 1.0 (the default) keeps all of it.
	 */
	private float intensity = 1.0f;

	public float getIntensity() {
		return intensity;
	}
	public void setIntensity(float intensity) {
		this.intensity = intensity;
	}
	
	public Bitmap getOriginalImage() {
		return originalImage;
	}
	public void setOriginalImage(Bitmap originalImage) {
		this.originalImage = originalImage;
	}
	
	public ImageFilterDelegate getImageFilterDelegate() {
		return imageFilterDelegate;
	}
	public void setImageFilterDelegate(ImageFilterDelegate imageFilterDelegate) {
		this.imageFilterDelegate = imageFilterDelegate;
	}
	public FilterInfo getFilterInfo() {
		return filterInfo;
	}
	public void setFilterInfo(FilterInfo filterInfo) {
		this.filterInfo = filterInfo;
	}
	
}
