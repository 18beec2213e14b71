package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

/**
 * CountingIterable - 반복자 구현
 *
 * zzgxm 컬렉션을 지정된 위치부터 순회하는 반복자입니다.
 */
public final class CountingIterable extends IndexedListIterator {

    public final zzgxm source;

    /**
     * 지정된 위치부터 시작하는 반복자 생성
     *
     * @param position 시작 위치
     * @param source 원본 컬렉션
     */
    public CountingIterable(int position, zzgxm source) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        return source.get(index);
    }
}
