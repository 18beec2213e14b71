/*
 * Provider whose index, fixed at construction, picks which of two ij.c calls get() makes on the
 * stored source: index 0 selects a, any other value selects b.
 */
package unnamed;

public final class VideoFactoryProvider implements com.naver.ads.internal.video.ma0
{

	public final com.naver.ads.internal.video.ru source;

	public final int index;

	public VideoFactoryProvider(com.naver.ads.internal.video.ru source, int index)
	{
		this.index = index;
		this.source = source;
	}

	@Override
	public final Object get()
	{
		int index = this.index;
		com.naver.ads.internal.video.ru source = this.source;
		switch (index)
		{
			case 0:
				return com.naver.ads.internal.video.ij.c.a(source);
			default:
				return com.naver.ads.internal.video.ij.c.b(source);

		}
	}

}
