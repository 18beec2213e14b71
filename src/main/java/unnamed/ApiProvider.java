package unnamed;

import net.daum.android.cafe.model.RequestResult;

/**
 * Supplies the source of request results.
 */
public interface ApiProvider {
    ResultSource<RequestResult> provideApi();
}
