package unnamed;

import kotlin.jvm.functions.Function2;

public final class SourceInvokingFunction implements Function2 {
    public final AdRenderer2 source;

    public SourceInvokingFunction(AdRenderer2 adRenderer2) {
        this.source = adRenderer2;
    }

    @Override
    public final Object apply(Object obj) {
        return this.source.getResult();
    }
}
