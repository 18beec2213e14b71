/*
 * A queued unit of filtering work. When run, it renders the configured RendererParam through a
 * MixFilterProcess with a fresh GLRenderer, then posts the resulting bitmap to the delegate on the
 * main thread. MixFilterOperationQueue reads its priority to order the wait queue.
 */
package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import net.daum.mf.imagefilter.MixFilterManager;
import net.daum.mf.imagefilter.delegate.ImageFilterDelegate;
import net.daum.mf.imagefilter.renderer.gl.GLRenderer;

/**
 * 
 *<h2>이미지 필터링 연산(ImageFilteringOperation)</h2>
 *
 *이미지 필터링을 수행하고 결과를 메인 스레드에서 delegate에 전달하는 객체입니다.<br>
 *대기 큐에서의 순서는 priority 값으로 결정됩니다.
 *
 */
public class ImageFilteringOperation implements Runnable {

	/**
	 * PriorityGuaranteed 필터 동작 대기큐 적용 0<br>
	 * PriorityUnguaranteed 새 Unguaranteed 동작이 추가되면 대기큐에서 제거됨 0x80000000
	 */
	public static final int PriorityGuaranteed = 0;
	/**
	 * 0x80000000 is Integer.MIN_VALUE, so under the queue's ascending order it sorts ahead of
	 * every guaranteed operation.
	 */
	public static final int PriorityUnguaranteed = 0x80000000;

	private RendererParam rendererParam;

	private int priority = PriorityGuaranteed;

	public ImageFilteringOperation() {
		priority = PriorityGuaranteed;
	}

	@Override
	public void run() {
		final MixFilterProcess process = new MixFilterProcess();

		process.setRenderWithParam(new GLRenderer(), rendererParam);
		final Bitmap result = process.imageFiltered();

		final ImageFilterDelegate delegate = rendererParam.getImageFilterDelegate();

		// rendererParam must be set before run. The cancel flag is checked once, on the running
		// thread, so a cancel that arrives after the post still delivers the result.
		if (delegate != null && !MixFilterManager.getInstance().isImageFilterCanceled()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					delegate.imageFilterDidFinishWithResult(rendererParam.getFilterInfo().getFilterName(), result);
				}
			});
		}
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public RendererParam getRendererParam() {
		return rendererParam;
	}

	public void setRendererParam(RendererParam rendererParam) {
		this.rendererParam = rendererParam;
	}
}
